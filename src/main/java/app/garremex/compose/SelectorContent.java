/*
 * Composes the team selector as an ExposedDropdownMenuBox. The box's open flag comes from the
 * shared expanded state, and its expand requests go to a remembered ToggleExpandedListener. Its
 * content is an ExposedDropdownContent built from the same items, adapter and state. Reading the
 * state here ties this scope's recomposition to changes of the flag.
 */
package app.garremex.compose;

import androidx.compose.material.ExposedDropdownMenu_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SelectorContent extends Lambda implements Function2 {
    /**
     * The shared open or closed flag; this is where it is first handed down to the dropdown's
     * parts.
     */
    public final MutableState<Boolean> $expanded;
    /**
     * Team labels, passed unchanged to the box content.
     */
    public final List<String> $items;
    public final GarreMexBoxScoreTabComposeAdapter this$0;

    public SelectorContent(MutableState<Boolean> mutableState, List<String> list, GarreMexBoxScoreTabComposeAdapter garreMexBoxScoreTabComposeAdapter) {
        super(2);
        this.$expanded = mutableState;
        this.$items = list;
        this.this$0 = garreMexBoxScoreTabComposeAdapter;
    }

    public final void drawSelector(Composer composer, int i) {
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(824963996, i, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexBoxScoreTabComposeAdapter.ComposeLiveGameBoxScore.<anonymous>.<anonymous>.<anonymous> (GarreMexBoxScoreTabComposeAdapter.kt:271)");
            }
            Modifier.Companion companion = Modifier.Companion;
            boolean expanded = GarreMexBoxScoreTabComposeAdapter.access$readBooleanState(this.$expanded);
            MutableState expandedState = this.$expanded;
            // Remembers the toggle listener, recreated only when the state object changes.
            composer.startReplaceableGroup(1157296644);
            boolean changed = composer.changed(expandedState);
            Object listener = composer.rememberedValue();
            if (changed || listener == Composer.Companion.getEmpty()) {
                listener = new ToggleExpandedListener(expandedState);
                composer.updateRememberedValue(listener);
            }
            composer.endReplaceableGroup();
            // The content lambda's key is the same number ExposedDropdownContent uses as its trace
            // key.
            ExposedDropdownMenu_androidKt.ExposedDropdownMenuBox(expanded, (Function1) listener, companion, (Function3) ComposableLambdaKt.composableLambda(composer, -645553594, true, new ExposedDropdownContent(this.$items, this.this$0, this.$expanded)), composer, 3456, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        drawSelector((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
