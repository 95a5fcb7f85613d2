package text

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * [size] with the user's font scale taken out again, so text set in it keeps its designed size.
 */
@Composable
fun nonScaledSp(size: TextUnit): TextUnit = (size.value / LocalDensity.current.fontScale).sp

/**
 * [size] as the design sets it, whatever the user's font scale: the same as [nonScaledSp].
 */
@Composable
@JvmName("adjustedFontSize")
fun adjustedFontSize(size: TextUnit): TextUnit = nonScaledSp(size)

/**
 * [size] fixed at its designed value, whatever the user's font scale: the same as [nonScaledSp].
 */
@Composable
fun fixedFontSize(size: TextUnit): TextUnit = nonScaledSp(size)

/**
 * [adjustedFontSize] under a name the decompiled Java can call (text.FontSizeKt.adjustedTextUnit(size, composer, 0)),
 * the text unit as its packed long.
 */
@Composable
@JvmName("adjustedTextUnit")
fun adjustedTextUnit(size: TextUnit): TextUnit = adjustedFontSize(size)

/**
 * [size] in sp, so that it follows the user's font scale, under a name the decompiled Java can call
 * (text.FontSizeKt.scaledFontSize(size, composer, 0)), the text unit as its packed long.
 */
@Composable
@JvmName("scaledFontSize")
fun scaledFontSize(size: TextUnit): TextUnit = size
