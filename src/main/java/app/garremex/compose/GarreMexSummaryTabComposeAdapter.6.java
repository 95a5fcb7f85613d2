package app.garremex.compose;

import O.g_2;
import O.h_2;

import S.i1_2;
import S.s0_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;

import app.resources.GarreMexColors;

import app.ui.adapter.BaseComposeAdapter;

import app.ui.compose.ComposeExtensionsKt;

import app.ui.text.FontSizeKt;

import app.videos.gridlist.VideosGridListSectionComposeAdapter;

import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel;
import com.lormeria.maxwell.core.domain.persistence.ValuesResponseParcel;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import news.gridlist.compose.NewsGridListComposeAdapter;
import playerstats.compose.PlayerStatsSectionComposeAdapter;
import schedule.ui.compose.ScheduleCardComposeAdapter;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

/**
 * Compose adapter for the match centre summary tab. It holds the adapters of the sections it
 * embeds and the sizes they share. The method shown draws one head-to-head statistic row: labels
 * and title, optional sub labels, then the bars.
 */
public final class GarreMexSummaryTabComposeAdapter extends BaseComposeAdapter {
    public static final Companion Companion = new Companion();
    public final NewsGridListComposeAdapter newsGridListAdapter;
    public final VideosGridListSectionComposeAdapter videosGridListAdapter;
    public final ScheduleCardComposeAdapter scheduleCardAdapter;
    public final PlayerStatsSectionComposeAdapter playerStatsAdapter;
    public final float elevation;
    public final float cornerRadius;
    public final boolean isTablet;
    public final float iconSize;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float itemSpacing;
    public final float sectionSpacing;

    public static final class Companion {
        public Companion() {}
    }

    /**
     * With null values, labels and title show "", nothing is bolded, and the row takes the
     * proportional path with no bars and no gap. teamId is optional through bit 4 of $default.
     */
    public final void ComposeHeadToHeadValuesRowV2(
            ValuesResponseParcel values,
            GarreMexParcel.DataResponse data,
            String teamId,
            Composer composer,
            int changed,
            int $default) {
        Composer composer2 = composer.startRestartGroup(1386244893);
        // Each parameter owns three bits of the flags. A defaulted parameter is marked 6.
        // Otherwise, when the caller left its bits empty, the composer compares the new value and
        // records 4 for changed or 2 for unchanged. The same pattern repeats, shifted three bits
        // each time, for data (48/32/16), teamId (384/256/128) and the adapter itself
        // (3072/2048/1024).
        int changed2 = changed | (($default & 1) != 0 ? 6
                : (changed & 14) == 0 ? (composer2.changed(values) ? 4 : 2) | changed : changed);
        if (($default & 2) != 0) {
            changed2 |= 48;
        } else if ((changed & 112) == 0) {
            changed2 |= composer2.changed(data) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            changed2 |= 384;
        } else if ((changed & 896) == 0) {
            changed2 |= composer2.changed(teamId) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            changed2 |= 3072;
        } else if ((changed & 7168) == 0) {
            // The adapter instance takes part in the change check, so passing a different adapter
            // object forces this row to recompose.
            changed2 |= composer2.changed(this) ? 2048 : 1024;
        }
        // Skipping happens only when every slot reports unchanged: 1170 is 2 + 16 + 128 + 1024,
        // one unchanged marker per parameter and one for the adapter. The mask 5851 also covers
        // bit 0, so a call with the force bit set (changed | 1) never skips.
        if ((changed2 & 5851) == 1170 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (($default & 4) != 0) {
                // An omitted teamId becomes null, which every colour rule below treats exactly
                // like an empty id.
                teamId = null;
            }
            // Trace events are emitted only while a trace is active, and each start here pairs
            // with the traceEventEnd at the end of the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1386244893, changed2, -1,
                        "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposeHeadToHeadValuesRowV2 (GarreMexSummaryTabComposeAdapter.kt:1713)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = PaddingKt.j(SizeKt.x(SizeKt.h(modifierCompanion, 0.0f, 1, null), null,
                    false, 3, null), Dp.m(8), Dp.m(24));
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal columnAlignment = alignment.g();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical columnArrangement = arrangement.b();
            // Every layout below nests the same way: a layout group, a node group, the node, then
            // a content group. The matching end calls must come in exactly the reverse order for
            // the composer's groups to stay balanced.
            composer2.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer2, 54);
            composer2.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 columnFactory = uiNode.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            // invalidApplier stops composition when no applier is present, since nodes can be
            // neither created nor reused without one.
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            // A node is created only while inserting. On recomposition the existing node is reused
            // and only the properties set below are updated.
            if (composer2.getInserting()) {
                composer2.createNode(columnFactory);
            } else {
                composer2.useNode();
            }
            Composer columnUpdater = Updater.a(composer2);
            Updater.b(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
            Updater.b(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = uiNode.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered one, so unchanged recompositions skip that write.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier headerModifier = SizeKt.x(SizeKt.h(modifierCompanion, 0.0f, 1, null), null, false, 3, null);
            Alignment.Vertical headerAlignment = alignment.i();
            Arrangement.HorizontalOrVertical headerArrangement = arrangement.b();
            composer2.startReplaceableGroup(693286680);
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(headerArrangement, headerAlignment, composer2, 54);
            composer2.startReplaceableGroup(-1323940314);
            int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap headerLocals = composer2.getCurrentCompositionLocalMap();
            Function0 headerFactory = uiNode.getConstructor();
            Function3 headerContent = LayoutKt.modifierMaterializerOf(headerModifier);
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(headerFactory);
            } else {
                composer2.useNode();
            }
            Composer headerUpdater = Updater.a(composer2);
            Updater.b(headerUpdater, headerPolicy, uiNode.getSetMeasurePolicy());
            Updater.b(headerUpdater, headerLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 headerSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKeyHash)) {
                headerUpdater.updateRememberedValue(headerKeyHash);
                headerUpdater.apply(headerKeyHash, headerSetKeyHash);
            }
            headerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Weights are relative among the weighted children, so home label, title and away
            // label share the width left after the two 7dp spacers as 0.128 : 0.387 : 0.128, about
            // 20%, 60% and 20%. Keep both label weights equal or the title drifts off centre.
            Modifier homeLabelModifier = SizeKt.x(rowScope.weight(modifierCompanion, 0.12779553f, true), null, false, 3,
                    null);
            // awaySubLabelText starts empty and is filled only inside the sub-label row, so null
            // values or a null away sub label render as "".
            String awaySubLabelText = "";
            String homeLabel = values != null ? values.getHomeLabel() : null;
            if (homeLabel == null) {
                homeLabel = "";
            }
            s0_2 materialTheme = s0_2.a;
            int themeStable = s0_2.b;
            TextStyle homeLabelBaseStyle = materialTheme.c(composer2, themeStable).g();
            Boolean homeTeamBolded = values != null ? values.getHomeTeamBolded() : null;
            Boolean isTrue = Boolean.TRUE;
            // A bolded label takes the team colour, unless a different team is selected
            long homeLabelColor;
            // Comparing with TRUE means a null bolded flag counts as not bolded.
            if (Intrinsics.areEqual(homeTeamBolded, isTrue)) {
                composer2.startReplaceableGroup(-335319723);
                // The selected id is compared only with the single match read from the schedule's
                // list. With no schedule, no match list or no match, the home id is null, so any
                // non-empty teamId falls to the plain value colour.
                if (teamId != null && teamId.length() != 0) {
                    // data is dereferenced without a null check here and in every bar colour
                    // lookup. It must therefore be non-null whenever a label is bolded or a bar is
                    // drawn, while values may be null throughout.
                    ScheduleParcel.SchedulesResponse schedule = data.getSchedule();
                    List<ScheduleParcel.MatchesResponse> matches;
                    ScheduleParcel.MatchesResponse match;
                    String homeTeamId;
                    if (schedule != null && (matches = schedule.getMatches()) != null
                            && (match = (ScheduleParcel.MatchesResponse) CollectionsKt.k0(matches)) != null) {
                        homeTeamId = match.getHomeTeamId();
                    } else {
                        homeTeamId = null;
                    }
                    if (Intrinsics.areEqual(teamId, homeTeamId)) {
                        composer2.startReplaceableGroup(-335319268);
                        GarreMexParcel.SettingsResponse settings = data.getSettings();
                        BaseColorResponseParcel primaryColor;
                        String light;
                        if (settings != null && (primaryColor = settings.getPrimaryColor()) != null) {
                            light = primaryColor.getLight();
                        } else {
                            light = null;
                        }
                        // When settings, the primary colour or its light value is missing, or
                        // parseColor returns null, the teamPrimary resource is used instead. The
                        // same fallback shape repeats for every label and bar below.
                        Color parsedColor = parseColor(light);
                        homeLabelColor = parsedColor == null
                                ? ColorResources_androidKt.colorResource(GarreMexColors.teamPrimary, composer2, 0)
                                : parsedColor.A();
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(-335318987);
                        homeLabelColor = ColorResources_androidKt.colorResource(GarreMexColors.valueText, composer2, 0);
                        composer2.endReplaceableGroup();
                    }
                } else {
                    composer2.startReplaceableGroup(-335319612);
                    GarreMexParcel.SettingsResponse settings = data.getSettings();
                    BaseColorResponseParcel primaryColor;
                    String light;
                    if (settings != null && (primaryColor = settings.getPrimaryColor()) != null) {
                        light = primaryColor.getLight();
                    } else {
                        light = null;
                    }
                    Color parsedColor = parseColor(light);
                    homeLabelColor = parsedColor == null
                            ? ColorResources_androidKt.colorResource(GarreMexColors.teamPrimary, composer2, 0)
                            : parsedColor.A();
                    composer2.endReplaceableGroup();
                }
                composer2.endReplaceableGroup();
            } else {
                composer2.startReplaceableGroup(-335318750);
                homeLabelColor = ColorResources_androidKt.colorResource(GarreMexColors.valueText, composer2, 0);
                composer2.endReplaceableGroup();
            }
            // Split rows give both labels the e() weight regardless of bolding. In other rows only
            // a side flagged as bolded gets e(), and the other side gets f().
            FontWeight homeLabelWeight = values != null && values.isBarTypeSplit() ? FontWeight.Companion.e()
                    : (values != null ? Intrinsics.areEqual(values.getHomeTeamBolded(), isTrue) : false)
                            ? FontWeight.Companion.e() : FontWeight.Companion.f();
            TextStyle homeLabelStyle = TextStyle.c(homeLabelBaseStyle, homeLabelColor,
                    FontSizeKt.adjustedFontSize(materialTheme.c(composer2, themeStable).g().l(), composer2, 0),
                    homeLabelWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null,
                    null, null, 0, 0, null, 16777208, null);
            TextOverflow.Companion overflow = TextOverflow.Companion;
            int homeLabelOverflow = overflow.b();
            TextAlign.Companion textAlign = TextAlign.Companion;
            i1_2.b(homeLabel, homeLabelModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(textAlign.f()), 0L,
                    homeLabelOverflow, false, 1, 0, null, homeLabelStyle, composer2, 0, 3120, 54780);
            // labelSpacing is shared by the two spacers around the title and the spacer after the
            // sub-label row, so one change affects all three.
            float labelSpacing = 7;
            SpacerKt.Spacer(SizeKt.t(modifierCompanion, Dp.m(labelSpacing)), composer2, 6);
            Modifier titleModifier = SizeKt.x(rowScope.weight(modifierCompanion, 0.38658148f, true), null, false, 3, null);
            String title = values != null ? values.getTitle() : null;
            if (title == null) {
                title = "";
            }
            TextStyle titleBaseStyle = materialTheme.c(composer2, themeStable).j();
            long titleColor = ColorResources_androidKt.colorResource(GarreMexColors.titleText, composer2, 0);
            FontWeight.Companion fontWeights = FontWeight.Companion;
            FontWeight titleWeight = fontWeights.e();
            TextStyle titleStyle = TextStyle.c(titleBaseStyle, titleColor,
                    FontSizeKt.adjustedFontSize(materialTheme.c(composer2, themeStable).j().l(), composer2, 0),
                    titleWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null,
                    null, null, 0, 0, null, 16777208, null);
            int titleOverflow = overflow.b();
            i1_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(textAlign.a()), 0L,
                    titleOverflow, false, 1, 0, null, titleStyle, composer2, 0, 3120, 54780);
            SpacerKt.Spacer(SizeKt.t(modifierCompanion, Dp.m(labelSpacing)), composer2, 6);
            Modifier awayLabelModifier = SizeKt.x(rowScope.weight(modifierCompanion, 0.12779553f, true), null, false, 3,
                    null);
            String awayLabel = values != null ? values.getAwayLabel() : null;
            if (awayLabel == null) {
                awayLabel = "";
            }
            TextStyle awayLabelBaseStyle = materialTheme.c(composer2, themeStable).g();
            long awayLabelColor;
            // The away branch tests for an empty teamId first, unlike the home branch, but applies
            // the same rule: the team colour is used when no team is selected or when the selected
            // id matches the away id.
            if (Intrinsics.areEqual(values != null ? values.getAwayTeamBolded() : null, isTrue)) {
                composer2.startReplaceableGroup(-335316311);
                if (teamId == null || teamId.length() == 0) {
                    composer2.startReplaceableGroup(-335316200);
                    GarreMexParcel.SettingsResponse settings = data.getSettings();
                    BaseColorResponseParcel primaryColor;
                    String light;
                    if (settings != null && (primaryColor = settings.getPrimaryColor()) != null) {
                        light = primaryColor.getLight();
                    } else {
                        light = null;
                    }
                    Color parsedColor = parseColor(light);
                    awayLabelColor = parsedColor == null
                            ? ColorResources_androidKt.colorResource(GarreMexColors.teamPrimary, composer2, 0)
                            : parsedColor.A();
                    composer2.endReplaceableGroup();
                } else {
                    ScheduleParcel.SchedulesResponse schedule = data.getSchedule();
                    List<ScheduleParcel.MatchesResponse> matches;
                    ScheduleParcel.MatchesResponse match;
                    String awayTeamId;
                    if (schedule != null && (matches = schedule.getMatches()) != null
                            && (match = (ScheduleParcel.MatchesResponse) CollectionsKt.k0(matches)) != null) {
                        awayTeamId = match.getAwayTeamId();
                    } else {
                        awayTeamId = null;
                    }
                    if (Intrinsics.areEqual(teamId, awayTeamId)) {
                        composer2.startReplaceableGroup(-335315856);
                        GarreMexParcel.SettingsResponse settings = data.getSettings();
                        BaseColorResponseParcel primaryColor;
                        String light;
                        if (settings != null && (primaryColor = settings.getPrimaryColor()) != null) {
                            light = primaryColor.getLight();
                        } else {
                            light = null;
                        }
                        Color parsedColor = parseColor(light);
                        awayLabelColor = parsedColor == null
                                ? ColorResources_androidKt.colorResource(GarreMexColors.teamPrimary, composer2, 0)
                                : parsedColor.A();
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(-335315575);
                        awayLabelColor = ColorResources_androidKt.colorResource(GarreMexColors.valueText, composer2, 0);
                        composer2.endReplaceableGroup();
                    }
                }
                composer2.endReplaceableGroup();
            } else {
                composer2.startReplaceableGroup(-335315338);
                awayLabelColor = ColorResources_androidKt.colorResource(GarreMexColors.valueText, composer2, 0);
                composer2.endReplaceableGroup();
            }
            FontWeight awayLabelWeight = values != null && values.isBarTypeSplit() ? fontWeights.e()
                    : (values != null ? Intrinsics.areEqual(values.getAwayTeamBolded(), isTrue) : false)
                            ? fontWeights.e() : fontWeights.f();
            TextStyle awayLabelStyle = TextStyle.c(awayLabelBaseStyle, awayLabelColor,
                    FontSizeKt.adjustedFontSize(materialTheme.c(composer2, themeStable).g().l(), composer2, 0),
                    awayLabelWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null,
                    null, null, 0, 0, null, 16777208, null);
            int awayLabelOverflow = overflow.b();
            i1_2.b(awayLabel, awayLabelModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(textAlign.b()), 0L,
                    awayLabelOverflow, false, 1, 0, null, awayLabelStyle, composer2, 0, 3120, 54780);
            // These four calls close the header row (content group, node, node group, layout
            // group), so the sub-label column opens as a sibling inside the outer column.
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            Modifier subColumnModifier = SizeKt.x(SizeKt.h(modifierCompanion, 0.0f, 1, null), null, false, 3, null);
            Alignment.Horizontal subColumnAlignment = alignment.g();
            Arrangement.HorizontalOrVertical subColumnArrangement = arrangement.b();
            composer2.startReplaceableGroup(-483455358);
            MeasurePolicy subColumnPolicy = ColumnKt.columnMeasurePolicy(subColumnArrangement, subColumnAlignment,
                    composer2, 54);
            composer2.startReplaceableGroup(-1323940314);
            int subColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap subColumnLocals = composer2.getCurrentCompositionLocalMap();
            Function0 subColumnFactory = uiNode.getConstructor();
            Function3 subColumnContent = LayoutKt.modifierMaterializerOf(subColumnModifier);
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(subColumnFactory);
            } else {
                composer2.useNode();
            }
            Composer subColumnUpdater = Updater.a(composer2);
            Updater.b(subColumnUpdater, subColumnPolicy, uiNode.getSetMeasurePolicy());
            Updater.b(subColumnUpdater, subColumnLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 subColumnSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (subColumnUpdater.getInserting()
                    || !Intrinsics.areEqual(subColumnUpdater.rememberedValue(), subColumnKeyHash)) {
                subColumnUpdater.updateRememberedValue(subColumnKeyHash);
                subColumnUpdater.apply(subColumnKeyHash, subColumnSetKeyHash);
            }
            subColumnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            CharSequence homeSubLabel = values != null ? values.getHomeSubLabel() : null;
            subLabels: {
                // The 17dp placeholder is used only when both sub labels are null or empty. If
                // either side has text the row is drawn, and the empty side shows "".
                if (homeSubLabel == null || homeSubLabel.length() == 0) {
                    CharSequence awaySubLabel = values != null ? values.getAwaySubLabel() : null;
                    if (awaySubLabel == null || awaySubLabel.length() == 0) {
                        // No sub labels: keep the same vertical space with an empty spacer
                        composer2.startReplaceableGroup(-335311304);
                        SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.m(17)), composer2, 6);
                        composer2.endReplaceableGroup();
                        // The placeholder's group is closed before leaving the block, so the
                        // shared end call after the block balances both paths.
                        break subLabels;
                    }
                }
                composer2.startReplaceableGroup(-335313846);
                // With text present the block takes 1dp above the row and 7dp below it, plus the
                // text line, in place of the flat 17dp of the placeholder.
                SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.m(1)), composer2, 6);
                Modifier subRowModifier = SizeKt.x(SizeKt.h(modifierCompanion, 0.0f, 1, null), null, false, 3, null);
                Alignment.Vertical subRowAlignment = alignment.i();
                Arrangement.HorizontalOrVertical subRowArrangement = arrangement.b();
                composer2.startReplaceableGroup(693286680);
                MeasurePolicy subRowPolicy = RowKt.rowMeasurePolicy(subRowArrangement, subRowAlignment, composer2, 54);
                composer2.startReplaceableGroup(-1323940314);
                int subRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap subRowLocals = composer2.getCurrentCompositionLocalMap();
                Function0 subRowFactory = uiNode.getConstructor();
                Function3 subRowContent = LayoutKt.modifierMaterializerOf(subRowModifier);
                if (composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(subRowFactory);
                } else {
                    composer2.useNode();
                }
                Composer subRowUpdater = Updater.a(composer2);
                Updater.b(subRowUpdater, subRowPolicy, uiNode.getSetMeasurePolicy());
                Updater.b(subRowUpdater, subRowLocals, uiNode.getSetResolvedCompositionLocals());
                Function2 subRowSetKeyHash = uiNode.getSetCompositeKeyHash();
                if (subRowUpdater.getInserting() || !Intrinsics.areEqual(subRowUpdater.rememberedValue(), subRowKeyHash)) {
                    subRowUpdater.updateRememberedValue(subRowKeyHash);
                    subRowUpdater.apply(subRowKeyHash, subRowSetKeyHash);
                }
                subRowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                Modifier homeSubLabelModifier = SizeKt.x(rowScope.weight(modifierCompanion, 0.5f, true), null, false, 3,
                        null);
                String homeSubLabelText = values != null ? values.getHomeSubLabel() : null;
                if (homeSubLabelText == null) {
                    homeSubLabelText = "";
                }
                TextStyle homeSubLabelBaseStyle = materialTheme.c(composer2, themeStable).j();
                int valueTextColor = GarreMexColors.valueText;
                long homeSubLabelColor = ColorResources_androidKt.colorResource(valueTextColor, composer2, 0);
                FontWeight homeSubLabelWeight = fontWeights.f();
                TextStyle homeSubLabelStyle = TextStyle.c(homeSubLabelBaseStyle, homeSubLabelColor,
                        FontSizeKt.adjustedFontSize(materialTheme.c(composer2, themeStable).j().l(), composer2, 0),
                        homeSubLabelWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                        null, null, null, 0, 0, null, 16777208, null);
                int homeSubLabelOverflow = overflow.b();
                i1_2.b(homeSubLabelText, homeSubLabelModifier, 0L, 0L, null, null, null, 0L, null,
                        TextAlign.h(textAlign.f()), 0L, homeSubLabelOverflow, false, 1, 0, null, homeSubLabelStyle,
                        composer2, 0, 3120, 54780);
                Modifier awaySubLabelModifier = SizeKt.x(rowScope.weight(modifierCompanion, 0.5f, true), null, false, 3,
                        null);
                if (values != null) {
                    String awaySubLabel = values.getAwaySubLabel();
                    if (awaySubLabel != null) {
                        awaySubLabelText = awaySubLabel;
                    }
                }
                TextStyle awaySubLabelBaseStyle = materialTheme.c(composer2, themeStable).j();
                long awaySubLabelColor = ColorResources_androidKt.colorResource(valueTextColor, composer2, 0);
                FontWeight awaySubLabelWeight = fontWeights.f();
                TextStyle awaySubLabelStyle = TextStyle.c(awaySubLabelBaseStyle, awaySubLabelColor,
                        FontSizeKt.adjustedFontSize(materialTheme.c(composer2, themeStable).j().l(), composer2, 0),
                        awaySubLabelWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                        null, null, null, 0, 0, null, 16777208, null);
                int awaySubLabelOverflow = overflow.b();
                i1_2.b(awaySubLabelText, awaySubLabelModifier, 0L, 0L, null, null, null, 0L, null,
                        TextAlign.h(textAlign.b()), 0L, awaySubLabelOverflow, false, 1, 0, null, awaySubLabelStyle,
                        composer2, 0, 3120, 54780);
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.m(labelSpacing)), composer2, 6);
                composer2.endReplaceableGroup();
            }
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            Modifier barRowModifier = SizeKt.x(SizeKt.h(modifierCompanion, 0.0f, 1, null), null, false, 3, null);
            Alignment.Vertical barRowAlignment = alignment.i();
            Arrangement.HorizontalOrVertical barRowArrangement = arrangement.b();
            composer2.startReplaceableGroup(693286680);
            MeasurePolicy barRowPolicy = RowKt.rowMeasurePolicy(barRowArrangement, barRowAlignment, composer2, 54);
            composer2.startReplaceableGroup(-1323940314);
            int barRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap barRowLocals = composer2.getCurrentCompositionLocalMap();
            Function0 barRowFactory = uiNode.getConstructor();
            Function3 barRowContent = LayoutKt.modifierMaterializerOf(barRowModifier);
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(barRowFactory);
            } else {
                composer2.useNode();
            }
            Composer barRowUpdater = Updater.a(composer2);
            Updater.b(barRowUpdater, barRowPolicy, uiNode.getSetMeasurePolicy());
            Updater.b(barRowUpdater, barRowLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 barRowSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (barRowUpdater.getInserting() || !Intrinsics.areEqual(barRowUpdater.rememberedValue(), barRowKeyHash)) {
                barRowUpdater.updateRememberedValue(barRowKeyHash);
                barRowUpdater.apply(barRowKeyHash, barRowSetKeyHash);
            }
            barRowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            // Split mode is entered only with non-null values, which is why the values calls
            // inside use no null checks.
            if (values != null && values.isBarTypeSplit()) {
                // Split bars: each side fills half of the row with its own value
                composer2.startReplaceableGroup(-335310701);
                Modifier homeBarWeight = rowScope.weight(modifierCompanion, 0.5f, true);
                float barSize = 10;
                Modifier homeBarModifier = SizeKt.i(homeBarWeight, Dp.m(barSize));
                float barCorner = 5;
                g_2 homeBarShape = h_2.d(Dp.m(barCorner));
                Float homeBarValue = values.getHomeBarValue();
                long homeBarColor;
                // Bar colours ignore teamId. A bolded side uses the primary team colour and the
                // other side the secondary one, and each falls back to its own resource when the
                // value is missing or parseColor returns null.
                if (Intrinsics.areEqual(values.getHomeTeamBolded(), isTrue)) {
                    composer2.startReplaceableGroup(-335310032);
                    GarreMexParcel.SettingsResponse settings = data.getSettings();
                    BaseColorResponseParcel primaryColor;
                    String light;
                    if (settings != null && (primaryColor = settings.getPrimaryColor()) != null) {
                        light = primaryColor.getLight();
                    } else {
                        light = null;
                    }
                    Color parsedColor = parseColor(light);
                    homeBarColor = parsedColor == null
                            ? ColorResources_androidKt.colorResource(GarreMexColors.teamPrimary, composer2, 0)
                            : parsedColor.A();
                    composer2.endReplaceableGroup();
                } else {
                    composer2.startReplaceableGroup(-335309767);
                    GarreMexParcel.SettingsResponse settings = data.getSettings();
                    BaseColorResponseParcel secondaryColor;
                    String light;
                    if (settings != null && (secondaryColor = settings.getSecondaryColor()) != null) {
                        light = secondaryColor.getLight();
                    } else {
                        light = null;
                    }
                    Color parsedColor = parseColor(light);
                    homeBarColor = parsedColor == null
                            ? ColorResources_androidKt.colorResource(GarreMexColors.teamSecondary, composer2, 0)
                            : parsedColor.A();
                    composer2.endReplaceableGroup();
                }
                Color homeBarBoxedColor = Color.i(homeBarColor);
                int barTrackColor = GarreMexColors.barTrack;
                // The raw home value is passed through unchanged, null included. Proportional mode
                // differs here: it never draws a side without a positive value.
                ComposeExtensionsKt.multipleLinearProgressIndicator(homeBarModifier, homeBarShape, homeBarValue, null,
                        homeBarBoxedColor, null, Color.i(ColorResources_androidKt.colorResource(barTrackColor, composer2, 0)),
                        Boolean.FALSE, composer2, 12782592, 0);
                // barSize feeds both the bar modifiers and the spacer between the halves, so
                // changing it moves both.
                SpacerKt.Spacer(SizeKt.t(modifierCompanion, Dp.m(barSize)), composer2, 6);
                Modifier awayBarModifier = SizeKt.i(rowScope.weight(modifierCompanion, 0.5f, true), Dp.m(barSize));
                g_2 awayBarShape = h_2.d(Dp.m(barCorner));
                Float awayBarValue = values.getAwayBarValue();
                long awayBarColor;
                if (Intrinsics.areEqual(values.getAwayTeamBolded(), isTrue)) {
                    composer2.startReplaceableGroup(-335308461);
                    GarreMexParcel.SettingsResponse settings = data.getSettings();
                    BaseColorResponseParcel primaryColor;
                    String light;
                    if (settings != null && (primaryColor = settings.getPrimaryColor()) != null) {
                        light = primaryColor.getLight();
                    } else {
                        light = null;
                    }
                    Color parsedColor = parseColor(light);
                    awayBarColor = parsedColor == null
                            ? ColorResources_androidKt.colorResource(GarreMexColors.teamPrimary, composer2, 0)
                            : parsedColor.A();
                    composer2.endReplaceableGroup();
                } else {
                    composer2.startReplaceableGroup(-335308196);
                    GarreMexParcel.SettingsResponse settings = data.getSettings();
                    BaseColorResponseParcel secondaryColor;
                    String light;
                    if (settings != null && (secondaryColor = settings.getSecondaryColor()) != null) {
                        light = secondaryColor.getLight();
                    } else {
                        light = null;
                    }
                    Color parsedColor = parseColor(light);
                    awayBarColor = parsedColor == null
                            ? ColorResources_androidKt.colorResource(GarreMexColors.teamSecondary, composer2, 0)
                            : parsedColor.A();
                    composer2.endReplaceableGroup();
                }
                // The two split indicators differ only in value, colour and the last flag, which
                // is TRUE for the away side and FALSE for the home side. Keep that pairing if the
                // sides are reordered.
                ComposeExtensionsKt.multipleLinearProgressIndicator(awayBarModifier, awayBarShape, awayBarValue, null,
                        Color.i(awayBarColor), null,
                        Color.i(ColorResources_androidKt.colorResource(barTrackColor, composer2, 0)), isTrue, composer2,
                        12782592, 0);
                composer2.endReplaceableGroup();
            } else {
                // Proportional bars: each side is weighted by its value and drawn full
                composer2.startReplaceableGroup(-335307637);
                // This inner group holds only the optional home bar, keeping its presence or
                // absence apart from the always-present gap spacer and the away bar.
                composer2.startReplaceableGroup(-335307498);
                Float homeBarValue;
                float homeValue;
                if (values != null && (homeBarValue = values.getHomeBarValue()) != null) {
                    homeValue = homeBarValue;
                } else {
                    homeValue = 0.0f;
                }
                // Row weights must be greater than zero, so a side whose value is missing, zero or
                // negative gets no bar at all instead of a zero weight. Without this check the
                // weight call would fail while the layout is being set up.
                if (homeValue > 0.0f) {
                    Float homeWeightValue;
                    float homeWeight;
                    if (values != null && (homeWeightValue = values.getHomeBarValue()) != null) {
                        homeWeight = homeWeightValue;
                    } else {
                        // The 0.5 fallback is reached only if this second read of the home value
                        // returns null after the first read was positive.
                        homeWeight = 0.5f;
                    }
                    // In proportional mode the raw bar values are themselves the weights, and
                    // weights are relative. Home 30 with away 70 gives the home bar 30% and the
                    // away bar 70% of the width left after the gap, and 0.3 with 0.7 gives exactly
                    // the same split.
                    Modifier homeBarModifier = SizeKt.i(rowScope.weight(modifierCompanion, homeWeight, true), Dp.m(10));
                    g_2 homeBarShape = h_2.d(Dp.m(5));
                    // The width already carries the proportion, so each bar is passed a full value
                    // of 1 rather than its own value.
                    Float fullValue = 1.0f;
                    long homeBarColor;
                    if (values != null ? Intrinsics.areEqual(values.getHomeTeamBolded(), isTrue) : false) {
                        composer2.startReplaceableGroup(-335306651);
                        GarreMexParcel.SettingsResponse settings = data.getSettings();
                        BaseColorResponseParcel primaryColor;
                        String light;
                        if (settings != null && (primaryColor = settings.getPrimaryColor()) != null) {
                            light = primaryColor.getLight();
                        } else {
                            light = null;
                        }
                        Color parsedColor = parseColor(light);
                        homeBarColor = parsedColor == null
                                ? ColorResources_androidKt.colorResource(GarreMexColors.teamPrimary, composer2, 0)
                                : parsedColor.A();
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(-335306354);
                        GarreMexParcel.SettingsResponse settings = data.getSettings();
                        BaseColorResponseParcel secondaryColor;
                        String light;
                        if (settings != null && (secondaryColor = settings.getSecondaryColor()) != null) {
                            light = secondaryColor.getLight();
                        } else {
                            light = null;
                        }
                        Color parsedColor = parseColor(light);
                        homeBarColor = parsedColor == null
                                ? ColorResources_androidKt.colorResource(GarreMexColors.teamSecondary, composer2, 0)
                                : parsedColor.A();
                        composer2.endReplaceableGroup();
                    }
                    ComposeExtensionsKt.multipleLinearProgressIndicator(homeBarModifier, homeBarShape, fullValue, null,
                            Color.i(homeBarColor), null,
                            Color.i(ColorResources_androidKt.colorResource(GarreMexColors.barTrack, composer2, 0)),
                            Boolean.FALSE, composer2, 12782976, 0);
                }
                composer2.endReplaceableGroup();
                Float homeSpacingValue;
                float homeValueForSpacing;
                // The home value is read again for the gap, with 0 for null, so the gap follows
                // the same positive-value rule as the bars.
                if (values != null && (homeSpacingValue = values.getHomeBarValue()) != null) {
                    homeValueForSpacing = homeSpacingValue;
                } else {
                    homeValueForSpacing = 0.0f;
                }
                // Gap between the bars only when both sides have a value
                float barGap;
                // A 10dp gap appears only when both values are positive. With one side absent, the
                // other bar takes the whole row with no stray gap beside it.
                if (homeValueForSpacing > 0.0f) {
                    Float awaySpacingValue;
                    float awayValueForSpacing;
                    if (values != null && (awaySpacingValue = values.getAwayBarValue()) != null) {
                        awayValueForSpacing = awaySpacingValue;
                    } else {
                        awayValueForSpacing = 0.0f;
                    }
                    if (awayValueForSpacing > 0.0f) {
                        barGap = Dp.m(10);
                    } else {
                        barGap = Dp.m(0);
                    }
                } else {
                    barGap = Dp.m(0);
                }
                // The spacer is always emitted, even at 0dp, so the same nodes exist whichever
                // sides end up with a bar.
                SpacerKt.Spacer(SizeKt.t(modifierCompanion, barGap), composer2, 0);
                Float awayBarValue;
                float awayValue;
                if (values != null && (awayBarValue = values.getAwayBarValue()) != null) {
                    awayValue = awayBarValue;
                } else {
                    awayValue = 0.0f;
                }
                if (awayValue > 0.0f) {
                    Float awayWeightValue;
                    float awayWeight;
                    if (values != null && (awayWeightValue = values.getAwayBarValue()) != null) {
                        awayWeight = awayWeightValue;
                    } else {
                        awayWeight = 0.5f;
                    }
                    Modifier awayBarModifier = SizeKt.i(rowScope.weight(modifierCompanion, awayWeight, true), Dp.m(10));
                    g_2 awayBarShape = h_2.d(Dp.m(5));
                    Float fullValue = 1.0f;
                    long awayBarColor;
                    if (values != null ? Intrinsics.areEqual(values.getAwayTeamBolded(), isTrue) : false) {
                        composer2.startReplaceableGroup(-335304074);
                        GarreMexParcel.SettingsResponse settings = data.getSettings();
                        BaseColorResponseParcel primaryColor;
                        String light;
                        if (settings != null && (primaryColor = settings.getPrimaryColor()) != null) {
                            light = primaryColor.getLight();
                        } else {
                            light = null;
                        }
                        Color parsedColor = parseColor(light);
                        awayBarColor = parsedColor == null
                                ? ColorResources_androidKt.colorResource(GarreMexColors.teamPrimary, composer2, 0)
                                : parsedColor.A();
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(-335303777);
                        GarreMexParcel.SettingsResponse settings = data.getSettings();
                        BaseColorResponseParcel secondaryColor;
                        String light;
                        if (settings != null && (secondaryColor = settings.getSecondaryColor()) != null) {
                            light = secondaryColor.getLight();
                        } else {
                            light = null;
                        }
                        Color parsedColor = parseColor(light);
                        awayBarColor = parsedColor == null
                                ? ColorResources_androidKt.colorResource(GarreMexColors.teamSecondary, composer2, 0)
                                : parsedColor.A();
                        composer2.endReplaceableGroup();
                    }
                    ComposeExtensionsKt.multipleLinearProgressIndicator(awayBarModifier, awayBarShape, fullValue, null,
                            Color.i(awayBarColor), null,
                            Color.i(ColorResources_androidKt.colorResource(GarreMexColors.barTrack, composer2, 0)),
                            isTrue, composer2, 12782976, 0);
                }
                composer2.endReplaceableGroup();
            }
            // The first four calls close the bar row and the next four close the outer column. The
            // header row, sub-label column and bar row therefore all stay children of the outer
            // column.
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // teamId is reassigned above, so its value is copied into a final local; the inner
            // class can only capture effectively final locals.
            final String finalTeamId = teamId;
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                public final void render(Composer composer3, int changedFlags) {
                    // Recomposition re-enters this same method with the captured values, data,
                    // teamId and default mask. Setting the force bit with changed | 1 makes the
                    // skip check fail, so the row is redrawn.
                    GarreMexSummaryTabComposeAdapter.access$ComposeHeadToHeadValuesRowV2(
                            GarreMexSummaryTabComposeAdapter.this, values, data, finalTeamId, composer3,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), $default);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    render((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }
}
