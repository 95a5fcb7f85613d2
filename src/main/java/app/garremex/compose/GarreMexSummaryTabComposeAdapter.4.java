package app.garremex.compose;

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
import androidx.compose.runtime.internal.ComposableLambdaKt;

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

import carousel.CarouselContent;

import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel;
import com.lormeria.maxwell.core.domain.persistence.ValuesResponseParcel;

import java.util.Collection;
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

import resources.ResourceIds;

import schedule.ui.compose.ScheduleCardComposeAdapter;

import typography.TextUnitsKt;

import app.videos.gridlist.VideosGridListSectionComposeAdapter;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel;

/**
 * Carousel content for the match centre summary tab. It holds the news, videos, schedule card and
 * player stats adapters, plus the spacing, padding, corner and elevation values that its compose
 * methods read.
 */
public final class GarreMexSummaryTabComposeAdapter extends CarouselContent
{

    public static final Companion Companion = new Companion(null);

    /**
     * Bitwise OR of four adapters' stability constants. renderHeader builds the same OR inline and
     * shifts it left by 3, so changing one without the other puts the flags passed to renderHeader
     * out of step with this constant.
     */
    public static final int STYLE_FLAGS =
            PlayerStatsSectionComposeAdapter.stable | ScheduleCardComposeAdapter.DEFAULT_SPACING
                    | VideosGridListSectionComposeAdapter.DEFAULT_POSITION | NewsGridListComposeAdapter.NONE;

    public final NewsGridListComposeAdapter newsAdapter;
    public final VideosGridListSectionComposeAdapter videosAdapter;
    public final ScheduleCardComposeAdapter scheduleCardAdapter;
    public final PlayerStatsSectionComposeAdapter playerStatsAdapter;
    public final float cardElevation;
    public final float sectionSpacing;
    public final boolean wideLayout;
    public final float itemSpacing;
    public final float rowSpacing;
    public final float edgePadding;
    public final float headerSpacing;
    public final float cornerRadius;

    public static final class Companion
    {
        public Companion(DefaultConstructorMarker marker)
        {
            this();
        }

        public Companion() {}
    }

    /**
     * Draws the first head-to-head section of summary: a padded header box with the section title,
     * then a rounded Surface holding the values. Nothing is emitted when summary, its sections, a
     * head-to-head section, or that section's values are null or empty. Bit 4 of defaults marks
     * title as defaulted, and a defaulted title becomes null.
     */
    public final void composeHeadToHeadSectionV2(GarreMexParcel.SummaryResponse summary,
            GarreMexParcel.DataResponse data, String title, Composer parentComposer, int changed, int defaults)
    {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(778041471);
        // Each parameter owns three bits of changed and dirty: summary 0xe, data 0x70, title 0x380
        // and the receiver 0x1c00. A defaulted slot is set to 6, 2 means the same value and 4
        // means a different value.
        if ((defaults & 1) != 0)
        {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0)
        {
            dirty = (composer.changed(summary) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0)
        {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0)
        {
            dirty |= composer.changed(data) ? 32 : 16;
        }
        int titleDefault = defaults & 4;
        String currentTitle;
        if (titleDefault != 0)
        {
            dirty |= 0x180;
            currentTitle = title;
        } else if ((changed & 0x380) == 0)
        {
            currentTitle = title;
            dirty |= composer.changed(title) ? 256 : 128;
        } else
        {
            currentTitle = title;
        }
        if ((defaults & 8) != 0)
        {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0)
        {
            dirty |= composer.changed(this) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, the "same" value in all four slots. The body is skipped only when
        // every slot reads as unchanged and the composer allows skipping. A defaulted slot also
        // passes this test, because 6 & 0xa == 2.
        if ((dirty & 0x16db) == 1170 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        } else
        {
            // Title is replaced by null only on the path that runs the body. The skip path keeps
            // whatever was passed in.
            if (titleDefault != 0)
            {
                currentTitle = null;
            }
            if (ComposerKt.isTraceInProgress())
            {
                ComposerKt.traceEventStart(778041471, dirty, -1,
                        "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposeHeadToHeadSectionV2 (GarreMexSummaryTabComposeAdapter.kt:1266)");
            }
            List<GarreMexParcel.SectionsResponse> sections;
            if (summary != null)
            {
                sections = summary.getSections();
            } else
            {
                sections = null;
            }
            if (sections != null)
            {
                // Finds the first head-to-head section.
                Iterator<GarreMexParcel.SectionsResponse> iterator = sections.iterator();
                // Null entries are stepped over. If no entry matches, candidate stays null and
                // nothing below is emitted.
                Object candidate;
                GarreMexParcel.SectionsResponse current;
                do
                {
                    if (!iterator.hasNext())
                    {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                    current = (GarreMexParcel.SectionsResponse) candidate;
                } while (current == null || !current.isSectionTypeHeadToHead());
                GarreMexParcel.SectionsResponse section = (GarreMexParcel.SectionsResponse) candidate;
                if (section != null)
                {
                    Collection<ValuesResponseParcel> values = section.getValues();
                    // If values are null or empty, the header is not drawn either, so the method
                    // emits no nodes.
                    if (values != null && !values.isEmpty())
                    {
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // Groups close in reverse order of opening. The column opens -483455358,
                        // -1323940314, a node and 2058660585, and the box then opens the same
                        // sequence. The ends after the header close the box and the ends after the
                        // surface close the column. Moving any start or end unbalances the
                        // composer's groups.
                        composer.startReplaceableGroup(-483455358);
                        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                        Alignment.Companion alignment = Alignment.Companion;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0 columnFactory = node.getConstructor();
                        Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
                        // invalidApplier fails at once when there is no applier to attach the node
                        // to.
                        if (composer.getApplier() == null)
                        {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        // A new node is created on first composition; otherwise the node already
                        // at this position is reused.
                        if (composer.getInserting())
                        {
                            composer.createNode(columnFactory);
                        } else
                        {
                            composer.useNode();
                        }
                        Composer columnUpdater = Updater.a(composer);
                        Updater.b(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                        Updater.b(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                        Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
                        // The composite key hash is pushed to the node only when inserting or when
                        // it differs from the remembered value, so an unchanged hash causes no
                        // node update.
                        if (columnUpdater.getInserting()
                                || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash))
                        {
                            columnUpdater.updateRememberedValue(columnKeyHash);
                            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
                        }
                        columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        Modifier headerModifier = PaddingKt.k(modifierCompanion, getEdgePadding(), 0.0F, 2, null);
                        composer.startReplaceableGroup(733328855);
                        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.o(), false, composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Function0 boxFactory = node.getConstructor();
                        Function3 boxMaterializer = LayoutKt.modifierMaterializerOf(headerModifier);
                        if (composer.getApplier() == null)
                        {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting())
                        {
                            composer.createNode(boxFactory);
                        } else
                        {
                            composer.useNode();
                        }
                        Composer boxUpdater = Updater.a(composer);
                        Updater.b(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
                        Updater.b(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
                        Function2 boxSetKeyHash = node.getSetCompositeKeyHash();
                        if (boxUpdater.getInserting()
                                || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash))
                        {
                            boxUpdater.updateRememberedValue(boxKeyHash);
                            boxUpdater.apply(boxKeyHash, boxSetKeyHash);
                        }
                        boxMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        int themeStable = MaterialTheme.$stable;
                        TextStyle headerStyle = TextStyle.c(theme.getTypography(composer, themeStable).f(),
                                ColorResources_androidKt.colorResource(ResourceIds.primary_text_color, composer, 0),
                                TextUnitsKt.fixedFontSize(theme.getTypography(composer, themeStable).f().l(), composer, 0),
                                FontWeight.Companion.b(), null, null, null, null, 0L, null,
                                null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208,
                                null);
                        String sectionTitle = section.getTitle();
                        String headerTitle = sectionTitle == null ? "" : sectionTitle;
                        BaseColorResponseParcel primaryColor = section.getPrimaryColor();
                        CharSequence light;
                        if (primaryColor != null)
                        {
                            light = primaryColor.getLight();
                        } else
                        {
                            light = null;
                        }
                        long headerColor;
                        // A missing or empty light colour goes straight to theme colour j(). A
                        // non-empty string that parseColor turns into null falls back to the same
                        // colour. The distinct group keys 578455516 and 578455808 keep the slots
                        // of the two branches apart.
                        if (light != null && light.length() != 0)
                        {
                            composer.startReplaceableGroup(578455516);
                            BaseColorResponseParcel sectionColor = section.getPrimaryColor();
                            Color parsedColor = parseColor(sectionColor != null ? sectionColor.getLight() : null);
                            headerColor = parsedColor == null ? theme.getColors(composer, themeStable).j() : parsedColor.A();
                            composer.endReplaceableGroup();
                        } else
                        {
                            composer.startReplaceableGroup(578455808);
                            headerColor = theme.getColors(composer, themeStable).j();
                            composer.endReplaceableGroup();
                        }
                        // The flag argument is the STYLE_FLAGS OR shifted left by 3, plus the
                        // receiver's bits. dirty >> 6 & 0x70 moves those bits from 0x1c00 down to
                        // 0x70. For example, an unchanged receiver (1024) arrives as 16.
                        renderHeader(headerTitle, null, null, null, false, headerStyle, headerColor, null, null, null,
                                0.0F, null, section.isHeaderDecoratorTypeSlash(), 0L, null, null, false, 0.0F, 0.0F,
                                null, null, composer, 0, 0,
                                (NewsGridListComposeAdapter.NONE | VideosGridListSectionComposeAdapter.DEFAULT_POSITION
                                        | ScheduleCardComposeAdapter.DEFAULT_SPACING
                                        | PlayerStatsSectionComposeAdapter.stable) << 3 | dirty >> 6 & 0x70,
                                2092958);
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        List<ValuesResponseParcel> sectionValues = section.getValues();
                        composer.startReplaceableGroup(-1520794815);
                        // Values are read again here, after the non-empty check above. If this
                        // second read is null, the surface is skipped but the header stays.
                        if (sectionValues != null)
                        {
                            Modifier surfaceModifier = PaddingKt.k(SizeKt.x(SizeKt.h(modifierCompanion,
                                    0.0F, 1, null), null, false, 3, null), getEdgePadding(), 0.0F, 2, null);
                            // In dark theme the surface is flat (0 dp) with a 1 dp border of
                            // Color.h() at 0.1 alpha. In light theme it has 2 dp elevation and no
                            // border.
                            float elevation = DarkThemeKt.isSystemInDarkTheme(composer, 0) ? Dp.m(0) : Dp.m(2);
                            RoundedCornerShape shape = RoundedCornerShapeKt.d(Dp.m(16));
                            BorderStroke border = DarkThemeKt.isSystemInDarkTheme(composer, 0)
                                    ? BorderStrokeKt.a(Dp.m(1), Color.q(Color.Companion.h(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null))
                                    : null;
                            // The content lambda captures the values, data, the resolved title and
                            // dirty, so the nested content sees the same change flags as this
                            // call.
                            SurfaceKt.a(surfaceModifier, shape, Color.Companion.h(), 0L, border, elevation,
                                    ComposableLambdaKt.composableLambda(composer, -1019248685, true,
                                            new HeadToHeadSectionContent(sectionValues, this, data, currentTitle, dirty)),
                                    composer, 1573248, 8);
                            Unit unit = Unit.INSTANCE;
                        }
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
            // This pairs with traceEventStart above. Both sit behind the same check, and neither
            // runs on the skip path.
            if (ComposerKt.isTraceInProgress())
            {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup returns null when nothing read in this pass can invalidate the scope,
        // and in that case no restart lambda is registered.
        if (scope != null)
        {
            String capturedTitle = currentTitle;
            // Re-invokes this composable when its scope is recomposed.
            final class RecomposeHeadToHeadSection extends Lambda implements Function2
            {
                public RecomposeHeadToHeadSection()
                {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int force)
                {
                    // changed | 1 sets the force bit so the restart runs the body instead of
                    // skipping. defaults is passed again, so a defaulted title still resolves to
                    // null.
                    GarreMexSummaryTabComposeAdapter.this.composeHeadToHeadSectionV2(summary, data, capturedTitle,
                            restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object restartComposer, Object force)
                {
                    invoke((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RecomposeHeadToHeadSection());
        }
    }

    /**
     * Specifically responsible for the header bar within the head-to-head.
     */
    public final void composeHeadToHeadValuesHeaderRow(String homeTeamShortTitle, String awayTeamShortTitle, Composer parentComposer, int changed)
    {
        String homeTitle = homeTeamShortTitle;
        String awayTitle = awayTeamShortTitle;
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-706400157);
        if ((changed & 0xe) == 0)
        {
            dirty = (composer.changed(homeTeamShortTitle) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0)
        {
            dirty |= composer.changed(awayTeamShortTitle) ? 32 : 16;
        }
        // 0x5b covers both title slots. 18 is 2+16, meaning both titles are unchanged.
        if ((dirty & 0x5b) == 18 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        } else
        {
            if (ComposerKt.isTraceInProgress())
            {
                ComposerKt.traceEventStart(-706400157, dirty, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposeHeadToHeadValuesHeaderRowV1 (GarreMexSummaryTabComposeAdapter.kt:2071)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The row uses the full width, so the weights below split that whole width.
            Modifier rowModifier = SizeKt.x(SizeKt.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null);
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.b();
            Alignment.Vertical verticalAlignment = Alignment.Companion.i();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 rowFactory = node.getConstructor();
            Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
            if (composer.getApplier() == null)
            {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting())
            {
                composer.createNode(rowFactory);
            }
            else
            {
                composer.useNode();
            }
            Composer rowUpdater = Updater.a(composer);
            Updater.b(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            Updater.b(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The weights 0.35714, 0.28572 and 0.35714 are 5/14, 4/14 and 5/14 and sum to 1. Each
            // team name gets 5 parts and the middle spacer gets 4; on a 280 px row that is 100, 80
            // and 100. Changing one weight without the others shifts the centre gap.
            Modifier homeModifier = SizeKt.d(rowScope.weight(modifierCompanion, 0.35714F, true), 0.0F, 1, null);
            // A null title renders as empty text, so the row still lays out both columns.
            String homeText = homeTeamShortTitle == null ? "" : homeTitle;
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            TextStyle homeBaseStyle = theme.getTypography(composer, themeStable).g();
            int textColorId = ResourceIds.primary_text_color;
            long homeColor = ColorResources_androidKt.colorResource(textColorId, composer, 0);
            FontWeight.Companion fontWeights = FontWeight.Companion;
            FontWeight homeWeight = fontWeights.b();
            // Home and away share primary_text_color, typography g() with its font size fixed, and
            // weight b(). Both styles must change together or the two names will no longer match.
            TextStyle homeStyle = TextStyle.c(homeBaseStyle, homeColor, TextUnitsKt.fixedFontSize(theme.getTypography(composer, themeStable).g().l(), composer, 0), homeWeight, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
            TextOverflow.Companion overflows = TextOverflow.Companion;
            int homeOverflow = overflows.b();
            TextAlign.Companion textAligns = TextAlign.Companion;
            // Home and away use different alignments, textAligns.f() and textAligns.b(), set
            // against the centre spacer.
            TextKt.b(homeText, homeModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(textAligns.f()), 0L, homeOverflow, false, 2, 0, null, homeStyle, composer,
                    0, 3120, 54780);
            SpacerKt.Spacer(rowScope.weight(modifierCompanion, 0.28572F, true), composer, 0);
            Modifier awayModifier = SizeKt.d(rowScope.weight(modifierCompanion, 0.35714F, true), 0.0F, 1, null);
            String awayText = awayTeamShortTitle == null ? "" : awayTitle;
            TextStyle awayBaseStyle = theme.getTypography(composer, themeStable).g();
            long awayColor = ColorResources_androidKt.colorResource(textColorId, composer, 0);
            FontWeight awayWeight = fontWeights.b();
            TextStyle awayStyle = TextStyle.c(awayBaseStyle, awayColor, TextUnitsKt.fixedFontSize(theme.getTypography(composer, themeStable).g().l(), composer, 0), awayWeight, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
            int awayOverflow = overflows.b();
            TextKt.b(awayText, awayModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(textAligns.b()), 0L, awayOverflow, false, 2, 0, null, awayStyle, composer,
                    0, 3120, 54780);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress())
            {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invokes this composable when its scope is recomposed.
            final class RecomposeHeaderRow extends Lambda implements Function2 {
                public RecomposeHeaderRow() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int force) {
                    // The restart goes through forwardStatSection with the same two titles.
                    // changed | 1 sets the force bit so the restarted body is not skipped.
                    GarreMexSummaryTabComposeAdapter.forwardStatSection(GarreMexSummaryTabComposeAdapter.this, homeTeamShortTitle, awayTeamShortTitle, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object force) {
                    invoke((Composer) restartComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RecomposeHeaderRow());
        }
    }
}
