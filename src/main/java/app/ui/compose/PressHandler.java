/*
 * Pointer callback for scaleEffectClickable: it turns touch actions into writes to the shared
 * pressed state that drives the scale animation, and a release fires onClick. Disabled handlers
 * leave the state alone but still consume the event.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PressHandler extends Lambda implements Function1 {

    public final boolean enabled;

    /**
     * Shared with the composed modifier, whose animation reads it; this handler is the only
     * writer.
     */
    public final MutableState pressed;

    public final Function0 onClick;

    public PressHandler(boolean enabled, MutableState pressed, Function0 onClick) {
        super(1);
        this.enabled = enabled;
        this.pressed = pressed;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object obj) {
        return handle((MotionEvent) obj);
    }

    public final Boolean handle(MotionEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // getAction keeps the pointer index bits, so secondary-pointer events and moves match none
        // of the branches and change nothing.
        int action = it.getAction();
        // 0 = down, 1 = up, 3 = cancel
        if (action == 0) {
            if (this.enabled) {
                this.pressed.setValue(Boolean.TRUE);
            }
        } else if (action != 1) {
            if (action == 3 && this.enabled) {
                this.pressed.setValue(Boolean.FALSE);
            }
        } else if (this.enabled) {
            // Clears pressed before calling onClick, so the scale animation is already heading
            // back to 1.0 while the click runs.
            this.pressed.setValue(Boolean.FALSE);
            this.onClick.invoke();
        }
        // TRUE on every action, enabled or not, so the filter claims the whole gesture.
        return Boolean.TRUE;
    }
}
