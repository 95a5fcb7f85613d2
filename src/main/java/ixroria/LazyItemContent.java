/*
 * Composes one card of a section's row. For the given index it reads the matching SocialItemParcel
 * from the captured list and calls IxroRiaSectionComposeAdapter.composeSocialItemCard with the
 * section-wide values captured by IxroRiaLazyRowContent. The section's change flags are shifted so
 * that each argument's bits land in the card method's slot for the same value.
 */
package ixroria;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import actions.SocialActions;

import android.os.Bundle;

import java.util.List;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.Color;

import xyz.bellalor.maxwell.feature.social.items.domain.persistence.IxroRiaParcel;

public final class LazyItemContent extends Lambda implements Function4 {
    public final List $items;
    public final IxroRiaSectionComposeAdapter $adapter;
    public final SocialActions $actions;
    public final long $primary;
    public final long $secondary;
    public final String $handle;
    public final Bundle $extras;
    public final float $width;
    public final float $height;
    public final float $iconSpacing;
    public final Color $modifierColor;
    public final int $changed;
    public final int $changed1;

    public LazyItemContent(List items, IxroRiaSectionComposeAdapter adapter, SocialActions actions, long primary, long secondary, String handle, Bundle extras, float width, float height, float iconSpacing, Color modifierColor, int changed, int changed1) {
        // Arity 4: item scope, index, composer and change flags.
        super(4);
        this.$items = items;
        this.$adapter = adapter;
        this.$actions = actions;
        this.$primary = primary;
        this.$secondary = secondary;
        this.$handle = handle;
        this.$extras = extras;
        this.$width = width;
        this.$height = height;
        this.$iconSpacing = iconSpacing;
        this.$modifierColor = modifierColor;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    public final void invoke(LazyItemScope $this$itemsIndexed, int index, Composer $composer, int $changed) {
        int $dirty = $changed;
        // Each argument owns three bits in the flags. When the caller left a slot at zero,
        // composer.changed decides it: 4 or 2 for the scope, 32 or 16 for the index.
        if ((($changed & 14) == 0)) {
            $dirty = $changed | ($composer.changed($this$itemsIndexed) ? 4 : 2);
        }
        if ((($changed & 112) == 0)) {
            $dirty |= $composer.changed(index) ? 32 : 16;
        }

        // The previous output is kept only when the scope and index flags match the pattern tested
        // here and the composer allows skipping.
        if ((($dirty & 731) == 146) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1091073711, $dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)");
            }

            // The index runs from 0 to items.size() - 1, as registered by IxroRiaLazyRowContent
            // over this same list.
            IxroRiaParcel.SocialItemParcel item = (IxroRiaParcel.SocialItemParcel) this.$items.get(index);
            // Only this lambda's scope and index slots (bits 1 to 6) are kept. Shifted left 3 and
            // masked with 0x380, the index slot lands at bits 7 to 9, the card's index slot.
            int scopeAndIndexFlags = $dirty & 0x7e;
            // Section slots move to card slots. For example, the section's width bits 13 to 15
            // shifted left 9 land at 22 to 24, the card's width slot, and the section's background
            // bits 28 to 30 shifted right 27 land at bits 1 to 3 of the card's second word.
            // $default 0 marks every card argument as supplied.
            this.$adapter.composeSocialItemCard(
                    item,
                    this.$actions,
                    index,
                    this.$primary,
                    this.$secondary,
                    this.$handle,
                    this.$extras,
                    this.$width,
                    this.$height,
                    this.$iconSpacing,
                    this.$modifierColor,
                    $composer,
                    0x200000 | this.$changed & 0x70 | scopeAndIndexFlags << 3 & 0x380 | this.$changed << 9 & 0x70000
                            | this.$changed << 9 & 0x1c00000 | this.$changed << 9 & 0xe000000
                            | this.$changed << 9 & 0x70000000,
                    this.$changed >> 27 & 0xe | this.$changed1 & 0x70,
                    0
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        this.invoke((LazyItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }
}
