/*
 * Serves as the data binding mapper for a module that registers no layouts of its own. Because
 * layoutIds stays empty, every lookup in it returns 0. Both getDataBinder overloads therefore
 * return null without reading a view tag, and getLayoutId always answers 0. What matters here is
 * collectDependencies, which lists eleven other modules' mappers, core_ui among them, that hold
 * the bindings this module's layouts rely on.
 */
package xyz.bellalor.baer.feature.audio;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * No static block fills this map, so layoutIds.get(anyId) is 0 and the tag guards below can
    * never be true.
    */
   public static final SparseIntArray layoutIds = new SparseIntArray(0);

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // The && stops at the 0 from layoutIds.get, so view.getTag is not called and even a null
      // view returns null here.
      if(layoutIds.get(layoutId) > 0 && view.getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      if(views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }

   @Override
   public List collectDependencies() {
      // Each entry is a new instance; the capacity of 11 equals the number of mappers added below.
      ArrayList result = new ArrayList(11);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.lormeria.bardeen.core.DataBinderMapperImpl());
      result.add(new com.lormeria.bardeen.feature.audio.DataBinderMapperImpl());
      result.add(new com.lormeria.bardeen.feature.podcastv2.DataBinderMapperImpl());
      result.add(new com.lormeria.eratosthenes.feature.geolocation.DataBinderMapperImpl());
      result.add(new com.lormeria.faraday.DataBinderMapperImpl());
      result.add(new com.lormeria.faraday.view.DataBinderMapperImpl());
      result.add(new com.lormeria.fourier.DataBinderMapperImpl());
      result.add(new com.lormeria.fourier.chromecast.DataBinderMapperImpl());
      result.add(new xyz.bellalor.baer.core_data.DataBinderMapperImpl());
      result.add(new xyz.bellalor.baer.core_ui.DataBinderMapperImpl());
      return result;
   }

   /** The layout of a binding tag such as "layout/name_0", or 0 for another module's. */
   @Override
   public int getLayoutId(String tag) {
      // No layout of its own.
      return 0;
   }

   /** This module has no binding variables of its own: the program's mapper names them. */
   @Override
   public String convertBrIdToString(int localId) {
      return null;
   }
}
