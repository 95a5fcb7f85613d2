package colors

import androidx.compose.ui.graphics.Color

/** This text as a colour ("#RRGGBB" or "#AARRGGBB"); null when it is missing or unreadable. */
fun String?.toColorOrNull(): Color? = try {
    this?.let { Color(android.graphics.Color.parseColor(it)) }
} catch (e: IllegalArgumentException) {
    null
} catch (e: IndexOutOfBoundsException) {
    null
}
