package app.playback2;

import android.content.Context;

import kb.r_2;

/**
 * Keeps only the application context, so an Activity passed in is not retained by this field.
 */
public class ContextHolder {
    public final Context appContext;

    public ContextHolder(Context context) {
        r_2.g(context, "context");
        this.appContext = context.getApplicationContext();
    }
}
