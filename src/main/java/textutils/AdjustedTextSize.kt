package textutils

import android.util.TypedValue
import android.widget.TextView

/** Sets [size] as the design gives it in sp, with the user's font scale taken out (as text.adjustedFontSize does). */
fun TextView.setAdjustedTextSize(size: Float) {
    setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
}
