/*
 * Draws a promo section in Compose: a centered column with a header, then a rounded, elevated card
 * whose height follows the screen width. composePromoSmallSection builds the column and header,
 * then hands PromoCardContent to the card as its content lambda. That lambda draws an async image
 * with the promo text laid over its bottom edge. Its PromoCardClick sends the section's card model
 * and the Context to the click handler. RestartComposePromoSmallSection lets the runtime re-run
 * the composable with the same arguments. When the section, its card model or its promo response
 * is null, only the restart group and trace calls run and nothing is drawn.
 */
package today.compose;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.res.ColorResources_androidKt;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import Y.SkippableUpdater;
import Y.Updater;

import Z0.TextAlign;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import b1.Dp;

import carousel.CarouselContent;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import graphics.ColorResources;

import app.ads.AsyncImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Alignment;

import today.compose.CardModel;
import today.compose.TodayModel;

import androidx.compose.ui.graphics.Color;

import typography.TextSizes;

import xyz.bellalor.baer.core_data.domain.persistence.TodaySectionsEntity;
import xyz.bellalor.baer.feature.today.domain.today.server.TodayPromoResponse;
import xyz.bellalor.baer.feature.today.ui.today.TodayFragment;

import kotlin.Unit;

public final class TodayPromoSmallSectionComposeAdapter extends CarouselContent {
    /**
     * Passed to H.AspectRatioKt.b together with the promoHeight size, so the card's other
     * dimension is tied to its height by this fixed factor rather than measured separately.
     */
    public final float promoAspectRatio = 2.25625f;
    /**
     * Only the ratio referenceHeight / referenceWidth is used (361 / 393 ≈ 0.9186), so both values
     * must change together to keep the same scaling.
     */
    public final float referenceHeight = 361.0f;
    public final float referenceWidth = 393.0f;

    /**
     * $changed is the Compose change bitmask for this call. The restart group opened here is
     * closed on every path, including the one that draws nothing, so the runtime can call the
     * method again through RestartComposePromoSmallSection.
     */
    public final void composePromoSmallSection(final TodayModel.PromoSmallSectionModel section, final TodayFragment.CardClickHandler clickHandler, final Context context, Composer composer, int $changed) {
        // The integer key identifies this restart group in the slot table; endRestartGroup at the
        // end of the method closes it.
        Composer $composer = composer.startRestartGroup(-1547455849);
        // Tracing runs only while a trace is active; each traceEventStart here is paired with the
        // traceEventEnd just before the restart group closes.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1547455849, $changed, -1, "xyz.bellalor.baer.feature.today.ui.today.compose.TodayPromoSmallSectionComposeAdapter.ComposePromoSmallSection (TodayPromoSmallSectionComposeAdapter.kt:53)");
        }
        CardModel.PromoSmallCardModel promoCard;
        TodayPromoResponse promoResponse;
        // A null section or a null card model gives a null response, and the whole drawing branch
        // below is skipped.
        if (section != null && (promoCard = section.getPromoSmallCardModel()) != null) {
            promoResponse = promoCard.getTodayPromoResponse();
        } else {
            promoResponse = null;
        }
        // Inside this branch section is known to be non-null, which the later direct calls on
        // section depend on.
        if (promoResponse != null) {
            // Card height scales with the screen width relative to the reference layout
            float promoHeight = Dp.m(Dp.m(((Configuration) $composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp) * (this.referenceHeight / this.referenceWidth));
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = H.SizeKt.x(H.SizeKt.h(companion, 0.0f, 1, null), null, false, 3, null);
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignmentCompanion.getCenterHorizontally();
            // Inlined Column: a replaceable group, a measure policy built from the centered
            // arrangement and alignment, and then the layout node itself.
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, $composer, 54);
            $composer.startReplaceableGroup(-1323940314);
            // The composite key hash and the current composition locals are read before the node
            // is started, because both are pushed onto that node.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            Function3 materializerOf = LayoutKt.materializerOf(columnModifier);
            // A composer with no applier cannot create layout nodes, so
            // ComposablesKt.invalidApplier is called before any node work.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On first composition a new node is built from the factory; on recomposition the
            // existing node at this slot is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = Updater.a($composer);
            Updater.b(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(columnUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written to the node only when the node is new or the remembered hash
            // differs, so an unchanged position costs no node update.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), compositeKeyHash)) {
                columnUpdater.updateRememberedValue(compositeKeyHash);
                columnUpdater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // Applies columnModifier to the node before any children are emitted into it.
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            // Opens the group for the column's children; it is closed, after the card, by the
            // first of the four end calls at the bottom of the branch.
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The header box is padded with getEdgePadding() from CarouselContent, so it lines up
            // with the other carousel sections.
            Modifier headerModifier = H.PaddingKt.k(companion, getEdgePadding(), 0.0f, 2, null);
            $composer.startReplaceableGroup(733328855);
            // The header Box uses top-start alignment with propagateMinConstraints off, and runs
            // the same node setup as the column.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int boxCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
            Function0 boxFactory = nodeCompanion.getConstructor();
            Function3 boxMaterializerOf = LayoutKt.materializerOf(headerModifier);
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
            Updater.b(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 boxSetCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxCompositeKeyHash)) {
                boxUpdater.updateRememberedValue(boxCompositeKeyHash);
                boxUpdater.apply(boxCompositeKeyHash, boxSetCompositeKeyHash);
            }
            boxMaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            BoxScopeInstance instance = BoxScopeInstance.INSTANCE;
            // Header shows the title, falling back to the section name, or a spacer when neither is set
            CharSequence title = section.getTitle();
            // The labelled block lets the spacer case break out, skip the header text, and still
            // reach the end calls that close the header box.
            header: {
                // Example cases: title "Deals" shows "Deals"; an empty title with section name
                // "Weekly" shows "Weekly"; if the title and the section name are both null or
                // empty, a 32 dp spacer is shown.
                if (title == null || title.length() == 0) {
                    TodaySectionsEntity sectionEntity = section.getSection();
                    CharSequence sectionName;
                    if (sectionEntity != null) {
                        sectionName = sectionEntity.getSectionName();
                    } else {
                        sectionName = null;
                    }
                    if (sectionName == null || sectionName.length() == 0) {
                        // The spacer branch and the text branch use different group keys, so
                        // switching between them swaps the slot contents instead of reusing
                        // mismatched slots.
                        $composer.startReplaceableGroup(725723100);
                        SpacerKt.Spacer(H.SizeKt.i(companion, Dp.m(32)), $composer, 6);
                        $composer.endReplaceableGroup();
                        break header;
                    }
                }
                $composer.startReplaceableGroup(725290309);
                // A null or empty title falls back to the section name, and then to an empty string.
                String str = section.getTitle();
                if (str == null || str.length() == 0) {
                    TodaySectionsEntity todaySectionsEntity = section.getSection();
                    if (todaySectionsEntity != null) {
                        str = todaySectionsEntity.getSectionName();
                    } else {
                        str = null;
                    }
                    if (str == null) {
                        str = "";
                    }
                }
                TodaySectionsEntity colorSection = section.getSection();
                // A missing section entity passes null to parseColor, so the theme color below
                // takes over.
                Color primaryColor = parseColor(colorSection != null ? colorSection.getPrimaryColor() : null);
                $composer.startReplaceableGroup(-530785989);
                // The theme's secondary color is used when parseColor returns null; otherwise the
                // parsed color is used. The MaterialTheme read is wrapped in its own replaceable
                // group.
                long j = primaryColor == null ? S.Colors.getSecondary(MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable)) : r0.Color.A(primaryColor);
                $composer.endReplaceableGroup();
                // renderHeader takes positional arguments followed by Compose change and default
                // bitmasks. ($changed >> 6) & 112 moves bits 10–12 of this method's flags into
                // bits 4–6 of the callee's third flags word.
                renderHeader(str, null, null, companion, false, null, j, null, null, null, 0.0f, null, Boolean.TRUE, 0L, null, null, false, 0.0f, 0.0f, null, null, $composer, 3072, 384, ($changed >> 6) & 112, 2092982);
                $composer.endReplaceableGroup();
            }
            // Closes the header box's content group, its node and its two opening groups, in the
            // reverse order of how they were started.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // Card styling: 2 dp elevation and a RoundedCornerShape built from 16 dp.
            float elevation = Dp.m(2);
            RoundedCornerShape shape = O.RoundedCornerShapeKt.d(Dp.m(16));
            // The card's modifier combines promoHeight with promoAspectRatio. composableLambda
            // with key 1068421771 and tracking enabled wraps PromoCardContent, so the card body
            // can recompose on its own; the same key appears in that lambda's trace call.
            S.SurfaceKt.a(H.AspectRatioKt.b(H.SizeKt.t(companion, promoHeight), this.promoAspectRatio, false, 2, null), shape, 0L, 0L, null, elevation, ComposableLambdaKt.composableLambda($composer, 1068421771, true, new PromoCardContent(clickHandler, section, context)), $composer, 1769472, 28);
            // Closes the column's content group, its node and its two opening groups; these match
            // the starts before the header in reverse order.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing in this scope can invalidate it; otherwise the
        // scope gets a restart lambda.
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The original $changed is stored; RestartComposePromoSmallSection adjusts it when the
            // runtime re-invokes the method.
            scopeUpdateScope.updateScope(new RestartComposePromoSmallSection(section, clickHandler, context, $changed));
        }
    }

    /**
     * Card body lambda. It captures the handler, section and context so the runtime can call it
     * later with only a composer and change flags.
     */
    final class PromoCardContent extends Lambda implements Function2 {
        final Context $context;
        final TodayFragment.CardClickHandler $clickHandler;
        final TodayModel.PromoSmallSectionModel $section;

        PromoCardContent(TodayFragment.CardClickHandler $clickHandler, TodayModel.PromoSmallSectionModel $section, Context $context) {
            super(2);
            this.$clickHandler = $clickHandler;
            this.$section = $section;
            this.$context = $context;
        }

        public final void invoke(Composer $composer, int $changed) {
            // 11 masks bits 0, 1 and 3; a value of exactly 2 means nothing changed. So with
            // $changed = 2 and a skipping composer, the previous output is kept; any other value
            // redraws.
            if (($changed & 11) != 2 || !$composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1068421771, $changed, -1, "xyz.bellalor.baer.feature.today.ui.today.compose.TodayPromoSmallSectionComposeAdapter.ComposePromoSmallSection.<anonymous>.<anonymous> (TodayPromoSmallSectionComposeAdapter.kt:90)");
                }
                Modifier.Companion companion = Modifier.Companion;
                // The box fills the card, and each click on it runs PromoCardClick.
                Modifier clickable = D.ClickableKt.e(H.SizeKt.f(companion, 0.0f, 1, null), false, null, null, new PromoCardClick(this.$clickHandler, this.$section, this.$context), 7, null);
                // This lambda is only created after composePromoSmallSection found the section,
                // its card model and its response non-null. The calls below rely on that and chain
                // through them without null checks.
                TodayModel.PromoSmallSectionModel promoSmallSectionModel = this.$section;
                $composer.startReplaceableGroup(733328855);
                Alignment.Companion alignmentCompanion = Alignment.Companion;
                MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, $composer, 0);
                $composer.startReplaceableGroup(-1323940314);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0 factory = nodeCompanion.getConstructor();
                Function3 materializerOf = LayoutKt.materializerOf(clickable);
                if ($composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                Composer boxUpdater = Updater.a($composer);
                Updater.b(boxUpdater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.b(boxUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), compositeKeyHash)) {
                    boxUpdater.updateRememberedValue(compositeKeyHash);
                    boxUpdater.apply(compositeKeyHash, setCompositeKeyHash);
                }
                materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
                $composer.startReplaceableGroup(2058660585);
                BoxScopeInstance instance = BoxScopeInstance.INSTANCE;
                Modifier imageModifier = H.SizeKt.f(companion, 0.0f, 1, null);
                // The promo text serves as the image's content description as given (possibly
                // null), while the overlay text below replaces null with "".
                String description = promoSmallSectionModel.getPromoSmallCardModel().getTodayPromoResponse().getText();
                // The image is emitted before the text column inside a top-start Box, so the
                // column is laid over the image. ContentScale Fit keeps the whole image visible
                // inside the box.
                AsyncImageKt.AsyncImage(promoSmallSectionModel.getPromoSmallCardModel().getTodayPromoResponse().getImage(), imageModifier, description, ContentScale.Companion.getFit(), 0, null, null, $composer, 3120, 112);
                Modifier columnModifier = H.SizeKt.f(companion, 0.0f, 1, null);
                Alignment.Horizontal horizontalAlignment = alignmentCompanion.getCenterHorizontally();
                // Bottom arrangement with centered horizontal alignment places the text against
                // the card's lower edge.
                Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getBottom();
                $composer.startReplaceableGroup(-483455358);
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, $composer, 54);
                $composer.startReplaceableGroup(-1323940314);
                int columnCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
                Function0 columnFactory = nodeCompanion.getConstructor();
                Function3 columnMaterializerOf = LayoutKt.materializerOf(columnModifier);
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
                Updater.b(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.b(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                Function2 columnSetCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnCompositeKeyHash)) {
                    columnUpdater.updateRememberedValue(columnCompositeKeyHash);
                    columnUpdater.apply(columnCompositeKeyHash, columnSetCompositeKeyHash);
                }
                columnMaterializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
                $composer.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // This 16 dp value is reused for the spacers above and below the text and for the
                // text modifier's padding argument.
                float spacing = 16;
                SpacerKt.Spacer(H.SizeKt.i(companion, Dp.m(spacing)), $composer, 6);
                Modifier textModifier = H.PaddingKt.k(H.SizeKt.h(companion, 0.0f, 1, null), Dp.m(spacing), 0.0f, 2, null);
                String text = promoSmallSectionModel.getPromoSmallCardModel().getTodayPromoResponse().getText();
                String str = text == null ? "" : text;
                MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                int stable = MaterialTheme.$stable;
                // A copy of the theme's h3 style with the promoText color resource, an ExtraBold
                // weight, and a size that TextSizes.resolve derives from h3's own font size.
                TextStyle textStyle = O0.TextStyle.c(materialTheme.getTypography($composer, stable).getH3(), ColorResources_androidKt.colorResource(ColorResources.promoText, $composer, 0), TextSizes.resolve(O0.TextStyle.l(materialTheme.getTypography($composer, stable).getH3()), $composer, 0), FontWeight.Companion.getExtraBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
                // The text is start-aligned even though the column centers its children
                // horizontally.
                S.TextKt.b(str, textModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.getStart()), 0L, 0, false, 0, 0, null, textStyle, $composer, 48, 0, 65020);
                SpacerKt.Spacer(H.SizeKt.i(companion, Dp.m(spacing)), $composer, 6);
                // Closing order: the column's content group, its node and its two groups, then the
                // box's content group, its node and its two groups. This mirrors the starts
                // exactly.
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
            } else {
                // Skipping keeps the previously emitted card body without re-reading the section.
                $composer.skipToGroupEnd();
            }
        }

        @Override
        public Object invoke(Object o, Object o1) {
            // Generic Function2 entry point. It unboxes the flags and forwards them to the typed
            // invoke, then returns Unit.
            invoke((Composer) o, ((Number) o1).intValue());
            return Unit.INSTANCE;
        }

        /**
         * Click callback built on every recomposition of the card body from the same captured
         * handler, section and context.
         */
        final class PromoCardClick extends Lambda implements Function0 {
            final Context $context;
            final TodayFragment.CardClickHandler $clickHandler;
            final TodayModel.PromoSmallSectionModel $section;

            PromoCardClick(TodayFragment.CardClickHandler $clickHandler, TodayModel.PromoSmallSectionModel $section, Context $context) {
                super(0);
                this.$clickHandler = $clickHandler;
                this.$section = $section;
                this.$context = $context;
            }

            public final void onClick() {
                TodayFragment.CardClickHandler cardClickHandler = this.$clickHandler;
                // A null handler makes the click a no-op. Otherwise the handler receives the
                // section's card model and the captured Context.
                if (cardClickHandler != null) {
                    cardClickHandler.onCardClick(this.$section.getPromoSmallCardModel(), this.$context);
                }
            }

            /**
             * Function0 entry point used by the click handling; returns Unit after running
             * onClick.
             */
            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Restart lambda that the runtime stores in the scope and calls to recompose this section with
     * the arguments it captured.
     */
    final class RestartComposePromoSmallSection extends Lambda implements Function2 {
        final Context $context;
        final TodayFragment.CardClickHandler $clickHandler;
        final int $changed;
        final TodayModel.PromoSmallSectionModel $section;

        RestartComposePromoSmallSection(TodayModel.PromoSmallSectionModel $section, TodayFragment.CardClickHandler $clickHandler, Context $context, int $changed) {
            super(2);
            this.$section = $section;
            this.$clickHandler = $clickHandler;
            this.$context = $context;
            this.$changed = $changed;
        }

        public final void invoke(Composer composer, int i) {
            // The stored flags get bit 0 set and go through updateChangedFlags before re-entering
            // composePromoSmallSection, as the runtime requires for restarted calls.
            TodayPromoSmallSectionComposeAdapter.this.composePromoSmallSection(this.$section, this.$clickHandler, this.$context, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        }

        @Override
        public Object invoke(Object o, Object o1) {
            // Generic Function2 bridge that unboxes the int argument, calls the typed invoke, and
            // returns Unit.
            invoke((Composer) o, ((Number) o1).intValue());
            return Unit.INSTANCE;
        }
    }
}
