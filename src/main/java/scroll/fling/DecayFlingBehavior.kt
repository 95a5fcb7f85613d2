/*
 * Runs a two-phase fling. First, an approach animation covers a distance that the scroll adapter
 * derives from the initial velocity. Then a snap animation covers a second offset, which the
 * adapter computes from the velocity the approach ended with. Both phases run in one withContext
 * block on the mutatorMutex context. A callback receives the distance still to travel after each
 * step, then zero at the end. equals and hashCode use the same four constructor values.
 */
package scroll.fling

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.core.copy
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs
import kotlin.math.sign
import kotlinx.coroutines.withContext

internal class DecayFlingBehavior(
    private val scrollScope: ScrollAdapter,
    private val flingSpec: AnimationSpec<Float>,
    private val decayAnimationSpec: DecayAnimationSpec<Float>,
    private val snapSpec: AnimationSpec<Float>,
) : FlingBehavior {
    private var mutatorMutex: l0.e_2 = androidx.compose.foundation.gestures.a_2.g()

    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float =
        flingAndGetRemaining(initialVelocity) { }

    private suspend fun ScrollScope.flingWithDecay(
        initialVelocity: Float,
        onDelta: (delta: Float) -> Unit,
    ): FlingResult =
        withContext(mutatorMutex) {
            val initialDelta = scrollScope.calculateApproachOffset(initialVelocity)

            // The sign comes from the velocity and the size from the approach offset, so velocity
            // -500 with an offset of 200 gives -200. Each animated delta is then subtracted from
            // this value.
            var remaining = initialVelocity.sign * abs(initialDelta)
            onDelta(remaining)

            val flingResult =
                runApproach(
                    remaining,
                    initialVelocity,
                ) { delta ->
                    remaining -= delta
                    onDelta(remaining)
                }
            // The snap target is measured from the approach's ending velocity, and it replaces
            // what was left of the approach distance.
            val finalDelta = scrollScope.calculateSnapOffset(flingResult.velocity)
            remaining = finalDelta

            // Keeps the approach's final velocity but resets the value to zero and marks the state
            // as stopped, so the snap animation starts from it.
            val decayState = flingResult.copy(value = 0f, isRunning = false)
            animateToTarget(
                finalDelta,
                finalDelta,
                decayState,
                snapSpec,
                { delta ->
                    remaining -= delta
                    onDelta(remaining)
                },
            )
        }.also { onDelta(0f) }

    private fun isDecayRemaining(
        distance: Float,
        initialVelocity: Float,
    ): Boolean {
        // This is the distance a decay starting at 0 with this velocity would travel. A decay
        // target of 400 against a distance of 300 picks the decay spec in animateFling, while
        // against 500 it picks the fling spec.
        val delta = decayAnimationSpec.calculateTargetValue(0f, initialVelocity)
        return abs(delta) >= abs(distance)
    }

    internal suspend fun ScrollScope.flingAndGetRemaining(
        initialVelocity: Float,
        onRemaining: (delta: Float) -> Unit,
    ): Float {
        val result = flingWithDecay(initialVelocity, onRemaining)
        // Leftover velocity is handed back only when distance remained, so a fling that used up
        // its distance returns 0.
        return if (result.remaining != 0f) {
            result.value.velocity
        } else {
            0f
        }
    }

    private suspend fun ScrollScope.animateFling(
        distance: Float,
        initialVelocity: Float,
        onDelta: (Float) -> Unit,
    ): FlingResult {
        return animateApproach(
            offset = distance,
            initialVelocity = initialVelocity,
            flingSpec =
                if (isDecayRemaining(distance, initialVelocity)) {
                    DecayFlingSpec(decayAnimationSpec)
                } else {
                    SnapFlingSpec(flingSpec)
                },
            broadcastOnDelta = onDelta,
        )
    }

    private suspend fun ScrollScope.runApproach(
        offset: Float,
        initialVelocity: Float,
        onDelta: (Float) -> Unit,
    ): AnimationState<Float, AnimationVector1D> {
        // Nothing to animate without a distance or a velocity.
        return if (offset == 0f || initialVelocity == 0f) {
            // The state keeps the offset as its value and the velocity unchanged. flingWithDecay
            // then resets the value to 0 before snapping.
            AnimationState(offset, initialVelocity)
        } else {
            animateFling(offset, initialVelocity, onDelta).state
        }
    }

    override fun equals(other: Any?): Boolean =
        other is DecayFlingBehavior &&
            other.snapSpec == snapSpec &&
            other.decayAnimationSpec == decayAnimationSpec &&
            other.flingSpec == flingSpec &&
            other.scrollScope == scrollScope

    /**
     * Combines the same four fields that equals compares, so equal instances produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = snapSpec.hashCode()
        result = 31 * result + decayAnimationSpec.hashCode()
        result = 31 * result + flingSpec.hashCode()
        result = 31 * result + scrollScope.hashCode()
        return result
    }
}
