package colorutil

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Colours as text for event tags. */
object ColorFormatter {
    /** A packed Compose colour as "#AARRGGBB". */
    @JvmStatic
    fun format(color: Long): String = String.format("#%08X", Color(color.toULong()).toArgb())
}
