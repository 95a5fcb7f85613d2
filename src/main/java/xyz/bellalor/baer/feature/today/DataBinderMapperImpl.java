/*
 * Builds the data binding object for the one layout this module owns,
 * layout_listen_live_mini_player_image, registered under LayoutIds.layoutEvvaNorMiniPlayerImage.
 * getDataBinder maps the layout id to local index 1 through layoutIds. It then requires the view's
 * tag to equal the expected tag exactly before constructing
 * LayoutListenLiveMiniPlayerImageBindingImpl. getLayoutId runs the reverse mapping from tag to id.
 * Unknown ids give null or 0, and collectDependencies names the fourteen other mappers, such as
 * feature.audio and core_ui, that answer them.
 */
package xyz.bellalor.baer.feature.today;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import todayres.LayoutIds;

import todaybinding.LayoutListenLiveMiniPlayerImageBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
   // Maps layout resource ids to the binding index handled in getDataBinder.
   public static final SparseIntArray layoutIds = new SparseIntArray(1);

   static {
      layoutIds.put(LayoutIds.layoutEvvaNorMiniPlayerImage, 1);
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // A missing key gives 0 from SparseIntArray.get, so an id from another module returns null;
      // LayoutIds.layoutEvvaNorMiniPlayerImage gives 1.
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
         Object tag = view.getTag();
         if(tag == null) {
            // A registered layout without a tag cannot be checked against its expected tag, so it
            // is rejected before the switch.
            throw new RuntimeException("view must have a tag");
         }

         switch(localizedLayoutId) {
         case 1:
            // The comparison is exact, so a view with a different tag string does not get a
            // binding and falls through to the exception.
            if("layout/layout_listen_live_mini_player_image_0".equals(tag)) {
               LayoutListenLiveMiniPlayerImageBindingImpl binding = new LayoutListenLiveMiniPlayerImageBindingImpl(component, view);
               return binding;
            }

            // The message carries the tag that was received, which shows which layout variant was
            // actually inflated.
            throw new IllegalArgumentException("The tag for layout_listen_live_mini_player_image is invalid. Received: " + tag);
         }
      }

      return null;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // Multi-view binding is not supported: a known id with an untagged first view throws, and
      // any other input returns null.
      if(views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }

   @Override
   public List collectDependencies() {
      // The capacity of 14 equals the mappers added below; their order does not affect any code
      // shown here.
      ArrayList result = new ArrayList(14);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.lormeria.bardeen.core.DataBinderMapperImpl());
      result.add(new com.lormeria.bardeen.feature.audio.DataBinderMapperImpl());
      result.add(new com.lormeria.bardeen.feature.podcastv2.DataBinderMapperImpl());
      result.add(new com.lormeria.bardeen.feature.today.DataBinderMapperImpl());
      result.add(new com.lormeria.eratosthenes.feature.geolocation.DataBinderMapperImpl());
      result.add(new com.lormeria.faraday.DataBinderMapperImpl());
      result.add(new com.lormeria.faraday.view.DataBinderMapperImpl());
      result.add(new com.lormeria.fourier.DataBinderMapperImpl());
      result.add(new com.lormeria.maxwell.core.DataBinderMapperImpl());
      result.add(new com.lormeria.shamir.feature.auth.DataBinderMapperImpl());
      result.add(new xyz.bellalor.baer.core_data.DataBinderMapperImpl());
      result.add(new xyz.bellalor.baer.core_ui.DataBinderMapperImpl());
      result.add(new xyz.bellalor.baer.feature.audio.DataBinderMapperImpl());
      return result;
   }

   /** The layout of a binding tag such as "layout/name_0", or 0 for another module's. */
   @Override
   public int getLayoutId(String tag) {
      // This mirrors the tag check in getDataBinder: this exact string yields the id registered in
      // layoutIds, and any other string, or null, yields 0.
      return "layout/layout_listen_live_mini_player_image_0".equals(tag) ? LayoutIds.layoutEvvaNorMiniPlayerImage : 0;
   }

   /** This module has no binding variables of its own: the program's mapper names them. */
   @Override
   public String convertBrIdToString(int localId) {
      return null;
   }
}
