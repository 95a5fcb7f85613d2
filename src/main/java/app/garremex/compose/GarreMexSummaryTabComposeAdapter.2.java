package app.garremex.compose;

import actions.ItemActionListener;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.DarkTheme_androidKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;

import carousel.CarouselContent;

import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel;
import com.lormeria.maxwell.core.domain.persistence.ValuesResponseParcel;

import config.ClientConfig;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import news.gridlist.compose.NewsGridListComposeAdapter;

import playerstats.PlayerStatsSectionComposeAdapter;

import resources.R;

import schedule.ui.compose.ScheduleCardComposeAdapter;

import units.TextUnitsKt;

import app.videos.gridlist.VideosGridListSectionComposeAdapter;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel;

/**
 * Compose adapter for the match centre summary tab, with a card for the first featured players
 * section and a game details card.
 */
public final class GarreMexSummaryTabComposeAdapter extends CarouselContent {
    public static final Companion Companion = new Companion(null);
    /**
     * Stability mask of the adapter, combined from the nested adapters it holds. It is reused
     * below when flagging this adapter to renderHeader.
     */
    public static final int $stable = PlayerStatsSectionComposeAdapter.$stable | ScheduleCardComposeAdapter.$stable
            | VideosGridListSectionComposeAdapter.$stable | NewsGridListComposeAdapter.$stable;
    public final NewsGridListComposeAdapter newsGridListAdapter;
    public final VideosGridListSectionComposeAdapter videosGridListAdapter;
    public final ScheduleCardComposeAdapter scheduleCardAdapter;
    public final PlayerStatsSectionComposeAdapter playerStatsAdapter;
    public final float spacingSmall;
    public final float spacingMedium;
    public final boolean compact;
    public final float spacingExtraSmall;
    public final float edgePadding;
    public final float spacingLarge;
    public final float iconSize;
    public final float dividerThickness;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }

    /**
     * Renders nothing when summaryResponse is null, has no sections, has no featured players
     * section, or that section's values are null or empty. dataResponse and horizontalScrollState
     * must be non-null; the checks throw NullPointerException otherwise.
     */
    public final void ComposeFeaturedPlayersSection(GarreMexParcel.SummaryResponse summaryResponse,
            GarreMexParcel.DataResponse dataResponse, ScrollState horizontalScrollState,
            ItemActionListener itemActionListener, Composer composer, int changed) {
        // Each parameter owns a 3-bit slot in changed: bits 1-3, 4-6, 7-9, 10-12, then 13-15 for
        // the adapter itself. A zero slot means the caller could not tell, so the value is
        // compared here. 4 marks it changed and 2 marks it the same.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(dataResponse, "data");
        Intrinsics.checkNotNullParameter(horizontalScrollState, "horizontalScrollState");
        Composer restartComposer = composer.startRestartGroup(-1030905565);
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(summaryResponse) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(dataResponse) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(horizontalScrollState) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changed(itemActionListener) ? 2048 : 1024;
        }
        // The adapter is compared too, because the body reads its padding and forwards it to the
        // content lambda.
        int dirtyWithThis = (0xe000 & changed) == 0 ? dirty | (restartComposer.changed(this) ? 16384 : 8192) : dirty;
        // Skips only when every slot reads "same" and the composer allows skipping. 9362 is 2 in
        // each of the five slots (2 + 16 + 128 + 1024 + 8192).
        if ((0xb6db & dirtyWithThis) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1030905565, dirtyWithThis, -1,
                        "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposeFeaturedPlayersSection (GarreMexSummaryTabComposeAdapter.kt:648)");
            }
            // A null summary is treated like one with no sections.
            List<GarreMexParcel.SectionsResponse> sections;
            if (summaryResponse != null) {
                sections = summaryResponse.getSections();
            } else {
                sections = null;
            }
            if (sections != null) {
                // First section of the featured players type, if any
                Iterator<GarreMexParcel.SectionsResponse> iterator = sections.iterator();
                GarreMexParcel.SectionsResponse candidate;
                // Null entries and sections of other types are stepped over. Only the first
                // featured players section is used, even if several exist.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (candidate == null || !candidate.isSectionTypeFeaturedPlayers());
                GarreMexParcel.SectionsResponse section = candidate;
                if (section != null) {
                    List<ValuesResponseParcel> values = section.getValues();
                    // The column, header and card are emitted only when the section has values, so
                    // an empty section leaves no nodes behind.
                    if (values != null && !values.isEmpty()) {
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // From here on each start group or node call must be matched by an end
                        // call in reverse order. The calls after renderHeader close the box, and
                        // those after the card close the column.
                        restartComposer.startReplaceableGroup(-483455358);
                        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                        Alignment.Companion alignment = Alignment.Companion;
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement,
                                alignment.getStart(), restartComposer, 0);
                        restartComposer.startReplaceableGroup(-1323940314);
                        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                        CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0 columnConstructor = nodeCompanion.getConstructor();
                        Function3 columnMaterializer = LayoutKt.materializerOf(modifierCompanion);
                        // A composer without an applier cannot emit layout nodes, so this fails
                        // fast before any node is created.
                        if (restartComposer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        restartComposer.startReusableNode();
                        // On first composition the column node is created; on recomposition the
                        // existing node is reused in place.
                        if (restartComposer.getInserting()) {
                            restartComposer.createNode(columnConstructor);
                        } else {
                            restartComposer.useNode();
                        }
                        Composer columnUpdater = Updater.a(restartComposer);
                        Updater.b(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                        Updater.b(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        // The key hash is pushed to the node only when it is new or differs from
                        // the remembered one. This avoids re-setting it on every recomposition.
                        if (columnUpdater.getInserting()
                                || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                            columnUpdater.updateRememberedValue(columnKeyHash);
                            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
                        }
                        columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)),
                                restartComposer, 0);
                        restartComposer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // Horizontal inset only; vertical padding stays 0.
                        Modifier headerModifier = PaddingKt.k(modifierCompanion, getEdgePadding(), 0.0F, 2, null);
                        restartComposer.startReplaceableGroup(733328855);
                        MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false,
                                restartComposer, 0);
                        restartComposer.startReplaceableGroup(-1323940314);
                        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                        CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
                        Function0 boxConstructor = nodeCompanion.getConstructor();
                        Function3 boxMaterializer = LayoutKt.materializerOf(headerModifier);
                        if (restartComposer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        restartComposer.startReusableNode();
                        if (restartComposer.getInserting()) {
                            restartComposer.createNode(boxConstructor);
                        } else {
                            restartComposer.useNode();
                        }
                        Composer boxUpdater = Updater.a(restartComposer);
                        Updater.b(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                        Updater.b(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setBoxKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                            boxUpdater.updateRememberedValue(boxKeyHash);
                            boxUpdater.apply(boxKeyHash, setBoxKeyHash);
                        }
                        boxMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer,
                                0);
                        restartComposer.startReplaceableGroup(2058660585);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                        int themeStable = MaterialTheme.$stable;
                        TextStyle headerStyle = TextStyle.c(
                                materialTheme.getTypography(restartComposer, themeStable).f(),
                                ColorResources_androidKt.colorResource(R.color.section_header_text, restartComposer, 0),
                                TextUnitsKt.resolveFontSize(
                                        materialTheme.getTypography(restartComposer, themeStable).f().l(),
                                        restartComposer, 0),
                                FontWeight.Companion.b(), null, null, null, null, 0L, null, null, null, 0L, null, null,
                                null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
                        String title = section.getTitle();
                        // A missing title is shown as an empty header rather than failing.
                        String headerTitle = title == null ? "" : title;
                        boolean headerDecoratorTypeSlash = section.isHeaderDecoratorTypeSlash();
                        BaseColorResponseParcel primaryColor = section.getPrimaryColor();
                        CharSequence light;
                        if (primaryColor != null) {
                            light = primaryColor.getLight();
                        } else {
                            light = null;
                        }
                        long headerColor;
                        // Each colour branch sits in its own replaceable group with a distinct
                        // key. This keeps the slot table consistent when the section colour
                        // appears or disappears between recompositions.
                        if (light != null && light.length() != 0) {
                            restartComposer.startReplaceableGroup(-1683545744);
                            BaseColorResponseParcel sectionPrimaryColor = section.getPrimaryColor();
                            // The colour is read a second time here. If parseColor returns null,
                            // the header falls back to the theme colour just like when no colour
                            // is given.
                            Color parsedColor = parseColor(
                                    sectionPrimaryColor != null ? sectionPrimaryColor.getLight() : null);
                            headerColor = parsedColor == null ? materialTheme.getColors(restartComposer, themeStable).j()
                                    : parsedColor.A();
                            restartComposer.endReplaceableGroup();
                        } else {
                            restartComposer.startReplaceableGroup(-1683545486);
                            headerColor = materialTheme.getColors(restartComposer, themeStable).j();
                            restartComposer.endReplaceableGroup();
                        }
                        // In the last flags argument, dirtyWithThis >> 9 & 0x70 moves this
                        // adapter's slot from bits 13-15 down to bits 4-6 of the callee's flags.
                        renderHeader(headerTitle, null, null, null, false, headerStyle, headerColor, null, null, null,
                                0.0F, null, headerDecoratorTypeSlash, 0L, null, null, false, 0.0F, 0.0F, null, null,
                                restartComposer, 0, 0,
                                (NewsGridListComposeAdapter.$stable | VideosGridListSectionComposeAdapter.$stable
                                        | ScheduleCardComposeAdapter.$stable | PlayerStatsSectionComposeAdapter.$stable)
                                        << 3 | dirtyWithThis >> 9 & 0x70,
                                2092958);
                        restartComposer.endReplaceableGroup();
                        restartComposer.endNode();
                        restartComposer.endReplaceableGroup();
                        restartComposer.endReplaceableGroup();
                        Modifier cardModifier = PaddingKt.k(
                                SizeKt.x(SizeKt.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null),
                                getEdgePadding(), 0.0F, 2, null);
                        // Dark theme draws the card flat with a 1 dp border at 10% alpha. Light
                        // theme uses 2 dp elevation and no border.
                        float elevation = DarkTheme_androidKt.isSystemInDarkTheme(restartComposer, 0) ? Dp.m(0)
                                : Dp.m(2);
                        RoundedCornerShape cardShape = RoundedCornerShapeKt.d(Dp.m(16));
                        BorderStroke border = DarkTheme_androidKt.isSystemInDarkTheme(restartComposer, 0)
                                ? BorderStrokeKt.a(Dp.m(1),
                                        Color.q(Color.Companion.h(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null))
                                : null;
                        // The card content is a restartable composable lambda. It receives the
                        // section, data, adapter, scroll state, listener and dirty flags so it can
                        // recompose on its own.
                        SurfaceKt.a(cardModifier, cardShape,
                                ColorResources_androidKt.colorResource(R.color.section_card_background, restartComposer,
                                        0),
                                0L, border, elevation,
                                ComposableLambdaKt.composableLambda(restartComposer, -762547712, true,
                                        new FeaturedPlayersSectionContent(section, dataResponse, this,
                                                horizontalScrollState, itemActionListener, dirtyWithThis)),
                                restartComposer, 1572864, 8);
                        restartComposer.endReplaceableGroup();
                        restartComposer.endNode();
                        restartComposer.endReplaceableGroup();
                        restartComposer.endReplaceableGroup();
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means nothing read during this pass can trigger a recomposition, so no
        // restart lambda is registered.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class RestartFeaturedPlayersSection extends Lambda implements Function2 {
                public RestartFeaturedPlayersSection() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int force) {
                    // The restart reuses the original changed flags with the low bit set, so the
                    // rerun is forced rather than skipped.
                    GarreMexSummaryTabComposeAdapter.this.ComposeFeaturedPlayersSection(summaryResponse,
                            dataResponse, horizontalScrollState, itemActionListener, nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.updateScope(new RestartFeaturedPlayersSection());
        }
    }

    /**
     * Always renders the game details header and card, even when sectionsResponse is null. Only
     * dataResponse must be non-null; the check throws NullPointerException otherwise.
     */
    public final void ComposeGameInfoSection(GarreMexParcel.SectionsResponse sectionsResponse,
            GarreMexParcel.DataResponse dataResponse, ClientConfig clientConfig, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(dataResponse, "data");
        Composer restartComposer = composer.startRestartGroup(182394124);
        // Same 3-bit slot scheme as above, with four slots: the adapter itself takes bits 10-12
        // here.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(sectionsResponse) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(dataResponse) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(clientConfig) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.changed(this) ? 2048 : 1024;
        }
        // 1170 is 2 in each of the four slots (2 + 16 + 128 + 1024). The body is skipped only when
        // all of them read "same".
        if ((dirty & 0x16db) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(182394124, dirty, -1,
                        "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposeGameInfoSection (GarreMexSummaryTabComposeAdapter.kt:369)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Unlike the featured players column, this one fills the available width.
            Modifier columnModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            restartComposer.startReplaceableGroup(-483455358);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(),
                    restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 columnConstructor = nodeCompanion.getConstructor();
            Function3 columnMaterializer = LayoutKt.materializerOf(columnModifier);
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = Updater.a(restartComposer);
            Updater.b(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier headerModifier = PaddingKt.k(SizeKt.h(modifierCompanion, 0.0F, 1, null), getEdgePadding(), 0.0F,
                    2, null);
            restartComposer.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false,
                    restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Function0 boxConstructor = nodeCompanion.getConstructor();
            Function3 boxMaterializer = LayoutKt.materializerOf(headerModifier);
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = Updater.a(restartComposer);
            Updater.b(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            boxMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextStyle headerStyle = TextStyle.c(materialTheme.getTypography(restartComposer, themeStable).f(),
                    ColorResources_androidKt.colorResource(R.color.section_header_text, restartComposer, 0),
                    TextUnitsKt.resolveFontSize(materialTheme.getTypography(restartComposer, themeStable).f().l(),
                            restartComposer, 0),
                    FontWeight.Companion.b(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0,
                    0L, null, null, null, 0, 0, null, 16777208, null);
            // The title comes from a string resource, not from the section.
            String headerTitle = StringResources_androidKt.stringResource(R.string.game_details_uc, restartComposer, 0);
            BaseColorResponseParcel primaryColor;
            CharSequence light;
            // Without a section or a non-empty light colour, the header uses the theme colour.
            if (sectionsResponse != null && (primaryColor = sectionsResponse.getPrimaryColor()) != null) {
                light = primaryColor.getLight();
            } else {
                light = null;
            }
            long headerColor;
            if (light != null && light.length() != 0) {
                // Group keys differ per branch so the two colour paths stay apart in the slot
                // table.
                restartComposer.startReplaceableGroup(1022398941);
                BaseColorResponseParcel sectionPrimaryColor;
                String sectionLight;
                if (sectionsResponse != null && (sectionPrimaryColor = sectionsResponse.getPrimaryColor()) != null) {
                    sectionLight = sectionPrimaryColor.getLight();
                } else {
                    sectionLight = null;
                }
                Color parsedColor = parseColor(sectionLight);
                headerColor = parsedColor == null ? materialTheme.getColors(restartComposer, themeStable).j()
                        : parsedColor.A();
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(1022399160);
                headerColor = materialTheme.getColors(restartComposer, themeStable).j();
                restartComposer.endReplaceableGroup();
            }
            // A null section passes null for the slash decorator instead of false. Here dirty >> 6
            // & 0x70 moves the adapter's slot from bits 10-12 to bits 4-6 of the callee's flags.
            renderHeader(headerTitle, null, null, null, false, headerStyle, headerColor, null, null, null, 0.0F, null,
                    sectionsResponse != null ? Boolean.valueOf(sectionsResponse.isHeaderDecoratorTypeSlash()) : null,
                    0L, null, null, false, 0.0F, 0.0F, null, null, restartComposer, 0, 0,
                    (NewsGridListComposeAdapter.$stable | VideosGridListSectionComposeAdapter.$stable
                            | ScheduleCardComposeAdapter.$stable | PlayerStatsSectionComposeAdapter.$stable) << 3
                            | dirty >> 6 & 0x70,
                    2092958);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // No wrap-content sizing is applied here, unlike the featured players card.
            Modifier cardModifier = PaddingKt.k(SizeKt.h(modifierCompanion, 0.0F, 1, null), getEdgePadding(), 0.0F, 2,
                    null);
            float elevation = DarkTheme_androidKt.isSystemInDarkTheme(restartComposer, 0) ? Dp.m(0) : Dp.m(2);
            BorderStroke border = DarkTheme_androidKt.isSystemInDarkTheme(restartComposer, 0)
                    ? BorderStrokeKt.a(Dp.m(1), Color.q(Color.Companion.h(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null))
                    : null;
            // The card background is a fixed colour here, not the section card colour resource
            // used for featured players. Border and elevation follow the same dark-theme rule as
            // above.
            SurfaceKt.a(cardModifier, RoundedCornerShapeKt.d(Dp.m(16)), Color.Companion.h(), 0L, border, elevation,
                    ComposableLambdaKt.composableLambda(restartComposer, 52238693, true,
                            new GameInfoSectionContent(dataResponse, clientConfig)),
                    restartComposer, 1573248, 8);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class RestartGameInfoSection extends Lambda implements Function2 {
                public RestartGameInfoSection() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int force) {
                    // Reruns with the original arguments and changed flags plus the low bit,
                    // forcing recomposition of this scope.
                    GarreMexSummaryTabComposeAdapter.this.ComposeGameInfoSection(sectionsResponse, dataResponse,
                            clientConfig, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.updateScope(new RestartGameInfoSection());
        }
    }
}
