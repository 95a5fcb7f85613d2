package H

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier

/**
 * Bridge for the decompiled Java: Compose's aspectRatio modifier in its default form, which Kotlin hides from
 * Java, handed on to the real androidx.compose.foundation.layout.AspectRatioKt.
 */
object AspectRatioKt {
    /** aspectRatio(ratio, matchHeightConstraintsFirst); a set bit 2 of [mask] gives false. */
    @JvmStatic
    fun b(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean, mask: Int, unused: Any?): Modifier =
        modifier.aspectRatio(ratio, if (mask and 2 != 0) false else matchHeightConstraintsFirst)
}
