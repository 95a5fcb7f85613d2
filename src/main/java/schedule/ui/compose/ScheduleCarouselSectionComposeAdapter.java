/*
 * Draws a schedule carousel section as a column. At the top is a header box showing the section
 * title with click callbacks. Below it is a horizontal pager of match cards that opens on the
 * match whose start is closest to now, followed by a page indicator.
 * composeScheduleCarouselSection fills in defaulted arguments, emits the column and header box
 * through explicit layout-node calls, and builds callbacks from the header and actions. It hands
 * page drawing to MatchPagerContent, which reaches the shared card adapter through getAdapter.
 * MatchCount reads the page count from the same match list that drives the start-page choice, so
 * the two stay in step.
 */
package schedule.ui.compose;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.foundation.pager.PagerState;
import L.PagerKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.MaterialTheme;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import Y.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import Y.Updater;
import androidx.compose.runtime.CompositionLocalMap;

import schedule.ScheduleActions;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import H.PaddingKt;
import H.SizeKt;
import androidx.compose.ui.Modifier;

import b1.Dp;

import carousel.CarouselContent;

import app.res.ScheduleColors;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import text.FontSizeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel;

import content.ContentModifier;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

/**
 * Holds only the card adapter. It is fixed at construction and reused for every page this instance
 * draws.
 */
public final class ScheduleCarouselSectionComposeAdapter extends CarouselContent {

    public static final int $stable = 8;

    public final ScheduleCardComposeAdapter adapter;

    /**
     * Fails fast on a null card adapter through the Kotlin null-parameter check.
     */
    public ScheduleCarouselSectionComposeAdapter(ScheduleCardComposeAdapter scheduleCardComposeAdapter) {
        Intrinsics.checkNotNullParameter(scheduleCardComposeAdapter, "scheduleCardComposeAdapter");
        this.adapter = scheduleCardComposeAdapter;
    }

    /**
     * Static accessor through which MatchPagerContent reaches the card adapter.
     */
    public static final ScheduleCardComposeAdapter getAdapter(ScheduleCarouselSectionComposeAdapter sectionAdapter) {
        return sectionAdapter.adapter;
    }

    /**
     * Parameters flagged in $default take fallback values. These are: no section key, bundle,
     * modifier, secondary label or header label; scores shown; no ticket; enabled; header height
     * 32; and a right icon colour read from the Material theme's colour scheme. For example, a
     * $default of 64 plus 4096 keeps every argument as passed except showScores, forced true, and
     * headerHeight, forced to 32. This must run inside composition, and it opens a restart group
     * that is closed at the end.
     */
    public final void composeScheduleCarouselSection(ScheduleParcel.HeaderParcel headerParcel, boolean fixed_colours, ScheduleActions actions, String sectionKey, Bundle bundle, ContentModifier modifier, boolean showScores, Boolean hasTicket, long rightIconColor, boolean enabled, String secondaryLabel, String headerLabel, float headerHeight, Composer $composer, final int $changed, final int $changed1, final int $default) {
        Composer composer = $composer.startRestartGroup(1207246669);
        if (($default & 8) != 0) {
            sectionKey = (String) null;
        }
        if (($default & 16) != 0) {
            bundle = (Bundle) null;
        }
        if (($default & 32) != 0) {
            modifier = (ContentModifier) null;
        }
        if (($default & 64) != 0) {
            showScores = true;
        }
        if (($default & 128) != 0) {
            hasTicket = false;
        }
        // $dirty starts from $changed but is masked when rightIconColor falls back to its default.
        // The header and pager calls below take their flags from $dirty rather than $changed.
        int $dirty;
        if (($default & 256) != 0) {
            $dirty = $changed & -234881025;
            rightIconColor = S.ColorScheme.getOnSecondary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
        } else {
            $dirty = $changed;
        }
        if (($default & 512) != 0) {
            enabled = true;
        }
        if (($default & 1024) != 0) {
            secondaryLabel = (String) null;
        }
        if (($default & 2048) != 0) {
            headerLabel = (String) null;
        }
        if (($default & 4096) != 0) {
            headerHeight = 32;
        }
        // Tracing is started only while a trace is in progress, and ended under the same check
        // before the restart group closes.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1207246669, $dirty, $changed1, "xyz.bellalor.maxwell.feature.schedule.ui.compose.ScheduleCarouselSectionComposeAdapter.ComposeScheduleCarouselSection (ScheduleCarouselSectionComposeAdapter.kt:66)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // Modifier for the outer column node. That node holds the header box, the pager and the
        // indicator, top-arranged and start-aligned.
        Modifier sectionModifier = SizeKt.f(companion, 0.0f, 1, null);
        // This group and the next are closed only after the pager indicator, so every call between
        // them emits into the column.
        composer.startReplaceableGroup(-483455358);

        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);

        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();

        ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;

        Function0 constructor = composeUiNodeCompanion.getConstructor();
        Function3 materializerOf = LayoutKt.modifierMaterializerOf(sectionModifier);
        // An applier must be present before a layout node can be created or reused.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new layout node is built; on recomposition the existing one is
        // reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = Updater.a(composer);

        Updater.b(updater, measurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
        Updater.b(updater, currentCompositionLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = composeUiNodeCompanion.getSetCompositeKeyHash();
        // The composite key hash is written to the node only when inserting or when it differs
        // from the remembered value. This avoids needless node updates.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        // Applies the column modifier to the node before its children are emitted.
        materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // The column scope is kept here and used later to centre the page indicator horizontally
        // within the column.
        ColumnScope boxScope = ColumnScopeInstance.INSTANCE;
        // Modifier for the header box, derived from getEdgePadding. Its node is closed right after
        // the header branch, before the pager is composed.
        Modifier headerModifier = PaddingKt.k(companion, getEdgePadding(), 0.0f, 2, null);
        composer.startReplaceableGroup(733328855);
        MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
        Function0 constructor2 = composeUiNodeCompanion.getConstructor();
        Function3 materializerOf2 = LayoutKt.modifierMaterializerOf(headerModifier);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor2);
        } else {
            composer.useNode();
        }
        Composer updater2 = Updater.a(composer);

        Updater.b(updater2, boxMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
        Updater.b(updater2, currentCompositionLocalMap2, composeUiNodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash2 = composeUiNodeCompanion.getSetCompositeKeyHash();
        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), compositeKeyHash2)) {
            updater2.updateRememberedValue(compositeKeyHash2);
            updater2.apply(compositeKeyHash2, setCompositeKeyHash2);
        }
        materializerOf2.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Only an explicit TRUE takes the ticket branch. Both false and null fall to the else
        // branch, which also wires a header click.
        if (Intrinsics.areEqual(hasTicket, Boolean.TRUE)) {
            // Each branch and colour case opens its own replaceable group with a distinct key.
            // This lets the composer tell them apart when the choice changes between
            // recompositions.
            composer.startReplaceableGroup(-658225448);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // The title style is built from display-small typography, the header text colour
            // resource and a size passed through adjustedTextUnit.
            TextStyle textStyle = O0.TextStyle.c(materialTheme.getTypography(composer, themeStable).getDisplaySmall(), ColorResources_androidKt.colorResource(ScheduleColors.headerText, composer, 0), FontSizeKt.adjustedTextUnit(O0.TextStyle.l(materialTheme.getTypography(composer, themeStable).getDisplaySmall()), composer, 0),
                    null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null,
                    null, 0, 0, null, 16777212, null);
            String title = headerParcel != null ? headerParcel.getTitle() : null;
            // A missing title is drawn as an empty string rather than failing.
            if (title == null) {
                title = "";
            }
            BaseColorResponseParcel secondaryColor = headerParcel != null ? headerParcel.getSecondaryColor() : null;
            String light = secondaryColor != null ? secondaryColor.getLight() : null;
            // Title colour precedence: a non-empty secondary light colour first, then a non-empty
            // primary light colour, then the primary colour of the theme's colour scheme. A string
            // that parseColor returns null for also falls back to the theme primary. For example,
            // an empty secondary light and a set primary light picks the parsed primary.
            long titleColor;
            if (light != null && light.length() != 0) {
                composer.startReplaceableGroup(-658224245);
                BaseColorResponseParcel secondaryColor1 = headerParcel != null ? headerParcel.getSecondaryColor() : null;
                androidx.compose.ui.graphics.Color c = parseColor(secondaryColor1 != null ? secondaryColor1.getLight() : null);
                titleColor = c == null ? S.ColorScheme.getPrimary(materialTheme.getColorScheme(composer, themeStable)) : r0.Color.A(c);
                composer.endReplaceableGroup();
            } else {
                BaseColorResponseParcel primaryColor = headerParcel != null ? headerParcel.getPrimaryColor() : null;
                String light2 = primaryColor != null ? primaryColor.getLight() : null;
                if (light2 != null && light2.length() != 0) {
                    composer.startReplaceableGroup(-658223948);
                    BaseColorResponseParcel primaryColor1 = headerParcel != null ? headerParcel.getPrimaryColor() : null;
                    androidx.compose.ui.graphics.Color c2 = parseColor(primaryColor1 != null ? primaryColor1.getLight() : null);
                    titleColor = c2 == null ? S.ColorScheme.getPrimary(materialTheme.getColorScheme(composer, themeStable)) : r0.Color.A(c2);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-658223700);
                    titleColor = S.ColorScheme.getPrimary(materialTheme.getColorScheme(composer, themeStable));
                    composer.endReplaceableGroup();
                }
            }
            // With a ticket, the second renderHeader argument stays null, and the card callback
            // goes only into the trailing action slot.
            CardClickAction cardClickAction = new CardClickAction(actions, headerParcel, sectionKey, bundle);
            renderHeader(title, null, null, null, false, textStyle, titleColor, null, null, cardClickAction, 0.0f, null, hasTicket, rightIconColor, null, null, enabled, headerHeight, 0.0f, null, headerLabel, composer, 0,
                    $dirty >> 15 & 0x1f80 | $dirty >> 9 & 0x380000 | 0x1c00000 & $changed1 << 15, $changed1 >> 3 & 0xe | 0x40, 839070);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-658223214);
            MaterialTheme materialTheme2 = MaterialTheme.INSTANCE;
            int themeStable2 = MaterialTheme.$stable;
            TextStyle textStyle2 = O0.TextStyle.c(materialTheme2.getTypography(composer, themeStable2).getDisplaySmall(), ColorResources_androidKt.colorResource(ScheduleColors.headerText, composer, 0), FontSizeKt.adjustedTextUnit(O0.TextStyle.l(materialTheme2.getTypography(composer, themeStable2).getDisplaySmall()), composer, 0),
                    null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null,
                    null, 0, 0, null, 16777212, null);
            String title2 = headerParcel != null ? headerParcel.getTitle() : null;
            if (title2 == null) {
                title2 = "";
            }
            BaseColorResponseParcel secondaryColor2 = headerParcel != null ? headerParcel.getSecondaryColor() : null;
            String light3 = secondaryColor2 != null ? secondaryColor2.getLight() : null;
            long titleColor2;
            if (light3 != null && light3.length() != 0) {
                composer.startReplaceableGroup(-658221845);
                BaseColorResponseParcel secondaryColor3 = headerParcel != null ? headerParcel.getSecondaryColor() : null;
                androidx.compose.ui.graphics.Color c3 = parseColor(secondaryColor3 != null ? secondaryColor3.getLight() : null);
                titleColor2 = c3 == null ? S.ColorScheme.getPrimary(materialTheme2.getColorScheme(composer, themeStable2)) : r0.Color.A(c3);
                composer.endReplaceableGroup();
            } else {
                BaseColorResponseParcel primaryColor2 = headerParcel != null ? headerParcel.getPrimaryColor() : null;
                String light4 = primaryColor2 != null ? primaryColor2.getLight() : null;
                if (light4 != null && light4.length() != 0) {
                    composer.startReplaceableGroup(-658221548);
                    BaseColorResponseParcel primaryColor3 = headerParcel != null ? headerParcel.getPrimaryColor() : null;
                    androidx.compose.ui.graphics.Color c4 = parseColor(primaryColor3 != null ? primaryColor3.getLight() : null);
                    titleColor2 = c4 == null ? S.ColorScheme.getPrimary(materialTheme2.getColorScheme(composer, themeStable2)) : r0.Color.A(c4);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-658221300);
                    titleColor2 = S.ColorScheme.getPrimary(materialTheme2.getColorScheme(composer, themeStable2));
                    composer.endReplaceableGroup();
                }
            }
            // Without a ticket both callbacks are wired: the header-click callback goes in the
            // second argument and the section-click callback in the trailing action slot.
            HeaderClickAction headerClickAction = new HeaderClickAction(actions, headerParcel);
            ColorClickAction colorClickAction = new ColorClickAction(actions, headerParcel, sectionKey, bundle);

            renderHeader(title2, headerClickAction, null, null, false, textStyle2, titleColor2, null, null, colorClickAction, 0.0f, null, hasTicket, rightIconColor, null, null, enabled, headerHeight, 0.0f, null, headerLabel, composer, 0,
                    $dirty >> 15 & 0x1f80 | $dirty >> 9 & 0x380000 | 0x1c00000 & $changed1 << 15, $changed1 >> 3 & 0xe | 0x40, 839068);
            composer.endReplaceableGroup();
        }
        // These four calls close, in order, the header content group, the header box node and its
        // two outer groups. Dropping or reordering one would unbalance the groups the column still
        // has open.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Distance of every match start from now, used to open the pager on the closest match
        ArrayList latestMatchDistances = new ArrayList<>();
        ScheduleParcel.SchedulesResponse schedulesResponse;
        List<ScheduleParcel.MatchesResponse> matches;
        // A match without a start gets the largest distance, so positions stay aligned with pager
        // pages. A null header, schedule or
        // match list leaves the list empty.
        if (headerParcel != null && (schedulesResponse = headerParcel.getSchedulesResponse()) != null && (matches = schedulesResponse.getMatches()) != null) {
            // Starts are in seconds and are multiplied by 1000 before the current time in
            // milliseconds is subtracted. With starts of 1,000 s and 4,600 s and the clock at
            // 1,500,000 ms, the distances are 500,000 and 3,100,000. Each match reads the clock
            // afresh through its own Date.
            for (ScheduleParcel.MatchesResponse matchesResponse : matches) {
                Number matchTime = matchesResponse != null ? matchesResponse.getStart() : null;
                if (matchTime != null) {
                    latestMatchDistances.add(Long.valueOf(Math.abs((matchTime.longValue() * 1000) - new Date().getTime())));
                } else {
                    latestMatchDistances.add(Long.valueOf(Long.MAX_VALUE));
                }
            }
        }
        int latestMatchIndex;
        // indexOf of the minimum picks the first position on ties: distances of 3,100,000, 500,000
        // and 500,000 start on page 1. The guard clamps any negative index to page 0. An empty
        // list also starts on page 0.
        if (!latestMatchDistances.isEmpty()) {
            latestMatchIndex = latestMatchDistances.indexOf(CollectionsKt.minOrNull((Iterable<Long>) latestMatchDistances));
            if (latestMatchIndex <= 0) {
                latestMatchIndex = 0;
            }
        } else {
            latestMatchIndex = 0;
        }
        // Horizontal content padding is screenWidthDp times 0.022222223, taken from the current
        // Configuration. A screen 360 dp wide gives about 8.
        int screenWidthDp = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp;

        float pagerHorizontalPadding = Dp.m(Dp.m(screenWidthDp) * 0.022222223f);
        // The pager starts on the closest match and asks MatchCount for its page count, so the
        // pages track the header's match list. rememberPagerState keeps this state across
        // recompositions.
        PagerState pagerState = PagerStateKt.rememberPagerState(latestMatchIndex, 0.0f, new MatchCount(headerParcel), composer, 0, 2);
        PaddingValues contentPadding = PaddingKt.c(pagerHorizontalPadding, 0.0f, 2, null);
        Modifier.Companion companion2 = Modifier.Companion;
        // Each page is drawn by MatchPagerContent wrapped in a composable lambda. The same pager
        // state is shared with the page content and with the indicator below.
        PagerKt.a(pagerState, SizeKt.f(companion2, 0.0f, 1, null), contentPadding, null, 0, 0.0f, null, null, false, false, null, null,
                ComposableLambdaKt.composableLambda(composer, 443690118, true, new MatchPagerContent(headerParcel, this, actions, showScores, pagerState, fixed_colours, modifier, secondaryLabel, $dirty, $changed1)), composer, 48, 384, 4088);
        // The indicator is capped at 10 positions: 14 matches give 10, while 3 matches give 3.
        int totalPages = pagerState.getPageCount();
        if (totalPages > 10) {
            totalPages = 10;
        }
        // Selected and unselected indicator colours come from app colour resources, not from the
        // header's colours.
        long indicatorColor = ColorResources_androidKt.colorResource(ScheduleColors.pagerIndicatorSelected, composer, 0);
        long unselected = ColorResources_androidKt.colorResource(ScheduleColors.pagerIndicatorUnselected, composer, 0);
        // The indicator is aligned to the horizontal centre of the column through the column
        // scope, and it receives the capped page count.
        renderPagerIndicator(PaddingKt.m(boxScope.align(companion2, Alignment.Companion.getCenterHorizontally()), 0.0f, Dp.m(10), 0.0f, 0.0f, 13, null), pagerState, totalPages, 0.0f, null, 0.0f, unselected, indicatorColor, null, composer, 1073741824, 312);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup may return null, in which case no restart lambda is registered.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Parameters that may have been replaced by defaults above are copied into final
            // locals so the restart lambda can capture them.
            final String restartSectionKey = sectionKey;
            final Bundle restartBundle = bundle;
            final ContentModifier restartModifier = modifier;
            final boolean restartShowScores = showScores;
            final Boolean restartHasTicket = hasTicket;
            final long restartRightIconColor = rightIconColor;
            final boolean restartEnabled = enabled;
            final String restartSecondaryLabel = secondaryLabel;
            final String restartHeaderLabel = headerLabel;
            final float restartHeaderHeight = headerHeight;

            // Recomposes this section with the same arguments
            final class RestartGroup extends Lambda implements Function2 {
                public RestartGroup() {
                    super(2);
                }

                /**
                 * $default is passed unchanged, so flagged parameters are filled with their
                 * fallbacks again on each restart.
                 */
                public final void invoke(Composer $composer, int $force) {
                    ScheduleCarouselSectionComposeAdapter.this.composeScheduleCarouselSection(headerParcel, fixed_colours, actions, restartSectionKey, restartBundle, restartModifier, restartShowScores, restartHasTicket, restartRightIconColor, restartEnabled, restartSecondaryLabel, restartHeaderLabel, restartHeaderHeight, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.updateScope(new RestartGroup());
        }
    }
}
