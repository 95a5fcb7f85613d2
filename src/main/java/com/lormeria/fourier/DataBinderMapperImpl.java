package com.lormeria.fourier;

import databinding.ActivityMainBinding;

import P1.d_2;
import P1.e_2;
import P1.n_2;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import res.MainResourceIds;

public class DataBinderMapperImpl extends d_2 {

    /**
     * Maps layout resource ids to local case numbers. An id missing from the array reads as 0,
     * meaning this mapper does not handle it.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(MainResourceIds.activityMain, 1);
    }

    @Override
    public List a() {
        ArrayList<d_2> result = new ArrayList<d_2>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public n_2 b(e_2 bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                                case 1: {
                                    // The tag must be exactly "layout/activity_main_0". Any other
                                    // non-null tag throws instead of returning null.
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
    public n_2 c(e_2 bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // For a multi-view layout only the first view's tag is checked, and no binding is ever
        // returned from here.
        if (layoutIds.get(layoutId) > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
