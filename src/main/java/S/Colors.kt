package S

import androidx.compose.material.Colors as MaterialColors

/**
 * Bridge for the decompiled Java: the colour getters of material's Colors, hidden from Java by their Color
 * type, handed on to the real androidx.compose.material.Colors as packed longs.
 */
object Colors {
    @JvmStatic
    fun getSecondary(colors: MaterialColors): Long = colors.secondary.value.toLong()
}
