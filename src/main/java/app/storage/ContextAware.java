/*
 * Keeps the application context derived from whatever context is passed in, for subclasses to use.
 */
package app.storage;

import android.content.Context;

public abstract class ContextAware {
    public final Context applicationContext;

    public ContextAware(Context context) {
        this.applicationContext = context.getApplicationContext();
    }

    public final Context getApplicationContext() {
        return this.applicationContext;
    }
}
