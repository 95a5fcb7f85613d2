package app.garremex.compose;

import foundation.DarkThemeKt;

import layout.MeasurePolicy;

import node.ComposeUiNode;
import layouts.SpacerKt;

import text.TextStyle;
import material.MaterialTheme;

import font.FontWeight;

import core.Unit;

import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.SkippableUpdater;
import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.Updater;
import runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.SizeKt;

import dimension.Dp;

import carousel.CarouselContent;

import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel;
import com.lormeria.maxwell.core.domain.persistence.ValuesResponseParcel;

import news.gridlist.compose.NewsGridListComposeAdapter;
import app.videos.gridlist.VideosGridListSectionComposeAdapter;
import schedule.ui.compose.ScheduleCardComposeAdapter;
import playerstats.PlayerStatsSectionComposeAdapter;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import functions.Function3;

import jvm.DefaultConstructorMarker;
import jvm.Intrinsics;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

/**
 * Compose UI for the summary tab of a match centre. It holds the section adapters and the layout
 * values they share.
 */
public final class GarreMexSummaryTabComposeAdapter extends CarouselContent {
    public final PlayerStatsSectionComposeAdapter shapes;
    public final NewsGridListComposeAdapter colors;
    public final ScheduleCardComposeAdapter dimens;
    public final VideosGridListSectionComposeAdapter dimensions;

    public static final Companion Companion = new Companion(null);
    public final boolean isCompact;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float iconSize;
    public final float spacingLarge;
    public final float itemSpacing3;

    public final float cornerRadius;
    public final float elevation;
    /**
     * This is the same OR that is written out in full at each call site below, so all of those
     * places depend on the four constants it combines.
     */
    public static final int STYLE_FLAGS =
            PlayerStatsSectionComposeAdapter.stable
                    | ScheduleCardComposeAdapter.DEFAULT_SPACING
                    | VideosGridListSectionComposeAdapter.DEFAULT_POSITION
                    | NewsGridListComposeAdapter.NONE;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }

    /**
     * Draws the head-to-head block: a header, then a card listing each value of the first
     * head-to-head section in the summary tab. headToHeadArrow defaults to null when bit 1 of
     * $default is set.
     */
    public final void composeHeadToHeadSection(GarreMexParcel.DataResponse data, String headToHeadArrow, Composer composer, int $changed, int $default) {
        // Each parameter owns three bits of $dirty: data uses 0xe, the arrow uses 0x70 and the
        // receiver uses 0x380. A defaulted slot is filled with 0b110 (6, 0x30 or 0x180). Otherwise
        // the slot gets 4, 32 or 256 when T returns true, and 2, 16 or 128 when it returns false.
        // Bits the caller already set are kept. The mask 0x2db keeps bits 0,1,3,4,6,7,9, so 146
        // (2|16|128) matches only when no slot holds the 4-pattern. A defaulted 6 masks down to 2
        // and still matches.
        int $dirty = $changed;
        Intrinsics.g(data, "data");
        Composer restartComposer = composer.h(197400899);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (restartComposer.T(data) ? 4 : 2) | $changed;
        }
        int arrowDefaulted = $default & 2;
        String headToHeadArrow2;
        if (arrowDefaulted != 0) {
            $dirty |= 0x30;
            headToHeadArrow2 = headToHeadArrow;
        } else if (($changed & 0x70) == 0) {
            headToHeadArrow2 = headToHeadArrow;
            $dirty |= restartComposer.T(headToHeadArrow) ? 32 : 16;
        } else {
            headToHeadArrow2 = headToHeadArrow;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty = (restartComposer.T(this) ? 256 : 128) | $dirty;
        }
        // Nothing relevant changed and skipping is allowed: jump to the end of the group
        if (($dirty & 0x2db) == 146 && restartComposer.i()) {
            restartComposer.K();
        } else {
            if (arrowDefaulted != 0) {
                // The null default is applied only after the skip test, so the test sees the
                // caller's raw argument rather than the substituted null.
                headToHeadArrow2 = null;
            }
            if (ComposerKt.G()) {
                ComposerKt.S(197400899, $dirty, -1,
                        "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposeHeadToHeadSectionV1 (GarreMexSummaryTabComposeAdapter.kt:1152)");
            }
            GarreMexParcel.TabsResponse tabs = data.getTabs();
            GarreMexParcel.SummaryResponse summary;
            List<GarreMexParcel.SectionsResponse> sections;
            if (tabs != null && (summary = tabs.getSummary()) != null) {
                sections = summary.getSections();
            } else {
                sections = null;
            }
            if (sections != null) {
                // Find the first head-to-head section of the summary tab
                Iterator iterator = ((Iterable) sections).iterator();
                Object candidate;
                GarreMexParcel.SectionsResponse section;
                // Null entries and non-head-to-head sections are skipped. If nothing matches,
                // candidate ends as null and nothing at all is drawn for this section.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                    section = (GarreMexParcel.SectionsResponse) candidate;
                } while (section == null || !section.isSectionTypeHeadToHead());
                GarreMexParcel.SectionsResponse headToHeadSection = (GarreMexParcel.SectionsResponse) candidate;
                if (headToHeadSection != null) {
                    Collection<ValuesResponseParcel> values = (Collection) headToHeadSection.getValues();
                    // A null or empty value list draws nothing, not even the header. The later
                    // null check on valuesList only guards a second read of getValues().
                    if (values != null && !values.isEmpty()) {
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.a_5;
                        restartComposer.C(-483455358);
                        androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.a.h();
                        align.Alignment.Companion alignment = align.Alignment.a;
                        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.a(verticalArrangement, alignment.k(), restartComposer, 0);
                        restartComposer.C(-1323940314);
                        int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
                        CompositionLocalMap localMap = restartComposer.r();
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.b_5;
                        functions.Function0 factory = nodeCompanion.a();
                        Function3 skippableContent = layout.LayoutKt.b(modifier);
                        // Checked before any node is started.
                        if (restartComposer.j() == null) {
                            ComposablesKt.c();
                        }
                        restartComposer.I();
                        // A new node comes from the factory only when f() is true. Otherwise the
                        // existing node is reused and only the updates below are re-run.
                        if (restartComposer.f()) {
                            restartComposer.u(factory);
                        } else {
                            restartComposer.s();
                        }
                        Composer updater = Updater.a(restartComposer);
                        Updater.b(updater, columnPolicy, nodeCompanion.e());
                        Updater.b(updater, localMap, nodeCompanion.g());
                        functions.Function2 setCompositeKeyHash = nodeCompanion.b();
                        // The key hash is written only when inserting or when the stored value
                        // differs. This avoids a redundant set on every recomposition.
                        if (updater.f() || !Intrinsics.b(updater.D(), compositeKeyHash)) {
                            updater.t(compositeKeyHash);
                            updater.o(compositeKeyHash, setCompositeKeyHash);
                        }
                        skippableContent.p(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
                        restartComposer.C(2058660585);
                        layouts.ColumnScopeInstance columnScope = ((layouts.ColumnScopeInstance) null).a;
                        androidx.compose.ui.Modifier headerModifier = androidx.compose.foundation.layout.PaddingKt.k(modifier, getEdgePadding(), 0.0F, 2, null);
                        restartComposer.C(733328855);
                        MeasurePolicy boxPolicy = ((layouts.BoxKt) null).g(alignment.o(), false, restartComposer, 0);
                        restartComposer.C(-1323940314);
                        int boxKeyHash = ComposablesKt.a(restartComposer, 0);
                        CompositionLocalMap boxLocalMap = restartComposer.r();
                        functions.Function0 boxFactory = nodeCompanion.a();
                        Function3 boxContent = layout.LayoutKt.b(headerModifier);
                        if (restartComposer.j() == null) {
                            ComposablesKt.c();
                        }
                        restartComposer.I();
                        if (restartComposer.f()) {
                            restartComposer.u(boxFactory);
                        } else {
                            restartComposer.s();
                        }
                        Composer boxUpdater = Updater.a(restartComposer);
                        Updater.b(boxUpdater, boxPolicy, nodeCompanion.e());
                        Updater.b(boxUpdater, boxLocalMap, nodeCompanion.g());
                        functions.Function2 boxSetKeyHash = nodeCompanion.b();
                        if (boxUpdater.f() || !Intrinsics.b(boxUpdater.D(), boxKeyHash)) {
                            boxUpdater.t(boxKeyHash);
                            boxUpdater.o(boxKeyHash, boxSetKeyHash);
                        }
                        boxContent.p(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
                        restartComposer.C(2058660585);
                        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.a;
                        MaterialTheme materialTheme = MaterialTheme.a;
                        int themeKey = MaterialTheme.b;
                        TextStyle textStyle = TextStyle.c(materialTheme.c(restartComposer, themeKey).f(), res.ColorResources_androidKt.a(resources.Colors.sectionHeaderText, restartComposer, 0),
                                typography.FontSizeKt.resolveFontSize(materialTheme.c(restartComposer, themeKey).f().l(), restartComposer, 0), FontWeight.y.b(), null, null, null, null, 0L, null,
                                null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208,
                                null);
                        String title = headToHeadSection.getTitle();
                        // A missing title becomes an empty header text rather than a null.
                        String titleText = title == null ? "" : title;
                        boolean headerDecoratorTypeSlash = headToHeadSection.isHeaderDecoratorTypeSlash();
                        BaseColorResponseParcel primaryColor = headToHeadSection.getPrimaryColor();
                        CharSequence light;
                        if (primaryColor != null) {
                            light = primaryColor.getLight();
                        } else {
                            light = null;
                        }
                        long headerColor;
                        // A null or empty light colour goes straight to the theme colour. A
                        // non-empty value that parseColor cannot handle also falls back to that
                        // same theme colour.
                        if (light != null && light.length() != 0) {
                            // The two branches use different group keys so that neither reuses the
                            // other's slots when the colour source switches.
                            restartComposer.C(818989553);
                            BaseColorResponseParcel primaryColor2 = headToHeadSection.getPrimaryColor();
                            graphics.Color parsedColor = parseColor(primaryColor2 != null ? primaryColor2.getLight() : null);
                            headerColor = parsedColor == null ? materialTheme.a(restartComposer, themeKey).j() : parsedColor.A();
                            restartComposer.S();
                        } else {
                            restartComposer.C(818989806);
                            headerColor = materialTheme.a(restartComposer, themeKey).j();
                            restartComposer.S();
                        }
                        Boolean slash = headerDecoratorTypeSlash;
                        // Moves the receiver's three bits from 0x380 down to 0x70, the second slot
                        // of renderHeader, and puts STYLE_FLAGS in the slot above them. dirtyCopy
                        // freezes $dirty for the card lambda below.
                        int headerChanged = (PlayerStatsSectionComposeAdapter.stable | ScheduleCardComposeAdapter.DEFAULT_SPACING | VideosGridListSectionComposeAdapter.DEFAULT_POSITION | NewsGridListComposeAdapter.NONE) << 3 | $dirty >> 3 & 0x70;
                        int dirtyCopy = $dirty;
                        renderHeader(titleText, null, null, null, false, textStyle, headerColor, null, null, null, 0.0F, null, slash, 0L, null, null, false,
                                0.0F, 0.0F, null, null, restartComposer, 0, 0, headerChanged, 2092958);
                        // These close in reverse order of opening: the box's content group, the
                        // box node, and then the two groups opened just before the box policy.
                        restartComposer.S();
                        restartComposer.x();
                        restartComposer.S();
                        restartComposer.S();
                        List valuesList = headToHeadSection.getValues();
                        restartComposer.C(-1520801231);
                        if (valuesList != null) {
                            androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.PaddingKt.k(SizeKt.x(SizeKt.h(modifier,
                                    0.0F, 1, null), null, false, 3, null), getEdgePadding(), 0.0F, 2, null);
                            // In dark theme the card is flat (0dp) with a 1dp border at 0.1 alpha.
                            // In light theme it has 2dp elevation and no border.
                            float cardElevation = DarkThemeKt.a(restartComposer, 0) ? Dp.m(0) : Dp.m(2);
                            shape.RoundedCornerShape cardShape = shape.RoundedCornerShapeKt.d(Dp.m(16));
                            foundation.BorderStroke border = DarkThemeKt.a(restartComposer, 0)
                                    ? foundation.BorderStrokeKt.a(Dp.m(1), graphics.Color.q(graphics.Color.b.h(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null)) : null;
                            String arrowCopy = headToHeadArrow2;
                            // Draws the card body: a column holding the home/away title row, then
                            // one row per value in valuesList. It captures the values resolved
                            // above rather than reading them from fields.
                            final class HeadToHeadCard extends jvm.Lambda implements functions.Function2 {
                                public HeadToHeadCard() {
                                    super(2);
                                }

                                public final void render(Composer composer2, int changed) {
                                    // Rendering is skipped only when the low bits of changed are
                                    // exactly 2 and i() allows it.
                                    if ((changed & 0xb) == 2 && composer2.i()) {
                                        composer2.K();
                                    } else {
                                        if (ComposerKt.G()) {
                                            ComposerKt.S(-903559017, changed, -1,
                                                    "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposeHeadToHeadSectionV1.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GarreMexSummaryTabComposeAdapter.kt:1212)");
                                        }
                                        androidx.compose.ui.Modifier fillModifier = SizeKt.x(SizeKt.h(androidx.compose.ui.Modifier.a_5, 0.0F, 1,
                                                null), null, false, 3, null);
                                        // The same 24dp is used for both horizontal and vertical
                                        // padding inside the card.
                                        float padding = 24;
                                        float paddingDp = Dp.m(padding);
                                        androidx.compose.ui.Modifier contentModifier = androidx.compose.foundation.layout.PaddingKt.j(fillModifier,
                                                Dp.m(padding), paddingDp);
                                        GarreMexSummaryTabComposeAdapter adapter = GarreMexSummaryTabComposeAdapter.this;
                                        GarreMexParcel.SectionsResponse response = headToHeadSection;
                                        int dirty = dirtyCopy;
                                        List list = valuesList;
                                        GarreMexParcel.DataResponse response2 = data;
                                        String arrow = arrowCopy;
                                        composer2.C(-483455358);
                                        MeasurePolicy policy = androidx.compose.foundation.layout.ColumnKt.a(androidx.compose.foundation.layout.Arrangement.a.h(),
                                                align.Alignment.a.k(), composer2, 0);
                                        composer2.C(-1323940314);
                                        int keyHash = ComposablesKt.a(composer2, 0);
                                        CompositionLocalMap map = composer2.r();
                                        ComposeUiNode.Companion node = ComposeUiNode.b_5;
                                        functions.Function0 create = node.a();
                                        Function3 content = layout.LayoutKt.b(contentModifier);
                                        if (composer2.j() == null) {
                                            ComposablesKt.c();
                                        }
                                        composer2.I();
                                        if (composer2.f()) {
                                            composer2.u(create);
                                        } else {
                                            composer2.s();
                                        }
                                        Composer updater2 = Updater.a(composer2);
                                        Updater.b(updater2, policy, node.e());
                                        Updater.b(updater2, map, node.g());
                                        functions.Function2 setHash = node.b();
                                        if (updater2.f() || !Intrinsics.b(updater2.D(), keyHash)) {
                                            updater2.t(keyHash);
                                            updater2.o(keyHash, setHash);
                                        }
                                        content.p(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                                        composer2.C(2058660585);
                                        layouts.ColumnScopeInstance scope = ((layouts.ColumnScopeInstance) null).a;
                                        // The receiver's bits stay at 0x380, with STYLE_FLAGS
                                        // shifted in alongside them.
                                        GarreMexSummaryTabComposeAdapter.forwardStatSection(adapter, response.getHomeTeamTitle(), response.getAwayTeamTitle(), composer2,
                                                (PlayerStatsSectionComposeAdapter.stable | ScheduleCardComposeAdapter.DEFAULT_SPACING | VideosGridListSectionComposeAdapter.DEFAULT_POSITION | NewsGridListComposeAdapter.NONE) << 6 | dirty & 0x380);
                                        composer2.C(-3086840);
                                        int index = 0;
                                        for (Object item : list) {
                                            int next = index + 1;
                                            // index only goes negative after int overflow, which
                                            // would take more than Integer.MAX_VALUE values.
                                            if (index < 0) {
                                                collections.CollectionsKt__CollectionsKt.w();
                                            }
                                            // With a single value, index 0 is also the last index,
                                            // but the first branch wins, so the gap is 10dp. With
                                            // two values the gaps are 10dp and then 0dp. With
                                            // three values they are 10, 4 and 0.
                                            ValuesResponseParcel parcel = (ValuesResponseParcel) item;
                                            // Larger gap before the first row, none before the last
                                            if (index == 0) {
                                                composer2.C(1976601435);
                                                SpacerKt.a(SizeKt.i(androidx.compose.ui.Modifier.a_5, Dp.m(10)), composer2, 6);
                                                composer2.S();
                                            } else if (index == list.size() - 1) {
                                                composer2.C(1976601755);
                                                SpacerKt.a(SizeKt.i(androidx.compose.ui.Modifier.a_5, Dp.m(0)), composer2, 6);
                                                composer2.S();
                                            } else {
                                                composer2.C(1976602052);
                                                SpacerKt.a(SizeKt.i(androidx.compose.ui.Modifier.a_5, Dp.m(4)), composer2, 6);
                                                composer2.S();
                                            }
                                            ScheduleParcel.SchedulesResponse matchSchedule = response2.getSchedule();
                                            List<ScheduleParcel.MatchesResponse> matches;
                                            ScheduleParcel.MatchesResponse firstMatch;
                                            // The schedule is read again for every row. firstMatch
                                            // is null when either the schedule or its match list
                                            // is null.
                                            if (matchSchedule != null && (matches = matchSchedule.getMatches()) != null) {
                                                firstMatch = (ScheduleParcel.MatchesResponse) collections.CollectionsKt___CollectionsKt.k0(matches);
                                            } else {
                                                firstMatch = null;
                                            }
                                            int stableFlags = ValuesResponseParcel.$stable
                                                    | ScheduleParcel.MatchesResponse.$stable << 3;
                                            // Shifting by three moves the arrow bits from 0x70 to
                                            // 0x380 and the receiver bits from 0x380 to 0x1c00.
                                            // These match the arrow's and receiver's positions in
                                            // forwardSectionTab's argument list.
                                            int shifted = dirty << 3;
                                            GarreMexSummaryTabComposeAdapter.forwardSectionTab(adapter, parcel, firstMatch, arrow, composer2,
                                                    stableFlags | shifted & 0x380 | (PlayerStatsSectionComposeAdapter.stable | ScheduleCardComposeAdapter.DEFAULT_SPACING | VideosGridListSectionComposeAdapter.DEFAULT_POSITION | NewsGridListComposeAdapter.NONE) << 9
                                                    | shifted & 0x1c00, 0);
                                            index = next;
                                        }
                                        // These close the row loop group, the inner column's
                                        // content group, its node, and its two outer groups, in
                                        // that order.
                                        composer2.S();
                                        composer2.S();
                                        composer2.x();
                                        composer2.S();
                                        composer2.S();
                                        if (ComposerKt.G()) {
                                            ComposerKt.R();
                                        }
                                    }
                                }

                                @Override
                                public Object v(Object composerArg, Object changedArg) {
                                    render((Composer) composerArg, ((Number) changedArg).intValue());
                                    return Unit.a;
                                }
                            }
                            // The key -903559017 is the same one HeadToHeadCard passes to its
                            // trace call, which ties the lambda to its source marker.
                            material.CardKt.a(cardModifier, cardShape, graphics.Color.b.h(), 0L, border, cardElevation, composable.ComposableLambdaKt.b(restartComposer, -903559017, true, new HeadToHeadCard()), restartComposer,
                                    1573248, 8);
                            Unit cardDone = Unit.a;
                        }
                        restartComposer.S();
                        restartComposer.S();
                        restartComposer.x();
                        restartComposer.S();
                        restartComposer.S();
                    }
                    Unit done = Unit.a;
                }
            }
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
        ScopeUpdateScope scopeUpdate = restartComposer.l();
        if (scopeUpdate != null) {
            // On the skip path this is the caller's raw arrow. Otherwise it is the resolved value,
            // null when defaulted. $default is passed on unchanged, so a defaulted arrow is still
            // replaced with null on the next run.
            String restartArrow = headToHeadArrow2;
            final class Restart extends jvm.Lambda implements functions.Function2 {
                public Restart() {
                    super(2);
                }

                public final void render(Composer composer2, int changed) {
                    // Re-enters this method with the same data and $default, setting bit 0 of
                    // $changed before handing it to RecomposeScopeImplKt.a.
                    GarreMexSummaryTabComposeAdapter.this.composeHeadToHeadSection(data, restartArrow, composer2, RecomposeScopeImplKt.a($changed | 1), $default);
                }

                @Override
                public Object v(Object composerArg, Object changedArg) {
                    render((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }
            }
            scopeUpdate.a(new Restart());
        }
    }
}
