/*
 * Stores the application context derived from whatever context is passed in, so subclasses keep
 * the long-lived context rather than the one given.
 */
package app.data;

import android.content.Context;

public abstract class ApplicationContextHolder {

    public final Context applicationContext;

    public ApplicationContextHolder(Context context) {
        this.applicationContext = context.getApplicationContext();
    }

    public final Context getApplicationContext() {
        return this.applicationContext;
    }
}
