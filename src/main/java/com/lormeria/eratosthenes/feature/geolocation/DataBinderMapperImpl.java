/*
 * Maps the two data-binding layouts of the region picker, the fragment and its bottom-sheet
 * dialog, to their binding classes, and lists the mappers of the modules it depends on. A layout
 * id goes through layoutIdMap to the local constant 1 or 2, the root view's tag must then name
 * that same layout, and unknown ids return null. getLayoutId maps the two tags back to their
 * layout ids.
 */
package com.lormeria.eratosthenes.feature.geolocation;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import X4.LayoutIds;

import Y4.RegionPickerBottomSheetDialogBinding;
import Y4.RegionPickerFragmentBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_FRAGMENTREGIONPICKER = 1;
    private static final int LAYOUT_FRAGMENTREGIONPICKERBOTTOMSHEETDIALOG = 2;
    /**
     * Values start at 1 because SparseIntArray.get returns 0 for a missing key, and the binders
     * read 0 as a layout this map does not hold.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(2);

    static {
        layoutIdMap.put(LayoutIds.fragmentRegionPicker, 1);
        layoutIdMap.put(LayoutIds.fragmentRegionPickerBottomSheetDialog, 2);
    }
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.lormeria.bardeen.core.DataBinderMapperImpl());
        result.add(new com.lormeria.faraday.DataBinderMapperImpl());
        result.add(new com.lormeria.faraday.view.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // For example, fragmentRegionPickerBottomSheetDialog gives 2 and selects the second case,
        // while an id absent from the map gives 0 and ends in null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTREGIONPICKER: {
                    // Each case accepts only its own tag. A view whose tag does not match the
                    // requested id throws IllegalArgumentException rather than getting the wrong
                    // binding.
                    if ("layout/fragment_region_picker_0".equals(tag)) {
                        return new RegionPickerFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_region_picker is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREGIONPICKERBOTTOMSHEETDIALOG: {
                    if ("layout/fragment_region_picker_bottom_sheet_dialog_0".equals(tag)) {
                        return new RegionPickerBottomSheetDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_region_picker_bottom_sheet_dialog is invalid. Received: " + tag);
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
        // Only the tag of views[0] is checked: a null tag throws, and every other outcome is null.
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
        // This check is needed because a switch on a null String throws NullPointerException. Null
        // is reported as 0, like any unknown tag.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/fragment_region_picker_0":
                return LayoutIds.fragmentRegionPicker;
            case "layout/fragment_region_picker_bottom_sheet_dialog_0":
                return LayoutIds.fragmentRegionPickerBottomSheetDialog;
            default:
                return 0;
        }
    }

    /** This module has no binding variables of its own: the program's mapper names them. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
