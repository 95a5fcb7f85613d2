package app.display

import android.content.Context

/**
 * The size of the device's screen in dp, which the schedule cards scale their layout to.
 */
class ScreenMetrics(context: Context) {
    val widthDp: Float = context.resources.configuration.screenWidthDp.toFloat()
}
