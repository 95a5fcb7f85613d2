/*
 * Binding mapper for a module with no layouts or binding variables of its own. While its lookup
 * table stays empty, both getDataBinder overloads return null, getLayoutId returns 0 and
 * convertBrIdToString returns null. collectDependencies lists eight other mappers, each of which
 * also appears in the program-level mapper's list.
 */
package xyz.bellalor.baer.core_data;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The capacity is 0 because no layout is registered, so the lookup returns 0 for every layout
     * id.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public List collectDependencies() {
        // The capacity equals the eight mappers added. A new instance of each is created on every
        // call.
        ArrayList arrayList = new ArrayList(8);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.lormeria.bardeen.core.DataBinderMapperImpl());
        arrayList.add(new com.lormeria.bardeen.feature.podcastv2.DataBinderMapperImpl());
        arrayList.add(new com.lormeria.eratosthenes.feature.geolocation.DataBinderMapperImpl());
        arrayList.add(new com.lormeria.faraday.DataBinderMapperImpl());
        arrayList.add(new com.lormeria.faraday.view.DataBinderMapperImpl());
        arrayList.add(new com.lormeria.fourier.DataBinderMapperImpl());
        arrayList.add(new com.lormeria.fourier.chromecast.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // With the table empty this first test is always true, so the tag check and the throw run
        // only if a layout is added to INTERNAL_LAYOUT_ID_LOOKUP.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The array version works the same way, and it also returns null for a null or empty array
        // before touching any view.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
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
