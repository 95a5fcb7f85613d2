package app.garremex.compose;

import android.content.res.Configuration;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;

import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel;
import com.lormeria.maxwell.core.domain.persistence.BaseImageResponseParcel;
import com.lormeria.maxwell.core.domain.persistence.ValuesResponseParcel;

import compose.ComposeAdapter;

import colors.AppColors;

import dimens.AppDimens;

import dimensions.AppDimensions;

import image.RemoteImageKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import res.ColorRes;

import shapes.AppShapes;

import typography.FontSizeKt;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

// This file is one section of a larger class, the match centre summary tab adapter. It holds the
// period scores section and the team rows it draws. The listed members below are declared in
// other sections and are used by the code here:
//   public static final float getScreenWidth(GarreMexSummaryTabComposeAdapter adapter)
//   public static final float getTileHeight(GarreMexSummaryTabComposeAdapter adapter)
//   public static final float getTileWidth(GarreMexSummaryTabComposeAdapter adapter)
//   public float getEdgePadding()
public final class GarreMexSummaryTabComposeAdapter extends ComposeAdapter {
    public static final Companion Companion = new Companion(null);
    /**
     * The adapter's stability is combined from the four style holders it keeps.
     */
    public static final int $stable = AppDimensions.$stable | AppDimens.$stable | AppColors.$stable | AppShapes.$stable;
    public final AppShapes shapes;
    public final AppColors colors;
    public final AppDimens dimens;
    public final AppDimensions dimensions;
    public final float elevation;
    public final float cornerRadius;
    public final boolean isCompact;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float itemSpacing;
    public final float spacingLarge;
    public final float defaultHeight;
    public final float iconSize;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }

    /**
     * Draws the period scores card. It has an optional title, then one row holding the team logo
     * column and one column per period value, with the label, home stat and away stat stacked in
     * each column. Nothing is emitted unless response holds a period-scores section with at least
     * one value. changed and defaults are the composer's per-parameter flags.
     */
    public final void ComposePeriodScoresSection(GarreMexParcel.SummaryResponse response,
            GarreMexParcel.DataResponse data, String selectedTeamId, Composer composer, int changed, int defaults) {
        // Each parameter gets its own bits in dirty. When the caller's flags carry nothing for a
        // parameter, the composer is asked whether that argument changed since the last
        // composition. A defaulted parameter has its bits set without asking.
        int dirty = changed;
        // data must be non-null; the check throws before any composition work starts. response and
        // selectedTeamId may be null.
        Intrinsics.checkNotNullParameter(data, "data");
        Composer group = composer.startRestartGroup(-1546964612);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (group.changed(response) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.changed(data) ? 32 : 16;
        }
        int teamIdDefaulted = defaults & 4;
        String teamId;
        if (teamIdDefaulted != 0) {
            dirty |= 0x180;
            teamId = selectedTeamId;
        } else if ((changed & 0x380) == 0) {
            teamId = selectedTeamId;
            dirty |= group.changed(selectedTeamId) ? 256 : 128;
        } else {
            teamId = selectedTeamId;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= group.changed(this) ? 2048 : 1024;
        }
        // The whole section is skipped only when every tracked argument is reported unchanged and
        // the composer allows skipping. Any change composes the full section again.
        if ((dirty & 0x16db) == 1170 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            // A defaulted selectedTeamId is replaced by null only after the skip test. The value
            // the caller passed is therefore ignored whenever its default bit is set.
            if (teamIdDefaulted != 0) {
                teamId = null;
            }
            // Tracing runs only while a trace is active, and it must end with the matching
            // traceEventEnd below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1546964612, dirty, -1,
                        "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposePeriodScoresSection (GarreMexSummaryTabComposeAdapter.kt:792)");
            }
            List<GarreMexParcel.SectionsResponse> sections;
            if (response != null) {
                sections = response.getSections();
            } else {
                sections = null;
            }
            // Only the first non-null section whose type is period scores is used. Null entries
            // are skipped, and any later period-scores sections are ignored. With no match,
            // candidate ends as null and nothing is drawn.
            if (sections != null) {
                Iterator iterator = ((Iterable) sections).iterator();
                Object candidate;
                GarreMexParcel.SectionsResponse section;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                    section = (GarreMexParcel.SectionsResponse) candidate;
                } while (section == null || !section.isSectionTypePeriodScores());
                GarreMexParcel.SectionsResponse periodSection = (GarreMexParcel.SectionsResponse) candidate;
                if (periodSection != null) {
                    List<ValuesResponseParcel> values = periodSection.getValues();
                    // A missing or empty values list draws nothing at all, not even the title or
                    // the spacer. The column below exists only when there is at least one period.
                    if (values != null && !((Collection) values).isEmpty()) {
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // Groups and nodes opened here close in reverse order after the card is
                        // emitted. Each start needs its matching end, or the composer's slot table
                        // goes out of step.
                        group.startReplaceableGroup(-483455358);
                        Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
                        Alignment.Companion alignment = Alignment.Companion;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignment.getStart(),
                                group, 0);
                        group.startReplaceableGroup(-1323940314);
                        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
                        CompositionLocalMap columnLocals = group.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                        Function0 columnFactory = uiNode.getConstructor();
                        Function3 columnContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
                        // The node can only be emitted when an applier is present. Otherwise
                        // invalidApplier fails before any node is created.
                        if (group.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        group.startReusableNode();
                        // On the first composition a new layout node is created. On later passes
                        // the existing node at this position is reused.
                        if (group.getInserting()) {
                            group.createNode(columnFactory);
                        } else {
                            group.useNode();
                        }
                        Composer columnUpdater = Updater.a(group);
                        Updater.b(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
                        Updater.b(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
                        Function2 columnSetKeyHash = uiNode.getSetCompositeKeyHash();
                        // The composite key hash is written to the node only on insert or when it
                        // differs from the remembered value, so unchanged passes skip the write.
                        if (columnUpdater.getInserting()
                                || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                            columnUpdater.updateRememberedValue(columnKeyHash);
                            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
                        }
                        // The modifier is materialized against this node before its children are
                        // emitted.
                        columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(group)), group, 0);
                        group.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        CharSequence title = periodSection.getTitle();
                        if (title != null && title.length() != 0) {
                            group.startReplaceableGroup(901409635);
                            Modifier titleModifier = PaddingKt.k(modifierCompanion, getEdgePadding(), 0.0F, 2, null);
                            group.startReplaceableGroup(733328855);
                            MeasurePolicy titlePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false,
                                    group, 0);
                            group.startReplaceableGroup(-1323940314);
                            int titleKeyHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
                            CompositionLocalMap titleLocals = group.getCurrentCompositionLocalMap();
                            Function0 titleFactory = uiNode.getConstructor();
                            Function3 titleContent = LayoutKt.modifierMaterializerOf(titleModifier);
                            if (group.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                            }
                            group.startReusableNode();
                            if (group.getInserting()) {
                                group.createNode(titleFactory);
                            } else {
                                group.useNode();
                            }
                            Composer titleUpdater = Updater.a(group);
                            Updater.b(titleUpdater, titlePolicy, uiNode.getSetMeasurePolicy());
                            Updater.b(titleUpdater, titleLocals, uiNode.getSetResolvedCompositionLocals());
                            Function2 titleSetKeyHash = uiNode.getSetCompositeKeyHash();
                            if (titleUpdater.getInserting()
                                    || !Intrinsics.areEqual(titleUpdater.rememberedValue(), titleKeyHash)) {
                                titleUpdater.updateRememberedValue(titleKeyHash);
                                titleUpdater.apply(titleKeyHash, titleSetKeyHash);
                            }
                            titleContent.invoke(SkippableUpdater.a(SkippableUpdater.b(group)), group, 0);
                            group.startReplaceableGroup(2058660585);
                            BoxScopeInstance titleBoxScope = BoxScopeInstance.INSTANCE;
                            MaterialTheme theme = MaterialTheme.INSTANCE;
                            int themeStable = MaterialTheme.$stable;
                            TextStyle titleStyle = TextStyle.c(theme.getTypography(group, themeStable).f(),
                                    ColorResources_androidKt.colorResource(ColorRes.textPrimary, group, 0),
                                    FontSizeKt.scaledFontSize(theme.getTypography(group, themeStable).f().l(), group,
                                            0),
                                    FontWeight.Companion.b(), null, null, null, null, 0L,
                                    null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                                    16777208, null);
                            String sectionTitle = periodSection.getTitle();
                            String titleText = sectionTitle == null ? "" : sectionTitle;
                            BaseColorResponseParcel primaryColor = periodSection.getPrimaryColor();
                            CharSequence light;
                            if (primaryColor != null) {
                                light = primaryColor.getLight();
                            } else {
                                light = null;
                            }
                            long titleColor;
                            // The title colour tries three sources in turn: the section's own
                            // primary light colour, then the settings primary light colour, then
                            // the theme colour. The section colour is parsed only when its light
                            // string is non-empty. An empty string skips both parsed sources and
                            // goes straight to the theme colour.
                            if (light != null && light.length() != 0) {
                                // Each colour branch opens its own group with a distinct key, so
                                // moving between branches across recompositions replaces the slot
                                // contents instead of reusing them. Every start must close before
                                // the branch ends.
                                group.startReplaceableGroup(-1865009501);
                                BaseColorResponseParcel sectionPrimaryColor = periodSection.getPrimaryColor();
                                Color parsedColor = toColorSafe(
                                        sectionPrimaryColor != null ? sectionPrimaryColor.getLight() : null);
                                if (parsedColor == null) {
                                    GarreMexParcel.SettingsResponse settings = data.getSettings();
                                    BaseColorResponseParcel settingsPrimaryColor;
                                    String settingsLight;
                                    if (settings != null && (settingsPrimaryColor = settings.getPrimaryColor()) != null) {
                                        settingsLight = settingsPrimaryColor.getLight();
                                    } else {
                                        settingsLight = null;
                                    }
                                    parsedColor = toColorSafe(settingsLight);
                                }
                                titleColor = parsedColor == null ? theme.getColors(group, themeStable).j()
                                        : parsedColor.A();
                                group.endReplaceableGroup();
                            } else {
                                group.startReplaceableGroup(-1865009053);
                                titleColor = theme.getColors(group, themeStable).j();
                                group.endReplaceableGroup();
                            }
                            // Whether the header is drawn with the slash decorator comes from the
                            // section itself, not from the settings.
                            ComposeSectionHeader(titleText, null, null, null, false, titleStyle, titleColor, null, null,
                                    null, 0.0F, null, periodSection.isHeaderDecoratorTypeSlash(), 0L, null, null, false,
                                    0.0F, 0.0F, null, null, group, 0, 0,
                                    (AppShapes.$stable | AppColors.$stable | AppDimens.$stable | AppDimensions.$stable) << 3
                                            | dirty >> 6 & 0x70,
                                    2092958);
                            group.endReplaceableGroup();
                            group.endNode();
                            group.endReplaceableGroup();
                            group.endReplaceableGroup();
                            group.endReplaceableGroup();
                        } else {
                            // With no title, a spacer built from 16 stands in for the header, so
                            // the card never touches the content above it.
                            group.startReplaceableGroup(901411590);
                            SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.m(16)), group, 6);
                            group.endReplaceableGroup();
                        }
                        // The card takes the same edge padding as the title, so the header and the
                        // card start at the same horizontal position.
                        Modifier cardModifier = PaddingKt.k(SizeKt.x(SizeKt.h(modifierCompanion, 0.0F, 1,
                                null), null, false, 3, null), getEdgePadding(), 0.0F, 2, null);
                        // Dark theme draws the card flat with a border at width 1. Light theme
                        // uses elevation 2 and no border. Both read isSystemInDarkTheme in the
                        // same composition, so they always agree.
                        float cardElevation = DarkThemeKt.isSystemInDarkTheme(group, 0) ? Dp.m(0) : Dp.m(2);
                        RoundedCornerShape cardShape = RoundedCornerShapeKt.d(Dp.m(16));
                        BorderStroke cardBorder = DarkThemeKt.isSystemInDarkTheme(group, 0)
                                ? BorderStrokeKt.a(Dp.m(1),
                                        Color.q(Color.Companion.h(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null))
                                : null;
                        long cardColor = Color.Companion.h();
                        // Copies go into locals that are never reassigned because the local class
                        // captures them. Java only lets a local class capture effectively final
                        // locals, and teamId is reassigned in this method.
                        String capturedTeamId = teamId;
                        GarreMexParcel.SectionsResponse capturedSection = periodSection;
                        // Card body: a row with the team logo column followed by one column per period.
                        final class PeriodScoresCard extends Lambda implements Function2 {
                            public PeriodScoresCard() {
                                super(2);
                            }

                            public final void invoke(Composer innerComposer, int innerChanged) {
                                // Inside the card, the content is skipped only when the surface
                                // reports no change and skipping is allowed.
                                if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                                    innerComposer.skipToGroupEnd();
                                } else {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(-1454443751, innerChanged, -1,
                                                "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposePeriodScoresSection.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GarreMexSummaryTabComposeAdapter.kt:867)");
                                    }
                                    Modifier.Companion modifierCompanion = Modifier.Companion;
                                    Modifier rowModifier = PaddingKt.i(SizeKt.x(SizeKt.h(modifierCompanion,
                                            0.0F, 1, null), null, false, 3, null), Dp.m(16));
                                    // Captured values are bound to short locals, so the card body
                                    // reads the same section, data and team id for the whole pass.
                                    GarreMexSummaryTabComposeAdapter adapter = GarreMexSummaryTabComposeAdapter.this;
                                    GarreMexParcel.DataResponse sectionData = data;
                                    GarreMexParcel.SectionsResponse section = capturedSection;
                                    CharSequence selectedTeam = capturedTeamId;
                                    innerComposer.startReplaceableGroup(693286680);
                                    Arrangement arrangement = Arrangement.INSTANCE;
                                    Arrangement.Horizontal rowArrangement = arrangement.getStart();
                                    Alignment.Companion alignment = Alignment.Companion;
                                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment.getTop(),
                                            innerComposer, 0);
                                    innerComposer.startReplaceableGroup(-1323940314);
                                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                                    CompositionLocalMap rowLocals = innerComposer.getCurrentCompositionLocalMap();
                                    ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                                    Function0 rowFactory = uiNode.getConstructor();
                                    Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                                    if (innerComposer.getApplier() == null) {
                                        ComposablesKt.invalidApplier();
                                    }
                                    innerComposer.startReusableNode();
                                    if (innerComposer.getInserting()) {
                                        innerComposer.createNode(rowFactory);
                                    } else {
                                        innerComposer.useNode();
                                    }
                                    Composer rowUpdater = Updater.a(innerComposer);
                                    Updater.b(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
                                    Updater.b(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
                                    Function2 rowSetKeyHash = uiNode.getSetCompositeKeyHash();
                                    if (rowUpdater.getInserting()
                                            || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                                        rowUpdater.updateRememberedValue(rowKeyHash);
                                        rowUpdater.apply(rowKeyHash, rowSetKeyHash);
                                    }
                                    rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(innerComposer)),
                                            innerComposer, 0);
                                    innerComposer.startReplaceableGroup(2058660585);
                                    RowScope rowScope = RowScopeInstance.INSTANCE;
                                    // The width is read through the configuration composition
                                    // local. A configuration change, such as rotation, therefore
                                    // recomposes the card with the new width.
                                    float screenWidth = Dp.m(((Configuration) innerComposer
                                            .consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp);
                                    // The team column width scales the fixed 60 by the ratio of
                                    // the device width to getScreenWidth(adapter). For example,
                                    // with getScreenWidth 360 and screenWidthDp 411, the width is
                                    // 60 / 360 * 411 = 68.5, and rowHeight below is 68.5 / 1.5 ≈
                                    // 45.7. A zero from getScreenWidth gives Infinity here rather
                                    // than an exception, because float division does not throw.
                                    float teamColumnWidth = Dp.m(60.0F
                                            / GarreMexSummaryTabComposeAdapter.getScreenWidth(adapter) * screenWidth);
                                    float rowHeight = Dp.m(teamColumnWidth / 1.5F);
                                    // The logo scales the tile width by the same
                                    // device-to-reference ratio, and its height divides by the
                                    // tile's width/height ratio, so the logo keeps the tile's
                                    // proportions. For example, with a tile 48 by 32,
                                    // getScreenWidth 360 and screenWidthDp 411, the width is 411 *
                                    // 48 / 360 = 54.8 and the height is 54.8 / 1.5 ≈ 36.5. A zero
                                    // tile height makes logoAspectRatio infinite and logoHeight
                                    // zero; float division does not throw.
                                    float logoWidthRatio = GarreMexSummaryTabComposeAdapter.getTileWidth(adapter)
                                            / GarreMexSummaryTabComposeAdapter.getScreenWidth(adapter);
                                    float logoAspectRatio = GarreMexSummaryTabComposeAdapter.getTileWidth(adapter)
                                            / GarreMexSummaryTabComposeAdapter.getTileHeight(adapter);
                                    float logoWidth = Dp.m(screenWidth * logoWidthRatio);
                                    float logoHeight = Dp.m(logoWidth / logoAspectRatio);
                                    ScheduleParcel.SchedulesResponse schedule = sectionData.getSchedule();
                                    List<ScheduleParcel.MatchesResponse> matches;
                                    ScheduleParcel.MatchesResponse firstMatch;
                                    // Team ids for highlighting come only from the first match in
                                    // the schedule. A missing schedule, a null match list or an
                                    // empty match list leaves firstMatch null.
                                    if (schedule != null && (matches = schedule.getMatches()) != null) {
                                        firstMatch = (ScheduleParcel.MatchesResponse) CollectionsKt.firstOrNull(matches);
                                    } else {
                                        firstMatch = null;
                                    }
                                    Modifier teamColumnModifier = SizeKt.x(SizeKt.t(modifierCompanion, teamColumnWidth),
                                            null, false, 3, null);
                                    innerComposer.startReplaceableGroup(-483455358);
                                    MeasurePolicy teamColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(),
                                            alignment.getStart(), innerComposer, 0);
                                    innerComposer.startReplaceableGroup(-1323940314);
                                    int teamColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                                    CompositionLocalMap teamColumnLocals = innerComposer.getCurrentCompositionLocalMap();
                                    Function0 teamColumnFactory = uiNode.getConstructor();
                                    Function3 teamColumnContent = LayoutKt.modifierMaterializerOf(teamColumnModifier);
                                    if (innerComposer.getApplier() == null) {
                                        ComposablesKt.invalidApplier();
                                    }
                                    innerComposer.startReusableNode();
                                    if (innerComposer.getInserting()) {
                                        innerComposer.createNode(teamColumnFactory);
                                    } else {
                                        innerComposer.useNode();
                                    }
                                    Composer teamColumnUpdater = Updater.a(innerComposer);
                                    Updater.b(teamColumnUpdater, teamColumnPolicy, uiNode.getSetMeasurePolicy());
                                    Updater.b(teamColumnUpdater, teamColumnLocals,
                                            uiNode.getSetResolvedCompositionLocals());
                                    Function2 teamColumnSetKeyHash = uiNode.getSetCompositeKeyHash();
                                    if (teamColumnUpdater.getInserting()
                                            || !Intrinsics.areEqual(teamColumnUpdater.rememberedValue(), teamColumnKeyHash)) {
                                        teamColumnUpdater.updateRememberedValue(teamColumnKeyHash);
                                        teamColumnUpdater.apply(teamColumnKeyHash, teamColumnSetKeyHash);
                                    }
                                    teamColumnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(innerComposer)),
                                            innerComposer, 0);
                                    innerComposer.startReplaceableGroup(2058660585);
                                    ColumnScopeInstance teamColumnScope = ColumnScopeInstance.INSTANCE;
                                    // The empty label box uses the same calls and the 15 value as
                                    // each period title. The logo boxes use rowHeight like the
                                    // stat boxes, and the same spacing separates each pair. This
                                    // keeps the team column's rows level with every period
                                    // column's label, home and away rows, so these sizes must
                                    // change together.
                                    Modifier labelBoxModifier = SizeKt.i(SizeKt.h(modifierCompanion, 0.0F, 1, null),
                                            Dp.m(15.0F));
                                    Alignment labelBoxAlignment = alignment.e();
                                    innerComposer.startReplaceableGroup(733328855);
                                    MeasurePolicy labelBoxPolicy = BoxKt.rememberBoxMeasurePolicy(labelBoxAlignment,
                                            false, innerComposer, 6);
                                    innerComposer.startReplaceableGroup(-1323940314);
                                    int labelBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                                    CompositionLocalMap labelBoxLocals = innerComposer.getCurrentCompositionLocalMap();
                                    Function0 labelBoxFactory = uiNode.getConstructor();
                                    Function3 labelBoxContent = LayoutKt.modifierMaterializerOf(labelBoxModifier);
                                    if (innerComposer.getApplier() == null) {
                                        ComposablesKt.invalidApplier();
                                    }
                                    innerComposer.startReusableNode();
                                    if (innerComposer.getInserting()) {
                                        innerComposer.createNode(labelBoxFactory);
                                    } else {
                                        innerComposer.useNode();
                                    }
                                    Composer labelBoxUpdater = Updater.a(innerComposer);
                                    Updater.b(labelBoxUpdater, labelBoxPolicy, uiNode.getSetMeasurePolicy());
                                    Updater.b(labelBoxUpdater, labelBoxLocals, uiNode.getSetResolvedCompositionLocals());
                                    Function2 labelBoxSetKeyHash = uiNode.getSetCompositeKeyHash();
                                    if (labelBoxUpdater.getInserting()
                                            || !Intrinsics.areEqual(labelBoxUpdater.rememberedValue(), labelBoxKeyHash)) {
                                        labelBoxUpdater.updateRememberedValue(labelBoxKeyHash);
                                        labelBoxUpdater.apply(labelBoxKeyHash, labelBoxSetKeyHash);
                                    }
                                    labelBoxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(innerComposer)),
                                            innerComposer, 0);
                                    innerComposer.startReplaceableGroup(2058660585);
                                    BoxScopeInstance labelBoxScope = BoxScopeInstance.INSTANCE;
                                    innerComposer.endReplaceableGroup();
                                    innerComposer.endNode();
                                    innerComposer.endReplaceableGroup();
                                    innerComposer.endReplaceableGroup();
                                    // This spacing of 10 separates the label, home and away rows
                                    // in every column. The team column and the period columns must
                                    // use the same value to stay level.
                                    float spacing = 10;
                                    SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.m(spacing)), innerComposer, 6);
                                    Modifier homeLogoBoxModifier = SizeKt.i(SizeKt.t(modifierCompanion, teamColumnWidth),
                                            rowHeight);
                                    Alignment homeLogoBoxAlignment = alignment.e();
                                    innerComposer.startReplaceableGroup(733328855);
                                    MeasurePolicy homeLogoBoxPolicy = BoxKt.rememberBoxMeasurePolicy(homeLogoBoxAlignment,
                                            false, innerComposer, 6);
                                    innerComposer.startReplaceableGroup(-1323940314);
                                    int homeLogoBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                                    CompositionLocalMap homeLogoBoxLocals = innerComposer.getCurrentCompositionLocalMap();
                                    Function0 homeLogoBoxFactory = uiNode.getConstructor();
                                    Function3 homeLogoBoxContent = LayoutKt.modifierMaterializerOf(homeLogoBoxModifier);
                                    if (innerComposer.getApplier() == null) {
                                        ComposablesKt.invalidApplier();
                                    }
                                    innerComposer.startReusableNode();
                                    if (innerComposer.getInserting()) {
                                        innerComposer.createNode(homeLogoBoxFactory);
                                    } else {
                                        innerComposer.useNode();
                                    }
                                    Composer homeLogoBoxUpdater = Updater.a(innerComposer);
                                    Updater.b(homeLogoBoxUpdater, homeLogoBoxPolicy, uiNode.getSetMeasurePolicy());
                                    Updater.b(homeLogoBoxUpdater, homeLogoBoxLocals,
                                            uiNode.getSetResolvedCompositionLocals());
                                    Function2 homeLogoBoxSetKeyHash = uiNode.getSetCompositeKeyHash();
                                    if (homeLogoBoxUpdater.getInserting()
                                            || !Intrinsics.areEqual(homeLogoBoxUpdater.rememberedValue(), homeLogoBoxKeyHash)) {
                                        homeLogoBoxUpdater.updateRememberedValue(homeLogoBoxKeyHash);
                                        homeLogoBoxUpdater.apply(homeLogoBoxKeyHash, homeLogoBoxSetKeyHash);
                                    }
                                    homeLogoBoxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(innerComposer)),
                                            innerComposer, 0);
                                    innerComposer.startReplaceableGroup(2058660585);
                                    BaseImageResponseParcel homeTeamLogo = section.getHomeTeamLogo();
                                    String homeLogoUrl;
                                    // Only the light variant of the logo is used. A missing logo
                                    // or a missing light URL passes an empty string to RemoteImage
                                    // instead of null.
                                    if (homeTeamLogo == null || (homeLogoUrl = homeTeamLogo.getLight()) == null) {
                                        homeLogoUrl = "";
                                    }
                                    Modifier homeLogoModifier = SizeKt.i(SizeKt.t(modifierCompanion, logoWidth),
                                            logoHeight);
                                    ContentScale.Companion contentScale = ContentScale.Companion;
                                    ContentScale homeLogoScale = contentScale.e();
                                    float zero = 0;
                                    float homeLogoSpacing = Dp.m(zero);
                                    // A null home team title becomes an empty string before it is
                                    // handed to RemoteImage.
                                    String homeTeamTitle = section.getHomeTeamTitle();
                                    String homeTitle = homeTeamTitle == null ? "" : homeTeamTitle;
                                    float homeLogoPadding = Dp.m(zero);
                                    ComposeAdapter baseAdapter = adapter;
                                    RemoteImageKt.RemoteImage(homeLogoUrl, homeLogoModifier, homeLogoPadding,
                                            homeLogoSpacing, logoHeight, homeTitle, homeLogoScale, 0, null, null, null,
                                            innerComposer, 1576320, 0, 1920);
                                    innerComposer.endReplaceableGroup();
                                    innerComposer.endNode();
                                    innerComposer.endReplaceableGroup();
                                    innerComposer.endReplaceableGroup();
                                    SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.m(spacing)), innerComposer, 6);
                                    Modifier awayLogoBoxModifier = SizeKt.i(SizeKt.t(modifierCompanion, teamColumnWidth),
                                            rowHeight);
                                    Alignment awayLogoBoxAlignment = alignment.e();
                                    innerComposer.startReplaceableGroup(733328855);
                                    MeasurePolicy awayLogoBoxPolicy = BoxKt.rememberBoxMeasurePolicy(awayLogoBoxAlignment,
                                            false, innerComposer, 6);
                                    innerComposer.startReplaceableGroup(-1323940314);
                                    int awayLogoBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                                    CompositionLocalMap awayLogoBoxLocals = innerComposer.getCurrentCompositionLocalMap();
                                    Function0 awayLogoBoxFactory = uiNode.getConstructor();
                                    Function3 awayLogoBoxContent = LayoutKt.modifierMaterializerOf(awayLogoBoxModifier);
                                    if (innerComposer.getApplier() == null) {
                                        ComposablesKt.invalidApplier();
                                    }
                                    innerComposer.startReusableNode();
                                    if (innerComposer.getInserting()) {
                                        innerComposer.createNode(awayLogoBoxFactory);
                                    } else {
                                        innerComposer.useNode();
                                    }
                                    Composer awayLogoBoxUpdater = Updater.a(innerComposer);
                                    Updater.b(awayLogoBoxUpdater, awayLogoBoxPolicy, uiNode.getSetMeasurePolicy());
                                    Updater.b(awayLogoBoxUpdater, awayLogoBoxLocals,
                                            uiNode.getSetResolvedCompositionLocals());
                                    Function2 awayLogoBoxSetKeyHash = uiNode.getSetCompositeKeyHash();
                                    if (awayLogoBoxUpdater.getInserting()
                                            || !Intrinsics.areEqual(awayLogoBoxUpdater.rememberedValue(), awayLogoBoxKeyHash)) {
                                        awayLogoBoxUpdater.updateRememberedValue(awayLogoBoxKeyHash);
                                        awayLogoBoxUpdater.apply(awayLogoBoxKeyHash, awayLogoBoxSetKeyHash);
                                    }
                                    awayLogoBoxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(innerComposer)),
                                            innerComposer, 0);
                                    innerComposer.startReplaceableGroup(2058660585);
                                    BaseImageResponseParcel awayTeamLogo = section.getAwayTeamLogo();
                                    String awayLogoUrl;
                                    if (awayTeamLogo == null || (awayLogoUrl = awayTeamLogo.getLight()) == null) {
                                        awayLogoUrl = "";
                                    }
                                    Modifier awayLogoModifier = SizeKt.i(SizeKt.t(modifierCompanion, logoWidth),
                                            logoHeight);
                                    ContentScale awayLogoScale = contentScale.e();
                                    float awayLogoSpacing = Dp.m(zero);
                                    String awayTeamTitle = section.getAwayTeamTitle();
                                    String awayTitle = awayTeamTitle == null ? "" : awayTeamTitle;
                                    RemoteImageKt.RemoteImage(awayLogoUrl, awayLogoModifier, Dp.m(zero), awayLogoSpacing,
                                            logoHeight, awayTitle, awayLogoScale, 0, null, null, null, innerComposer,
                                            1576320, 0, 1920);
                                    innerComposer.endReplaceableGroup();
                                    innerComposer.endNode();
                                    innerComposer.endReplaceableGroup();
                                    innerComposer.endReplaceableGroup();
                                    innerComposer.endReplaceableGroup();
                                    innerComposer.endNode();
                                    innerComposer.endReplaceableGroup();
                                    innerComposer.endReplaceableGroup();
                                    // A null list here draws no period columns. The outer check
                                    // already required a non-empty list from the same getter.
                                    List<ValuesResponseParcel> periodValues = section.getValues();
                                    innerComposer.startReplaceableGroup(-1864999655);
                                    if (periodValues != null) {
                                        int index = 0;
                                        // The index counts items but wraps negative only after
                                        // Integer.MAX_VALUE items. The check throws at that point
                                        // instead of carrying on with a negative index.
                                        for (Object item : periodValues) {
                                            int nextIndex = index + 1;
                                            if (index < 0) {
                                                CollectionsKt.throwIndexOverflow();
                                            }
                                            ValuesResponseParcel value = (ValuesResponseParcel) item;
                                            Modifier.Companion itemModifier = Modifier.Companion;
                                            // Each period column gets weight 1 with fill, so the
                                            // width left after the team column is shared equally.
                                            // With four periods, each column takes a quarter of
                                            // it.
                                            Modifier periodColumnModifier = SizeKt.x(rowScope.weight(itemModifier, 1.0F,
                                                    true), null, false, 3, null);
                                            innerComposer.startReplaceableGroup(-483455358);
                                            Arrangement.Vertical periodColumnArrangement = Arrangement.INSTANCE.getTop();
                                            Alignment.Companion periodAlignment = Alignment.Companion;
                                            MeasurePolicy periodColumnPolicy = ColumnKt.columnMeasurePolicy(
                                                    periodColumnArrangement, periodAlignment.getStart(), innerComposer, 0);
                                            innerComposer.startReplaceableGroup(-1323940314);
                                            int periodColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(
                                                    innerComposer, 0);
                                            CompositionLocalMap periodColumnLocals = innerComposer
                                                    .getCurrentCompositionLocalMap();
                                            ComposeUiNode.Companion periodUiNode = ComposeUiNode.Companion;
                                            Function0 periodColumnFactory = periodUiNode.getConstructor();
                                            Function3 periodColumnContent = LayoutKt.modifierMaterializerOf(
                                                    periodColumnModifier);
                                            if (innerComposer.getApplier() == null) {
                                                ComposablesKt.invalidApplier();
                                            }
                                            innerComposer.startReusableNode();
                                            if (innerComposer.getInserting()) {
                                                innerComposer.createNode(periodColumnFactory);
                                            } else {
                                                innerComposer.useNode();
                                            }
                                            Composer periodColumnUpdater = Updater.a(innerComposer);
                                            Updater.b(periodColumnUpdater, periodColumnPolicy,
                                                    periodUiNode.getSetMeasurePolicy());
                                            Updater.b(periodColumnUpdater, periodColumnLocals,
                                                    periodUiNode.getSetResolvedCompositionLocals());
                                            Function2 periodColumnSetKeyHash = periodUiNode.getSetCompositeKeyHash();
                                            if (periodColumnUpdater.getInserting() || !Intrinsics
                                                    .areEqual(periodColumnUpdater.rememberedValue(), periodColumnKeyHash)) {
                                                periodColumnUpdater.updateRememberedValue(periodColumnKeyHash);
                                                periodColumnUpdater.apply(periodColumnKeyHash, periodColumnSetKeyHash);
                                            }
                                            periodColumnContent.invoke(
                                                    SkippableUpdater.a(SkippableUpdater.b(innerComposer)),
                                                    innerComposer, 0);
                                            innerComposer.startReplaceableGroup(2058660585);
                                            ColumnScopeInstance periodColumnScope = ColumnScopeInstance.INSTANCE;
                                            Modifier periodTitleModifier = SizeKt.i(SizeKt.h(itemModifier, 0.0F, 1, null),
                                                    Dp.m(15.0F));
                                            String periodTitle;
                                            // A null value or a null title gives an empty label,
                                            // so the column still keeps its label row and stays
                                            // level with the others.
                                            if (value == null || (periodTitle = value.getTitle()) == null) {
                                                periodTitle = "";
                                            }
                                            MaterialTheme theme = MaterialTheme.INSTANCE;
                                            int themeStable = MaterialTheme.$stable;
                                            TextStyle labelBaseStyle = theme.getTypography(innerComposer, themeStable).j();
                                            long labelColor = ColorResources_androidKt.colorResource(
                                                    ColorRes.textSecondary, innerComposer, 0);
                                            FontWeight.Companion fontWeights = FontWeight.Companion;
                                            FontWeight labelWeight = fontWeights.f();
                                            TextStyle labelStyle = TextStyle.c(labelBaseStyle, labelColor,
                                                    FontSizeKt.scaledFontSize(
                                                            theme.getTypography(innerComposer, themeStable).j().l(),
                                                            innerComposer, 0),
                                                    labelWeight,
                                                    null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                                                    0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
                                            TextOverflow.Companion overflow = TextOverflow.Companion;
                                            int labelOverflow = overflow.b();
                                            TextAlign.Companion textAlign = TextAlign.Companion;
                                            TextKt.b(periodTitle, periodTitleModifier, 0L, 0L, null, null, null, 0L,
                                                    null, TextAlign.h(textAlign.a()),
                                                    0L, labelOverflow, false, 1, 0, null, labelStyle, innerComposer, 48,
                                                    3120, 54780);
                                            SpacerKt.Spacer(SizeKt.i(itemModifier, Dp.m(spacing)), innerComposer, 6);
                                            Modifier homeStatBoxModifier = SizeKt.i(SizeKt.h(itemModifier, 0.0F, 1, null),
                                                    rowHeight);
                                            Alignment homeStatBoxAlignment = periodAlignment.e();
                                            innerComposer.startReplaceableGroup(733328855);
                                            MeasurePolicy homeStatBoxPolicy = BoxKt.rememberBoxMeasurePolicy(
                                                    homeStatBoxAlignment, false, innerComposer, 6);
                                            innerComposer.startReplaceableGroup(-1323940314);
                                            int homeStatBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(
                                                    innerComposer, 0);
                                            CompositionLocalMap homeStatBoxLocals = innerComposer
                                                    .getCurrentCompositionLocalMap();
                                            Function0 homeStatBoxFactory = periodUiNode.getConstructor();
                                            Function3 homeStatBoxContent = LayoutKt.modifierMaterializerOf(
                                                    homeStatBoxModifier);
                                            if (innerComposer.getApplier() == null) {
                                                ComposablesKt.invalidApplier();
                                            }
                                            innerComposer.startReusableNode();
                                            if (innerComposer.getInserting()) {
                                                innerComposer.createNode(homeStatBoxFactory);
                                            } else {
                                                innerComposer.useNode();
                                            }
                                            Composer homeStatBoxUpdater = Updater.a(innerComposer);
                                            Updater.b(homeStatBoxUpdater, homeStatBoxPolicy,
                                                    periodUiNode.getSetMeasurePolicy());
                                            Updater.b(homeStatBoxUpdater, homeStatBoxLocals,
                                                    periodUiNode.getSetResolvedCompositionLocals());
                                            Function2 homeStatBoxSetKeyHash = periodUiNode.getSetCompositeKeyHash();
                                            if (homeStatBoxUpdater.getInserting() || !Intrinsics
                                                    .areEqual(homeStatBoxUpdater.rememberedValue(), homeStatBoxKeyHash)) {
                                                homeStatBoxUpdater.updateRememberedValue(homeStatBoxKeyHash);
                                                homeStatBoxUpdater.apply(homeStatBoxKeyHash, homeStatBoxSetKeyHash);
                                            }
                                            homeStatBoxContent.invoke(
                                                    SkippableUpdater.a(SkippableUpdater.b(innerComposer)),
                                                    innerComposer, 0);
                                            innerComposer.startReplaceableGroup(2058660585);
                                            BoxScopeInstance homeStatBoxScope = BoxScopeInstance.INSTANCE;
                                            Modifier homeStatModifier = SizeKt.x(SizeKt.h(itemModifier, 0.0F, 1, null),
                                                    null, false, 3, null);
                                            CharSequence homeTeamStat;
                                            if (value != null) {
                                                homeTeamStat = value.getHomeTeamStat();
                                            } else {
                                                homeTeamStat = null;
                                            }
                                            // The away text starts as "-" and is replaced further
                                            // down only by a non-empty away stat.
                                            String awayStatText = "-";
                                            String homeStatText;
                                            // The home text falls back to "-" when value is null
                                            // or the home stat is null or empty. The getter is
                                            // read a second time for the text itself.
                                            if (homeTeamStat == null || homeTeamStat.length() == 0 || value == null
                                                    || (homeStatText = value.getHomeTeamStat()) == null) {
                                                homeStatText = "-";
                                            }
                                            TextStyle homeStatBaseStyle = theme.getTypography(innerComposer, themeStable)
                                                    .g();
                                            Boolean homeBolded = value != null ? value.getHomeTeamBolded() : null;
                                            Boolean isTrue = Boolean.TRUE;
                                            long homeStatColor;
                                            if (Intrinsics.areEqual(homeBolded, isTrue)) {
                                                innerComposer.startReplaceableGroup(1825138617);
                                                // A bolded home stat is highlighted in two cases:
                                                // when no team is selected, or when the selected
                                                // team is the first match's home team. Any other
                                                // selected team gets textPrimary, even when the stat
                                                // is bolded. With no first match, the id comparison
                                                // is against null, so a non-empty selectedTeam never
                                                // matches.
                                                if (selectedTeam != null && selectedTeam.length() != 0) {
                                                    if (Intrinsics.areEqual(selectedTeam,
                                                            firstMatch != null ? firstMatch.getHomeTeamId() : null)) {
                                                        innerComposer.startReplaceableGroup(1825139242);
                                                        GarreMexParcel.SettingsResponse settings = sectionData
                                                                .getSettings();
                                                        BaseColorResponseParcel settingsPrimaryColor;
                                                        String settingsLight;
                                                        if (settings != null
                                                                && (settingsPrimaryColor = settings.getPrimaryColor()) != null) {
                                                            settingsLight = settingsPrimaryColor.getLight();
                                                        } else {
                                                            settingsLight = null;
                                                        }
                                                        // The highlight uses the settings primary light
                                                        // colour. If settings, the primary colour or its
                                                        // light value is missing, or if toColorSafe returns
                                                        // null, it falls back to the accent colour resource.
                                                        Color highlightColor = baseAdapter.toColorSafe(settingsLight);
                                                        homeStatColor = highlightColor == null
                                                                ? ColorResources_androidKt.colorResource(ColorRes.accent,
                                                                        innerComposer, 0)
                                                                : highlightColor.A();
                                                        innerComposer.endReplaceableGroup();
                                                    } else {
                                                        innerComposer.startReplaceableGroup(1825139651);
                                                        homeStatColor = ColorResources_androidKt.colorResource(
                                                                ColorRes.textPrimary, innerComposer, 0);
                                                        innerComposer.endReplaceableGroup();
                                                    }
                                                } else {
                                                    innerComposer.startReplaceableGroup(1825138792);
                                                    GarreMexParcel.SettingsResponse settings = sectionData.getSettings();
                                                    BaseColorResponseParcel settingsPrimaryColor;
                                                    String settingsLight;
                                                    if (settings != null
                                                            && (settingsPrimaryColor = settings.getPrimaryColor()) != null) {
                                                        settingsLight = settingsPrimaryColor.getLight();
                                                    } else {
                                                        settingsLight = null;
                                                    }
                                                    Color highlightColor = baseAdapter.toColorSafe(settingsLight);
                                                    homeStatColor = highlightColor == null
                                                            ? ColorResources_androidKt.colorResource(ColorRes.accent,
                                                                    innerComposer, 0)
                                                            : highlightColor.A();
                                                    innerComposer.endReplaceableGroup();
                                                }
                                                innerComposer.endReplaceableGroup();
                                            } else {
                                                innerComposer.startReplaceableGroup(1825140045);
                                                homeStatColor = ColorResources_androidKt.colorResource(
                                                        ColorRes.textPrimary, innerComposer, 0);
                                                innerComposer.endReplaceableGroup();
                                            }
                                            // isTotal wins over bolded: a total row always takes
                                            // fontWeights.b() whatever the bolded flag says. Then
                                            // bolded takes e(), and everything else, including a
                                            // null value, takes f(). The away weight below follows
                                            // the same order.
                                            FontWeight homeStatWeight = (value != null
                                                    ? Intrinsics.areEqual(value.isTotal(), isTrue) : false)
                                                    ? fontWeights.b()
                                                    : (value != null ? Intrinsics.areEqual(value.getHomeTeamBolded(), isTrue)
                                                            : false)
                                                            ? fontWeights.e() : fontWeights.f();
                                            TextStyle homeStatStyle = TextStyle.c(homeStatBaseStyle, homeStatColor,
                                                    FontSizeKt.scaledFontSize(
                                                            theme.getTypography(innerComposer, themeStable).g().l(),
                                                            innerComposer, 0),
                                                    homeStatWeight,
                                                    null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                                                    0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
                                            int homeStatOverflow = overflow.b();
                                            TextKt.b(homeStatText, homeStatModifier, 0L, 0L, null, null, null, 0L, null,
                                                    TextAlign.h(textAlign.a()), 0L, homeStatOverflow, false, 1, 0, null,
                                                    homeStatStyle, innerComposer, 48, 3120,
                                                    54780);
                                            innerComposer.endReplaceableGroup();
                                            innerComposer.endNode();
                                            innerComposer.endReplaceableGroup();
                                            innerComposer.endReplaceableGroup();
                                            SpacerKt.Spacer(SizeKt.i(itemModifier, Dp.m(spacing)), innerComposer, 6);
                                            Modifier awayStatBoxModifier = SizeKt.i(SizeKt.h(itemModifier, 0.0F, 1, null),
                                                    rowHeight);
                                            Alignment awayStatBoxAlignment = periodAlignment.e();
                                            innerComposer.startReplaceableGroup(733328855);
                                            MeasurePolicy awayStatBoxPolicy = BoxKt.rememberBoxMeasurePolicy(
                                                    awayStatBoxAlignment, false, innerComposer, 6);
                                            innerComposer.startReplaceableGroup(-1323940314);
                                            int awayStatBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(
                                                    innerComposer, 0);
                                            CompositionLocalMap awayStatBoxLocals = innerComposer
                                                    .getCurrentCompositionLocalMap();
                                            Function0 awayStatBoxFactory = periodUiNode.getConstructor();
                                            Function3 awayStatBoxContent = LayoutKt.modifierMaterializerOf(
                                                    awayStatBoxModifier);
                                            if (innerComposer.getApplier() == null) {
                                                ComposablesKt.invalidApplier();
                                            }
                                            innerComposer.startReusableNode();
                                            if (innerComposer.getInserting()) {
                                                innerComposer.createNode(awayStatBoxFactory);
                                            } else {
                                                innerComposer.useNode();
                                            }
                                            Composer awayStatBoxUpdater = Updater.a(innerComposer);
                                            Updater.b(awayStatBoxUpdater, awayStatBoxPolicy,
                                                    periodUiNode.getSetMeasurePolicy());
                                            Updater.b(awayStatBoxUpdater, awayStatBoxLocals,
                                                    periodUiNode.getSetResolvedCompositionLocals());
                                            Function2 awayStatBoxSetKeyHash = periodUiNode.getSetCompositeKeyHash();
                                            if (awayStatBoxUpdater.getInserting() || !Intrinsics
                                                    .areEqual(awayStatBoxUpdater.rememberedValue(), awayStatBoxKeyHash)) {
                                                awayStatBoxUpdater.updateRememberedValue(awayStatBoxKeyHash);
                                                awayStatBoxUpdater.apply(awayStatBoxKeyHash, awayStatBoxSetKeyHash);
                                            }
                                            awayStatBoxContent.invoke(
                                                    SkippableUpdater.a(SkippableUpdater.b(innerComposer)),
                                                    innerComposer, 0);
                                            innerComposer.startReplaceableGroup(2058660585);
                                            Modifier awayStatModifier = SizeKt.x(SizeKt.h(itemModifier, 0.0F, 1, null),
                                                    null, false, 3, null);
                                            CharSequence awayTeamStat;
                                            if (value != null) {
                                                awayTeamStat = value.getAwayTeamStat();
                                            } else {
                                                awayTeamStat = null;
                                            }
                                            // The away text stays "-", set earlier, unless value
                                            // exists and its away stat is non-empty.
                                            if ((awayTeamStat != null && awayTeamStat.length() != 0 ? 0 : 1) == 0
                                                    && value != null) {
                                                String awayStat = value.getAwayTeamStat();
                                                if (awayStat != null) {
                                                    awayStatText = awayStat;
                                                }
                                            }
                                            TextStyle awayStatBaseStyle = theme.getTypography(innerComposer, themeStable)
                                                    .g();
                                            long awayStatColor;
                                            if (Intrinsics.areEqual(value != null ? value.getAwayTeamBolded() : null,
                                                    isTrue)) {
                                                innerComposer.startReplaceableGroup(1825143472);
                                                // This mirrors the home rule with the tests in the
                                                // other order. The first branch is taken when
                                                // selectedTeam is null or empty, and then a bolded
                                                // away stat always gets the settings colour.
                                                // Otherwise the settings colour is used only if
                                                // selectedTeam matches the first match's away team
                                                // id, and textPrimary is used for any other team.
                                                if ((selectedTeam != null && selectedTeam.length() != 0 ? 0 : 1) != 0) {
                                                    innerComposer.startReplaceableGroup(1825143647);
                                                    GarreMexParcel.SettingsResponse settings = sectionData.getSettings();
                                                    BaseColorResponseParcel settingsPrimaryColor;
                                                    String settingsLight;
                                                    if (settings != null
                                                            && (settingsPrimaryColor = settings.getPrimaryColor()) != null) {
                                                        settingsLight = settingsPrimaryColor.getLight();
                                                    } else {
                                                        settingsLight = null;
                                                    }
                                                    Color highlightColor = baseAdapter.toColorSafe(settingsLight);
                                                    awayStatColor = highlightColor == null
                                                            ? ColorResources_androidKt.colorResource(ColorRes.accent,
                                                                    innerComposer, 0)
                                                            : highlightColor.A();
                                                    innerComposer.endReplaceableGroup();
                                                } else if (Intrinsics.areEqual(selectedTeam,
                                                        firstMatch != null ? firstMatch.getAwayTeamId() : null)) {
                                                    innerComposer.startReplaceableGroup(1825144097);
                                                    GarreMexParcel.SettingsResponse settings = sectionData.getSettings();
                                                    BaseColorResponseParcel settingsPrimaryColor;
                                                    String settingsLight;
                                                    if (settings != null
                                                            && (settingsPrimaryColor = settings.getPrimaryColor()) != null) {
                                                        settingsLight = settingsPrimaryColor.getLight();
                                                    } else {
                                                        settingsLight = null;
                                                    }
                                                    Color highlightColor = baseAdapter.toColorSafe(settingsLight);
                                                    awayStatColor = highlightColor == null
                                                            ? ColorResources_androidKt.colorResource(ColorRes.accent,
                                                                    innerComposer, 0)
                                                            : highlightColor.A();
                                                    innerComposer.endReplaceableGroup();
                                                } else {
                                                    innerComposer.startReplaceableGroup(1825144506);
                                                    awayStatColor = ColorResources_androidKt.colorResource(
                                                            ColorRes.textPrimary, innerComposer, 0);
                                                    innerComposer.endReplaceableGroup();
                                                }
                                                innerComposer.endReplaceableGroup();
                                            } else {
                                                innerComposer.startReplaceableGroup(1825144900);
                                                awayStatColor = ColorResources_androidKt.colorResource(
                                                        ColorRes.textPrimary, innerComposer, 0);
                                                innerComposer.endReplaceableGroup();
                                            }
                                            FontWeight awayStatWeight = (value != null
                                                    ? Intrinsics.areEqual(value.isTotal(), isTrue) : false)
                                                    ? fontWeights.b()
                                                    : (value != null ? Intrinsics.areEqual(value.getAwayTeamBolded(), isTrue)
                                                            : false)
                                                            ? fontWeights.e() : fontWeights.f();
                                            TextStyle awayStatStyle = TextStyle.c(awayStatBaseStyle, awayStatColor,
                                                    FontSizeKt.scaledFontSize(
                                                            theme.getTypography(innerComposer, themeStable).g().l(),
                                                            innerComposer, 0),
                                                    awayStatWeight,
                                                    null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                                                    0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
                                            int awayStatOverflow = overflow.b();
                                            TextKt.b(awayStatText, awayStatModifier, 0L, 0L, null, null, null, 0L, null,
                                                    TextAlign.h(textAlign.a()), 0L,
                                                    awayStatOverflow, false, 1, 0, null, awayStatStyle, innerComposer, 48,
                                                    3120, 54780);
                                            innerComposer.endReplaceableGroup();
                                            innerComposer.endNode();
                                            innerComposer.endReplaceableGroup();
                                            innerComposer.endReplaceableGroup();
                                            innerComposer.endReplaceableGroup();
                                            innerComposer.endNode();
                                            innerComposer.endReplaceableGroup();
                                            innerComposer.endReplaceableGroup();
                                            index = nextIndex;
                                        }
                                        Unit unit = Unit.INSTANCE;
                                    }
                                    innerComposer.endReplaceableGroup();
                                    innerComposer.endReplaceableGroup();
                                    innerComposer.endNode();
                                    innerComposer.endReplaceableGroup();
                                    innerComposer.endReplaceableGroup();
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                }
                            }

                            /**
                             * This is the untyped entry point. It unboxes the int flags and
                             * forwards them to the typed invoke, so a non-Number argument fails
                             * with a cast error.
                             */
                            @Override
                            public Object invoke(Object composerArg, Object changedArg) {
                                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                                return Unit.INSTANCE;
                            }
                        }
                        // composableLambda keeps one holder per key across recompositions. It
                        // swaps in the new PeriodScoresCard, which carries this pass's captured
                        // section and team id.
                        ComposableLambda cardContent = ComposableLambdaKt.composableLambda(group, -1454443751, true,
                                new PeriodScoresCard());
                        teamId = capturedTeamId;
                        // The surface gets the card modifier, shape, colour, border and elevation
                        // chosen above. The row content comes from cardContent.
                        SurfaceKt.a(cardModifier, cardShape, cardColor, 0L, cardBorder, cardElevation, cardContent, group,
                                1573248, 8);
                        group.endReplaceableGroup();
                        group.endNode();
                        group.endReplaceableGroup();
                        group.endReplaceableGroup();
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when no recompose scope is needed. In that case there is
        // nothing to register for a later re-run.
        ScopeUpdateScope updateScope = group.endRestartGroup();
        if (updateScope != null) {
            // The copy is captured by RecomposeSection for the same reason: teamId is reassigned
            // above, so the class cannot capture it directly.
            String capturedTeamId = teamId;
            // Re-invokes this section when the scope is recomposed.
            final class RecomposeSection extends Lambda implements Function2 {
                public RecomposeSection() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int force) {
                    // The original defaults are passed again, so a defaulted team id resolves to
                    // null on every re-run. capturedTeamId already holds the resolved value.
                    GarreMexSummaryTabComposeAdapter.this.ComposePeriodScoresSection(response, data, capturedTeamId,
                            nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                /**
                 * This is the untyped entry point for the re-run. It unboxes the flags the same
                 * way before calling the typed invoke.
                 */
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            updateScope.updateScope(new RecomposeSection());
        }
    }
}
