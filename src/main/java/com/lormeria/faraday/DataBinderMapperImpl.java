/*
 * Maps the sleep-timer dialog layout, the one data-binding layout listed here, to
 * SleepTimerDialogBinding, and depends only on the base adapters mapper. The layout id is
 * translated through layoutIdMap to the local constant 1, the root view's tag must read
 * "layout/faraday_dialog_sleep_timer_0", and ids the map lacks give null. getLayoutId maps that
 * tag back to ResourceIdsPrimary.resId.
 */
package com.lormeria.faraday;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import app.resources2.ResourceIdsPrimary;

import i5.SleepTimerDialogBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_FARADAYDIALOGSLEEPTIMER = 1;
    /**
     * The value is 1 rather than 0 to mark the entry, since SparseIntArray.get returns 0 for every
     * absent key.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(1);

    static {
        layoutIdMap.put(ResourceIdsPrimary.resId, 1);
    }
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // With ResourceIdsPrimary.resId the lookup gives 1 and the tag is checked; any other id
        // gives 0 and the method returns null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FARADAYDIALOGSLEEPTIMER: {
                    if ("layout/faraday_dialog_sleep_timer_0".equals(tag)) {
                        return new SleepTimerDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for faraday_dialog_sleep_timer is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return null before views[0] is read, which would otherwise throw.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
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
        // A null tag gives 0 because equals is called on the literal.
        return "layout/faraday_dialog_sleep_timer_0".equals(tag) ? ResourceIdsPrimary.resId : 0;
    }

    /** This module has no binding variables of its own: the program's mapper names them. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
