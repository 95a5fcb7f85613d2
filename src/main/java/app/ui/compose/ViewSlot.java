/*
 * Measured slot for the measureViewSize layout: composes viewToMeasure inside the subcomposition
 * that is only measured, never placed.
 */
package app.ui.compose;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ViewSlot extends Lambda implements Function2 {

    public final Function2 view;

    /**
     * The enclosing measureViewSize dirty mask, from which viewToMeasure's change group is taken.
     */
    public final int dirty;

    public ViewSlot(Function2 view, int dirty) {
        super(2);
        this.view = view;
        this.dirty = dirty;
    }

    public final void compose(Composer composer, int changed) {
        // The one-group skip test: bits 0, 1 and 3 must read same with bit 0 clear.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1794374172, changed, -1, "com.example.app.core.ui.compose.MeasureViewSize.<anonymous>.<anonymous>.<anonymous> (ComposeExtensions.kt:344)");
        }
        // dirty & 14 keeps bits 1–3, viewToMeasure's own group, as the changed flags for its call.
        this.view.invoke(composer, this.dirty & 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        compose((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
