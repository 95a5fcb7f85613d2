/*
 * Wraps a no-argument callback as a Kotlin Function0 so it can be passed as a click handler;
 * invoking it runs the callback and returns Unit.
 */
package app.ui.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackButtonAction extends Lambda implements Function0 {

    public final Function0<Unit> callback;

    public BackButtonAction(Function0 callback) {
        super(0);
        this.callback = callback;
    }

    public final void invokeOnBack() {
        this.callback.invoke();
    }

    @Override
    public Object invoke() {
        invokeOnBack();
        return Unit.INSTANCE;
    }
}
