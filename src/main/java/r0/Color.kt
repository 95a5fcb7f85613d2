package r0

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Bridge for the decompiled Java: the members of Compose's value class [ComposeColor] that Kotlin hides
 * from Java (its value, copy, the Companion's colours and SolidColor), handed on to the real library. Colours travel as their packed long.
 */
object Color {
    /** Color.Companion, whose getters R8 named alphabetically: [Companion.c] = Cyan, [Companion.g] = LightGray, [Companion.h] = Magenta. */
    @JvmField
    val b = Companion

    /** The packed value of a boxed colour (getValue / unbox); typed Any so that Java can call it. */
    @JvmStatic
    fun A(color: Any): Long = (color as ComposeColor).value.toLong()

    /** copy(alpha, red, green, blue): a set bit of [mask] (1 alpha, 2 red, 4 green, 8 blue) keeps the colour's own. */
    @JvmStatic
    fun q(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, unused: Any?): Long {
        val c = ComposeColor(color.toULong())
        return c.copy(
            alpha = if (mask and 1 != 0) c.alpha else alpha,
            red = if (mask and 2 != 0) c.red else red,
            green = if (mask and 4 != 0) c.green else green,
            blue = if (mask and 8 != 0) c.blue else blue,
        ).value.toLong()
    }

    /** ColorFilter.lighting(multiply, add), hidden from Java by its Color parameters. */
    @JvmStatic
    fun lighting(multiply: Long, add: Long): ColorFilter =
        ColorFilter.lighting(ComposeColor(multiply.toULong()), ComposeColor(add.toULong()))

    /** A packed colour boxed as the value class (box-impl). */
    @JvmStatic
    @JvmName("i")
    fun i(color: Long): ComposeColor? = ComposeColor(color.toULong())

    /** SolidColor(color), whose constructor Kotlin hides from Java by its Color parameter. */
    @JvmStatic
    fun solidColor(color: Long): SolidColor = SolidColor(ComposeColor(color.toULong()))

    object Companion {
        @JvmStatic
        fun c(): Long = ComposeColor.Cyan.value.toLong()

        @JvmStatic
        fun f(): Long = ComposeColor.Green.value.toLong()

        @JvmStatic
        fun g(): Long = ComposeColor.LightGray.value.toLong()

        @JvmStatic
        fun h(): Long = ComposeColor.Magenta.value.toLong()

        @JvmStatic
        fun getTransparent(): Long = ComposeColor.Transparent.value.toLong()
    }
}
