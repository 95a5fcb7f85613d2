/*
 * Content slot for the measureViewSize layout: composes content with the size measured for
 * viewToMeasure in the same measure pass.
 */
package app.ui.compose;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class ContentSlot extends Lambda implements Function2 {

    public final Function3 content;

    public final long viewSize;

    /**
     * The enclosing measureViewSize dirty mask, from which content's change group is taken.
     */
    public final int dirty;

    public ContentSlot(Function3 content, long viewSize, int dirty) {
        super(2);
        this.content = content;
        this.viewSize = viewSize;
        this.dirty = dirty;
    }

    public final void compose(Composer composer, int changed) {
        // Skips when the single group is same or static and the call is not forced: 11 keeps bits
        // 0, 1 and 3, and 2 means same.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1011509976, changed, -1, "com.example.app.core.ui.compose.MeasureViewSize.<anonymous>.<anonymous>.<anonymous> (ComposeExtensions.kt:351)");
        }
        // (dirty >> 3) & 112 moves content's group from bits 7–9 to bits 4–6, slot 2, leaving the
        // viewSize slot at 0 so content compares the size itself.
        this.content.invoke(b1.DpSize.c(this.viewSize), composer, (this.dirty >> 3) & 112);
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
