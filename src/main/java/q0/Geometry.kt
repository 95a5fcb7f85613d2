@file:JvmName("GeometryBridges")

package q0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Offset as ComposeOffset
import androidx.compose.ui.geometry.Size as ComposeSize

/**
 * Bridges for the decompiled Java: the members of Compose's geometry value classes that Kotlin hides from
 * Java, handed on to the real androidx.compose.ui.geometry classes. Offsets and sizes travel as their
 * packed longs (as OffsetKt.Offset(x, y) and SizeKt.Size(w, h) return them).
 */
object RectKt {
    /** Rect(topLeft, bottomRight). */
    @JvmStatic
    fun a(topLeft: Long, bottomRight: Long): Rect = Rect(unpackOffset(topLeft), unpackOffset(bottomRight))

    /** Rect(offset, size). */
    @JvmStatic
    fun b(topLeft: Long, extent: Long): Rect = Rect(unpackOffset(topLeft), unpackSize(extent))
}

/** Offset.Companion, whose getters R8 named alphabetically: [Companion.c] = Zero; [i] = copy. */
object Offset {
    @JvmField
    val b = Companion

    object Companion {
        @JvmStatic
        fun c(): Long = pack(ComposeOffset.Zero.x, ComposeOffset.Zero.y)
    }

    /** copy(x, y) of a packed offset; a set bit of [mask] (1 x, 2 y) keeps the offset's own. */
    @JvmStatic
    fun i(offset: Long, x: Float, y: Float, mask: Int, unused: Any?): Long {
        val o = unpackOffset(offset)
        return pack(if (mask and 1 != 0) o.x else x, if (mask and 2 != 0) o.y else y)
    }
}

/** Size: [i] = width, [g] = height of a packed size, [m] = the packed value of a boxed one. */
object Size {
    @JvmStatic
    fun i(size: Long): Float = unpackSize(size).width

    @JvmStatic
    fun g(size: Long): Float = unpackSize(size).height

    @JvmStatic
    fun m(size: Any): Long = (size as ComposeSize).let { pack(it.width, it.height) }
}

internal fun unpackOffset(packed: Long) = ComposeOffset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

private fun unpackSize(packed: Long) = ComposeSize(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

internal fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
