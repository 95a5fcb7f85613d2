/*
 * Draws a teams carousel section with Jetpack Compose. composeSolraLorSection is the entry point.
 * For a section with a non-empty team list, it emits a Column holding an optional header, then
 * either one hero card for the first team (composeTeamsHeroCard) or a LazyRow whose items reach
 * composeTeamsCard through TeamsRowContent and TeamsRowItem. Card and badge sizes are scaled from
 * design constants at a 360-wide reference screen, and drawCardOutline cuts a notch into each card
 * where the rank badge sits. Each composable opens groups and nodes that must close in reverse
 * order, and registers a restart lambda that calls the same method again.
 */
package solralor;

import androidx.compose.foundation.DarkThemeKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import S.CardKt;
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

import android.content.res.Configuration;

import H.SizeKt;

import b1.Dp;

import carousel.CarouselContent;

import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.foundation.shape.GenericShape;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.unit.LayoutDirection;


import theme.ThemeTokens;

import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.TeamsListParcel;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

/**
 * Compose adapter for Teams Carousel Section.
 */

public final class SolraLorSectionComposeAdapter extends CarouselContent {
    public static final int stable = 0;

    /**
     * Design sizes at a 360-wide reference screen. composeTeamsCard scales cardWidth and logoSize
     * by screenWidthDp / referenceWidth and derives the heights from the ratios below.
     */
    public final float referenceWidth = 360.0f;
    public final float cardWidth = 122.0f;
    public final float cardHeight = 150.0f;
    public final float logoSize = 36.0f;
    public final float logoInset = 24.0f;
    /**
     * 24 / 36 ≈ 0.667 is the badge height as a fraction of the badge width, so the badge is 36 by
     * 24 at the reference width.
     */
    public final float logoScale = logoInset / logoSize;
    /**
     * 150 / 122 ≈ 1.2295 is the card height per unit of card width, so scaled cards keep the 122
     * by 150 proportions.
     */
    public final float cardAspect = cardHeight / cardWidth;
    public final float heroWidth = 361.0f;
    public final float heroHeight = 160.0f;
    /**
     * 361 / 160 = 2.25625 is the width-to-height ratio given to the hero surface, so a hero 328
     * wide comes out about 145.4 tall.
     */
    public final float heroAspect = heroWidth / heroHeight;

    /**
     * Draws one carousel card: a Box holding the notched card with the team image, and the rank
     * badge for index at its top end. The changed word holds three bits per argument: 0xe
     * teamsResponse, 0x70 teamsCallbacks, 0x380 index and 0x1c00 this. Each slot the caller left
     * at 0 is filled by composer.changed, with 4 meaning changed and 2 meaning unchanged.
     */
    public final void composeTeamsCard(ScheduleParcel.TeamsResponse teamsResponse, TeamsCallbacks teamsCallbacks, int index, Composer parentComposer, int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(874765625);
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(teamsResponse) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(teamsCallbacks) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(index) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(this) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, so the card is skipped only when every slot reads
        // unchanged, no changed bit is set, bit 0 is clear and the composer allows skipping. The
        // restart lambda below ORs in bit 0 before calling back.
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(874765625, dirty, -1, "xyz.bellalor.maxwell.feature.competitions.v1.ui.teamslist.SolraLorSectionComposeAdapter.ComposeTeamsCard (SolraLorSectionComposeAdapter.kt:195)");
            }
            // Every size scales linearly with screenWidthDp from the Configuration local. At 360
            // the card is 122 by 150, the badge 36 by 24 and the gap 5. At 412 the arithmetic
            // gives a card about 139.6 by 171.7, a badge about 41.2 by 27.5 and a gap about 5.7.
            float screenWidth = Dp.m(((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp);
            float scaledCardWidth = Dp.m(cardWidth / referenceWidth * screenWidth);
            float scaledCardHeight = Dp.m(cardAspect * scaledCardWidth);
            float badgeWidth = Dp.m(logoSize / referenceWidth * screenWidth);
            float badgeHeight = Dp.m(logoScale * badgeWidth);
            float badgeGap = Dp.m(screenWidth * (5.0F / referenceWidth));
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier wrapContent = SizeKt.B(SizeKt.x(modifierCompanion, null, false, 3, null), null, false, 3, null);
            // Only the item at index 0 gets a 16 start inset. Every item, the last included, gets
            // 10 at the end, which separates the cards.
            float startPadding = index == 0 ? Dp.m(16) : Dp.m(0);
            float spacing = 10;
            float endPadding = Dp.m(spacing);
            float zero = 0;
            androidx.compose.ui.Modifier paddedModifier = H.PaddingKt.l(wrapContent, startPadding, Dp.m(zero), endPadding, Dp.m(zero));
            // Opens the Box in three steps: a replaceable group, the TopStart measure policy, then
            // the node group. The four calls after the badge close them in reverse order.
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.getConstructor();
            Function3 boxContent = androidx.compose.ui.layout.LayoutKt.materializerOf(paddedModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // The node is created only while inserting; later compositions reuse it with useNode.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.a(composer);
            Updater.b(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when inserting or when it differs from the
            // remembered one.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setKeyHash);
            }
            boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The density local is read here so the corner radius and notch sizes can go through
            // b1.Density.i1 before the outline is built. The outline lambda receives only a packed
            // size and draws with plain floats.
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            float cornerRadius = 16;
            float cornerRadiusPx = b1.Density.i1(density, Dp.m(cornerRadius));
            // The notch is the badge plus badgeGap in each direction. At the reference width it is
            // 36 + 5 = 41 wide and 5 + 24 = 29 tall before conversion, which leaves a gap between
            // the badge and the card edge.
            float notchWidthPx = b1.Density.i1(density, Dp.m(badgeWidth + badgeGap));
            float notchHeightPx = b1.Density.i1(density, Dp.m(badgeGap + badgeHeight));
            // One DarkThemeKt.a check chooses the styling: when true, zero elevation and a 1-wide faint
            // border; otherwise elevation 10 and a zero-width border.
            float cardElevation = DarkThemeKt.isSystemInDarkTheme(composer, 0) ? Dp.m(zero) : Dp.m(spacing);
            // The card is fixed at scaledCardWidth by scaledCardHeight, the same values
            // TeamsCardImage later receives for its image.
            androidx.compose.ui.Modifier cardModifier = SizeKt.i(SizeKt.t(modifierCompanion, scaledCardWidth), scaledCardHeight);
            long cardColor = r0.Color.b.h();
            // These are the remember keys for the outline. The lambda captures the three pixel
            // values, so a change in any of them, or in this, must rebuild it; otherwise the card
            // would keep an outline drawn for old sizes. The loop uses a non-short-circuit OR, so
            // composer.changed runs for all four keys on every pass and the remembered slots stay
            // in step.
            Object[] keys = {this, cornerRadiusPx, notchWidthPx, notchHeightPx};
            composer.startReplaceableGroup(-568225417);
            boolean invalid = false;
            for (int keyIndex = 0; keyIndex < 4; keyIndex++) {
                invalid |= composer.changed(keys[keyIndex]);
            }
            Object outlineBuilder = composer.rememberedValue();
            // A new CardOutline is stored when a key changed or nothing has been remembered yet
            // (Composer.Companion.getEmpty()); otherwise the stored one is reused.
            if (invalid || outlineBuilder == Composer.Companion.getEmpty()) {
                // Path builder for GenericShape. It takes the path, the packed size and the layout
                // direction, ignores the direction, and draws the notched outline with the
                // captured pixel values.
                final class CardOutline extends Lambda implements Function3 {
                    public CardOutline() {
                        super(3);
                    }

                    public final void invoke(Path path, long size, LayoutDirection layoutDirection) {
                        drawCardOutline(path, size, cornerRadiusPx, notchWidthPx, notchHeightPx);
                    }

                    @Override
                    public Object invoke(Object o, Object o1, Object o2) {
                        invoke((Path) o, q0.Size.m(o1), (LayoutDirection) o2);
                        return Unit.INSTANCE;
                    }
                }
                outlineBuilder = new CardOutline();
                composer.updateRememberedValue(outlineBuilder);
            }
            composer.endReplaceableGroup();
            Function3 outline = (Function3) outlineBuilder;
            // The card receives the notched GenericShape, the elevation picked above, and a border
            // picked by a second isSystemInDarkTheme call. Its content is TeamsCardImage with the
            // scaled height and width, in that order.
            CardKt.a(cardModifier, new GenericShape(outline), cardColor, 0L,
                    DarkThemeKt.isSystemInDarkTheme(composer, 0) ? D.BorderStrokeKt.a(Dp.m(1), r0.Color.q(r0.Color.b.h(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null))
                    : D.BorderStrokeKt.a(Dp.m(zero), r0.Color.q(r0.Color.b.c(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null)), cardElevation,
                    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 268544507, true, new TeamsCardImage(teamsResponse, scaledCardHeight, scaledCardWidth, teamsCallbacks)), composer, 1573248, 8);
            // The badge is aligned to the Box's top end, the corner the outline leaves open, and
            // sized badgeWidth by badgeHeight. badgeOffset 1 goes into two of its four padding
            // values.
            androidx.compose.ui.Modifier badgeAligned = boxScope.align(SizeKt.i(SizeKt.t(androidx.compose.ui.Modifier.Companion, badgeWidth), badgeHeight), androidx.compose.ui.Alignment.Companion.getTopEnd());
            float badgeOffset = 1;
            androidx.compose.ui.Modifier badgeModifier = H.PaddingKt.m(badgeAligned, 0.0F, Dp.m(badgeOffset), Dp.m(badgeOffset),
                    0.0F, 9, null);
            // Badge elevation follows the same DarkThemeKt.a check as the card: 0 versus 2.
            float badgeElevation = DarkThemeKt.isSystemInDarkTheme(composer, 0) ? Dp.m(zero) : Dp.m(2);
            // The badge surface uses a rounded shape with the same 16 radius and a background from
            // ThemeTokens.rankBadgeBackground. Its content is TeamsCardRank, which writes the
            // ordinal rank for index.
            S.SurfaceKt.a(badgeModifier, O.RoundedCornerShapeKt.d(Dp.m(cornerRadius)), androidx.compose.ui.res.ColorResources_androidKt.colorResource(ThemeTokens.rankBadgeBackground, composer, 0), 0L, null, badgeElevation,
                    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -775728478, true, new TeamsCardRank(teamsCallbacks, teamsResponse, index)), composer, 1572864, 24);
            // Closes the Box opened above, innermost first. All four calls must run on the drawn
            // path for the composer's groups to balance.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup runs on both the skipped and the drawn paths. When a scope is returned,
        // it gets a lambda that calls composeTeamsCard again with the same arguments, so this card
        // can recompose on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class TeamsCardRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                public TeamsCardRestart() {
                    super(2);
                }

                public final void invoke(Composer nestedComposer, int force) {
                    // changed | 1 marks the call as forced by setting bit 0, which the skip test
                    // at the top requires to be clear.
                    composeTeamsCard(teamsResponse, teamsCallbacks, index, nestedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new TeamsCardRestart());
        }
    }

    /**
     * Entry point for one section. It draws nothing when the section is null or its team list is
     * null or empty; otherwise it builds the Column described below. Unlike the card methods, it
     * has no skip test, so each call runs the drawing code.
     */
    public final void composeSolraLorSection(TeamsListParcel.SectionHeaderParcel sectionHeaderParcel, TeamsCallbacks teamsCallbacks, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(2107589447);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2107589447, changed, -1, "xyz.bellalor.maxwell.feature.competitions.v1.ui.teamslist.SolraLorSectionComposeAdapter.ComposeSolraLorSection (SolraLorSectionComposeAdapter.kt:75)");
        }
        // The null-section case and the null or empty list case both fall through to the trace end
        // and restart registration at the bottom of the method.
        if (sectionHeaderParcel != null) {
            List<ScheduleParcel.TeamsResponse> teams = sectionHeaderParcel.getTeams();
            if (teams != null && !teams.isEmpty()) {
                androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                androidx.compose.ui.Modifier fillWidth = SizeKt.h(modifierCompanion, 0.0F, 1, null);
                composer.startReplaceableGroup(-483455358);
                androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
                // The Column uses top arrangement and start alignment. It holds the header Box and
                // then either the hero card or the row.
                MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, alignments.getStart(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.getConstructor();
                Function3 columnContent = androidx.compose.ui.layout.LayoutKt.materializerOf(fillWidth);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(columnFactory);
                } else {
                    composer.useNode();
                }
                Composer columnUpdater = Updater.a(composer);
                Updater.b(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.b(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
                if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                    columnUpdater.updateRememberedValue(columnKeyHash);
                    columnUpdater.apply(columnKeyHash, setColumnKeyHash);
                }
                columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                // This group opens even when there is no title, so the groups after it keep the
                // same position whether or not a header is shown.
                composer.startReplaceableGroup(1548590659);
                CharSequence title = sectionHeaderParcel.getTitle();
                // A null or empty title leaves out the header Box entirely.
                if (title != null && title.length() != 0) {
                    androidx.compose.ui.Modifier headerModifier = H.PaddingKt.k(modifierCompanion, getEdgePadding(), 0.0F, 2, null);
                    composer.startReplaceableGroup(733328855);
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                    kotlin.jvm.functions.Function0 boxFactory = nodeCompanion.getConstructor();
                    Function3 boxContent = androidx.compose.ui.layout.LayoutKt.materializerOf(headerModifier);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(boxFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer boxUpdater = Updater.a(composer);
                    Updater.b(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
                    Updater.b(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setBoxKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                        boxUpdater.updateRememberedValue(boxKeyHash);
                        boxUpdater.apply(boxKeyHash, setBoxKeyHash);
                    }
                    boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    String headerTitle = sectionHeaderParcel.getTitle();
                    BaseColorResponseParcel primaryColor = sectionHeaderParcel.getPrimaryColor();
                    // The title colour comes from the section's light primary colour when
                    // parseColor returns one, otherwise from the theme via MaterialTheme.
                    androidx.compose.ui.graphics.Color headerColor = parseColor(primaryColor != null ? primaryColor.getLight() : null);
                    composer.startReplaceableGroup(-162253405);
                    // This sits in its own replaceable group because the fallback reads
                    // MaterialTheme's colour scheme, a composable call made only when parseColor
                    // returns null.
                    long titleColor = headerColor == null ? S.ColorScheme.getPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)) : r0.Color.A(headerColor);
                    composer.endReplaceableGroup();
                    boolean isHeaderDecoratorTypeSlash = sectionHeaderParcel.isHeaderDecoratorTypeSlash();
                    // SectionHeaderClick and the same slash flag both reach renderHeader, so a
                    // slash header also ignores taps. changed >> 3 & 0x70 moves this section's
                    // 0x380 flags into the 0x70 slot of the third flags word.
                    renderHeader(headerTitle, new SectionHeaderClick(sectionHeaderParcel, teamsCallbacks), null, modifierCompanion, false, null, titleColor, null, null, null, 0.0F, null,
                            isHeaderDecoratorTypeSlash, 0L, null, null, false, 0.0F, 0.0F, null, null, composer, 3072, 0,
                            changed >> 3 & 0x70, 2092980);
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                }
                composer.endReplaceableGroup();
                // Hero sections show only the first team, as one large card; other sections show
                // every team in a LazyRow. The two branches use replaceable groups with different
                // keys, so switching a section's type replaces the content rather than reusing it.
                if (sectionHeaderParcel.isTypeTeamsHero()) {
                    composer.startReplaceableGroup(1548591701);
                    // A null first element leaves the hero branch empty.
                    ScheduleParcel.TeamsResponse teamsResponse = (ScheduleParcel.TeamsResponse) CollectionsKt.firstOrNull(sectionHeaderParcel.getTeams());
                    if (teamsResponse != null) {
                        // The section's 0x70 (teamsCallbacks) and 0x380 flags go to the same slots
                        // of composeTeamsHeroCard, where 0x380 is compared against this. The
                        // teamsResponse slot gets ScheduleParcel.TeamsResponse.$stable.
                        composeTeamsHeroCard(teamsResponse, teamsCallbacks, composer, ScheduleParcel.TeamsResponse.$stable | changed & 0x70 | changed & 0x380);
                    }
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(1548591984);
                    // TeamsRowContent receives this section's changed word, so each item can pass
                    // the callbacks and receiver flags on to composeTeamsCard.
                    androidx.compose.foundation.lazy.LazyDslKt.LazyRow(modifierCompanion, null, null, false, null, null, null, false, new TeamsRowContent(sectionHeaderParcel, this, teamsCallbacks, changed), composer, 6, 254);
                    composer.endReplaceableGroup();
                }
                // Closes the Column's content group, its node, its node group and its outer group,
                // in that order.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // This restart scope and the one at the bottom both call composeSolraLorSection
                // again with the same section and callbacks. The return after it keeps the tail
                // code from ending the restart group a second time.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    final class SectionRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                        public SectionRestart() {
                            super(2);
                        }

                        public final void invoke(Composer nestedComposer, int force) {
                            composeSolraLorSection(sectionHeaderParcel, teamsCallbacks, nestedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                        }

                        @Override
                        public Object invoke(Object o, Object o1) {
                            invoke((Composer) o, ((Number) o1).intValue());
                            return Unit.INSTANCE;
                        }
                    }
                    scope.updateScope(new SectionRestart());
                }
                return;
            }
        }
        // Reached only when there was nothing to draw. The trace started at the top is closed, and
        // the restart scope is still registered with the same arguments as on the drawn path.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class EmptySectionRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                public EmptySectionRestart() {
                    super(2);
                }

                public final void invoke(Composer nestedComposer, int force) {
                    composeSolraLorSection(sectionHeaderParcel, teamsCallbacks, nestedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new EmptySectionRestart());
        }
    }

    /**
     * Draws the hero card for one team: a padded Box (getEdgePadding()) holding a surface sized by
     * heroAspect, coloured from the team's primary colour, with HeroCardContent inside. Flag slots
     * are 0xe teamsResponse, 0x70 teamsCallbacks and 0x380 this. teamsResponse may be null.
     */
    public final void composeTeamsHeroCard(ScheduleParcel.TeamsResponse teamsResponse, TeamsCallbacks teamsCallbacks, Composer parentComposer, int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(910957218);
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(teamsResponse) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(teamsCallbacks) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(this) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128: all three slots are unchanged and bit 0 is clear. Only then, and
        // when the composer allows skipping, is the whole card skipped.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(910957218, dirty, -1, "xyz.bellalor.maxwell.feature.competitions.v1.ui.teamslist.SolraLorSectionComposeAdapter.ComposeTeamsHeroCard (SolraLorSectionComposeAdapter.kt:129)");
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier heroModifier = H.PaddingKt.k(SizeKt.x(SizeKt.h(modifierCompanion, 0.0F, 1, null),
                    null, false, 3, null), getEdgePadding(), 0.0F, 2, null);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.getConstructor();
            Function3 boxContent = androidx.compose.ui.layout.LayoutKt.materializerOf(heroModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.a(composer);
            Updater.b(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setKeyHash);
            }
            boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            float elevation = DarkThemeKt.isSystemInDarkTheme(composer, 0) ? Dp.m(0) : Dp.m(2);
            androidx.compose.foundation.shape.RoundedCornerShape shape = O.RoundedCornerShapeKt.d(Dp.m(16));
            // The border is set only in the DarkThemeKt.a branch, together with zero elevation. Otherwise
            // there is no border and elevation is 2.
            androidx.compose.foundation.BorderStroke border = DarkThemeKt.isSystemInDarkTheme(composer, 0) ? D.BorderStrokeKt.a(Dp.m(1), r0.Color.q(r0.Color.b.h(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null))
                    : null;
            BaseColorResponseParcel primaryColor;
            String light;
            // The background takes the team's primary colour light value. A null team, a null
            // primary colour, or a value for which parseColor returns null falls back to the
            // theme's primary colour below.
            if (teamsResponse != null && (primaryColor = teamsResponse.getPrimaryColor()) != null) {
                light = primaryColor.getLight();
            } else {
                light = null;
            }
            androidx.compose.ui.graphics.Color parsedColor = parseColor(light);
            composer.startReplaceableGroup(-520193010);
            long backgroundColor = parsedColor == null ? S.ColorScheme.getPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)) : r0.Color.A(parsedColor);
            composer.endReplaceableGroup();
            // The surface takes its height from its width through heroAspect. HeroCardContent
            // draws the clickable image inside, under the shape, border and elevation chosen
            // above.
            S.SurfaceKt.a(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(H.SizeKt.h(modifierCompanion, 0.0F, 1, null), this.heroAspect, false), shape, backgroundColor,
                    0L, border, elevation, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -739536885, true, new HeroCardContent(teamsCallbacks, teamsResponse)), composer, 1572864, 8);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers HeroCardRestart, which calls back with the same team and callbacks and with
        // bit 0 set.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class HeroCardRestart extends Lambda implements kotlin.jvm.functions.Function2 {
                public HeroCardRestart() {
                    super(2);
                }

                public final void invoke(Composer nestedComposer, int force) {
                    composeTeamsHeroCard(teamsResponse, teamsCallbacks, nestedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new HeroCardRestart());
        }
    }

    // Traces the rounded card outline, leaving a notch at the top-right corner.
    public final void drawCardOutline(Path path, long size, float cornerRadius, float notchWidth, float notchHeight) {
        // Builds the outline clockwise from moveTo's point on the top edge. Each corner is a
        // quarter arc with a diameter of 2 × cornerRadius. The top edge stops before notchStart,
        // turns down the notch's left side, runs right along the notch floor at notchHeight, then
        // turns down the right edge; close() joins the last point back to the start.
        float width = q0.Size.i(size);
        float height = q0.Size.g(size);
        path.moveTo(cornerRadius, 0.0F);
        // Example with width 200, cornerRadius 16, notchWidth 60 and notchHeight 40: notchStart =
        // 140, diameter = 32 and topEdgeEnd = 108, so the straight top edge runs from x 16 to x
        // 108.
        float notchStart = width - notchWidth;
        float diameter = 2 * cornerRadius;
        float topEdgeEnd = notchStart - diameter;
        path.lineTo(topEdgeEnd, 0.0F);
        // This arc starts at 270° and sweeps +90°. Compose angles start at 0° pointing right and
        // positive sweeps turn clockwise.
        path.arcTo(q0.RectKt.b(OffsetKt.Offset(topEdgeEnd, 0.0F), androidx.compose.ui.geometry.SizeKt.Size(diameter, diameter)), 270.0F, 90.0F, false);
        // notchBottom = 40 − 16 = 24 in the example. The notch's left side goes straight down to y
        // 24, leaving cornerRadius of height for the inner curve below it.
        float notchBottom = notchHeight - cornerRadius;
        path.lineTo(notchStart, notchBottom);
        // This is the only negative sweep, from 180° back to 90°. It forms the concave inner
        // corner where the notch's side meets its floor.
        path.arcTo(q0.RectKt.b(OffsetKt.Offset(notchStart, notchBottom - cornerRadius), androidx.compose.ui.geometry.SizeKt.Size(diameter, diameter)), 180.0F, -90.0F, false);
        // The notch floor runs at y = notchHeight (40 in the example) across to x = notchStart +
        // diameter (172).
        path.lineTo(notchStart + diameter, notchHeight);
        // Turns down at the right edge. The arcs that follow round the bottom-right, bottom-left
        // and top-left corners before close().
        path.arcTo(q0.RectKt.b(OffsetKt.Offset(width - cornerRadius - cornerRadius, notchHeight), androidx.compose.ui.geometry.SizeKt.Size(diameter, diameter)), 270.0F, 90.0F, false);
        float bottomArcTop = height - diameter;
        path.arcTo(q0.RectKt.a(OffsetKt.Offset(width - diameter, bottomArcTop), OffsetKt.Offset(width, height)), 0.0F, 90.0F, false);
        // The bottom edge runs back to x = cornerRadius at y = height.
        path.lineTo(cornerRadius + 0.0F, height);
        path.arcTo(q0.RectKt.a(OffsetKt.Offset(0.0F, bottomArcTop), OffsetKt.Offset(diameter, height)), 90.0F, 90.0F, false);
        // The left edge runs up to y = cornerRadius, where the last arc begins.
        path.lineTo(0.0F, cornerRadius);
        path.arcTo(q0.RectKt.a(q0.Offset.b.c(), OffsetKt.Offset(diameter, diameter)), 180.0F, 90.0F, false);
        path.close();
    }
}
