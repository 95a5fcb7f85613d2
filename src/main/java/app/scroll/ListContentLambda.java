/*
 * Builds the LazyColumn content in two calls: one keyed header item composed by HeaderItemLambda,
 * then one unkeyed entry per list element composed by ItemContentLambda. Every constructor value
 * comes from ComposeWithList and is forwarded unchanged, so the header and the items share the
 * same list state, states and slots.
 */
package app.scroll;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the LazyColumn content: the header item followed by the list items.
 */
public final class ListContentLambda extends Lambda<Unit> implements Function1<LazyListScope, Unit> {
    public final LazyListState lazyListState;
    public final List list;
    public final Function4<Integer, Object, Composer, Integer, Unit> itemSlot;
    public final Function3<Integer, Composer, Integer, Unit> headerSlot;
    public final int changed;
    public final MutableState scrollOffsetState;
    public final MutableState headerHeightState;
    public final float scaleFactor;

    /**
     * Argument order differs from field order; scaleFactor is what HeaderItemLambda receives as
     * its scale.
     */
    public ListContentLambda(
        final List list,
        final LazyListState lazyListState,
        final float scaleFactor,
        final MutableState scrollOffsetState,
        final MutableState headerHeightState,
        final Function3<Integer, Composer, Integer, Unit> headerSlot,
        final int changed,
        final Function4<Integer, Object, Composer, Integer, Unit> itemSlot
    ) {
        super(1);
        this.list = list;
        this.lazyListState = lazyListState;
        this.scaleFactor = scaleFactor;
        this.scrollOffsetState = scrollOffsetState;
        this.headerHeightState = headerHeightState;
        this.headerSlot = headerSlot;
        this.changed = changed;
        this.itemSlot = itemSlot;
    }

    public final void buildLazyColumn(LazyListScope $this$LazyColumn) {
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        // The same string serves as the item key and as the value HeaderItemLambda searches for
        // among the visible items; changing only one of them breaks the header lookup.
        final String key = "header";
        // A null content type leaves the header item without one.
        $this$LazyColumn.item(
            key,
            null,
            (Function3) ComposableLambdaKt.composableLambdaInstance(
                -897925049,
                true,
                new HeaderItemLambda(
                    lazyListState,
                    scaleFactor,
                    scrollOffsetState,
                    key,
                    headerHeightState,
                    headerSlot,
                    changed
                )
            )
        );

        final List listRef = list;
        final Function4<Integer, Object, Composer, Integer, Unit> itemComposable = itemSlot;
        final int changedParam = changed;
        // The count is read from the list here. A null key makes the entries keyed by position,
        // and ItemKeyLambda supplies a null content type for each.
        $this$LazyColumn.items(
            listRef.size(),
            null,
            new ItemKeyLambda(listRef),
            (Function4) ComposableLambdaKt.composableLambdaInstance(
                -1091073711,
                true,
                new ItemContentLambda(listRef, itemComposable, changedParam)
            )
        );
    }

    @Override
    public Unit invoke(LazyListScope p1) {
        buildLazyColumn(p1);
        return Unit.INSTANCE;
    }
}
