package competition.details.compose

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density

/**
 * Bridge for the decompiled Java of the competition details screen: Compose members that take or return a value
 * class (colours as packed longs, Dp as floats), which Kotlin hides from Java, handed on to the real library.
 */
object DetailsComposeBridge {
    @JvmStatic
    fun secondary(scheme: ColorScheme): Long = scheme.secondary.value.toLong()

    @JvmStatic
    fun white(): Long = Color.White.value.toLong()

    @JvmStatic
    fun black(): Long = Color.Black.value.toLong()

    @JvmStatic
    fun transparent(): Long = Color.Transparent.value.toLong()

    /** The box's maximum width in dp. */
    @JvmStatic
    fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

    /** [px] pixels in dp at [density]. */
    @JvmStatic
    fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }
}
