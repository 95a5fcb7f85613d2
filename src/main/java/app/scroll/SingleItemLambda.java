package app.scroll;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

/**
 * Lambda that renders the header item for the single-item list.
 */
public final class SingleItemLambda extends Lambda<Unit> implements Function3<Integer, Composer, Integer, Unit> {
    public final Function3<Integer, Composer, Integer, Unit> headerSlot;
    public final int changed;

    /**
     * Creates the header item composable.
     *
     * @param headerSlot composable to render for the header.
     * @param changed    changed flags from the parent composition.
     */
    public SingleItemLambda(final Function3<Integer, Composer, Integer, Unit> headerSlot,
                            final int changed) {
        super(3);
        this.headerSlot = headerSlot;
        this.changed = changed;
    }

    /**
     * Renders the header slot.
     *
     * @param index     value passed to the header slot.
     * @param composer  composer used for slot composition.
     * @param changed   changed flags for recomposition.
     */
    public final void composeSingleItem(
        final int index,
        final Composer composer,
        final int changed
    ) {
        int changedFlags = changed;
        // Slot 0 holds the index flags. When it is unset, it is filled by comparison: 4 means
        // changed, 2 means same.
        if ((changedFlags & 0x0e) == 0) {
            changedFlags |= composer.changed(index) ? 4 : 2;
        }

        // Skips only when changedFlags & 0x5b is 18 and the composer may skip. Bit 0 forces
        // composition.
        if ((changedFlags & 0x5b) != 18 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1509930988,
                    changedFlags,
                    -1,
                    "com.example.app.core.ui.scroll.ScrollWithHeaderComposedView.ComposeWithSingleItem.<anonymous> (ScrollWithHeaderComposedView.kt:39)"
                );
            }
            // this.changed is the parent's dirty, not the parameter. Its headerSlot bits 1-3 move
            // to bits 4-6 (2 becomes 16), while the index bits stay in bits 1-3.
            headerSlot.invoke(index, composer, this.changed << 3 & 0x70 | changedFlags & 0x0e);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Unit invoke(final Integer index, final Composer composer, final Integer changed) {
        composeSingleItem(index.intValue(), composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
