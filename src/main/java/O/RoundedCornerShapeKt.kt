package O

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Bridge for the decompiled Java: Compose's RoundedCornerShape(size), hidden from Java by its Dp
 * parameter, handed on to the real androidx.compose.foundation.shape.RoundedCornerShapeKt.
 */
object RoundedCornerShapeKt {
    @JvmStatic
    fun d(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart). */
    @JvmStatic
    fun e(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}
