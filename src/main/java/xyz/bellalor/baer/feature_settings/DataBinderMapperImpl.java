/*
 * Creates the data binding object for the settings screen's fragment_settings layout, the only
 * layout this module registers. A layout id is translated through layoutIds into local index 1.
 * The view's tag must then equal the one expected tag before FragmentSettingsBindingImpl is
 * constructed. getLayoutId maps that tag back to LayoutIds.fragmentSettings. Ids and tags from
 * elsewhere give null or 0 here and are left to the fourteen mappers returned by
 * collectDependencies, which include feature.bardeen and feature.audio.
 */
package xyz.bellalor.baer.feature_settings;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import settingsres.LayoutIds;

import settingsbinding.FragmentSettingsBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
   // Maps layout resource ids to the binding index handled in getDataBinder.
   public static final SparseIntArray layoutIds = new SparseIntArray(1);

   static {
      layoutIds.put(LayoutIds.fragmentSettings, 1);
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // Example: LayoutIds.fragmentSettings gives 1 and continues, while an id from core_ui is
      // absent, gives 0, and skips to return null.
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
         Object tag = view.getTag();
         // A registered layout must carry its tag so that the exact match below can confirm which
         // layout the view came from.
         if(tag == null) {
            throw new RuntimeException("view must have a tag");
         }

         switch(localizedLayoutId) {
         case 1:
            // Any tag other than this exact string leaves the case and throws, so a mismatched
            // view never gets a binding of the wrong type.
            if("layout/fragment_settings_0".equals(tag)) {
               FragmentSettingsBindingImpl binding = new FragmentSettingsBindingImpl(component, view);
               return binding;
            }

            throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
         }
      }

      return null;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // Multi-view layouts are not bound here; this overload only throws when the first view of a
      // known layout lacks a tag, and it returns null otherwise.
      if(views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }

   @Override
   public List collectDependencies() {
      // The capacity of 14 matches the adds below. Including feature.bardeen also pulls in that
      // module's own listed dependencies through the merged mapper.
      ArrayList result = new ArrayList(14);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.lormeria.bardeen.core.DataBinderMapperImpl());
      result.add(new com.lormeria.bardeen.feature.podcastv2.DataBinderMapperImpl());
      result.add(new com.lormeria.eratosthenes.feature.geolocation.DataBinderMapperImpl());
      result.add(new com.lormeria.faraday.DataBinderMapperImpl());
      result.add(new com.lormeria.faraday.view.DataBinderMapperImpl());
      result.add(new com.lormeria.fourier.DataBinderMapperImpl());
      result.add(new com.lormeria.fourier.chromecast.DataBinderMapperImpl());
      result.add(new com.lormeria.maxwell.core.DataBinderMapperImpl());
      result.add(new com.lormeria.shamir.feature.auth.DataBinderMapperImpl());
      result.add(new xyz.bellalor.baer.core_data.DataBinderMapperImpl());
      result.add(new xyz.bellalor.baer.core_ui.DataBinderMapperImpl());
      result.add(new xyz.bellalor.baer.feature.audio.DataBinderMapperImpl());
      result.add(new xyz.bellalor.baer.feature.bardeen.DataBinderMapperImpl());
      return result;
   }

   /** The layout of a binding tag such as "layout/name_0", or 0 for another module's. */
   @Override
   public int getLayoutId(String tag) {
      // A null or unknown tag fails the equals check and returns 0, which tells the caller to try
      // another mapper.
      return "layout/fragment_settings_0".equals(tag) ? LayoutIds.fragmentSettings : 0;
   }

   /** This module has no binding variables of its own: the program's mapper names them. */
   @Override
   public String convertBrIdToString(int localId) {
      return null;
   }
}
