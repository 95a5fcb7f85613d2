package com.lormeria.faraday.view;

import P1.d_2;
import P1.e_2;
import P1.n_2;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper with no layouts of its own. Every lookup falls through to the mappers listed in a().
 */
public class DataBinderMapperImpl extends d_2 {

    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public List a() {
        ArrayList<d_2> result = new ArrayList<d_2>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.lormeria.faraday.DataBinderMapperImpl());
        return result;
    }

    @Override
    public n_2 b(e_2 bindingComponent, View view, int layoutId) {
        // layoutIds is empty, so get returns 0 and this branch never runs. As a result b and c
        // always return null.
        if (layoutIds.get(layoutId) > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public n_2 c(e_2 bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        if (layoutIds.get(layoutId) > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
