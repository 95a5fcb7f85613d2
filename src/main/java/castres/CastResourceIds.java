/*
 * Exposes the cast module's layout ids as constants taken from the app's generated resource class.
 */
package castres;

import xyz.bellalor.baer.R;

/** Layouts of the cast module. */
public abstract class CastResourceIds {
    public static final int activityCastVideoController = R.layout.activity_cast_video_controller;
    public static final int view_active_cast_video = R.layout.view_active_cast_video;
}
