package H

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Bridge for the decompiled Java: Compose's size modifiers that Kotlin hides from Java (Dp parameters,
 * default forms), handed on to the real androidx.compose.foundation.layout.SizeKt. Sizes are in dp.
 */
object SizeKt {
    /** fillMaxHeight(fraction); a set bit 1 of [mask] gives 1. */
    @JvmStatic
    fun d(modifier: Modifier, fraction: Float, mask: Int, unused: Any?): Modifier =
        modifier.fillMaxHeight(if (mask and 1 != 0) 1f else fraction)

    /** fillMaxSize(fraction); a set bit 1 of [mask] gives 1. */
    @JvmStatic
    fun f(modifier: Modifier, fraction: Float, mask: Int, unused: Any?): Modifier =
        modifier.fillMaxSize(if (mask and 1 != 0) 1f else fraction)

    /** fillMaxWidth(fraction); a set bit 1 of [mask] gives 1. */
    @JvmStatic
    fun h(modifier: Modifier, fraction: Float, mask: Int, unused: Any?): Modifier =
        modifier.fillMaxWidth(if (mask and 1 != 0) 1f else fraction)

    /** height(height). */
    @JvmStatic
    fun i(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** heightIn(min, max); a set bit of [mask] (1 min, 2 max) leaves that bound unspecified. */
    @JvmStatic
    fun k(modifier: Modifier, min: Float, max: Float, mask: Int, unused: Any?): Modifier =
        modifier.heightIn(
            if (mask and 1 != 0) Dp.Unspecified else min.dp,
            if (mask and 2 != 0) Dp.Unspecified else max.dp,
        )

    /** size(size). */
    @JvmStatic
    fun p(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** width(width). */
    @JvmStatic
    fun t(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** wrapContentHeight(align, unbounded); a set bit of [mask] (1 align, 2 unbounded) gives CenterVertically, false. */
    @JvmStatic
    fun x(modifier: Modifier, align: Alignment.Vertical?, unbounded: Boolean, mask: Int, unused: Any?): Modifier =
        modifier.wrapContentHeight(
            if (mask and 1 != 0 || align == null) Alignment.CenterVertically else align,
            if (mask and 2 != 0) false else unbounded,
        )

    /** wrapContentSize(align, unbounded); a set bit of [mask] (1 align, 2 unbounded) gives Center, false. */
    @JvmStatic
    fun z(modifier: Modifier, align: Alignment?, unbounded: Boolean, mask: Int, unused: Any?): Modifier =
        modifier.wrapContentSize(
            if (mask and 1 != 0 || align == null) Alignment.Center else align,
            if (mask and 2 != 0) false else unbounded,
        )

    /** wrapContentWidth(align, unbounded); a set bit of [mask] (1 align, 2 unbounded) gives CenterHorizontally, false. */
    @JvmStatic
    fun B(modifier: Modifier, align: Alignment.Horizontal?, unbounded: Boolean, mask: Int, unused: Any?): Modifier =
        modifier.wrapContentWidth(
            if (mask and 1 != 0 || align == null) Alignment.CenterHorizontally else align,
            if (mask and 2 != 0) false else unbounded,
        )

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight); a set bit of [mask] (1, 2, 4, 8) leaves that bound open. */
    @JvmStatic
    fun s(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int, unused: Any?): Modifier =
        modifier.sizeIn(
            if (mask and 1 != 0) Dp.Unspecified else minWidth.dp,
            if (mask and 2 != 0) Dp.Unspecified else minHeight.dp,
            if (mask and 4 != 0) Dp.Unspecified else maxWidth.dp,
            if (mask and 8 != 0) Dp.Unspecified else maxHeight.dp,
        )

    /** defaultMinSize(minWidth, minHeight); a set bit of [mask] (1 minWidth, 2 minHeight) leaves that side unspecified. */
    @JvmStatic
    fun b(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int, unused: Any?): Modifier =
        modifier.defaultMinSize(
            minWidth = if (mask and 1 != 0) Dp.Unspecified else minWidth.dp,
            minHeight = if (mask and 2 != 0) Dp.Unspecified else minHeight.dp,
        )

    /** widthIn(min, max); a set bit of [mask] (1 min, 2 max) leaves that bound unspecified. */
    @JvmStatic
    fun v(modifier: Modifier, min: Float, max: Float, mask: Int, unused: Any?): Modifier =
        modifier.widthIn(
            min = if (mask and 1 != 0) Dp.Unspecified else min.dp,
            max = if (mask and 2 != 0) Dp.Unspecified else max.dp,
        )
}
