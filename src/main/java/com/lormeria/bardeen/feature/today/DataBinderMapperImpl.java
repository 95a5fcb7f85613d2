/*
 * Maps this module's one data-binding layout, the Today fragment, to its binding class, and lists
 * the mappers of the modules it depends on. A layout id is first translated through layoutIdMap to
 * a local constant, and the root view's tag is checked before the binding is built. Ids the map
 * lacks yield null, and getLayoutId does the reverse lookup from tag to layout id.
 */
package com.lormeria.bardeen.feature.today;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import Q4.LayoutIds;

import R4.TodayFragmentBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_FRAGMENTBARDEENTODAY = 1;
    /**
     * Keys are resource layout ids and values are local constants starting at 1, because
     * SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not in this map.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(1);

    static {
        layoutIdMap.put(LayoutIds.fragmentBardeenToday, 1);
    }
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.lormeria.bardeen.core.DataBinderMapperImpl());
        result.add(new com.lormeria.faraday.DataBinderMapperImpl());
        result.add(new com.lormeria.faraday.view.DataBinderMapperImpl());
        result.add(new com.lormeria.fourier.DataBinderMapperImpl());
        result.add(new com.lormeria.fourier.chromecast.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // For example, LayoutIds.fragmentBardeenToday gives 1 and goes on to the tag check, while
        // any other id gives 0 and falls through to null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTBARDEENTODAY: {
                    // The tag must name the layout exactly: a matching id with any other tag
                    // throws instead of binding the wrong view.
                    if ("layout/fragment_bardeen_today_0".equals(tag)) {
                        return new TodayFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_bardeen_today is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // Only the first view's tag is checked, and the result is null for every layout, this one
        // included.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /** The layout of a binding tag such as "layout/name_0", or 0 for another module's. */
    @Override
    public int getLayoutId(String tag) {
        // Calling equals on the literal makes a null tag return 0 instead of throwing.
        return "layout/fragment_bardeen_today_0".equals(tag) ? LayoutIds.fragmentBardeenToday : 0;
    }

    /** This module has no binding variables of its own: the program's mapper names them. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
