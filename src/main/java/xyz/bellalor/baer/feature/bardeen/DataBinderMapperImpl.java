/*
 * Acts as a data binding mapper with no layouts of its own and delegates all real work to other
 * modules' mappers. layoutIds is left empty, so every layout id maps to 0. As a result both
 * getDataBinder overloads return null and getLayoutId returns 0 for any input. collectDependencies
 * supplies the seventeen mappers that do the work, including this program's core_data, core_ui,
 * audio and today mappers.
 */
package xyz.bellalor.baer.feature.bardeen;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Never filled, so layoutIds.get returns 0 for every id and the guards in both getDataBinder
    * overloads stay false.
    */
   public static final SparseIntArray layoutIds = new SparseIntArray(0);

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // Because the first operand is always false here, getTag is never called and a null view
      // does not fail.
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
      // The capacity of 17 matches the adds below. Listing a module such as feature.today lets the
      // merged mapper resolve bindings from that module's layouts as well.
      ArrayList result = new ArrayList(17);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.lormeria.bardeen.core.DataBinderMapperImpl());
      result.add(new com.lormeria.bardeen.feature.audio.DataBinderMapperImpl());
      result.add(new com.lormeria.bardeen.feature.media.download.DataBinderMapperImpl());
      result.add(new com.lormeria.bardeen.feature.news.DataBinderMapperImpl());
      result.add(new com.lormeria.bardeen.feature.podcastv2.DataBinderMapperImpl());
      result.add(new com.lormeria.bardeen.feature.today.DataBinderMapperImpl());
      result.add(new com.lormeria.eratosthenes.feature.geolocation.DataBinderMapperImpl());
      result.add(new com.lormeria.faraday.DataBinderMapperImpl());
      result.add(new com.lormeria.faraday.view.DataBinderMapperImpl());
      result.add(new com.lormeria.fourier.DataBinderMapperImpl());
      result.add(new com.lormeria.fourier.chromecast.DataBinderMapperImpl());
      result.add(new com.lormeria.maxwell.core.DataBinderMapperImpl());
      result.add(new xyz.bellalor.baer.core_data.DataBinderMapperImpl());
      result.add(new xyz.bellalor.baer.core_ui.DataBinderMapperImpl());
      result.add(new xyz.bellalor.baer.feature.audio.DataBinderMapperImpl());
      result.add(new xyz.bellalor.baer.feature.today.DataBinderMapperImpl());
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
