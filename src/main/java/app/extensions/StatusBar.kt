package app.extensions

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

/** Lets the content draw under a transparent status bar, or gives the bar back its own space. */
fun setStatusBarTransparent(activity: Activity, transparent: Boolean) {
    WindowCompat.setDecorFitsSystemWindows(activity.window, !transparent)
    if (transparent) {
        activity.window.statusBarColor = Color.TRANSPARENT
    }
}
