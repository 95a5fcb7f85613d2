package ixroria;

import I.b_2;

import Wa.u_2;

import Y.k_2;
import Y.n_2;

import actions.SocialActions;

import android.os.Bundle;

import java.util.List;

import jb.r_2;

import kb.t_2;

import r0.D_2;

import xyz.bellalor.maxwell.feature.social.items.domain.persistence.IxroRiaParcel;

/**
 * Item content for the lazy row. Each list element is cast to SocialItemParcel, so any other
 * element type throws ClassCastException.
 */
public final class LazyItemContent extends t_2 implements r_2 {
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
    public final D_2 $modifierColor;
    public final int $changed;
    public final int $changed1;

    public LazyItemContent(List items, IxroRiaSectionComposeAdapter adapter, SocialActions actions, long primary, long secondary, String handle, Bundle extras, float width, float height, float iconSpacing, D_2 modifierColor, int changed, int changed1) {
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

    public final void invoke(b_2 $this$itemsIndexed, int index, k_2 $composer, int $changed) {
        int $dirty = $changed;
        if ((($changed & 14) == 0)) {
            $dirty = $changed | ($composer.T($this$itemsIndexed) ? 4 : 2);
        }
        if ((($changed & 112) == 0)) {
            $dirty |= $composer.d(index) ? 32 : 16;
        }

        // 731 is 0x2db and 146 is 0x92: both the scope slot and the index slot must read 2 for the
        // item to be skipped.
        if ((($dirty & 731) == 146) && $composer.i()) {
            $composer.K();
        } else {
            if (n_2.G()) {
                n_2.S(-1091073711, $dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)");
            }

            IxroRiaParcel.SocialItemParcel item = (IxroRiaParcel.SocialItemParcel) this.$items.get(index);
            // Keeps the scope and index slots. Shifting by 3 moves the index slot into the card's
            // index slot, 0x380.
            int scopeAndIndexFlags = $dirty & 0x7e;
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
            if (n_2.G()) {
                n_2.R();
            }
        }
    }

    @Override
    public Object h(Object p1, Object p2, Object p3, Object p4) {
        this.invoke((b_2) p1, ((Number) p2).intValue(), (k_2) p3, ((Number) p4).intValue());
        return u_2.a;
    }
}
