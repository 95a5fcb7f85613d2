/*
 * Turns an inflated view into its data binding object for the one layout this module registers:
 * view_landing_toolbar, keyed by StringIds.third. A lookup goes from the layout id through
 * layoutIds to a local index. The view's tag is then checked against the exact expected tag before
 * ViewLandingToolbarBindingImpl is built. getLayoutId maps that same tag back to the id. Ids this
 * module does not know yield null or 0, and collectDependencies lists the other modules' mappers
 * that can answer them.
 */
package xyz.bellalor.baer.core_ui;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.res.StringIds;

import coreuibinding.ViewLandingToolbarBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
   // Maps layout resource ids to the binding index handled in getDataBinder.
   public static final SparseIntArray layoutIds = new SparseIntArray(1);

   static {
      layoutIds.put(StringIds.third, 1);
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // SparseIntArray.get returns 0 for a missing key, so a layout id from another module falls
      // through to the null return; StringIds.third yields 1.
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
         Object tag = view.getTag();
         if(tag == null) {
            throw new RuntimeException("view must have a tag");
         }

         switch(localizedLayoutId) {
         case 1:
            // Only this exact tag matches; a view tagged with any other string reaches the
            // exception below instead of getting a binding.
            if("layout/view_landing_toolbar_0".equals(tag)) {
               ViewLandingToolbarBindingImpl binding = new ViewLandingToolbarBindingImpl(component, view);
               return binding;
            }

            throw new IllegalArgumentException("The tag for view_landing_toolbar is invalid. Received: " + tag);
         }
      }

      return null;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // No multi-view layout is bound here: a known layout id with an untagged first view throws,
      // and every other case returns null.
      if(views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }

   @Override
   public List collectDependencies() {
      // The data binding library's merged mapper adds each of these nine mappers, so ids that this
      // mapper answers with null or 0 can be resolved by another module.
      ArrayList result = new ArrayList(9);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.lormeria.bardeen.core.DataBinderMapperImpl());
      result.add(new com.lormeria.eratosthenes.feature.geolocation.DataBinderMapperImpl());
      result.add(new com.lormeria.faraday.DataBinderMapperImpl());
      result.add(new com.lormeria.faraday.view.DataBinderMapperImpl());
      result.add(new com.lormeria.fourier.DataBinderMapperImpl());
      result.add(new com.lormeria.fourier.chromecast.DataBinderMapperImpl());
      result.add(new com.lormeria.maxwell.core.DataBinderMapperImpl());
      result.add(new xyz.bellalor.baer.core_data.DataBinderMapperImpl());
      return result;
   }

   /** The layout of a binding tag such as "layout/name_0", or 0 for another module's. */
   @Override
   public int getLayoutId(String tag) {
      return "layout/view_landing_toolbar_0".equals(tag) ? StringIds.third : 0;
   }

   /** This module has no binding variables of its own: the program's mapper names them. */
   @Override
   public String convertBrIdToString(int localId) {
      return null;
   }
}
