package display

import android.content.Context
import kotlin.math.roundToInt

/** Screen-density conversions for views that size their drawing in dp. */
object DisplayUtils {
    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
