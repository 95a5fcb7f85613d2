/*
 * Draws a paged carousel of featured videos and passes taps on a page to an ItemActionListener.
 * compose lays out a centred column with an optional header title, a pager, and a page indicator
 * capped at ten dots; when the model list is null or empty it draws nothing. FeaturedPagerItem
 * builds each page: it sizes, shifts and scales the page by its distance from the current
 * position, then wraps PageContent in a rounded surface. PageContent stacks the item image, a
 * gradient, an optional badge from FeaturedBadgeContent, and the title block from composeText, and
 * routes clicks through FeaturedPageClick.
 */
package app.ui.associations;

import Y.SkippableUpdater;
import Y.Updater;
import android.content.res.Configuration;
import android.os.Bundle;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ScaleFactorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.ads.MaxwellComposedCardImageKt;
import carousel.CarouselContent;
import java.util.List;
import kotlin.Pair;
import kotlin.TuplesKt;
import format.DurationFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import resources.CarouselColors;
import resources.CarouselDrawables;
import text.FontSizeKt;
import videos.ItemActionListener;
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.FeaturedResponse;

/**
 * Holds the layout constants that compose turns into screen-relative sizes. The static nested page
 * classes have no outer instance, so they get the adapter passed in and reach aspectRatio through
 * getAspectRatio. They also call parseColor and composeText on that adapter.
 */
public final class VideoFeaturedModelAdapter extends CarouselContent {

    /**
     * Design width that horizontalPadding and topPadding are scaled against. On a 411-wide screen
     * the pager's start inset becomes 13.4 / 360 * 411 ≈ 15.3. On a 360-wide screen it stays
     * exactly 13.4.
     */
    public final float referenceWidth = 360f;
    public float pageHeight = 328f;
    /**
     * compose uses this in two ways. It subtracts it twice from the screen width to get each
     * page's width: 360 - 26.8 = 333.2 on a 360-wide screen. It also scales it by screen width to
     * get the pager's start content padding.
     */
    public final float horizontalPadding = 13.4f;
    /**
     * This is not the compose parameter of the same name. compose reads this field through
     * this.topPadding to derive the per-page horizontal offset step, screenWidth * 20 / 360. That
     * gives 20 on a 360-wide screen and 40 on a 720-wide one.
     */
    public final float topPadding = 20f;

    /**
     * Ratio handed with each page's size. A 333.2-wide page at 16:9 works out to about 187.4 tall.
     */
    public final float aspectRatio = 16f / 9f;

    /**
     * Static accessor so FeaturedPagerItem can read the ratio from the adapter instance it
     * captured.
     */
    public static final float getAspectRatio(VideoFeaturedModelAdapter $this) {
        return $this.aspectRatio;
    }

    public VideoFeaturedModelAdapter() {

    }

    /**
     * Entry point for the carousel. model must be non-null, which the check below enforces.
     * listener may be null, and then taps do nothing. Bits 4, 8 and 16 of $default mark source,
     * extra and topPadding as not supplied, which turns them into null, null and 24. The whole
     * body runs inside a restart group, so the runtime can re-run just this call through the
     * lambda registered at the end.
     */
    public final void compose(
            VideoHomeComposeAdapter.Model.FeatureVideoModel model,
            ItemActionListener listener,
            String source,
            Bundle extra,
            float topPadding,
            Composer $composer,
            int $changed,
            int $default) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Opens the restart group that endRestartGroup closes near the end. Both the empty-list
        // path and the drawn path reach that close, so the composer's group stack stays balanced.
        Composer $composer2 = $composer.startRestartGroup(-1423610477);
        String str = (($default & 4) != 0) ? null : source;
        Bundle bundle = (($default & 8) != 0) ? null : extra;
        // Example: a call with $default = 16 gets a top padding of 24, whatever topPadding holds.
        // Without that bit, the argument is used as given.
        float f = (($default & 16) != 0) ? b1.Dp.m(24) : topPadding;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1423610477, $changed, -1, "xyz.bellalor.maxwell.feature.video.unstructured.ui.home.compose.VideoFeaturedModelAdapter.Compose (VideoFeaturedModelAdapter.kt:81)");
        }
        // This same list is also read by PageCount for the page count and by PageContent for each
        // page's item. The guard below means the column, pager and indicator are only emitted when
        // the list has at least one element.
        List models = model.getModel();
        if (models != null && !models.isEmpty()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            VideoHomeComposeAdapter.Model.HeaderModel headerModel = model.getModelHeader();
            // This title decides the column's top padding. A header titled "Top picks" gives
            // padding 0, because the title text itself sits at the top. A null header or an empty
            // title gives f instead, which is 24 by default.
            CharSequence headerTitle = headerModel != null ? headerModel.getTitle() : null;
            // The top padding only applies when no header title is shown
            Modifier modifier = H.SizeKt.h(H.PaddingKt.m(modifierCompanion, 0.0F,
                    headerTitle != null && headerTitle.length() != 0 ? b1.Dp.m(0) : f, 0.0F, 0.0F, 13, null), 0.0F, 1, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal horizontal = alignment.getCenterHorizontally();
            Arrangement.HorizontalOrVertical vertical = Arrangement.INSTANCE.getCenter();
            // Opens the centred column that holds the header, pager and indicator. The groups and
            // the node started from here are closed in reverse order at the end of this if block.
            // Their pairing must survive any reordering of the code between them.
            $composer2.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(vertical, horizontal, $composer2, 54);
            $composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap compositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 factory = uiNode.getConstructor();
            Function3 modifierMaterializerOf = LayoutKt.modifierMaterializerOf(modifier);
            // Every layout node here follows the same sequence. It fails fast when there is no
            // applier, then creates the node on first insertion or reuses the existing one. Next
            // it pushes the measure policy and composition locals. The composite key hash is
            // pushed only when inserting or when it differs from the remembered copy, which avoids
            // redundant node updates on recomposition.
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer composer = Updater.a($composer2);
            Updater.b(composer, columnPolicy, uiNode.getSetMeasurePolicy());
            Updater.b(composer, compositionLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash);
                composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // Applies the column's modifier to the node before any child is emitted into it.
            modifierMaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            // The column scope is taken here because the indicator later aligns itself through
            // columnScope.align.
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            // Screen width is read from the current Configuration, so a rotation or resize
            // recomposes this call with new page sizes.
            float screenWidthDp = b1.Dp.m(((Configuration) $composer2.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp);
            float contentWidth = b1.Dp.m(screenWidthDp - b1.Dp.m(horizontalPadding * 2));

            // The pager starts at page 0 with no offset. PageCount supplies the count from the
            // model list, or 0 if the list is null.
            PagerState pagerState = PagerStateKt.rememberPagerState(0, 0.0F, new PageCount(model), $composer2, 0, 3);
            // Start inset scaled from the 13.4 design value: 13.4 on a 360-wide screen, 26.8 on a
            // 720-wide screen.
            float startContentPadding = b1.Dp.m(horizontalPadding / referenceWidth * screenWidthDp);
            // Passed to FeaturedPagerItem as its pageHeight argument. The only use of it there is
            // as the horizontal offset step per page of distance: 20 on a 360-wide screen.
            float verticalArrangement = b1.Dp.m(screenWidthDp * (this.topPadding / referenceWidth));
            VideoHomeComposeAdapter.Model.HeaderModel colorHeaderModel = model.getModelHeader();
            // The header colour feeds only the header title text. It is resolved even when there
            // is no title to show.
            CharSequence headerColor = colorHeaderModel != null ? colorHeaderModel.getPrimaryColor() : null;
            long titleColor;
            // A null or blank header color skips parsing. A color that parseColor turns into null
            // also falls back to the theme color from MaterialTheme.
            if (headerColor != null && headerColor.length() != 0) {
                // Each branch has its own replaceable group. That way the composer can tell the
                // two shapes apart when a header colour appears or disappears between
                // recompositions.
                $composer2.startReplaceableGroup(2130925647);
                VideoHomeComposeAdapter.Model.HeaderModel parsedHeaderModel = model.getModelHeader();
                androidx.compose.ui.graphics.Color parsedColor = parseColor(parsedHeaderModel != null ? parsedHeaderModel.getPrimaryColor() : null);
                // parseColor returning null leads to the same theme-primary fallback as an absent
                // colour. Otherwise the parsed colour's value is used.
                titleColor = parsedColor == null ? S.ColorScheme.getPrimary(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable)) : r0.Color.A(parsedColor);
                $composer2.endReplaceableGroup();
            } else {
                $composer2.startReplaceableGroup(2130925860);
                titleColor = S.ColorScheme.getPrimary(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable));
                $composer2.endReplaceableGroup();
            }
            // This group wraps the optional header box, so the box appearing or disappearing does
            // not shift the slot positions of the pager that follows.
            $composer2.startReplaceableGroup(2130926044);
            VideoHomeComposeAdapter.Model.HeaderModel titleHeaderModel = model.getModelHeader();
            CharSequence title = titleHeaderModel != null ? titleHeaderModel.getTitle() : null;
            if (title != null && title.length() != 0) {
                // The header box is inset at its sides by getEdgePadding() and aligns its content
                // top-start.
                Modifier localvarModifier = H.PaddingKt.k(modifierCompanion, getEdgePadding(), 0.0F, 2, null);
                $composer2.startReplaceableGroup(733328855);
                MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer2, 0);
                $composer2.startReplaceableGroup(-1323940314);
                int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                CompositionLocalMap compositionLocalMap3 = $composer2.getCurrentCompositionLocalMap();
                Function0 boxFactory = uiNode.getConstructor();
                Function3 modifierMaterializerOf2 = LayoutKt.modifierMaterializerOf(localvarModifier);
                if ($composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                $composer2.startReusableNode();
                if ($composer2.getInserting()) {
                    $composer2.createNode(boxFactory);
                } else {
                    $composer2.useNode();
                }
                Composer composer2 = Updater.a($composer2);
                Updater.b(composer2, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
                Updater.b(composer2, compositionLocalMap3, uiNode.getSetResolvedCompositionLocals());
                Function2 boxSetCompositeKeyHash = uiNode.getSetCompositeKeyHash();
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), boxKeyHash)) {
                    composer2.updateRememberedValue(boxKeyHash);
                    composer2.apply(boxKeyHash, boxSetCompositeKeyHash);
                }
                modifierMaterializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
                $composer2.startReplaceableGroup(2058660585);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                VideoHomeComposeAdapter.Model.HeaderModel headerModel2 = model.getModelHeader();
                // The title is fetched again from the header model here. It gets its own null
                // check, because the getter is called anew rather than reusing the earlier value.
                String headerText = headerModel2 != null ? headerModel2.getTitle() : null;
                $composer2.startReplaceableGroup(2130926330);
                if (headerText != null) {
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    int themeKey = MaterialTheme.$stable;
                    // The header style starts from displaySmall and takes the headerTitle colour
                    // resource. Its font size comes from FontSizeKt.adjustedTextUnit applied to
                    // displaySmall's size. titleColor, resolved above, is passed as a separate
                    // argument.
                    renderHeader(headerText, null, null, null, false,
                            O0.TextStyle.c(theme.getTypography($composer2, themeKey).getDisplaySmall(), ColorResources_androidKt.colorResource(CarouselColors.headerTitle, $composer2, 0),
                                    FontSizeKt.adjustedTextUnit(O0.TextStyle.l(theme.getTypography($composer2, themeKey).getDisplaySmall()), $composer2, 0), null, null, null, null, null, 0L, null, null, null,
                                    0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null), titleColor, null,
                            null, null, 0.0F, null, null, 0L, null, null, false, 0.0F, 0.0F, null, null, $composer2, 0, 0, 64,
                            2097054);
                    Unit unit = Unit.INSTANCE;
                }
                // Closes, innermost first, the title group, the box content group, the header box
                // node and its two opening groups.
                $composer2.endReplaceableGroup();
                $composer2.endReplaceableGroup();
                $composer2.endNode();
                $composer2.endReplaceableGroup();
                $composer2.endReplaceableGroup();
            }
            $composer2.endReplaceableGroup();
            // The pager's content padding is built only from the scaled start inset.
            PaddingValues contentPadding = H.PaddingKt.c(startContentPadding, 0.0F, 2, null);

            // The pager receives the remembered state, the content padding, and a composable
            // lambda implemented by FeaturedPagerItem. That lambda captures the list, page width,
            // offset step, model, listener and the resolved source and extra. The pager then calls
            // it with each page index it composes.
            L.PagerKt.a(
                    pagerState,
                    H.SizeKt.f(modifierCompanion, 0.0F, 1, null),
                    contentPadding,
                    null,
                    0,
                    0.0F,
                    null,
                    null,
                    false,
                    false,
                    null,
                    null,
                    ComposableLambdaKt.composableLambda(
                            $composer2,
                            -47596531,
                            true,
                            new FeaturedPagerItem(models, contentWidth, this, pagerState, verticalArrangement, model, listener, str, bundle)),
                    $composer2,
                    48,
                    384,
                    4088);

            // The indicator shows at most ten dots
            int indicatorCount = pagerState.getPageCount() > 10 ? 10 : pagerState.getPageCount();
            // Indicator colours come from resources. indicatorCount caps the dots, so 14 pages
            // show 10 dots and 3 pages show 3.
            long inactiveColor = ColorResources_androidKt.colorResource(CarouselColors.indicatorInactive, $composer2, 0);
            long activeColor = ColorResources_androidKt.colorResource(CarouselColors.indicatorActive, $composer2, 0);

            // The indicator is centred horizontally within the column, 10 below the pager. It
            // receives pagerState together with the capped count.
            renderPagerIndicator(
                    H.PaddingKt.m(columnScope.align(modifierCompanion, alignment.getCenterHorizontally()), 0.0F, b1.Dp.m(10), 0.0F, 0.0F, 13, null),
                    pagerState,
                    indicatorCount,
                    0.0F,
                    null,
                    0.0F,
                    activeColor,
                    inactiveColor,
                    null,
                    $composer2,
                    1073741824,
                    312);
            // Closes the column content group, the column node and its two groups, matching the
            // opens made at the start of the if block.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
        }
        // Both the empty and the drawn paths reach this point, so tracing and the restart group
        // are closed on each call.
        Unit unit = Unit.INSTANCE;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when the runtime has no scope to restart. A replay lambda
        // is registered only otherwise.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Replays compose with the original parameters plus the resolved str, bundle and f. It
            // passes the same $default, so defaults resolve the same way on each restart.
            final class ComposeLambda extends Lambda implements Function2 {
                public ComposeLambda() {
                    super(2);
                }

                /**
                 * Restarts reuse the original $changed, transformed by
                 * RecomposeScopeImplKt.updateChangedFlags, with the composer the runtime supplies.
                 */
                public final void recompose(Composer composer, int i) {
                    VideoFeaturedModelAdapter.this.compose(
                            model, listener, str, bundle, f, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }

            endRestartGroup.updateScope(new ComposeLambda());
        }
    }

    /**
     * Draws a feature's title and optional subtitle in a full-width column. verticalArrangement
     * defaults to Top (bit 2 of $default) and maxLines to 3 (bit 4). Both defaults are assigned
     * only when the body is not skipped. PageContent calls this with maxLines 0 and $default 4, so
     * the title still gets 3 lines while the Bottom arrangement it passes is kept.
     */
    public final void composeText(
            FeaturedResponse model,
            Arrangement.Vertical verticalArrangement,
            int maxLines,
            Composer $composer,
            int $changed,
            int $default) {
        // $dirty collects a change slot for each of the three parameters. A defaulted parameter
        // gets a fixed mark. For the others, the composer is asked whether the value changed, but
        // only when the caller left that slot empty.
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(model, "model");
        Composer $composer2 = $composer.startRestartGroup(-924419663);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer2.changed(model) ? 4 : 2) | $changed;
        }
        int arrangementDefault = $default & 2;
        if (arrangementDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= ($composer2.changed(verticalArrangement) ? 32 : 16);
        }
        int maxLinesDefault = $default & 4;
        if (maxLinesDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= ($composer2.changed(maxLines) ? 256 : 128);
        }
        // The body is skipped only when the dirty slots report no changed argument and the
        // composer allows skipping. skipToGroupEnd then keeps the output from the earlier run.
        if (($dirty & 731) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // Defaults are assigned inside the drawn branch. This is why the restart lambda below
            // captures copies of the reassigned values.
            if (arrangementDefault != 0) {
                verticalArrangement = Arrangement.INSTANCE.getTop();
            }
            if (maxLinesDefault != 0) {
                maxLines = 3;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-924419663, $dirty, -1, "xyz.bellalor.maxwell.feature.video.unstructured.ui.home.compose.VideoFeaturedModelAdapter.ComposeText (VideoFeaturedModelAdapter.kt:376)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = H.SizeKt.f(modifierCompanion, 0.0F, 1, null);
            $composer2.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), $composer2, ($dirty & 112 | 6) >> 3 & 14);
            $composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap compositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 factory = uiNode.getConstructor();
            Function3 modifierMaterializerOf = LayoutKt.modifierMaterializerOf(modifier);
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer composer = Updater.a($composer2);
            Updater.b(composer, columnPolicy, uiNode.getSetMeasurePolicy());
            Updater.b(composer, compositionLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash);
                composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            modifierMaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance localvarColumnScopeInstance = ColumnScopeInstance.INSTANCE;
            // A gap of 10 sits above the title and again at the end of the block, so the text
            // block has equal spacing at top and bottom.
            float gap = 10;
            SpacerKt.Spacer(H.SizeKt.i(modifierCompanion, b1.Dp.m(gap)), $composer2, 6);
            Modifier titleModifier = H.SizeKt.x(H.SizeKt.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null);

            String title = model.getTitle();
            // A null title is drawn as an empty string. The title slot and the spacing around it
            // stay in place even when there is no text.
            String titleText = title == null ? "" : title;
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeKey = MaterialTheme.$stable;
            // The title style is headlineLarge with the featuredText colour resource, ExtraBold
            // weight, and a size from FontSizeKt.adjustedTextUnit applied to headlineLarge's size.
            // The same colour resource is reused for the subtitle.
            TextStyle baseTitleStyle = theme.getTypography($composer2, themeKey).getHeadlineLarge();
            FontWeight.Companion fontWeights = FontWeight.Companion;
            FontWeight titleWeight = fontWeights.getExtraBold();
            int textColor = CarouselColors.featuredText;
            TextStyle titleStyle = O0.TextStyle.c(baseTitleStyle, ColorResources_androidKt.colorResource(textColor, $composer2, 0),
                    FontSizeKt.adjustedTextUnit(O0.TextStyle.l(theme.getTypography($composer2, themeKey).getHeadlineLarge()), $composer2, 0), titleWeight, null, null, null,
                    null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208,
                    null);
            
            // The title is cut with an ellipsis after maxLines lines: 3 when defaulted, or
            // whatever the caller passed otherwise.
            S.TextKt.b(
                    titleText,
                    titleModifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    Z0.TextOverflow.getEllipsis(),
                    false,
                    maxLines,
                    0,
                    null,
                    titleStyle,
                    $composer2,
                    48,
                    $dirty << 3 & 0x1c00 | 0x30,
                    55292);
            // This group keeps the final spacer in the same slot whether or not a subtitle is
            // drawn.
            $composer2.startReplaceableGroup(1998616835);
            CharSequence subtitle = model.getSubtitle();
            // A null or empty subtitle draws nothing, not even its 5-unit spacer. Otherwise the
            // subtitle is limited to one ellipsized line in labelLarge at normal weight.
            if (subtitle != null && subtitle.length() != 0) {
                SpacerKt.Spacer(H.SizeKt.i(modifierCompanion, b1.Dp.m(5)), $composer2, 6);
                Modifier subtitleModifier = H.SizeKt.x(H.SizeKt.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null);
                String subtitleText = model.getSubtitle();
                TextStyle baseSubtitleStyle = theme.getTypography($composer2, themeKey).getLabelLarge();
                FontWeight subtitleWeight = fontWeights.getNormal();
                TextStyle subtitleStyle = O0.TextStyle.c(baseSubtitleStyle, ColorResources_androidKt.colorResource(textColor, $composer2, 0),
                        FontSizeKt.adjustedTextUnit(O0.TextStyle.l(theme.getTypography($composer2, themeKey).getLabelLarge()), $composer2, 0), subtitleWeight, null, null,
                        null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                        16777208, null);
                S.TextKt.b(
                        subtitleText,
                        subtitleModifier,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        Z0.TextOverflow.getEllipsis(),
                        false,
                        1,
                        0,
                        null,
                        subtitleStyle,
                        $composer2,
                        48,
                        3120,
                        55292);
            }
            $composer2.endReplaceableGroup();
            SpacerKt.Spacer(H.SizeKt.i(modifierCompanion, b1.Dp.m(gap)), $composer2, 6);
            // Closes the column content group, node and groups in reverse order of opening. They
            // stay inside the drawn branch because they pair with opens made only there.
            $composer2.endReplaceableGroup();

            $composer2.endNode();

            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // Reached on both the skipped and the drawn paths.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // These copies are needed because verticalArrangement and maxLines may have been
            // reassigned above, and a Java local class can capture only effectively final locals.
            // On the skipped path they still hold the caller's arguments.
            Arrangement.Vertical arrangement = verticalArrangement;
            int lines = maxLines;

            final class ComposeTextLambda extends Lambda implements Function2 {
                public ComposeTextLambda() {
                    super(2);
                }

                public final void recompose(Composer composer, int i) {
                    // Replays composeText with the captured values and the original $default, so
                    // defaults are applied again on the restart.
                    VideoFeaturedModelAdapter.this.composeText(model, arrangement, lines, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }

            endRestartGroup.updateScope(new ComposeTextLambda());
        }
    }

    /**
     * Page builder handed to the pager. For each page index it chooses the page's modifier, then
     * emits a centred box holding a rounded surface whose body is PageContent. All inputs are
     * captured once when compose creates it. val$pageHeight carries the horizontal offset step,
     * not a height.
     */
    public static final class FeaturedPagerItem extends Lambda implements Function4 {
        public final List val$models;
        public final float val$contentWidth;
        public final VideoFeaturedModelAdapter val$this;
        public final PagerState val$pagerState;
        public final float val$pageHeight;
        public final VideoHomeComposeAdapter.Model.FeatureVideoModel val$model;
        public final ItemActionListener val$listener;
        public final String val$source;
        public final Bundle val$extra;

        public FeaturedPagerItem(
                List list,
                float contentWidth,
                VideoFeaturedModelAdapter adapter,
                PagerState pagerState,
                float pageHeight,
                VideoHomeComposeAdapter.Model.FeatureVideoModel model,
                ItemActionListener listener,
                String source,
                Bundle bundle) {
            super(4);
            this.val$models = list;
            this.val$contentWidth = contentWidth;
            this.val$this = adapter;
            this.val$pagerState = pagerState;
            this.val$pageHeight = pageHeight;
            this.val$model = model;
            this.val$listener = listener;
            this.val$source = source;
            this.val$extra = bundle;
        }

        /**
         * Called with the pager scope, the page index, the composer and change flags. Example on a
         * 360-wide screen with three items: each page is 333.2 wide with the 16:9 ratio. It is
         * shifted 20 per page of distance and scaled by PagerScaleGraphicsLayer.
         */
        public final void composePage(PagerScope $this$HorizontalPager, int page, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$HorizontalPager, "$this$HorizontalPager");
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-47596531, $changed, -1, "xyz.bellalor.maxwell.feature.video.unstructured.ui.home.compose.VideoFeaturedModelAdapter.Compose.<anonymous>.<anonymous>.<anonymous> (VideoFeaturedModelAdapter.kt:143)");
            }
            $composer.startReplaceableGroup(-1131058641);
            Modifier pageModifier;
            // With several pages, each page shifts and shrinks as it scrolls away
            if (this.val$models.size() > 1) {
                // Multi-page path. The page gets the fixed contentWidth plus the shared ratio, so
                // every page has the same size whether it is current or a neighbour.
                Modifier sizedModifier = H.AspectRatioKt.b(H.SizeKt.t(Modifier.Companion,
                        this.val$contentWidth), VideoFeaturedModelAdapter.getAspectRatio(this.val$this), false, 2, null);
                PagerState offsetStateKey = this.val$pagerState;
                Integer offsetPageKey = page;
                androidx.compose.ui.unit.Dp offsetKey = b1.Dp.boxImpl(this.val$pageHeight);
                PagerState offsetState = this.val$pagerState;
                float offsetStep = this.val$pageHeight;
                $composer.startReplaceableGroup(1618982084);
                // The offset lambda is rebuilt only when the pager state, the page index or the
                // step changes. Otherwise the instance stored in the composer's slot is reused.
                // Composer.Companion.getEmpty() marks a slot being filled for the first time.
                boolean offsetChanged = $composer.changed(offsetStateKey) | $composer.changed(offsetPageKey) | $composer.changed(offsetKey);
                Object offsetBlock = $composer.rememberedValue();
                if (offsetChanged || offsetBlock == Composer.Companion.getEmpty()) {
                    offsetBlock = new PagerOffsetModifier(offsetState, page, offsetStep);
                    $composer.updateRememberedValue(offsetBlock);
                }
                $composer.endReplaceableGroup();
                // Modifier order is size and ratio first, then the offset, then the graphics layer
                // from the scale lambda.
                Modifier offsetModifier = OffsetKt.offset(sizedModifier, (Function1) offsetBlock);
                PagerState scaleStateKey = this.val$pagerState;
                Integer scalePageKey = page;
                PagerState scaleState = this.val$pagerState;
                $composer.startReplaceableGroup(511388516);
                // The scale lambda depends only on state and page, so the offset step is not one
                // of its keys.
                boolean scaleChanged = $composer.changed(scaleStateKey) | $composer.changed(scalePageKey);
                Object scaleBlock = $composer.rememberedValue();
                if (scaleChanged || scaleBlock == Composer.Companion.getEmpty()) {
                    scaleBlock = new PagerScaleGraphicsLayer(scaleState, page);
                    $composer.updateRememberedValue(scaleBlock);
                }
                $composer.endReplaceableGroup();
                pageModifier = GraphicsLayerModifierKt.graphicsLayer(offsetModifier, (Function1) scaleBlock);
            } else {
                // Single-page path. There is no offset and no scaling; the page is sized by
                // H.SizeKt.h instead of contentWidth, with the same ratio.
                pageModifier = H.AspectRatioKt.b(H.SizeKt.h(Modifier.Companion, 0.0F, 1, null),
                        VideoFeaturedModelAdapter.getAspectRatio(this.val$this), false, 2, null);
            }
            // This group closes on both paths, so the box below takes the same slot whatever the
            // list size.
            $composer.endReplaceableGroup();
            Alignment contentAlignment = Alignment.Companion.getCenter();
            // Locals copied from the captured fields for PageContent. A new PageContent is created
            // on each call of this method.
            VideoHomeComposeAdapter.Model.FeatureVideoModel model = this.val$model;
            ItemActionListener listener = this.val$listener;
            String source = this.val$source;
            Bundle extra = this.val$extra;
            VideoFeaturedModelAdapter adapter = this.val$this;

            $composer.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, $composer, 6);
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap compositionLocalMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 factory = uiNode.getConstructor();
            Function3 modifierMaterializerOf = LayoutKt.modifierMaterializerOf(pageModifier);
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer composer = Updater.a($composer);
            Updater.b(composer, boxPolicy, uiNode.getSetMeasurePolicy());
            Updater.b(composer, compositionLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash);
                composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            modifierMaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier surfaceModifier = H.SizeKt.f(Modifier.Companion, 0.0F, 1, null);
            androidx.compose.foundation.shape.RoundedCornerShape shape = O.RoundedCornerShapeKt.d(b1.Dp.m(16));
            // Dark theme uses a thin border instead of elevation
            float elevation = DarkThemeKt.isSystemInDarkTheme($composer, 0) ? b1.Dp.m(0) : b1.Dp.m(2);
            // Dark theme gets a 1-unit border and elevation 0. Light theme gets no border and
            // elevation 2. isSystemInDarkTheme is read once for each of the two values.
            androidx.compose.foundation.BorderStroke border = DarkThemeKt.isSystemInDarkTheme($composer, 0) ? D.BorderStrokeKt.a(b1.Dp.m(1), r0.Color.q(r0.Color.Companion.h(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null)) : null;
            PageContent content;
            // PageContent gets the page index, so it looks up its own item in the model list.
            content = new PageContent(model, page, listener, source, extra, adapter);
            // A surface with 16-unit rounded corners fills the centred box, and PageContent is its
            // content lambda.
            S.SurfaceKt.a(surfaceModifier, shape, 0L, 0L, border, elevation, ComposableLambdaKt.composableLambda($composer, 328690052, true, content), $composer, 1572870, 12);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2, Object o3) {
            composePage((PagerScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Offset lambda for one page. x is the step times the page's signed distance from the
         * pager's current position, before conversion through the density; y is always 0. Example
         * with step 20: distance 1 gives 20, distance -0.5 gives -10, and the settled current page
         * gives 0.
         */
        public static final class PagerOffsetModifier extends Lambda implements Function1 {
            public final PagerState val$pagerState;
            public final int val$page;
            public final float val$pageOffset;

            public PagerOffsetModifier(PagerState pagerState, int page, float pageOffset) {
                super(1);
                this.val$pagerState = pagerState;
                this.val$page = page;
                this.val$pageOffset = pageOffset;
            }

            @Override
            public Object invoke(Object o) {
                return b1.IntOffset.b(offset((androidx.compose.ui.unit.Density) o));
            }

            public final long offset(androidx.compose.ui.unit.Density $this$offset) {
                Intrinsics.checkNotNullParameter($this$offset, "$this$offset");
                // The pager state is read when the lambda runs rather than during composition.
                // Scrolling therefore changes the offset without rebuilding this page.
                float fraction = this.val$pagerState.getOffsetDistanceInPages(this.val$page);
                return androidx.compose.ui.unit.IntOffsetKt.IntOffset(b1.Density.p0($this$offset, b1.Dp.m(this.val$pageOffset * fraction)), 0);
            }
        }

        /**
         * Graphics-layer lambda that scales a page by how far it is from the pager's current
         * position. It reads the pager state each time the layer is updated, not at composition
         * time.
         */
        public static final class PagerScaleGraphicsLayer extends Lambda implements Function1 {
            public final PagerState val$pagerState;
            public final int val$page;

            public PagerScaleGraphicsLayer(PagerState pagerState, int page) {
                super(1);
                this.val$pagerState = pagerState;
                this.val$page = page;
            }

            @Override
            public Object invoke(Object o) {
                updateLayer((GraphicsLayerScope) o);
                return Unit.INSTANCE;
            }

            public final void updateLayer(GraphicsLayerScope $this$graphicsLayer) {
                Intrinsics.checkNotNullParameter($this$graphicsLayer, "$this$graphicsLayer");
                // The distance is made non-negative, so pages on either side shrink the same way.
                // coerceIn below clamps it to 0..1, so pages one or more away stay at the smallest
                // scale. Example: distance 0.4 gives a blend value of 1 - 0.4 = 0.6, and distance
                // 3 gives 0.
                float abs = Math.abs(this.val$pagerState.getOffsetDistanceInPages(this.val$page));
                // Scales from 0.85 at one page away up to 1 for the current page
                long scale = E0.ScaleFactorKt.b(ScaleFactorKt.ScaleFactor(0.85F, 0.85F), ScaleFactorKt.ScaleFactor(1.0F, 1.0F), 1.0F - RangesKt.coerceIn(abs, 0.0F, 1.0F));
                // Each axis takes its own component of the result. They are equal here because
                // both end scale factors are uniform.
                $this$graphicsLayer.setScaleX(E0.ScaleFactor.b(scale));
                $this$graphicsLayer.setScaleY(E0.ScaleFactor.c(scale));
            }
        }
    }

    /**
     * Page-count supplier for the pager state: the size of the model list, or 0 when the list is
     * null.
     */
    public static final class PageCount extends Lambda implements Function0 {
        public final VideoHomeComposeAdapter.Model.FeatureVideoModel val$model;

        public PageCount(VideoHomeComposeAdapter.Model.FeatureVideoModel model) {
            super(0);
            this.val$model = model;
        }

        @Override
        public final Integer invoke() {
            List list = this.val$model.getModel();
            return list != null ? list.size() : 0;
        }
    }

    /**
     * Body of one page's surface. It finds the page's item, makes the whole area clickable, and
     * layers the image, a gradient, and a column holding the badge and text. Only the page index
     * is captured, so the item is looked up in the model list each time this runs.
     */
    public static final class PageContent extends Lambda implements Function2 {
        public final VideoHomeComposeAdapter.Model.FeatureVideoModel val$model;
        public final int val$page;
        public final ItemActionListener val$listener;
        public final String val$source;
        public final Bundle val$extra;
        public final VideoFeaturedModelAdapter val$adapter;

        public PageContent(VideoHomeComposeAdapter.Model.FeatureVideoModel model, int page, ItemActionListener listener, String source, Bundle extra, VideoFeaturedModelAdapter adapter) {
            super(2);
            this.val$model = model;
            this.val$page = page;
            this.val$listener = listener;
            this.val$source = source;
            this.val$extra = extra;
            this.val$adapter = adapter;
        }

        public final void composeContent(Composer $composer, int $changed) {
            // Skips when the change flags report no changed input and the composer allows
            // skipping. The captured fields take no part in that check.
            if (($changed & 11) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(328690052, $changed, -1, "xyz.bellalor.maxwell.feature.video.unstructured.ui.home.compose.VideoFeaturedModelAdapter.Compose.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VideoFeaturedModelAdapter.kt:223)");
                }
                // models.get(page) relies on the index being inside the current list. featured is
                // null only when the list itself is null, and later reads of its fields check for
                // null.
                List models = this.val$model.getModel();
                FeaturedResponse featured;
                if (models != null) {
                    featured = (FeaturedResponse) models.get(this.val$page);
                } else {
                    featured = null;
                }
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // The click handler is a new FeaturedPageClick each time. It carries the item,
                // which may be null, plus source and extra to the listener.
                Modifier clickModifier = D.ClickableKt.e(H.SizeKt.f(modifierCompanion,
                        0.0F, 1, null), false, null, null, new FeaturedPageClick(this.val$listener, featured, this.val$source, this.val$extra), 7, null);
                VideoFeaturedModelAdapter adapter = this.val$adapter;
                $composer.startReplaceableGroup(733328855);
                Alignment.Companion alignment = Alignment.Companion;
                MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer, 0);
                $composer.startReplaceableGroup(-1323940314);
                int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                Function0 boxFactory = uiNode.getConstructor();
                Function3 boxMaterializer = LayoutKt.modifierMaterializerOf(clickModifier);
                if ($composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(boxFactory);
                } else {
                    $composer.useNode();
                }
                Composer boxUpdater = Updater.a($composer);
                Updater.b(boxUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
                Updater.b(boxUpdater, boxLocalMap, uiNode.getSetResolvedCompositionLocals());
                Function2 boxSetKeyHash = uiNode.getSetCompositeKeyHash();
                if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                    boxUpdater.updateRememberedValue(boxKeyHash);
                    boxUpdater.apply(boxKeyHash, boxSetKeyHash);
                }
                boxMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
                $composer.startReplaceableGroup(2058660585);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // A null item passes a null image. The placeholder drawable resource is passed to
                // the image call alongside it.
                String image = featured != null ? featured.getImage() : null;
                float noCorner = 0;
                float startCorner = b1.Dp.m(noCorner);
                float endCorner = b1.Dp.m(noCorner);
                // Both corner values passed to the image are 0. The rounding on screen comes from
                // the surrounding surface's 16-unit shape and the gradient's own 20-unit clip.
                ContentScale contentScale = ContentScale.Companion.getCrop();
                MaxwellComposedCardImageKt.MaxwellComposedCardImage(image, H.SizeKt.f(modifierCompanion, 0.0F, 1, null), startCorner, endCorner, 0.0F, null, contentScale, CarouselDrawables.imagePlaceholder,
                        null, null, null, $composer, 1576368, 0, 1840);
                Modifier gradientModifier = H.SizeKt.f(androidx.compose.ui.draw.ClipKt.clip(modifierCompanion, O.RoundedCornerShapeKt.d(b1.Dp.m(20))),
                        0.0F, 1, null);
                Brush.Companion brushCompanion = Brush.Companion;
                // Five gradient stops at positions 0, 0.25, 0.5, 0.75 and 1. Each is built from
                // the VideoGradientBlack resource, paired with the values 0, 0.25, 0.6, 0.8 and
                // 0.95 in turn.
                Pair[] colorStops = new Pair[5];
                Float firstStop = 0.0F;
                int gradientColor = CarouselColors.VideoGradientBlack;
                colorStops[0] = TuplesKt.to(firstStop, r0.Color.i(r0.Color.q(ColorResources_androidKt.colorResource(gradientColor, $composer, 0), 0.0F, 0.0F, 0.0F, 0.0F, 14, null)));
                colorStops[1] = TuplesKt.to(0.25F, r0.Color.i(r0.Color.q(ColorResources_androidKt.colorResource(gradientColor, $composer, 0), 0.25F, 0.0F, 0.0F, 0.0F, 14, null)));
                colorStops[2] = TuplesKt.to(0.5F, r0.Color.i(r0.Color.q(ColorResources_androidKt.colorResource(gradientColor, $composer, 0), 0.6F, 0.0F, 0.0F, 0.0F, 14, null)));
                colorStops[3] = TuplesKt.to(0.75F, r0.Color.i(r0.Color.q(ColorResources_androidKt.colorResource(gradientColor, $composer, 0), 0.8F, 0.0F, 0.0F, 0.0F, 14, null)));
                colorStops[4] = TuplesKt.to(1.0F, r0.Color.i(r0.Color.q(ColorResources_androidKt.colorResource(gradientColor, $composer, 0), 0.95F, 0.0F, 0.0F, 0.0F, 14, null)));
                // The gradient box is emitted after the image in the same top-start box. It is
                // drawn over the image and under the column that follows.
                BoxKt.Box(D.BackgroundKt.b(gradientModifier,
                        r0.Brush.h(brushCompanion, colorStops, 0.0F, Float.POSITIVE_INFINITY, 0, 8, null), null, 0.0F, 6, null), $composer, 0);
                Modifier columnModifier = H.SizeKt.f(modifierCompanion, 0.0F, 1, null);
                $composer.startReplaceableGroup(-483455358);
                Arrangement arrangement = Arrangement.INSTANCE;
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);
                $composer.startReplaceableGroup(-1323940314);
                int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
                Function0 columnFactory = uiNode.getConstructor();
                Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
                if ($composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(columnFactory);
                } else {
                    $composer.useNode();
                }
                Composer columnUpdater = Updater.a($composer);
                Updater.b(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
                Updater.b(columnUpdater, columnLocalMap, uiNode.getSetResolvedCompositionLocals());
                Function2 columnSetKeyHash = uiNode.getSetCompositeKeyHash();
                if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                    columnUpdater.updateRememberedValue(columnKeyHash);
                    columnUpdater.apply(columnKeyHash, columnSetKeyHash);
                }
                columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
                $composer.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // Top-end box for the optional badge. The text box opened after the badge branch
                // is also nested inside it.
                Modifier badgeBoxModifier = H.SizeKt.z(modifierCompanion, null, false, 3, null);
                Alignment badgeBoxAlignment = alignment.getTopEnd();
                $composer.startReplaceableGroup(733328855);
                MeasurePolicy badgeBoxPolicy = BoxKt.rememberBoxMeasurePolicy(badgeBoxAlignment, false, $composer, 6);
                $composer.startReplaceableGroup(-1323940314);
                int badgeBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap badgeBoxLocalMap = $composer.getCurrentCompositionLocalMap();
                Function0 badgeBoxFactory = uiNode.getConstructor();
                Function3 badgeBoxMaterializer = LayoutKt.modifierMaterializerOf(badgeBoxModifier);
                if ($composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(badgeBoxFactory);
                } else {
                    $composer.useNode();
                }
                Composer badgeBoxUpdater = Updater.a($composer);
                Updater.b(badgeBoxUpdater, badgeBoxPolicy, uiNode.getSetMeasurePolicy());
                Updater.b(badgeBoxUpdater, badgeBoxLocalMap, uiNode.getSetResolvedCompositionLocals());
                Function2 badgeBoxSetKeyHash = uiNode.getSetCompositeKeyHash();
                if (badgeBoxUpdater.getInserting() || !Intrinsics.areEqual(badgeBoxUpdater.rememberedValue(), badgeBoxKeyHash)) {
                    badgeBoxUpdater.updateRememberedValue(badgeBoxKeyHash);
                    badgeBoxUpdater.apply(badgeBoxKeyHash, badgeBoxSetKeyHash);
                }
                badgeBoxMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
                $composer.startReplaceableGroup(2058660585);
                $composer.startReplaceableGroup(1719112559);
                // Badge decision: a null item never gets one. A non-null item gets one if it is
                // live, has a non-empty featured label, or has a length above 0. Example: a
                // non-live item with an empty label and length 125 shows a badge; the same item
                // with length 0 or null does not.
                CharSequence featuredLabel;
                // textFeatured is set to featured on both paths and later gates the text block.
                // The title therefore shows whether or not a badge does.
                FeaturedResponse textFeatured;
                // A badge is shown for live items and for items with a label or a duration
                if ((featured == null || !featured.isTypeLive()) && ((featured == null
                        || (featuredLabel = featured.getFeaturedLabel()) == null || featuredLabel.length() <= 0)
                        && ((featured != null ? featured.getLength() : null) == null || featured.getLength() <= 0L))) {
                    textFeatured = featured;
                } else {
                    androidx.compose.material.ButtonDefaults buttonDefaults = androidx.compose.material.ButtonDefaults.INSTANCE;
                    // featured is non-null here, because the skip condition above holds whenever
                    // it is null.
                    CharSequence featuredColor = featured.getFeaturedColor();
                    long badgeColor;
                    if (featuredColor != null && featuredColor.length() != 0) {
                        $composer.startReplaceableGroup(1719113092);
                        androidx.compose.ui.graphics.Color parsedColor = adapter.parseColor(featured.getFeaturedColor());
                        // Same fallback rule as the header: when parseColor returns null for the
                        // featured colour, the badgeBackground resource is used.
                        badgeColor = parsedColor == null ? ColorResources_androidKt.colorResource(CarouselColors.badgeBackground, $composer, 0) : r0.Color.A(parsedColor);
                        $composer.endReplaceableGroup();
                    } else {
                        $composer.startReplaceableGroup(1719113356);
                        badgeColor = ColorResources_androidKt.colorResource(CarouselColors.badgeBackground, $composer, 0);
                        $composer.endReplaceableGroup();
                    }
                    // Badge button colours: the background from the item or its fallback, and the
                    // content colour from the badgeContent resource.
                    androidx.compose.material.ButtonColors buttonColors = S.ButtonDefaults.a(buttonDefaults, badgeColor, ColorResources_androidKt.colorResource(CarouselColors.badgeContent, $composer, 0), 0L, 0L, $composer, androidx.compose.material.ButtonDefaults.$stable << 12, 12);
                    Modifier alignedModifier = H.SizeKt.z(modifierCompanion, alignment.getCenter(), false, 2, null);
                    float inset = 10;
                    float endInset = b1.Dp.m(inset);
                    Modifier badgeColumnModifier = H.PaddingKt.m(alignedModifier, 0.0F, b1.Dp.m(inset), endInset,
                            0.0F, 9, null);
                    Alignment.Horizontal badgeHorizontal = alignment.getCenterHorizontally();
                    Arrangement.HorizontalOrVertical badgeVertical = arrangement.getCenter();
                    $composer.startReplaceableGroup(-483455358);
                    MeasurePolicy badgeColumnPolicy = ColumnKt.columnMeasurePolicy(badgeVertical, badgeHorizontal, $composer, 54);
                    $composer.startReplaceableGroup(-1323940314);
                    int badgeColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                    CompositionLocalMap badgeColumnLocalMap = $composer.getCurrentCompositionLocalMap();
                    Function0 badgeColumnFactory = uiNode.getConstructor();
                    Function3 badgeColumnMaterializer = LayoutKt.modifierMaterializerOf(badgeColumnModifier);
                    if ($composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(badgeColumnFactory);
                    } else {
                        $composer.useNode();
                    }
                    Composer badgeColumnUpdater = Updater.a($composer);
                    Updater.b(badgeColumnUpdater, badgeColumnPolicy, uiNode.getSetMeasurePolicy());
                    Updater.b(badgeColumnUpdater, badgeColumnLocalMap, uiNode.getSetResolvedCompositionLocals());
                    Function2 badgeColumnSetKeyHash = uiNode.getSetCompositeKeyHash();
                    if (badgeColumnUpdater.getInserting() || !Intrinsics.areEqual(badgeColumnUpdater.rememberedValue(), badgeColumnKeyHash)) {
                        badgeColumnUpdater.updateRememberedValue(badgeColumnKeyHash);
                        badgeColumnUpdater.apply(badgeColumnKeyHash, badgeColumnSetKeyHash);
                    }
                    badgeColumnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
                    $composer.startReplaceableGroup(2058660585);
                    // Local padding values for the badge button, unrelated to the adapter's field
                    // of the same name. 4 and 2 are each passed twice to build the badge padding.
                    float horizontalPadding = 4;
                    float startPadding = b1.Dp.m(horizontalPadding);
                    float verticalPadding = 2;
                    PaddingValues badgePadding = H.PaddingKt.d(startPadding, b1.Dp.m(verticalPadding), b1.Dp.m(horizontalPadding), b1.Dp.m(verticalPadding));
                    androidx.compose.foundation.shape.RoundedCornerShape badgeShape = O.RoundedCornerShapeKt.d(b1.Dp.m(6));
                    // The badge is centred horizontally in its column and given a fixed value of
                    // 23 through H.SizeKt.i.
                    Modifier badgeModifier = columnScope.align(H.SizeKt.i(modifierCompanion, b1.Dp.m(23)), alignment.getCenterHorizontally());
                    // The button's onClick is EmptyClick, so the badge has no action of its own.
                    // Its label comes from FeaturedBadgeContent for the same item.
                    androidx.compose.material.ButtonKt.Button(EmptyClick.INSTANCE, badgeModifier, false, null, null, badgeShape, null, buttonColors, badgePadding,
                            (Function3) ComposableLambdaKt.composableLambda($composer, 1572749729, true, new FeaturedBadgeContent(textFeatured = featured)), $composer, 905969670, 92);
                    $composer.endReplaceableGroup();
                    $composer.endNode();
                    $composer.endReplaceableGroup();
                    $composer.endReplaceableGroup();
                }
                $composer.endReplaceableGroup();
                // Text block box: padded 16 on both sides and 6 at the bottom, aligning its
                // content top-end.
                Modifier textBoxBase = H.SizeKt.x(H.SizeKt.h(modifierCompanion,
                        0.0F, 1, null), null, false, 3, null);
                float sidePadding = 16;
                float textStart = b1.Dp.m(sidePadding);
                float textEnd = b1.Dp.m(sidePadding);
                float bottomPadding = 6;
                Modifier textBoxModifier = H.PaddingKt.m(textBoxBase, textStart, 0.0F, textEnd, b1.Dp.m(bottomPadding), 2,
                        null);
                Alignment textBoxAlignment = alignment.getTopEnd();
                $composer.startReplaceableGroup(733328855);
                MeasurePolicy textBoxPolicy = BoxKt.rememberBoxMeasurePolicy(textBoxAlignment, false, $composer, 6);
                $composer.startReplaceableGroup(-1323940314);
                int textBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap textBoxLocalMap = $composer.getCurrentCompositionLocalMap();
                Function0 textBoxFactory = uiNode.getConstructor();
                Function3 textBoxMaterializer = LayoutKt.modifierMaterializerOf(textBoxModifier);
                if ($composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(textBoxFactory);
                } else {
                    $composer.useNode();
                }
                Composer textBoxUpdater = Updater.a($composer);
                Updater.b(textBoxUpdater, textBoxPolicy, uiNode.getSetMeasurePolicy());
                Updater.b(textBoxUpdater, textBoxLocalMap, uiNode.getSetResolvedCompositionLocals());
                Function2 textBoxSetKeyHash = uiNode.getSetCompositeKeyHash();
                if (textBoxUpdater.getInserting() || !Intrinsics.areEqual(textBoxUpdater.rememberedValue(), textBoxKeyHash)) {
                    textBoxUpdater.updateRememberedValue(textBoxKeyHash);
                    textBoxUpdater.apply(textBoxKeyHash, textBoxSetKeyHash);
                }
                textBoxMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
                $composer.startReplaceableGroup(2058660585);
                $composer.startReplaceableGroup(1719117433);
                if (textFeatured != null) {
                    // Here composeText keeps the Bottom arrangement passed in. The 0 for maxLines
                    // is ignored because $default 4 marks it as defaulted, so the title gets up to
                    // 3 lines.
                    adapter.composeText(textFeatured, arrangement.getBottom(), 0, $composer, 4144, 4);
                    Unit unit = Unit.INSTANCE;
                }
                // Closes the text group and the text box node with its groups. The three closes
                // after that end the top-end badge box that the text box was nested in.
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
                $composer.endNode();
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
                $composer.endNode();
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
                // A spacer of 6 follows the badge box inside the column. It matches the 6 bottom
                // padding of the text box.
                SpacerKt.Spacer(H.SizeKt.i(modifierCompanion, b1.Dp.m(bottomPadding)), $composer, 6);
                // Then the column closes, and finally the outer clickable box, mirroring their
                // opening order in reverse.
                $composer.endReplaceableGroup();
                $composer.endNode();
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
                $composer.endNode();
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object o, Object o1) {
            composeContent((Composer) o, ((Number) o1).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Click action for a page. It forwards the item, source and extra to the listener, and a null
     * listener makes taps do nothing. The item passed on is null when the model list was null.
     */
    public static final class FeaturedPageClick extends Lambda implements Function0 {
        public final ItemActionListener val$listener;
        public final FeaturedResponse val$featured;
        public final String val$source;
        public final Bundle val$extra;

        public FeaturedPageClick(ItemActionListener itemActionListener, FeaturedResponse featuredResponse, String str, Bundle bundle) {
            super(0);
            this.val$listener = itemActionListener;
            this.val$featured = featuredResponse;
            this.val$source = str;
            this.val$extra = bundle;
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            ItemActionListener itemActionListener = this.val$listener;
            if (itemActionListener != null) {
                itemActionListener.onItemClick(this.val$featured, this.val$source, this.val$extra);
            }
        }
    }

    /**
     * Shared no-op click action for the badge button. A single INSTANCE is reused for every badge.
     */
    public static final class EmptyClick extends Lambda implements Function0 {
        public static final EmptyClick INSTANCE = new EmptyClick();

        public EmptyClick() {
            super(0);
        }

        public final void onClick() {}

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }
    }

    /**
     * Badge label composable, run inside the button's row scope. It is only constructed in the
     * badge branch, where the item is non-null.
     */
    public static final class FeaturedBadgeContent extends Lambda implements Function3 {
        public final FeaturedResponse val$featured;

        public FeaturedBadgeContent(FeaturedResponse featuredResponse) {
            super(3);
            this.val$featured = featuredResponse;
        }

        public final void composeContent(RowScope $this$Button, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
            // Skips when the change flags report no changed input and skipping is allowed. The
            // captured item takes no part in that check.
            if (($changed & 81) == 16 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1572749729, $changed, -1, "xyz.bellalor.maxwell.feature.video.unstructured.ui.home.compose.VideoFeaturedModelAdapter.Compose.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VideoFeaturedModelAdapter.kt:310)");
                }
                // Live items show their label, others their duration
                String featuredLabel;
                // Example: a live item labelled "LIVE" shows that label, and a live item with a
                // null label shows an empty string. A non-live item shows DurationFormatter's text
                // for its length, even if it was its non-empty label that earned it the badge.
                if (this.val$featured.isTypeLive()) {
                    featuredLabel = this.val$featured.getFeaturedLabel();
                    if (featuredLabel == null) {
                        featuredLabel = "";
                    }
                } else {
                    featuredLabel = DurationFormatter.formatDuration(this.val$featured.getLength());
                }
                int textAlign = Z0.TextAlign.getCenter();
                MaterialTheme theme = MaterialTheme.INSTANCE;
                int themeKey = MaterialTheme.$stable;
                TextStyle baseStyle = theme.getTypography($composer, themeKey).getBodyMedium();
                FontWeight fontWeight = FontWeight.Companion.getMedium();
                // The style mixes two typography entries. bodyMedium supplies the base, while the
                // size is adjusted from labelMedium's size. The colour is the featuredText
                // resource and the weight is Medium.
                TextStyle labelStyle = O0.TextStyle.c(baseStyle, ColorResources_androidKt.colorResource(CarouselColors.featuredText, $composer, 0), FontSizeKt.adjustedTextUnit(O0.TextStyle.l(theme.getTypography($composer, themeKey).getLabelMedium()), $composer, 0), fontWeight, null, null,
                        null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                        16777208, null);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                int overflow = Z0.TextOverflow.getEllipsis();
                // The label is centred, kept to one line, and ellipsized when it does not fit the
                // badge.
                S.TextKt.b(featuredLabel, modifierCompanion, 0L, 0L, null, null, null, 0L, null, Z0.TextAlign.h(textAlign), 0L, overflow, false, 1, 0, null, labelStyle,
                        $composer, 48, 3120, 54780);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        /**
         * Unboxes the runtime's generic arguments into the typed composeContent call and returns
         * Unit.
         */
        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            composeContent((RowScope) o, (Composer) o1, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }
    }
}
