/*
 * Closes the dropdown by writing false into the shared expanded state. The Compose menu calls
 * invoke as its dismiss request, which runs dismissMenu and returns Unit.
 */
package app.garremex.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissMenuAction extends Lambda implements Function0 {
    public final MutableState<Boolean> $expanded;

    public DismissMenuAction(MutableState<Boolean> mutableState) {
        super(0);
        this.$expanded = mutableState;
    }

    public final void dismissMenu() {
        GarreMexBoxScoreTabComposeAdapter.access$writeBooleanState(this.$expanded, false);
    }

    @Override
    public Object invoke() {
        dismissMenu();
        return Unit.INSTANCE;
    }
}
