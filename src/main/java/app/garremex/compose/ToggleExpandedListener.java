/*
 * Handles the dropdown box's expand request by flipping the shared expanded state.
 */
package app.garremex.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleExpandedListener extends Lambda implements Function1 {
    public final MutableState<Boolean> $expanded;

    public ToggleExpandedListener(MutableState<Boolean> mutableState) {
        super(1);
        this.$expanded = mutableState;
    }

    /**
     * The requested value z is ignored, and the new state is the opposite of the current one. So
     * false becomes true and true becomes false, whatever the box asked for.
     */
    public final void toggleExpanded(boolean z) {
        GarreMexBoxScoreTabComposeAdapter.access$writeBooleanState(this.$expanded, !GarreMexBoxScoreTabComposeAdapter.access$readBooleanState(this.$expanded));
    }

    @Override
    public Object invoke(Object obj) {
        toggleExpanded(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
