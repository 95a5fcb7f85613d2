package b1

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Density as ComposeDensity

/**
 * Bridge for the decompiled Java: Density.toPx(Dp), hidden from Java by its Dp parameter, handed on to the
 * real androidx.compose.ui.unit.Density.
 */
object Density {
    @JvmStatic
    fun i1(density: ComposeDensity, dp: Float): Float = with(density) { dp.dp.toPx() }
}
