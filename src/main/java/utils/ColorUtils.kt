package utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import typography.FontSizes

/** [fontSize] (a packed TextUnit) at the same size whatever the user's font scale. */
@Composable
fun fixedFontSize(fontSize: Long): Long = FontSizes.times(fontSize, 1f / LocalDensity.current.fontScale)
