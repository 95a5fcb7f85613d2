/*
 * Composes one entry of the indexed items. It merges the composer's change checks for the scope
 * and the index into the flags and skips when nothing changed. Otherwise it fetches the element at
 * the index, emits a Spacer before every entry except index 0, and calls the item slot with the
 * index and the element.
 */
package app.scroll;

import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import H.SizeKt;
import androidx.compose.ui.Modifier;

import b1.Dp;

import androidx.compose.foundation.lazy.LazyItemScope;

import java.util.List;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

/*
 * Lambda that composes one list item, preceded by a spacer for every item but the first.
 */
public final class ItemContentLambda extends Lambda<Unit> implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    public final List list;
    public final Function4<Integer, Object, Composer, Integer, Unit> itemSlot;
    public final int changed;

    public ItemContentLambda(
        final List list,
        final Function4<Integer, Object, Composer, Integer, Unit> itemSlot,
        final int changed
    ) {
        super(4);
        this.list = list;
        this.itemSlot = itemSlot;
        this.changed = changed;
    }

    public final void composeItem(
        final LazyItemScope $this$items,
        final int index,
        final Composer composer,
        final int changedLocal
    ) {
        int composedChanged = changedLocal;

        // Bits still 0 are filled from the composer: 4 or 2 for the scope, then 0x20 or 0x10 for
        // the index.
        if ((composedChanged & 0xE) == 0) {
            composedChanged |= composer.changed($this$items) ? 0x4 : 0x2;
        }
        if ((composedChanged & 0x70) == 0) {
            composedChanged |= composer.changed(index) ? 0x20 : 0x10;
        }
        // The body is skipped only when the flags masked by 0x2DB equal 0x92 and the composer
        // allows skipping.
        if ((composedChanged & 0x2DB) == 0x92 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1091073711,
                    composedChanged,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)"
                );
            }

            // Requires index < list.size(); ListContentLambda gives items() that same list's size
            // as the count.
            final Object itemObject = this.list.get(index);

            // Example of the slot flags: index bits 0x20 shift right by 3 to 0x4, and a stored
            // changed of 0x10 shifts left by 3 to 0x80, so the slot receives 0x84.
            int mixedChanged = (composedChanged & 0x7E);

            // Spacer before every item but the first
            composer.startReplaceableGroup(326268875);
            // The group keeps the conditional spacer in its own slot, so whether it is present
            // does not shift the item slot's slots.
            if (index != 0) {
                SpacerKt.Spacer(SizeKt.i(Modifier.Companion, Dp.m(16)), composer, 6);
            }
            composer.endReplaceableGroup();

            // Invoke provided item slot with the index and the item
            this.itemSlot.invoke(
                Integer.valueOf(index),
                itemObject,
                composer,
                ((this.changed << 3) & 0x380) | ((mixedChanged >> 3) & 0xE)
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @androidx.annotation.NonNull
    @Override
    public Unit invoke(LazyItemScope lazyItemScope, Integer index, Composer composer, Integer changed) {
        composeItem(
            lazyItemScope,
            index.intValue(),
            composer,
            changed.intValue()
        );
        return Unit.INSTANCE;
    }
}
