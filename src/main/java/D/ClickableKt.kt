package D

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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

    /**
     * clickable(interactionSource, indication, enabled, onClickLabel, role, onClick); a set bit of [mask]
     * (4, 8, 16) gives true, null, null.
     */
    @JvmStatic
    fun c(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, role: Any?, onClick: () -> Unit, mask: Int, unused: Any?,
    ): Modifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = if (mask and 4 != 0) true else enabled,
        onClickLabel = if (mask and 8 != 0) null else onClickLabel,
        role = if (mask and 16 != 0) null else role as Role?,
        onClick = onClick,
    )
}
