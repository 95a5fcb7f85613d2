package app.scroll;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda that renders the body slot as the only list item.
 */
public final class SingleItemContentLambda extends Lambda<Unit> implements Function4<Integer, Unit, Composer, Integer, Unit> {
    public final Function2<Composer, Integer, Unit> bodySlot;
    public final int changed;

    public SingleItemContentLambda(final Function2<Composer, Integer, Unit> bodySlot, final int changed) {
        super(4);
        this.bodySlot = bodySlot;
        this.changed = changed;
    }

    /**
     * Renders the body slot for the item.
     *
     * @param index     index of the item being composed.
     * @param item      placeholder payload for the item.
     * @param composer  composer used for slot composition.
     * @param changed   changed flags for recomposition.
     */
    public final void composeSingleItemContent(final int index,
                                               final Unit item,
                                               final Composer composer,
                                               final int changed) {
        // The list from ComposeWithSingleItem holds only Unit, so the item is never null there.
        Intrinsics.checkNotNullParameter(item, "$anonymous$parameter$1$");
        // Skips only when changed & 0x281 is 128 (0x281 = 512 | 128 | 1) and the composer may
        // skip. Bit 0 forces composition.
        if ((changed & 0x281) != 128 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1816730843,
                    changed,
                    -1,
                    "com.example.app.core.ui.scroll.ScrollWithHeaderComposedView.ComposeWithSingleItem.<anonymous> (ScrollWithHeaderComposedView.kt:42)"
                );
            }

            // this.changed is the parent's dirty. Its bodySlot bits 4-6 move to bits 1-3, so 16
            // becomes 2.
            bodySlot.invoke(composer, this.changed >> 3 & 0x0e);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @androidx.annotation.NonNull
    @Override
    public Unit invoke(Integer p1, Unit unit, Composer composer, Integer changed) {
        composeSingleItemContent(
            p1.intValue(),
            unit,
            composer,
            changed.intValue()
        );
        return Unit.INSTANCE;
    }
}
