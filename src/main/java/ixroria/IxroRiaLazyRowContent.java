package ixroria;

import I.w_2;

import Wa.u_2;

import actions.SocialActions;

import android.os.Bundle;

import g0.c_2;

import java.util.List;

import jb.l_2;

import kb.r_2;
import kb.t_2;

import r0.D_2;

/**
 * Fills the lazy row with one entry per item, passing every captured section value through to each
 * card.
 */
public final class IxroRiaLazyRowContent extends t_2 implements l_2 {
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

    public IxroRiaLazyRowContent(List items, IxroRiaSectionComposeAdapter adapter, SocialActions actions, long primary, long secondary, String handle, Bundle extras, float width, float height, float iconSpacing, D_2 modifierColor, int changed, int changed1) {
        super(1);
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

    @Override
    public Object a(Object scope) {
        this.invoke((w_2) scope);
        return u_2.a;
    }

    public final void invoke(w_2 $this$LazyRow) {
        r_2.g($this$LazyRow, "$this$LazyRow");
        List items = this.$items;
        // The count is taken now, while entries read the list by index later, so a list that
        // shrinks in the meantime throws. The group key matches the one LazyItemContent reports.
        $this$LazyRow.g(items.size(), null, new LazyItemKeyProvider(items), c_2.c(-1091073711, true, new LazyItemContent(items, this.$adapter, this.$actions, this.$primary, this.$secondary, this.$handle, this.$extras, this.$width, this.$height, this.$iconSpacing, this.$modifierColor, this.$changed, this.$changed1)));
    }
}
