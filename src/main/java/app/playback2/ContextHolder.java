/*
 * Stores only the application context taken from the given context, not the context itself.
 */
package app.playback2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public class ContextHolder {
    public final Context appContext;

    public ContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context.getApplicationContext();
    }
}
