/*
 * Composes a LazyColumn whose first entry is a keyed header item, followed by a box that holds the
 * toolbar given at construction. ComposeWithList remembers two integer states and threads them
 * into the list: the header item stores its visible offset in one, and a size-change callback
 * stores a size-derived value in the other. After emitting the list, ComposeWithList reads both
 * states and passes them, one negated, with a pixel toolbar height to the toolbar's layout, so
 * writes from the list recompose the toolbar. ComposeWithSingleItem reuses this path with a
 * one-element list.
 */
package app.scroll;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import Y.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import Y.Updater;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;

import b1.Dp;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;

import app.ui2.ViewExtensionsKt;

/**
 * Composed view that lays a toolbar over a list whose first item is a header.
 */
public class ScrollWithHeaderComposedView {

	/**
	 * Receives both shared state values on every composition of ComposeWithList.
	 */
	public final ScrollComposedViewBase toolbarComposedView;
	/**
	 * Seed for both remembered states, so before any layout the toolbar gets 0 for both values.
	 */
	public static final int INITIAL_INDEX = 0;

	/**
	 * Constructor.
	 *
	 * @param toolbarComposedView toolbar drawn over the list
	 */
	public ScrollWithHeaderComposedView(final ScrollComposedViewBase toolbarComposedView) {
		// A null toolbar is rejected at construction, so ComposeWithList calls it without a check.
		Intrinsics.checkNotNullParameter(toolbarComposedView, "toolbarComposedView");
		this.toolbarComposedView = toolbarComposedView;
	}

	/**
	 * Adapts a header slot and a single body slot to ComposeWithList by passing a one-element list
	 * that holds Unit, so the body becomes the only item below the header.
	 */
	public final void ComposeWithSingleItem(
		Function3<Integer, Composer, Integer, Unit> headerSlot,
		Function2<Composer, Integer, Unit> bodySlot,
		Composer composer,
		int changed
	) {
		Intrinsics.checkNotNullParameter(headerSlot, "headerSlot");
		Intrinsics.checkNotNullParameter(bodySlot, "bodySlot");
		composer = composer.startRestartGroup(-394302896);
		int dirty;
		// Each block fills one parameter's flag bits only when the caller left them 0: 4 or 2 for
		// the header slot, 32 or 16 for the body slot, and 256 or 128 for this instance.
		if ((changed & 14) == 0) {
			dirty = (composer.changedInstance(headerSlot) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 112) == 0) {
			dirty |= composer.changedInstance(bodySlot) ? 32 : 16;
		}
		if ((changed & 896) == 0) {
			dirty |= composer.changed(this) ? 256 : 128;
		}
		// The call is skipped only when the flags masked by 731 equal 146 and the composer allows
		// skipping.
		if ((dirty & 731) == 146 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(
					-394302896,
					dirty,
					-1,
					"com.example.app.core.ui.scroll.ScrollWithHeaderComposedView.ComposeWithSingleItem (ScrollWithHeaderComposedView.kt:36)"
				);
			}
			// A defaults value of 24 sets both bit 8 and bit 16, so ComposeWithList replaces the
			// two 0.0f arguments with its own defaults.
			ComposeWithList(
				(Function3) ComposableLambdaKt.composableLambda(
					composer,
					-1509930988,
					true,
					new SingleItemLambda(headerSlot, dirty)
				),
				(Function4) ComposableLambdaKt.composableLambda(
					composer,
					1816730843,
					true,
					new SingleItemContentLambda(bodySlot, dirty)
				),
				CollectionsKt.listOf(Unit.INSTANCE),
				0.0f,
				0.0f,
				composer,
				dirty << 9 & 458752 | 438,
				24
			);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		// A non-null scope receives a lambda that re-runs this method with the same slots when the
		// scope is invalidated, passing changed | 1 through updateChangedFlags.
		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateScope(
				new Function2<Composer, Integer, Unit>() {
					@Override
					public Unit invoke(Composer composerArg, Integer changedArg) {
						ComposeWithSingleItem(
							headerSlot,
							bodySlot,
							composerArg,
							RecomposeScopeImplKt.updateChangedFlags(changed | 1)
						);
						return Unit.INSTANCE;
					}
				}
			);
		}
	}

	/**
	 * Draws a list whose first item is the header, with the toolbar laid over it.
	 *
	 * @param headerSlot content of the header item
	 * @param itemSlot   content of each list item
	 * @param list       items of the list
	 * @param composer   composer
	 */
	public final void ComposeWithList(
		Function3<Integer, Composer, Integer, Unit> headerSlot,
		Function4<Integer, Object, Composer, Integer, Unit> itemSlot,
		List list,
		float scaleFactor,
		float scaleFactor2,
		Composer composer,
		int changed,
		int defaults
	) {
		// Null slots or a null list are rejected before any group is opened.
		Intrinsics.checkNotNullParameter(headerSlot, "headerSlot");
		Intrinsics.checkNotNullParameter(itemSlot, "itemSlot");
		Intrinsics.checkNotNullParameter(list, "list");
		composer = composer.startRestartGroup(-208579405);
		// Bit 8 of defaults selects the default toolbar height and bit 16 selects the default
		// scale of 0.8; when a bit is clear, the explicit value passes through.
		if ((defaults & 8) != 0) {
			scaleFactor = Dp.m(98);
		}
		if ((defaults & 16) != 0) {
			scaleFactor2 = 0.8f;
		}
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(
				-208579405,
				changed,
				-1,
				"com.example.app.core.ui.scroll.ScrollWithHeaderComposedView.ComposeWithList (ScrollWithHeaderComposedView.kt:60)"
			);
		}
		// This method has no skip check, so every call re-emits the list and the toolbar. The list
		// state is remembered and starts at index 0 with offset 0.
		LazyListState lazyListState = LazyListStateKt.rememberLazyListState(
			0,
			0,
			composer,
			0,
			3
		);
		// The state is created only when the slot is empty, so recompositions get the same
		// instance and keep the values the list wrote. This first state becomes the size-callback
		// state, and the second one below becomes the header-offset state.
		composer.startReplaceableGroup(-492369756);
		Object rememberedValue = composer.rememberedValue();
		if (rememberedValue == Composer.Companion.getEmpty()) {
			rememberedValue = SnapshotStateKt.mutableStateOf(INITIAL_INDEX, SnapshotStateKt.structuralEqualityPolicy());
			composer.updateRememberedValue(rememberedValue);
		}
		composer.endReplaceableGroup();
		MutableState mutableState = (MutableState) rememberedValue;
		composer.startReplaceableGroup(-492369756);
		Object rememberedValue2 = composer.rememberedValue();
		if (rememberedValue2 == Composer.Companion.getEmpty()) {
			rememberedValue2 = SnapshotStateKt.mutableStateOf(INITIAL_INDEX, SnapshotStateKt.structuralEqualityPolicy());
			composer.updateRememberedValue(rememberedValue2);
		}
		composer.endReplaceableGroup();
		MutableState mutableState2 = (MutableState) rememberedValue2;
		Modifier.Companion companion = Modifier.Companion;
		// The content lambda is rebuilt on each call and carries scaleFactor2 as the header scale
		// along with both states.
		LazyDslKt.LazyColumn(
			companion,
			lazyListState,
			null,
			false,
			null,
			null,
			null,
			false,
			new ListContentLambda(list, lazyListState, scaleFactor2, mutableState, mutableState2, headerSlot, changed, itemSlot),
			composer,
			6,
			252
		);
		// Outer box that fills the list area
		composer.startReplaceableGroup(733328855);
		Alignment.Companion companion2 = Alignment.Companion;
		MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(
			companion2.getTopStart(),
			false,
			composer,
			0
		);
		composer.startReplaceableGroup(-1323940314);
		int current = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
		CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
		ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
		Function0<ComposeUiNode> constructor = companion3.getConstructor();
		Function3 materializerOf = LayoutKt.materializerOf(companion);
		// With no applier, invalidApplier is called, which throws before any node is touched.
		if (composer.getApplier() == null) {
			ComposablesKt.invalidApplier();
		}
		composer.startReusableNode();
		// A node is created on first insertion; on recomposition the existing node is reused.
		if (composer.getInserting()) {
			composer.createNode(constructor);
		} else {
			composer.useNode();
		}
		Composer composerImpl = Updater.a(composer);
		Updater.b(composerImpl, measurePolicy, companion3.getSetMeasurePolicy());
		Updater.b(composerImpl, currentCompositionLocalMap, companion3.getSetResolvedCompositionLocals());
		Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion3.getSetCompositeKeyHash();
		// The key hash is written to the node only on insertion or when it differs from the
		// remembered copy, which avoids redundant node updates.
		if (composerImpl.getInserting()
			|| !Intrinsics.areEqual(composerImpl.rememberedValue(), current)
		) {
			composerImpl.updateRememberedValue(current);
			composerImpl.apply(current, setCompositeKeyHash);
		}
		materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
		composer.startReplaceableGroup(2058660585);
		// Inner aligned box that holds the toolbar
		Modifier alignedModifier = BoxScopeInstance.INSTANCE.align(companion, companion2.getTopCenter());
		// The inner box repeats the same node sequence, nested inside the outer box, with the
		// top-center aligned modifier.
		composer.startReplaceableGroup(733328855);
		MeasurePolicy measurePolicy2 = BoxKt.rememberBoxMeasurePolicy(
			companion2.getTopStart(),
			false,
			composer,
			0
		);
		composer.startReplaceableGroup(-1323940314);
		int current2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
		CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
		Function0<ComposeUiNode> constructor2 = companion3.getConstructor();
		Function3 materializerOf2 = LayoutKt.materializerOf(alignedModifier);
		if (composer.getApplier() == null) {
			ComposablesKt.invalidApplier();
		}
		composer.startReusableNode();
		if (composer.getInserting()) {
			composer.createNode(constructor2);
		} else {
			composer.useNode();
		}
		Composer composerImpl2 = Updater.a(composer);
		Updater.b(composerImpl2, measurePolicy2, companion3.getSetMeasurePolicy());
		Updater.b(composerImpl2, currentCompositionLocalMap2, companion3.getSetResolvedCompositionLocals());
		Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = companion3.getSetCompositeKeyHash();
		if (composerImpl2.getInserting()
			|| !Intrinsics.areEqual(composerImpl2.rememberedValue(), current2)
		) {
			composerImpl2.updateRememberedValue(current2);
			composerImpl2.apply(current2, setCompositeKeyHash2);
		}
		materializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
		composer.startReplaceableGroup(2058660585);
		ScrollComposedViewBase toolbar = this.toolbarComposedView;
		// Reading both states here subscribes this composition to them. The header offset is
		// negated, so a stored -120 reaches the toolbar as 120.
		int headerOffset = -getHeaderHeight(mutableState2);
		int headerHeight = getScrollOffset(mutableState);
		// The toolbar height comes from scaleFactor, not scaleFactor2, converted by dpToPx.
		int toolbarHeight = ViewExtensionsKt.dpToPx(scaleFactor);
		toolbar.layout(headerOffset, toolbarHeight, headerHeight, composer, 0);
		// These closes mirror the starts in reverse order: the inner group, the inner node and its
		// two enclosing groups, then the same for the outer box. Removing or reordering any one of
		// them unbalances the composer's groups.
		composer.endReplaceableGroup();
		composer.endNode();
		composer.endReplaceableGroup();
		composer.endReplaceableGroup();
		composer.endReplaceableGroup();
		composer.endNode();
		composer.endReplaceableGroup();
		composer.endReplaceableGroup();
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			// The captured floats already have their defaults applied, but the original defaults
			// mask is passed along, so a restart applies the defaults again.
			final float toolbarHeightArg = scaleFactor;
			final float scaleArg = scaleFactor2;
			endRestartGroup.updateScope(
				new Function2<Composer, Integer, Unit>() {
					@Override
					public Unit invoke(Composer composerArg, Integer changedArg) {
						ComposeWithList(
							headerSlot,
							itemSlot,
							list,
							toolbarHeightArg,
							scaleArg,
							composerArg,
							RecomposeScopeImplKt.updateChangedFlags(changed | 1),
							defaults
						);
						return Unit.INSTANCE;
					}
				}
			);
		}
	}

	/**
	 * Returns current value inside state.
	 * @param state - The target state object
	 * @return current value inside state.
	 */
	public static final int getScrollOffset(final MutableState state) {
		// The value is cast through Number, so the stored value must be numeric; both states hold
		// Integer.
		return ((Number) state.getValue()).intValue();
	}

	/**
	 * Sets value inside state.
	 * @param state - The target state object
	 * @param value - New value for state.
	 */
	public static final void setScrollOffset(final MutableState state, final int value) {
		state.setValue(Integer.valueOf(value));
	}

	/**
	 * Returns current value inside state.
	 * @param state - The target state object
	 * @return current value inside state.
	 */
	public static final int getHeaderHeight(final MutableState state) {
		return ((Number) state.getValue()).intValue();
	}

	/**
	 * Sets value inside state.
	 * @param state - The target state object
	 * @param value - New value for state.
	 */
	public static final void setHeaderHeight(final MutableState state, final int value) {
		state.setValue(Integer.valueOf(value));
	}

	/**
	 * Wrapper for setting scroll offset.
	 */
	public static final void updateScrollOffset(final MutableState state, final int value) {
		// Called by ScrollOffsetLambda with the size-derived value.
		setScrollOffset(state, value);
	}

	/**
	 * Wrapper for getting header height.
	 */
	public static final int readHeaderHeight(final MutableState state) {
		// Read by HeaderItemLambda and HeaderBoxContentLambda.
		return getHeaderHeight(state);
	}

	/**
	 * Wrapper for setting header height.
	 */
	public static final void updateHeaderHeight(final MutableState state, final int value) {
		// Called by HeaderItemLambda with the header item's layout offset.
		setHeaderHeight(state, value);
	}
}
