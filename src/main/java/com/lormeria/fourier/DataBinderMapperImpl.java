/*
 * Maps the activity_main layout to its generated binding and leaves other layouts to the base
 * adapters mapper returned by collectDependencies. A layout resource id is first translated
 * through layoutIds to a local number. The root view's tag is then checked against
 * "layout/activity_main_0", and only a match builds an ActivityMainBinding. getLayoutId runs the
 * same tag test in reverse, from tag to resource id.
 */
package com.lormeria.fourier;

import databinding.ActivityMainBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import res.MainResourceIds;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values are the local numbers the switch uses.
     * SparseIntArray.get returns 0 for a missing key, which is why local numbers start at 1.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(MainResourceIds.activityMain, 1);
    }

    @Override
    public List collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: MainResourceIds.activityMain gives 1 and takes case 1. Any other id gives 0,
        // skips the block and returns null so another mapper can try.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                                case 1: {
                                    // A view with the right layout id but a different tag throws
                                    // rather than returning null.
                                    if ("layout/activity_main_0".equals(tag)) {
                                        return new ActivityMainBinding(bindingComponent, view);
                                    }
                                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                                }
                        }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // No branch here builds a binding, so every path returns null; for a known layout,
        // views[0] must still carry a tag.
        if (layoutIds.get(layoutId) > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /** The layout of a binding tag such as "layout/name_0", or 0 for another module's. */
    @Override
    public int getLayoutId(String tag) {
        return "layout/activity_main_0".equals(tag) ? MainResourceIds.activityMain : 0;
    }

    /** This module has no binding variables of its own: the program's mapper names them. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
