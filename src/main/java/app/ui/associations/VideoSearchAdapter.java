/*
 * Builds Compose UI that hosts Android search views inside a padded surface with a background
 * colour, then routes the view callbacks back to listeners. composeSearchView wraps
 * buildSearchView in a factory lambda and passes it, with the stored top and bottom values, to
 * compose. composeFakeSearchView lays out the same way inline but hosts the view from
 * createFakeSearchView. Keyword changes and cancel clicks go to a SearchListener, and voice events
 * go to an ItemActionListener. Each composable method builds a dirty mask of changed arguments,
 * may skip its body, and registers a restart lambda that calls it again with the same arguments.
 */
package app.ui.associations;

import videos.ItemActionListener;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import D.BackgroundKt;
import H.PaddingKt;
import H.SizeKt;
import S.SurfaceKt;
import Y.SkippableUpdater;
import Y.Updater;
import b1.Dp;

import resources.CarouselColors;
import resources.CarouselStrings;

import com.lormeria.faraday.view.search.BaseSearchView;
import com.lormeria.faraday.view.search.FaradaySearchView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the vertical spacing for the search bar and builds both the Compose layout and the hosted
 * views, so one instance can serve both search variants.
 */
public final class VideoSearchAdapter {
	/**
	 * Read by composeFakeSearchView and composeSearchView and passed through Dp.m as the top value
	 * of the outer modifier chain; bottom is used the same way as the bottom value.
	 */
	public final int top;
	public final int bottom;

	public VideoSearchAdapter(int top, int bottom) {
		super();
		this.top = top;
		this.bottom = bottom;
	}

	/**
	 * Default-argument constructor: each set mask bit replaces its argument with 0, bit 1 for top
	 * and bit 2 for bottom. For example, mask 3 with (8, 12) yields top 0 and bottom 0, and mask 2
	 * with (8, 12) yields top 8 and bottom 0.
	 */
	public VideoSearchAdapter(int top, int bottom, int mask, DefaultConstructorMarker defaultConstructorMarker) {
		this((mask & 1) != 0 ? 0 : top, (mask & 2) != 0 ? 0 : bottom);
	}

	/**
	 * Static forwarders such as this one let the nested lambda classes call instance methods with
	 * an explicit receiver. Each passes its arguments through unchanged.
	 */
	public static final void composeStatic(VideoSearchAdapter videoSearchAdapter, Function1 factory, int paddingTop, int paddingBottom, Composer composer, int changed) {
		videoSearchAdapter.compose(factory, paddingTop, paddingBottom, composer, changed);
	}

	public static final BaseSearchView createFakeSearchViewStatic(VideoSearchAdapter videoSearchAdapter, Context context, ItemActionListener itemActionListener) {
		return videoSearchAdapter.createFakeSearchView(context, itemActionListener);
	}

	public static final FaradaySearchView createSearchViewStatic(VideoSearchAdapter videoSearchAdapter, Context context, SearchListener searchListener, Function1<? super FaradaySearchView, Unit> searchViewConfiguration) {
		return videoSearchAdapter.buildSearchView(context, searchListener, searchViewConfiguration);
	}

	/**
	 * Keyword callback installed by buildSearchView: it reads the current keyword from the view on
	 * every notification and hands it to the listener, so the listener always gets the view's
	 * latest text.
	 */
	public static final void onKeywordChanged(SearchListener searchListener, FaradaySearchView faradaySearchView) {
		Intrinsics.checkNotNullParameter(searchListener, "$listener");
		Intrinsics.checkNotNullParameter(faradaySearchView, "$it");
		searchListener.onQueryChanged(faradaySearchView.getKeyword());
	}

	/**
	 * Cancel callback installed by buildSearchView; the clicked view is ignored and only onCancel
	 * is raised.
	 */
	public static final void onCancelClicked(SearchListener searchListener, View view) {
		Intrinsics.checkNotNullParameter(searchListener, "$listener");
		searchListener.onCancel();
	}

	/**
	 * Lays out a Box whose modifier chain combines the background colour, a fixed spacing of 16
	 * and the given paddingTop and paddingBottom. Inside it, a Surface composes SearchContent,
	 * which hosts the view that factory creates. paddingTop and paddingBottom are passed in rather
	 * than read from the fields, so callers choose the spacing.
	 */
	public final void compose(final Function1 factory, final int paddingTop, final int paddingBottom, Composer composer, final int changed) {
		int dirty;
		Composer composer2;
		// The restart group opened here must be closed by endRestartGroup below on both the run
		// and skip paths, or the composer's group nesting breaks.
		Composer composerStartRestartGroup = composer.startRestartGroup(757840573);
		// Each 3-bit slot of changed covers one argument: factory in bits 1-3, paddingTop in 4-6,
		// paddingBottom in 7-9. If the caller left a slot at 0, the composer is asked, and
		// 4/32/256 records "changed" while 2/16/128 records "same".
		if ((changed & 14) == 0) {
			dirty = (composerStartRestartGroup.changedInstance(factory) ? 4 : 2) | changed;
		}
		else {
			dirty = changed;
		}
		if ((changed & 112) == 0) {
			dirty |= composerStartRestartGroup.changed(paddingTop) ? 32 : 16;
		}
		if ((changed & 896) == 0) {
			dirty |= composerStartRestartGroup.changed(paddingBottom) ? 256 : 128;
		}
		// Skips only when the caller did not force a run (bit 0 clear), all three slots report
		// same, and the composer allows skipping. For example, with changed 0 and nothing new,
		// dirty is 2|16|128 = 146, so it skips; if only paddingTop differs, dirty is 2|32|128 =
		// 162 and the body runs.
		if ((dirty & 731) != 146 || !composerStartRestartGroup.getSkipping()) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(757840573, dirty, -1, "xyz.bellalor.maxwell.feature.video.unstructured.ui.home.compose.VideoSearchAdapter.Compose (VideoSearchAdapter.kt:86)");
			}
			Modifier.Companion modifierCompanion = Modifier.Companion;
			Modifier modifier = BackgroundKt.d(modifierCompanion, ColorResources_androidKt.colorResource(CarouselColors.background, composerStartRestartGroup, 0), null, 2, null);
			float spacing = 16;
			// The fixed 16 and both padding arguments are passed through Dp.m into the chain; the
			// trailing 5 and 2 are default masks for the values left at 0.
			Modifier modifierPadding = PaddingKt.m(PaddingKt.k(modifier, Dp.m(spacing), 0.0f, 2, null), 0.0f, Dp.m(paddingTop), 0.0f, Dp.m(paddingBottom), 5, null);
			composerStartRestartGroup.startReplaceableGroup(733328855);
			Alignment.Companion companion = Alignment.Companion;
			MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(companion.getTopStart(), false, composerStartRestartGroup, 0);
			composerStartRestartGroup.startReplaceableGroup(-1323940314);
			int iCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
			CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
			ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
			Function0 constructor = companion2.getConstructor();
			Function3 materializerOf = LayoutKt.modifierMaterializerOf(modifierPadding);
			// The node below is a ComposeUiNode, so the composer must carry a real Applier;
			// otherwise invalidApplier stops composition before any node is touched.
			if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
				ComposablesKt.invalidApplier();
			}
			composerStartRestartGroup.startReusableNode();
			// On first composition (inserting) a new layout node is created from the constructor
			// function; on recomposition the existing node in this slot is reused instead.
			if (composerStartRestartGroup.getInserting()) {
				composerStartRestartGroup.createNode(constructor);
			}
			else {
				composerStartRestartGroup.useNode();
			}
			Composer updaterComposer = Updater.a(composerStartRestartGroup);
			Updater.b(updaterComposer, measurePolicyRememberBoxMeasurePolicy, companion2.getSetMeasurePolicy());
			Updater.b(updaterComposer, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
			Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
			// The composite key hash is written to the node only when the node is new or the
			// remembered hash differs, which avoids reapplying an unchanged value on every
			// recomposition.
			if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(iCompositeKeyHash))) {
				updaterComposer.updateRememberedValue(Integer.valueOf(iCompositeKeyHash));
				updaterComposer.apply(Integer.valueOf(iCompositeKeyHash), setCompositeKeyHash);
			}
			// The padded modifier chain is materialized onto the node after the measure policy and
			// locals are set.
			materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
			composerStartRestartGroup.startReplaceableGroup(2058660585);
			BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
			Modifier fillWidth = SizeKt.h(modifierCompanion, 0.0f, 1, null);
			float noSpacing = 0;
			Modifier modifierPadding2 = PaddingKt.m(fillWidth, 0.0f, 0.0f, 0.0f, Dp.m(noSpacing), 7, null);
			float elevation = Dp.m(noSpacing);
			// The Surface gets a full-width modifier, a shape built from the same spacing of 16
			// and an elevation of 0. Its content lambda uses key -1415543948, the same key
			// SearchContent traces with, and passes on the dirty mask.
			SurfaceKt.a(modifierPadding2, O.RoundedCornerShapeKt.d(Dp.m(spacing)), 0L, 0L, null, elevation, ComposableLambdaKt.composableLambda(composerStartRestartGroup, -1415543948, true, new SearchContent(factory, dirty)), composerStartRestartGroup, 1769478, 28);
			// Groups close in reverse order of opening: the content group, then the node, then the
			// two replaceable groups opened before the node.
			composerStartRestartGroup.endReplaceableGroup();
			composerStartRestartGroup.endNode();
			composerStartRestartGroup.endReplaceableGroup();
			composerStartRestartGroup.endReplaceableGroup();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
			composer2 = composerStartRestartGroup;
		}
		else {
			composer2 = composerStartRestartGroup;
			composerStartRestartGroup.skipToGroupEnd();
		}
		// The composer returns null when no restart scope is needed. Otherwise a lambda is
		// registered that reruns this method with the captured arguments.
		ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
		if (endRestartGroup != null) {
			final class RestartCompose extends Lambda implements Function2 {
				public RestartCompose() {
					super(2);
				}

				public final void restart(Composer nextComposer, int flags) {
					// OR-ing bit 0 into changed forces the rerun: the bit stays in dirty, so
					// (dirty & 731) can never equal 146 and the body always runs.
					VideoSearchAdapter.composeStatic(VideoSearchAdapter.this, factory, paddingTop, paddingBottom, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
				}

				@Override
				public Object invoke(Object p1, Object p2) {
					restart((Composer) p1, ((Number) p2).intValue());
					return Unit.INSTANCE;
				}
			}
			endRestartGroup.updateScope(new RestartCompose());
		}
	}

	/**
	 * Same layout as compose, but the padding comes from the top and bottom fields, and the
	 * content hosts a view built by createFakeSearchView with listener. Slot 1 tracks listener and
	 * slot 2 tracks this receiver.
	 */
	public final void composeFakeSearchView(final ItemActionListener listener, Composer composer, final int changed) {
		int dirty;
		Composer composer2;
		Composer composerStartRestartGroup = composer.startRestartGroup(588338511);
		if ((changed & 14) == 0) {
			dirty = (composerStartRestartGroup.changed(listener) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 112) == 0) {
			dirty |= composerStartRestartGroup.changed(this) ? 32 : 16;
		}
		// Two-slot skip test: 91 masks bit 0 and both slots, and 18 is 2|16, meaning listener and
		// receiver both unchanged with no forced run.
		if ((dirty & 91) != 18 || !composerStartRestartGroup.getSkipping()) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(588338511, dirty, -1, "xyz.bellalor.maxwell.feature.video.unstructured.ui.home.compose.VideoSearchAdapter.ComposeFakeSearchView (VideoSearchAdapter.kt:30)");
			}
			Modifier.Companion modifierCompanion = Modifier.Companion;
			Modifier modifier = BackgroundKt.d(modifierCompanion, ColorResources_androidKt.colorResource(CarouselColors.background, composerStartRestartGroup, 0), null, 2, null);
			float spacing = 16;
			// Uses the instance fields, so changing spacing here means changing top or bottom.
			// Receiver changes are tracked through slot 2 of dirty.
			Modifier modifierPadding = PaddingKt.m(PaddingKt.k(modifier, Dp.m(spacing), 0.0f, 2, null), 0.0f, Dp.m(this.top), 0.0f, Dp.m(this.bottom), 5, null);
			composerStartRestartGroup.startReplaceableGroup(733328855);
			Alignment.Companion companion = Alignment.Companion;
			MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(companion.getTopStart(), false, composerStartRestartGroup, 0);
			composerStartRestartGroup.startReplaceableGroup(-1323940314);
			int iCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
			CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
			ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
			Function0 constructor = companion2.getConstructor();
			Function3 materializerOf = LayoutKt.modifierMaterializerOf(modifierPadding);
			if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
				ComposablesKt.invalidApplier();
			}
			composerStartRestartGroup.startReusableNode();
			if (composerStartRestartGroup.getInserting()) {
				composerStartRestartGroup.createNode(constructor);
			} else {
				composerStartRestartGroup.useNode();
			}
			Composer updaterComposer = Updater.a(composerStartRestartGroup);
			Updater.b(updaterComposer, measurePolicyRememberBoxMeasurePolicy, companion2.getSetMeasurePolicy());
			Updater.b(updaterComposer, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
			Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
			if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(iCompositeKeyHash))) {
				updaterComposer.updateRememberedValue(Integer.valueOf(iCompositeKeyHash));
				updaterComposer.apply(Integer.valueOf(iCompositeKeyHash), setCompositeKeyHash);
			}
			materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
			composerStartRestartGroup.startReplaceableGroup(2058660585);
			BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
			Modifier fillWidth = SizeKt.h(modifierCompanion, 0.0f, 1, null);
			float noSpacing = 0;
			Modifier modifierPadding2 = PaddingKt.m(fillWidth, 0.0f, 0.0f, 0.0f, Dp.m(noSpacing), 7, null);
			float elevation = Dp.m(noSpacing);
			// Content lambda declared inline so it can capture listener and the enclosing adapter.
			// It is wrapped with key 1477325176, which matches its own trace key.
			final class FakeSearchContent extends Lambda implements Function2 {
				public FakeSearchContent() {
					super(2);
				}

				public final void fakeSearchContent(Composer contentComposer, int contentChanged) {
					// 11 masks bit 0 and the first slot bits; a value of 2 means not forced and
					// the composer reports the lambda's input unchanged, so the content can be
					// skipped.
					if ((contentChanged & 11) == 2 && contentComposer.getSkipping()) {
						contentComposer.skipToGroupEnd();
						return;
					}
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(1477325176, contentChanged, -1, "xyz.bellalor.maxwell.feature.video.unstructured.ui.home.compose.VideoSearchAdapter.ComposeFakeSearchView.<anonymous>.<anonymous> (VideoSearchAdapter.kt:50)");
					}
					// The factory is built afresh each time this content runs; AndroidView's 48
					// flag and default mask 4 are passed alongside Modifier.Companion.
					AndroidView_androidKt.AndroidView(new FakeSearchViewFactory(VideoSearchAdapter.this, listener), Modifier.Companion, null, contentComposer, 48, 4);
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
				}

				@Override
				public Object invoke(Object p1, Object p2) {
					fakeSearchContent((Composer) p1, ((Number) p2).intValue());
					return Unit.INSTANCE;
				}
			}
			SurfaceKt.a(modifierPadding2, O.RoundedCornerShapeKt.d(Dp.m(spacing)), 0L, 0L, null, elevation, ComposableLambdaKt.composableLambda(composerStartRestartGroup, 1477325176, true, new FakeSearchContent()), composerStartRestartGroup, 1769478, 28);
			composerStartRestartGroup.endReplaceableGroup();
			composerStartRestartGroup.endNode();
			composerStartRestartGroup.endReplaceableGroup();
			composerStartRestartGroup.endReplaceableGroup();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
			composer2 = composerStartRestartGroup;
		} else {
			composer2 = composerStartRestartGroup;
			composerStartRestartGroup.skipToGroupEnd();
		}
		ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
		if (endRestartGroup != null) {
			final class RestartFakeSearchView extends Lambda implements Function2 {
				public RestartFakeSearchView() {
					super(2);
				}

				public final void restart(Composer nextComposer, int flags) {
					// Reruns with the same listener and receiver, with bit 0 forced on as in
					// compose.
					VideoSearchAdapter.this.composeFakeSearchView(listener, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
				}

				@Override
				public Object invoke(Object p1, Object p2) {
					restart((Composer) p1, ((Number) p2).intValue());
					return Unit.INSTANCE;
				}
			}
			endRestartGroup.updateScope(new RestartFakeSearchView());
		}
	}

	/**
	 * Both arguments are checked for null before composition starts. Slots cover searchListener
	 * (bits 1-3), searchViewConfiguration (4-6) and this receiver (7-9), and the actual layout is
	 * delegated to compose.
	 */
	public final void composeSearchView(final SearchListener searchListener, final Function1<? super FaradaySearchView, Unit> searchViewConfiguration, Composer composer, final int changed) {
		int dirty;
		Intrinsics.checkNotNullParameter(searchListener, "searchListener");
		Intrinsics.checkNotNullParameter(searchViewConfiguration, "searchViewConfiguration");
		Composer composerStartRestartGroup = composer.startRestartGroup(-1263310760);
		if ((changed & 14) == 0) {
			dirty = (composerStartRestartGroup.changed(searchListener) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 112) == 0) {
			dirty |= composerStartRestartGroup.changedInstance(searchViewConfiguration) ? 32 : 16;
		}
		if ((changed & 896) == 0) {
			dirty |= composerStartRestartGroup.changed(this) ? 256 : 128;
		}
		if ((dirty & 731) != 146 || !composerStartRestartGroup.getSkipping()) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-1263310760, dirty, -1, "xyz.bellalor.maxwell.feature.video.unstructured.ui.home.compose.VideoSearchAdapter.ComposeSearchView (VideoSearchAdapter.kt:67)");
			}
			// Factory handed to compose; each call builds a new FaradaySearchView through
			// buildSearchView, using the listener and configuration captured from this call.
			final class SearchViewProvider extends Lambda implements Function1 {
				public SearchViewProvider() {
					super(1);
				}

				@Override
				public Object invoke(Object p1) {
					return provideSearchView((Context) p1);
				}

				public final FaradaySearchView provideSearchView(Context context) {
					Intrinsics.checkNotNullParameter(context, "context");
					return VideoSearchAdapter.createSearchViewStatic(VideoSearchAdapter.this, context, searchListener, searchViewConfiguration);
				}
			}
			// Only the receiver slot of dirty is kept, shifted three bits to bits 10-12 (mask
			// 7168), so compose's three argument slots arrive as 0 and compose asks the composer
			// itself. For example, a changed receiver gives dirty bit 256, and 256<<3 = 2048
			// survives the mask, while the listener's 4<<3 = 32 is dropped.
			compose(new SearchViewProvider(), this.top, this.bottom, composerStartRestartGroup, (dirty << 3) & 7168);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		else {
			composerStartRestartGroup.skipToGroupEnd();
		}
		ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
		if (endRestartGroup != null) {
			final class RestartSearchView extends Lambda implements Function2 {
				public RestartSearchView() {
					super(2);
				}

				public final void restart(Composer nextComposer, int flags) {
					VideoSearchAdapter.this.composeSearchView(searchListener, searchViewConfiguration, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
				}

				@Override
				public Object invoke(Object p1, Object p2) {
					restart((Composer) p1, ((Number) p2).intValue());
					return Unit.INSTANCE;
				}
			}
			endRestartGroup.updateScope(new RestartSearchView());
		}
	}

	/**
	 * Builds a BaseSearchView with the search hint string and voice input enabled. Voice events
	 * are reported through VoiceSearchHandler to itemActionListener, which may be null.
	 */
	public final BaseSearchView createFakeSearchView(Context context, ItemActionListener itemActionListener) {
		BaseSearchView baseSearchView = new BaseSearchView(context);
		baseSearchView.setHint(CarouselStrings.searchHint);
		baseSearchView.enableVoice(true, new VoiceSearchHandler(itemActionListener));
		return baseSearchView;
	}

	/**
	 * Creates the view, wires keyword and cancel callbacks to searchListener, and only then runs
	 * searchViewConfiguration. The configuration therefore sees a view with both callbacks already
	 * installed.
	 */
	public final FaradaySearchView buildSearchView(Context context, final SearchListener searchListener, Function1<? super FaradaySearchView, Unit> searchViewConfiguration) {
		final FaradaySearchView faradaySearchView = new FaradaySearchView(context);
		// The lambda captures the view itself, so each keyword notification reads the keyword from
		// this same instance.
		FaradaySearchView.Companion.setSearchListener(faradaySearchView, () -> onKeywordChanged(searchListener, faradaySearchView));
		faradaySearchView.setClickCancel(view -> onCancelClicked(searchListener, view));
		searchViewConfiguration.invoke(faradaySearchView);
		return faradaySearchView;
	}

	/**
	 * Receiver for the real search view's events: onQueryChanged gets the view's keyword after
	 * each keyword callback, and onCancel gets each cancel click.
	 */
	public interface SearchListener {
		void onCancel();

		void onQueryChanged(CharSequence newKeyword);
	}

	/**
	 * Function1 over BaseSearchView.SearchEvent that turns each event into a voice-search flag on
	 * the stored listener.
	 */
	public static final class VoiceSearchHandler extends Lambda implements Function1 {
		public final ItemActionListener itemActionListener;

		public VoiceSearchHandler(ItemActionListener itemActionListener) {
			super(1);
			this.itemActionListener = itemActionListener;
		}

		public final void voiceSearchHandler(BaseSearchView.SearchEvent searchEvent) {
			Intrinsics.checkNotNullParameter(searchEvent, "searchEvent");
			// Any event other than VOICE_SEARCH sets the flag to false, so each event overwrites
			// the previous state rather than toggling it.
			boolean isVoiceSearch = searchEvent == BaseSearchView.SearchEvent.VOICE_SEARCH;
			ItemActionListener itemActionListener = this.itemActionListener;
			// A null listener is allowed; the event is then dropped without error.
			if (itemActionListener != null) {
				itemActionListener.setVoiceSearch(isVoiceSearch);
			}
		}

		@Override
		public Object invoke(Object p1) {
			voiceSearchHandler((BaseSearchView.SearchEvent) p1);
			return Unit.INSTANCE;
		}
	}

	/**
	 * Surface content for compose: it hosts an AndroidView whose factory wraps the caller's
	 * factory.
	 */
	public static final class SearchContent extends Lambda implements Function2 {
		public final Function1 factory;
		public final int dirty;

		public SearchContent(Function1 factory, int dirty) {
			super(2);
			this.factory = factory;
			this.dirty = dirty;
		}

		/**
		 * 11 masks bit 0 and the first slot; a value of 2 with a skipping composer means nothing
		 * to redraw.
		 */
		public final void searchContent(Composer composer, int changed) {
			if ((changed & 11) == 2 && composer.getSkipping()) {
				composer.skipToGroupEnd();
				return;
			}
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-1415543948, changed, -1, "xyz.bellalor.maxwell.feature.video.unstructured.ui.home.compose.VideoSearchAdapter.Compose.<anonymous>.<anonymous> (VideoSearchAdapter.kt:100)");
			}
			Function1 function = this.factory;
			composer.startReplaceableGroup(1157296644);
			boolean factoryChanged = composer.changed(function);
			Object objRememberedValue = composer.rememberedValue();
			// The wrapper is remembered per factory: a new SearchViewFactory is stored only when
			// factory changed or the slot is still empty on first composition, so an unchanged
			// factory reuses the same wrapper instance.
			if (factoryChanged || objRememberedValue == Composer.Companion.getEmpty()) {
				objRememberedValue = new SearchViewFactory(function);
				composer.updateRememberedValue(objRememberedValue);
			}
			composer.endReplaceableGroup();
			// Passes null modifier and update with default mask 6, so only the remembered factory
			// is supplied.
			AndroidView_androidKt.AndroidView((Function1) objRememberedValue, null, null, composer, 0, 6);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}

		@Override
		public Object invoke(Object p1, Object p2) {
			searchContent((Composer) p1, ((Number) p2).intValue());
			return Unit.INSTANCE;
		}
	}

	/**
	 * Adapts an untyped Context-to-view function into the AndroidView factory shape, checking that
	 * the context is non-null before delegating.
	 */
	public static final class SearchViewFactory extends Lambda implements Function1 {
		public final Function1 factory;

		public SearchViewFactory(Function1 factory) {
			super(1);
			this.factory = factory;
		}

		@Override
		public Object invoke(Object p1) {
			return createView((Context) p1);
		}

		public final BaseSearchView createView(Context context) {
			Intrinsics.checkNotNullParameter(context, "it");
			// The factory's result is cast to BaseSearchView; a factory that returns any other
			// type throws ClassCastException here.
			return (BaseSearchView) this.factory.invoke(context);
		}
	}

	/**
	 * Factory used by composeFakeSearchView: each invoke builds a new view through
	 * createFakeSearchView, using the stored adapter and itemActionListener.
	 */
	public static final class FakeSearchViewFactory extends Lambda implements Function1 {
		public final VideoSearchAdapter adapter;
		public final ItemActionListener itemActionListener;

		public FakeSearchViewFactory(VideoSearchAdapter videoSearchAdapter, ItemActionListener itemActionListener) {
			super(1);
			this.adapter = videoSearchAdapter;
			this.itemActionListener = itemActionListener;
		}

		@Override
		public Object invoke(Object p1) {
			return fakeSearchViewFactory((Context) p1);
		}

		public final BaseSearchView fakeSearchViewFactory(Context context) {
			Intrinsics.checkNotNullParameter(context, "it");
			return VideoSearchAdapter.createFakeSearchViewStatic(adapter, context, itemActionListener);
		}
	}
}
