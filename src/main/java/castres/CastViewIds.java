/*
 * Re-exports the view ids of the active cast video layout from the app's generated resource class
 * under these names. Each constant reads the matching id of that R class, so a view that is
 * renamed or removed in the layout breaks this class when it is built, not when it runs.
 */
package castres;

import xyz.bellalor.baer.R;

/** The views of the active cast video (layout view_active_cast_video). */
public abstract class CastViewIds {
    public static final int current_time = R.id.current_time;
    public static final int remaining_time = R.id.remaining_time;
    public static final int progress_container = R.id.progress_container;
    public static final int controls_container = R.id.controls_container;
    public static final int cast_image = R.id.cast_image;
    public static final int control_buttons = R.id.control_buttons;
    public static final int title = R.id.title;
    public static final int cast_button = R.id.cast_button;
    public static final int cast_device_name = R.id.cast_device_name;
    public static final int ad_view = R.id.ad_view;
    public static final int ad_text = R.id.ad_text;
    public static final int error_text = R.id.error_text;
    public static final int controller = R.id.controller;
}
