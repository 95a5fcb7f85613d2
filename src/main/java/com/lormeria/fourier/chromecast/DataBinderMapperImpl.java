/*
 * Looks up the binding for the cast video controller layout. A layout resource id is mapped
 * through layoutIds to local number 1. The root view's tag must then equal
 * "layout/activity_cast_video_controller_0", and a match yields an
 * ActivityCastVideoControllerBinding. getLayoutId performs the reverse lookup, from tag to
 * resource id.
 */
package com.lormeria.fourier.chromecast;

import castdatabinding.ActivityCastVideoControllerBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import castres.CastResourceIds;

/**
 * Binds the cast video controller layout. All other layouts are deferred to the mappers returned
 * from collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Missing keys read as 0 from SparseIntArray, so local numbers begin at 1 and 0 means the
     * layout is not this module's.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(CastResourceIds.activityCastVideoController, 1);
    }

    @Override
    public List collectDependencies() {
        // Lists the base adapters mapper and the fourier module's mapper, which binds
        // activity_main.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.lormeria.fourier.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // An unknown id gives 0 and a null result, leaving the lookup to other mappers.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                                case 1: {
                                    // A matching layout id with any other tag throws instead of
                                    // falling through.
                                    if ("layout/activity_cast_video_controller_0".equals(tag)) {
                                        return new ActivityCastVideoControllerBinding(bindingComponent, view);
                                    }
                                    throw new IllegalArgumentException("The tag for activity_cast_video_controller is invalid. Received: " + tag);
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
        // Every path returns null; for this module's layout, views[0] must still carry a tag.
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
        return "layout/activity_cast_video_controller_0".equals(tag) ? CastResourceIds.activityCastVideoController : 0;
    }

    /** This module has no binding variables of its own: the program's mapper names them. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
