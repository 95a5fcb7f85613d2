/*
 * Fills a section's horizontal row. Given the row's LazyListScope, it registers one entry per
 * social item with no key, uses LazyItemKeyProvider as the per-index content type, and composes
 * each entry with a LazyItemContent instance. Every section-level value captured here is handed
 * unchanged to LazyItemContent: both colors, the title string, extras, sizes, background and the
 * section's two change-flag words.
 */
package ixroria;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;

import actions.SocialActions;

import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.Color;

public final class IxroRiaLazyRowContent extends Lambda implements Function1 {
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

    public IxroRiaLazyRowContent(List items, IxroRiaSectionComposeAdapter adapter, SocialActions actions, long primary, long secondary, String handle, Bundle extras, float width, float height, float iconSpacing, Color modifierColor, int changed, int changed1) {
        // Arity 1: the only argument is the receiving LazyListScope.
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
    public Object invoke(Object scope) {
        // Generic Function1 entry point; LazyRow passes its LazyListScope here.
        this.invoke((LazyListScope) scope);
        return Unit.INSTANCE;
    }

    public final void invoke(LazyListScope $this$LazyRow) {
        Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
        List items = this.$items;
        // The entry count is read from the captured list at this call. LazyItemKeyProvider returns
        // null for every index, so all entries share one content type. The lambda key -1091073711
        // is the same value LazyItemContent reports when tracing.
        $this$LazyRow.items(items.size(), null, new LazyItemKeyProvider(items), (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new LazyItemContent(items, this.$adapter, this.$actions, this.$primary, this.$secondary, this.$handle, this.$extras, this.$width, this.$height, this.$iconSpacing, this.$modifierColor, this.$changed, this.$changed1)));
    }
}
