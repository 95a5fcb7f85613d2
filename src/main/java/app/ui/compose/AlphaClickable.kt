@file:JvmName("AlphaClickable")

package app.ui.compose

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.pointerInteropFilter

/**
 * As [ComposeExtensionsKt.scaleEffectClickable], with the element fading to [pressedAlpha] while pressed
 * instead of shrinking; [PressHandler] keeps the pressed state and fires [onClick] on release when enabled.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.alphaClickable(pressedAlpha: Float, enabled: Boolean, onClick: () -> Unit): Modifier = composed {
    val pressed = remember { mutableStateOf(false) }
    alpha(if (pressed.value) pressedAlpha else 1f)
        .pointerInteropFilter(onTouchEvent = { PressHandler(enabled, pressed, onClick).handle(it) })
}
