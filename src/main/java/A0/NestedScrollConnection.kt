package A0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import q0.pack
import q0.unpackOffset

/**
 * Bridge for the decompiled Java: a NestedScrollConnection whose onPreScroll ([c1], offsets as packed longs,
 * the source as its int) and onPreFling ([i0], the velocity as its packed long, answering a boxed Velocity)
 * Java can override; Kotlin hides the real members' names. Hands on to the real
 * androidx.compose.ui.input.nestedscroll.NestedScrollConnection.
 */
abstract class NestedScrollConnection : androidx.compose.ui.input.nestedscroll.NestedScrollConnection {
    abstract fun c1(available: Long, source: Int): Long

    abstract fun i0(available: Long, continuation: Continuation<Any?>): Any?

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        unpackOffset(c1(pack(available.x, available.y), if (source == NestedScrollSource.UserInput) 1 else 2))

    override suspend fun onPreFling(available: Velocity): Velocity =
        suspendCoroutineUninterceptedOrReturn<Any?> { i0(pack(available.x, available.y), it) } as Velocity
}
