package q0

import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Bridge for the decompiled Java: DrawScope.size, whose getter Kotlin hides from Java by its value-class type,
 * handed on as the packed long that [Size] reads.
 */
object DrawScopeSize {
    @JvmStatic
    fun of(scope: DrawScope): Long = Size.m(scope.size)
}
