/*
 * Holds the resource ids of the two region picker layouts, read from the app's R class.
 */
package X4;

import xyz.bellalor.baer.R;

/** Layouts of the geolocation module. */
public abstract class LayoutIds {
    public static final int fragmentRegionPicker = R.layout.fragment_region_picker;
    public static final int fragmentRegionPickerBottomSheetDialog = R.layout.fragment_region_picker_bottom_sheet_dialog;
}
