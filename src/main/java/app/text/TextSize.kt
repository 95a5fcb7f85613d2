package app.text

import android.util.TypedValue
import android.widget.TextView

/** Sets the text size in scaled pixels (sp). */
fun TextView.applyTextSize(sizeSp: Float) {
    setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
}
