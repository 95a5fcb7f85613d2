/*
 * Composes the header entry of the LazyColumn. It scans the list's visible items for the entry
 * whose key equals the stored header key, writes that entry's layout offset into the shared header
 * state, and passes the negated stored value times the scale to the graphics-layer modifier. A
 * remembered ScrollOffsetLambda is attached as the size-change callback, so the measured size
 * lands in a second shared state. The caller's header slot then runs inside BoxWithConstraints
 * through HeaderBoxContentLambda, which reads the same header state again.
 */
package app.scroll;

import androidx.compose.ui.layout.OnRemeasuredModifierKt;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import H.SizeKt;
import androidx.compose.ui.Modifier;
import r0.GraphicsLayerModifierKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Header item of the list; it follows the scroll of the header and reports its size.
 */
public final class HeaderItemLambda extends Lambda<Unit> implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public final Function3<Integer, Composer, Integer, Unit> headerSlot;
    /**
     * Receives the header item's layout offset, not a measured height, and is read back both for
     * the shift below and by HeaderBoxContentLambda.
     */
    public final MutableState hStLambdaStorage;
    public final int changedLambdaStorage;
    public final String headerKeyLambdaStorage;
    /**
     * Only handed to the size-change callback; this lambda never reads it.
     */
    public final MutableState offsetStLambdaStorage;
    public final LazyListState listStateLambdaStorage;
    /**
     * Multiplies the stored offset to get the shift; ListContentLambda passes ComposeWithList's
     * second float here, 0.8 by default.
     */
    public final float scaleLambdaStorage;

    /**
     * Parameter order differs from field order, and callers pass the arguments by position, so
     * swapping the two MutableState arguments compiles but mixes up the states.
     */
    public HeaderItemLambda(
        final LazyListState listState,
        final float scale,
        final MutableState offsetSt,
        final String key,
        final MutableState hSt,
        final Function3<Integer, Composer, Integer, Unit> headerSlot,
        final int changedParam
    ) {
        super(3);
        this.listStateLambdaStorage = listState;
        this.scaleLambdaStorage = scale;
        this.offsetStLambdaStorage = offsetSt;
        this.headerKeyLambdaStorage = key;
        this.hStLambdaStorage = hSt;
        this.headerSlot = headerSlot;
        this.changedLambdaStorage = changedParam;
    }

    public final void composeHeaderItem(
        final LazyItemScope $this$item,
        final Composer composer,
        final int it
    ) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");

        // The body is skipped only when the flags masked by 81 equal 16 and the composer allows
        // skipping.
        if ((it & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -897925049,
                    it,
                    -1,
                    "com.example.app.core.ui.scroll.ScrollWithHeaderComposedView.ComposeWithList.<anonymous>.<anonymous> (ScrollWithHeaderComposedView.kt:71)"
                );
            }

            // Find the visible item that carries the header key
            LazyListItemInfo headerInfo = null;
            // Only items in the last measured layout are scanned, so the cost is bounded by the
            // number of visible items.
            Iterator iterator = this.listStateLambdaStorage.getLayoutInfo().getVisibleItemsInfo().iterator();
            while (iterator.hasNext()) {
                Object itemInfo = iterator.next();
                // areEqual is null-safe; the match works because ListContentLambda registers the
                // header item under this same key string.
                if (Intrinsics.areEqual(((LazyListItemInfo) itemInfo).getKey(), this.headerKeyLambdaStorage)) {
                    headerInfo = (LazyListItemInfo) itemInfo;
                    break;
                }
            }

            // Once the header scrolls fully out of the visible items, nothing matches and the
            // state keeps its last written offset instead of resetting.
            if (headerInfo != null) {
                ScrollWithHeaderComposedView.updateHeaderHeight(this.hStLambdaStorage, headerInfo.getOffset());
            }

            // Move the header against its scrolled offset
            Modifier modifier = SizeKt.x(Modifier.Companion, null, false, 3, null);
            // Example: with a stored offset of -120 and a scale of 0.8, this argument is 96.0.
            Modifier graphicsModifier = GraphicsLayerModifierKt.c(
                modifier,
                0.0f, 0.0f, 0.0f, 0.0f,
                -(float) ScrollWithHeaderComposedView.readHeaderHeight(this.hStLambdaStorage) * this.scaleLambdaStorage,
                0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                0L, null, false, null,
                0L, 0L, 0, 131055, null
            );

            // Remember the size callback
            MutableState offsetStCurrent = this.offsetStLambdaStorage;
            // Keyed on the offset state. A new ScrollOffsetLambda is built on first composition or
            // when a different state instance arrives, so otherwise onSizeChanged keeps receiving
            // the same callback object across recompositions.
            composer.startReplaceableGroup(1157296644);
            boolean scrollStateChanged = composer.changed(offsetStCurrent);
            Object rememberedScrollUpdater = composer.rememberedValue();
            Object rememberedValue;
            if (scrollStateChanged || rememberedScrollUpdater == Composer.Companion.getEmpty()) {
                rememberedValue = new ScrollOffsetLambda(offsetStCurrent);
                composer.updateRememberedValue(rememberedValue);
            } else {
                rememberedValue = rememberedScrollUpdater;
            }
            composer.endReplaceableGroup();

            final Function1 scrollUpdater = (Function1) rememberedValue;
            final Modifier finalModifier = OnRemeasuredModifierKt.onSizeChanged(
                graphicsModifier,
                scrollUpdater
            );

            // The content lambda gets the header state itself rather than a copied value, so the
            // header slot sees the newest stored offset each time it runs.
            BoxWithConstraintsKt.BoxWithConstraints(
                finalModifier,
                null,
                false,
                (Function3) ComposableLambdaKt.composableLambda(
                    composer,
                    1969487773,
                    true,
                    new HeaderBoxContentLambda(this.headerSlot, this.changedLambdaStorage, this.hStLambdaStorage)
                ),
                composer,
                3072,
                6
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Unit invoke(final LazyItemScope $this$item, final Composer composer, final Integer changed) {
        composeHeaderItem($this$item, composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
