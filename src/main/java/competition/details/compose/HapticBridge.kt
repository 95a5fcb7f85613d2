package competition.details.compose

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/**
 * Bridge for the decompiled Java: HapticFeedback.performHapticFeedback and HapticFeedbackType.LongPress take and
 * return a value class, so Kotlin hides them from Java. The click actions hand on through here.
 */
object HapticBridge {
    @JvmStatic
    fun performLongPress(feedback: HapticFeedback) = feedback.performHapticFeedback(HapticFeedbackType.LongPress)
}
