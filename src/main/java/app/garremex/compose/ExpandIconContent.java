/*
 * Draws the trailing arrow of the dropdown field. It passes the current value of the shared
 * expanded state to the Material TrailingIcon, so the arrow shows whether the menu is open.
 * ExposedDropdownContent wraps it in a composable lambda as the text field's trailing icon.
 * Because the state is read here, a toggle recomposes this icon.
 */
package app.garremex.compose;

import androidx.compose.material.ExposedDropdownMenuDefaults;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ExpandIconContent extends Lambda implements Function2 {
    public final MutableState<Boolean> $expanded;

    public ExpandIconContent(MutableState<Boolean> mutableState) {
        super(2);
        this.$expanded = mutableState;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        drawExpandIcon((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void drawExpandIcon(Composer composer, int i) {
        // Recomposition is skipped when the masked flags report no change and the composer allows
        // skipping.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1778549536, i, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexBoxScoreTabComposeAdapter.ComposeLiveGameBoxScore.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GarreMexBoxScoreTabComposeAdapter.kt:288)");
            }
            ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(GarreMexBoxScoreTabComposeAdapter.access$readBooleanState(this.$expanded), null, composer, ExposedDropdownMenuDefaults.$stable << 6, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
