package S

import androidx.compose.material3.ColorScheme as MaterialColorScheme

/**
 * Bridge for the decompiled Java: the colour getters of material3's ColorScheme, hidden from Java by their
 * Color type, handed on to the real androidx.compose.material3.ColorScheme as packed longs.
 */
object ColorScheme {
    @JvmStatic
    fun getPrimary(scheme: MaterialColorScheme): Long = scheme.primary.value.toLong()

    @JvmStatic
    fun getOnSecondary(scheme: MaterialColorScheme): Long = scheme.onSecondary.value.toLong()
}
