package D

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Bridge for the decompiled Java: Compose's clickable modifier, whose Role parameter makes Kotlin hide it
 * from Java, handed on to the real androidx.compose.foundation.ClickableKt.
 */
object ClickableKt {
    /** clickable(enabled, onClickLabel, role, onClick); a set bit of [mask] (1, 2, 4) gives true, null, null. */
    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Unit, mask: Int, unused: Any?): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = if (mask and 4 != 0) null else role as Role?,
            onClick = onClick,
        )
}
