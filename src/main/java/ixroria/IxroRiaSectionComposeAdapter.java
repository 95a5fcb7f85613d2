/*
 * Renders a titled section of social items as a horizontal row of cards with Jetpack Compose.
 * composeIxroRiaSection resolves defaulted arguments and the section colors, then emits a Box.
 * When the section has items, that Box holds a Column with a header and a LazyRow.
 * IxroRiaLazyRowContent and LazyItemContent call composeSocialItemCard once per item; it scales
 * the card to the screen width and delegates the card's inside to SocialItemCardContent. Both
 * composable methods wrap their work in a restart group and register a block that re-calls them
 * with the same arguments when Compose re-runs that scope.
 */
package ixroria;

import D.BorderStrokeKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.DarkThemeKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyDslKt;
import H.PaddingKt;
import H.SizeKt;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.foundation.shape.RoundedCornerShape;
import O.RoundedCornerShapeKt;

import androidx.compose.ui.text.TextStyle;

import S.ColorScheme;
import S.SurfaceKt;
import androidx.compose.material3.MaterialTheme;

import Y.SkippableUpdater;
import Y.Updater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import actions.SocialActions;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import b1.Dp;

import carousel.CarouselContent;

import colorutil.ColorFormatter;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.graphics.Color;

import graphics.ColorResources;
import graphics.StringResources;

import typography.FontSizes;

import xyz.bellalor.maxwell.feature.social.items.domain.persistence.IxroRiaParcel;

public class IxroRiaSectionComposeAdapter extends CarouselContent {
    public static final int $stable = 0;

    // Icon size at the reference width; scaled with the screen width
    public final float baseIconSize = 26f;

    public final float smallSpacing = Dp.m(8);
    /**
     * largeSpacing is what getEdgePadding returns, and composeIxroRiaSection passes it to
     * PaddingKt.k for the header.
     */
    public final float largeSpacing = Dp.m(16);

    /**
     * Overrides CarouselContent. The value here reaches the header through getEdgePadding, so
     * overriding it changes what the header Box receives.
     */
    @Override
    public float getEdgePadding() {
        return largeSpacing;
    }

    /**
     * Composes one card. It records which arguments changed and skips when allowed; otherwise it
     * derives the card width, icon size and color text from the screen width and colors, and wraps
     * SocialItemCardContent in a surface. A restart block is registered at the end so Compose can
     * re-run this card on its own.
     */
    public void composeSocialItemCard(
            IxroRiaParcel.SocialItemParcel item,
            SocialActions actions,
            int index,
            long accentColor,
            long titleColor,
            String title,
            Bundle extras,
            float width,
            float height,
            float iconSize,
            Color backgroundColor,
            Composer composer,
            int $changed,
            int $changed1,
            int $default
    ) {
        // dirty collects three bits per argument in call order: item at bits 1 to 3, actions at 4
        // to 6, index at 7 to 9, and so on. Bits the caller already set are kept, and a defaulted
        // argument gets a fixed value. When a slot is zero, composer.changed settles it and yields
        // the larger value of each pair when the argument differs from last time.
        int dirty = $changed;
        // The group key must stay the same across recompositions so the composer matches this
        // card's stored slots.
        Composer composer1 = composer.startRestartGroup(-674012528);
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (composer1.changed(item) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= composer1.changed(actions) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            dirty |= composer1.changed(index) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            dirty |= composer1.changed(accentColor) ? 2048 : 1024;
        }
        int titleDefault = $default & 0x20;
        if (titleDefault != 0) {
            dirty |= 0x30000;
        } else if (($changed & 0x70000) == 0) {
            dirty |= composer1.changed(title) ? 131072 : 65536;
        }
        // extras is never compared. Its flag is set only when it is defaulted, and the skip test
        // below requires that default bit (0x40).
        int extrasDefault = $default & 0x40;
        if (extrasDefault != 0) {
            dirty |= 0x80000;
        }
        if (($default & 0x80) != 0) {
            dirty |= 12582912;
        } else if ((0x1c00000 & $changed) == 0) {
            dirty |= composer1.changed(width) ? 8388608 : 4194304;
        }
        if (($default & 0x100) != 0) {
            dirty |= 100663296;
        } else if ((0xe000000 & $changed) == 0) {
            dirty |= composer1.changed(height) ? 67108864 : 33554432;
        }
        if (($default & 0x200) != 0) {
            dirty |= 0x30000000;
        } else if ((0x70000000 & $changed) == 0) {
            dirty |= composer1.changed(iconSize) ? 536870912 : 268435456;
        }
        int backgroundDefault = $default & 0x400;
        // A second flag word holds backgroundColor in bits 1 to 3 and the adapter instance itself
        // in bits 4 to 6.
        int dirty1;
        if (backgroundDefault != 0) {
            dirty1 = $changed1 | 6;
        } else if (($changed1 & 0xe) == 0) {
            dirty1 = $changed1 | (composer1.changed(backgroundColor) ? 4 : 2);
        } else {
            dirty1 = $changed1;
        }
        if (($default & 0x800) != 0) {
            dirty1 |= 0x30;
        } else if (($changed1 & 0x70) == 0) {
            dirty1 |= composer1.changed(this) ? 32 : 16;
        }
        String title1;
        Bundle extras1;
        Color backgroundColor1;
        // Skip when nothing relevant changed since the last composition
        if (extrasDefault == 64 && (0x5b6d16db & dirty) == 306775186 && (dirty1 & 0x5b) == 18 && composer1.getSkipping()) {
            // On a skip, the incoming arguments are kept as they are, so the restart block below
            // replays the same values.
            composer1.skipToGroupEnd();
            title1 = title;
            extras1 = extras;
            backgroundColor1 = backgroundColor;
        } else {
            // Defaulted title, extras and background color each resolve to null. A null background
            // later makes both the color text and the surface color use accentColor.
            if (titleDefault != 0) {
                title1 = null;
            } else {
                title1 = title;
            }
            if (extrasDefault != 0) {
                extras1 = null;
            } else {
                extras1 = extras;
            }
            if (backgroundDefault != 0) {
                backgroundColor1 = null;
            } else {
                backgroundColor1 = backgroundColor;
            }
            if (ComposerKt.isTraceInProgress()) {
                // Tracing uses the same key as the restart group, -674012528.
                ComposerKt.traceEventStart(-674012528, dirty, dirty1,
                        "xyz.bellalor.maxwell.feature.social.items.ui.compose.IxroRiaSectionComposeAdapter.ComposeSocialItemCard (IxroRiaSectionComposeAdapter.kt:163)");
            }
            // Scale the card and icon from the reference width to the screen width
            float screenWidth = Dp.m(((Configuration) composer1.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp);
            // Worked example: with width 360, height 95 and a screenWidth of 411, the card width
            // is 95 / 360 × 411 ≈ 108.5 before Dp.m. A width of 0 would make this float division
            // infinite or NaN rather than throw.
            float cardWidth = Dp.m(height / width * screenWidth);
            // The icon keeps baseIconSize's share of the reference width: 411 × 26 / 360 ≈ 29.7.
            // This scaled value becomes SocialItemCardContent's icon size, while the iconSize
            // argument goes there as the aspect ratio.
            float iconSizeDp = Dp.m(screenWidth * (baseIconSize / width));
            // The color text is built from the background color when one is given, otherwise from
            // accentColor. It reaches CardClickHandler as its handle string.
            String colorText = ColorFormatter.format(backgroundColor1 != null ? r0.Color.A(backgroundColor1) : accentColor);
            // Dark theme gets elevation 0 plus a thin border; light theme gets elevation 2 and a
            // null border.
            float elevation = DarkThemeKt.isSystemInDarkTheme(composer1, 0) ? Dp.m(0) : Dp.m(2);
            BorderStroke border = DarkThemeKt.isSystemInDarkTheme(composer1, 0)
                    ? BorderStrokeKt.a(Dp.m(1), r0.Color.q(r0.Color.b.h(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null))
                    : null;
            // One value of 16 serves as the corner size, the first card's start value and every
            // card's end value.
            float spacing = 16;
            RoundedCornerShape shape = RoundedCornerShapeKt.d(Dp.m(spacing));
            // The surface color follows the same rule as the color text: the background color when
            // supplied, otherwise the accent color.
            long surfaceColor = backgroundColor1 != null ? r0.Color.A(backgroundColor1) : accentColor;
            Modifier cardModifier = SizeKt.z(Modifier.Companion, null, false, 3, null);
            // Only the card at index 0 gets a nonzero start value. Each card already carries an
            // end value of 16, so the leading gap is not doubled between neighbours.
            float startPadding = index == 0 ? Dp.m(spacing) : Dp.m(0);
            float endPadding = Dp.m(spacing);
            float verticalPadding = 0;
            // SurfaceKt.a gets the shape, surface color, border and elevation, with
            // SocialItemCardContent as content. That constructor receives, in order, the card
            // width, the iconSize argument, actions, item, the resolved title and extras, the
            // color text and the scaled icon size.
            SurfaceKt.a(PaddingKt.l(cardModifier, startPadding, Dp.m(verticalPadding), endPadding,
                    Dp.m(verticalPadding)), shape, surfaceColor, 0L, border, elevation,
                    ComposableLambdaKt.composableLambda(composer1, -1818728051, true,
                            new SocialItemCardContent(cardWidth, iconSize, actions, item, title1, extras1, colorText,
                                    iconSizeDp)),
                    composer1, 1572864, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means nothing in this card can trigger its own recomposition, so no restart
        // block is registered.
        ScopeUpdateScope scope = composer1.endRestartGroup();
        if (scope != null) {
            // The resolved values are captured for the replay. The original $default is passed
            // along too, so defaulted arguments resolve to the same nulls again.
            final String finalTitle = title1;
            final Bundle finalExtras = extras1;
            final Color finalBackgroundColor = backgroundColor1;
            final class CardRestartBlock extends Lambda implements Function2 {
                public CardRestartBlock() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int changed) {
                    // OR-ing 1 into $changed forces the replayed call to run its body.
                    // updateChangedFlags adjusts both flag words for the restart.
                    IxroRiaSectionComposeAdapter.this.composeSocialItemCard(item, actions, index, accentColor,
                            titleColor, finalTitle, finalExtras, width, height, iconSize, finalBackgroundColor,
                            restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new CardRestartBlock());
        }
    }

    /**
     * Composes a whole section: resolves defaulted arguments, picks accent and header colors, then
     * builds the nested layout. If the parcel is null, its item list is null, or the list is
     * empty, only the outer Box is emitted.
     */
    public final void composeIxroRiaSection(
            IxroRiaParcel.SectionHeaderParcel sectionParcel,
            SocialActions actions,
            String title,
            Bundle extras,
            float width,
            float height,
            float iconSize,
            boolean isUnlocked,
            TextStyle paddingValues,
            Color backgroundColor,
            boolean isColoredMode, // Selects the secondary color for the title
            Composer composer,
            int $changed,
            int $changed1,
            int $default
    ) {
        Composer composer1 = composer.startRestartGroup(202486651);
        // Each $default bit from 4 upward marks one argument as omitted. For example, $default
        // 0x70 (16 | 32 | 64) gives width 360, height 95 and iconSize 1.9. Bits 1 and 2 are never
        // read, so sectionParcel and actions are always used as passed.
        String title1 = (($default & 4) == 0) ? title : null;
        Bundle extras1 = (($default & 8) == 0) ? extras : null;
        float width1 = (($default & 16) == 0) ? width : 360f;
        float height1 = (($default & 32) == 0) ? height : 95f;
        float iconSize1 = (($default & 64) == 0) ? iconSize : 1.9f;
        boolean isUnlocked1 = (($default & 128) == 0) ? isUnlocked : false;
        TextStyle paddingValues1 = (($default & 256) == 0) ? paddingValues : null;
        Color backgroundColor1 = (($default & 512) == 0) ? backgroundColor : null;
        // With the default true, the header gets the title color; passing false gives it the
        // accent color instead.
        boolean isColoredMode1 = (($default & 1024) == 0) ? isColoredMode : true;

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(202486651, $changed, $changed1, "xyz.bellalor.maxwell.feature.social.items.ui.compose.IxroRiaSectionComposeAdapter.ComposeIxroRiaSection (IxroRiaSectionComposeAdapter.kt:73)");
        }

        // Resolve colors from the SectionHeaderParcel or fall back to the theme
        final long finalTitleColor;
        final long finalAccentColor;

        // Check if we have valid colors in the parcel
        boolean hasAccentColor = sectionParcel != null &&
                sectionParcel.getPrimaryColor() != null &&
                sectionParcel.getPrimaryColor().getLight() != null &&
                !sectionParcel.getPrimaryColor().getLight().isEmpty();

        // Both checks read only the light variant of each color. A null parcel, a null color
        // object, or a null or empty string all count as missing.
        boolean hasHeaderColor = sectionParcel != null &&
                sectionParcel.getSecondaryColor() != null &&
                sectionParcel.getSecondaryColor().getLight() != null &&
                !sectionParcel.getSecondaryColor().getLight().isEmpty();

        // Accent color: Use the primary parcel color if available, otherwise fall back to the theme color
        if (hasAccentColor) {
            // Each branch opens its own replaceable group with a distinct key, so Compose keeps
            // the two paths' slots apart when the parcel switches between them.
            composer1.startReplaceableGroup(563854410);
            String accentColorString = sectionParcel.getPrimaryColor().getLight();
            // parseColor is inherited. When it returns null, the theme's primary color is used
            // just as if no color had been given.
            Color parsedAccentColor = parseColor(accentColorString);
            finalAccentColor = parsedAccentColor != null ? r0.Color.A(parsedAccentColor) : ColorScheme.getPrimary(MaterialTheme.INSTANCE.getColorScheme(composer1, MaterialTheme.$stable));
            composer1.endReplaceableGroup();
        } else {
            composer1.startReplaceableGroup(563854573);
            finalAccentColor = ColorScheme.getPrimary(MaterialTheme.INSTANCE.getColorScheme(composer1, MaterialTheme.$stable));
            composer1.endReplaceableGroup();
        }

        // Header color: Use the secondary parcel color if available, otherwise fall back to the theme color
        if (hasHeaderColor) {
            composer1.startReplaceableGroup(563854688);
            String headerColorString = sectionParcel.getSecondaryColor().getLight();
            Color parsedHeaderColor = parseColor(headerColorString);
            // The header color also falls back to the theme's primary color. Without usable parcel
            // colors, the accent and header colors are therefore equal.
            finalTitleColor = parsedHeaderColor != null ? r0.Color.A(parsedHeaderColor) : ColorScheme.getPrimary(MaterialTheme.INSTANCE.getColorScheme(composer1, MaterialTheme.$stable));
            composer1.endReplaceableGroup();

        } else {
            composer1.startReplaceableGroup(563854853);
            finalTitleColor = ColorScheme.getPrimary(MaterialTheme.INSTANCE.getColorScheme(composer1, MaterialTheme.$stable));
            composer1.endReplaceableGroup();
        }

        // This plain modifier is shared by the outer Box, the Column and the LazyRow.
        Modifier.Companion sectionModifier = Modifier.Companion;

        composer1.startReplaceableGroup(733328855);
        // Outer Box with top-start alignment. The node setup below runs in a fixed order: measure
        // policy, node creation or reuse, property updates, modifier materialization, then
        // content.
        MeasurePolicy contentColumnPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer1, 0);
        composer1.startReplaceableGroup(-1323940314);
        // The composite key hash identifies this position in the composition. It is written to the
        // node only when it changes.
        int groupKey = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);

        CompositionLocalMap compositionLocalMap = composer1.getCurrentCompositionLocalMap();
        Function0 function0 = ComposeUiNode.Companion.getConstructor();

        Function3 materializer = LayoutKt.materializerOf(sectionModifier);
        // A node can be emitted only through an applier; otherwise invalidApplier is called.
        if (composer1.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }

        composer1.startReusableNode();
        // During insertion a new node is built from the constructor; on recomposition the existing
        // node is reused.
        if (composer1.getInserting()) {
            composer1.createNode(function0);
        } else {
            composer1.useNode();
        }

        Composer sectionComposer = Updater.a(composer1);

        Updater.b(sectionComposer, contentColumnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());

        Updater.b(sectionComposer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

        Function2 function2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // Writing the hash only on insertion or on a mismatch with the remembered value avoids an
        // update on every recomposition.
        if (sectionComposer.getInserting() || !Intrinsics.areEqual(sectionComposer.rememberedValue(), Integer.valueOf(groupKey))) {
            sectionComposer.updateRememberedValue(Integer.valueOf(groupKey));
            sectionComposer.apply(Integer.valueOf(groupKey), function2);
        }

        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer1)), composer1, 0);
        composer1.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

        // items is null whenever the parcel is null, so all the content inside requires a non-null
        // parcel.
        List<IxroRiaParcel.SocialItemParcel> items = sectionParcel != null ? sectionParcel.getSocials() : null;

        composer1.startReplaceableGroup(563854939);
        if (items != null) {
            // For an empty list, group 563854939 still opens and closes, so the slot structure
            // stays the same whether or not the list is empty.
            if (!items.isEmpty()) {
                composer1.startReplaceableGroup(-483455358);
                // The Column stacks the header above the row, with top arrangement and start
                // alignment.
                MeasurePolicy rowMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer1, 0);
                composer1.startReplaceableGroup(-1323940314);
                int rowGroupKey = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
                CompositionLocalMap rowCompositionLocalMap = composer1.getCurrentCompositionLocalMap();
                Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();

                Function3 rowMaterializer = LayoutKt.materializerOf(sectionModifier);
                if (composer1.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }

                composer1.startReusableNode();
                if (composer1.getInserting()) {
                    composer1.createNode(rowConstructor);
                } else {
                    composer1.useNode();
                }

                Composer rowComposer = Updater.a(composer1);

                Updater.b(rowComposer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());

                Updater.b(rowComposer, rowCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                Function2 rowMaterializerFunction = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), Integer.valueOf(rowGroupKey))) {
                    rowComposer.updateRememberedValue(Integer.valueOf(rowGroupKey));
                    rowComposer.apply(Integer.valueOf(rowGroupKey), rowMaterializerFunction);
                }

                rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer1)), composer1, 0);
                composer1.startReplaceableGroup(2058660585);

                ColumnScopeInstance rowScope = ColumnScopeInstance.INSTANCE;

                // Section Title
                Modifier titleModifier = PaddingKt.k(sectionModifier, getEdgePadding(), 0f, 2, null);

                // The header Box is built with titleModifier, which comes from PaddingKt.k applied
                // with getEdgePadding's 16.
                composer1.startReplaceableGroup(733328855);
                MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer1, 0);
                composer1.startReplaceableGroup(-1323940314);
                int boxGroupKey = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
                CompositionLocalMap boxCompositionLocalMap = composer1.getCurrentCompositionLocalMap();
                Function0 boxConstructor = ComposeUiNode.Companion.getConstructor();

                Function3 boxMaterializer = LayoutKt.materializerOf(titleModifier);
                if (composer1.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }

                composer1.startReusableNode();
                if (composer1.getInserting()) {
                    composer1.createNode(boxConstructor);
                } else {
                    composer1.useNode();
                }

                Composer boxComposer = Updater.a(composer1);

                Updater.b(boxComposer, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());

                Updater.b(boxComposer, boxCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

                Function2 boxMaterializerFunction = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), Integer.valueOf(boxGroupKey))) {
                    boxComposer.updateRememberedValue(Integer.valueOf(boxGroupKey));
                    boxComposer.apply(Integer.valueOf(boxGroupKey), boxMaterializerFunction);
                }

                boxMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer1)), composer1, 0);
                composer1.startReplaceableGroup(2058660585);

                composer1.startReplaceableGroup(1917125477);

                // A caller-supplied TextStyle is used as is. Otherwise a style is derived from the
                // theme's displaySmall, the sectionTitle color resource and a size passed through
                // FontSizes.scaled.
                TextStyle titleStyle = paddingValues1 != null ? paddingValues1 :
                        O0.TextStyle.c(
                                MaterialTheme.INSTANCE.getTypography(composer1, MaterialTheme.$stable).getDisplaySmall(),
                                ColorResources_androidKt.colorResource(ColorResources.sectionTitle, composer1, 0),
                                FontSizes.scaled(
                                        O0.TextStyle.l(MaterialTheme.INSTANCE.getTypography(composer1, MaterialTheme.$stable).getDisplaySmall()), composer1, 0),
                                null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0,
                                0L, null, null, null, 0, 0, null, 16777212, null
                        );

                composer1.endReplaceableGroup();

                // sectionParcel cannot be null here because items were read from it.
                String sectionTitle = sectionParcel.getTitle();
                composer1.startReplaceableGroup(1917125803);
                // A null title falls back to the sectionTitle string resource; an empty title is
                // shown as it is.
                String displayedTitle = sectionTitle == null
                        ? StringResources_androidKt.stringResource(StringResources.sectionTitle, composer1, 0)
                        : sectionTitle;
                composer1.endReplaceableGroup();

                // renderHeader is inherited. It gets the displayed title, the resolved style, the
                // header color when isColoredMode1 is true (accent otherwise) and isUnlocked1.
                // Selected bits of both change-flag words are forwarded to it.
                renderHeader(
                        displayedTitle,
                        null, null, null, false, titleStyle, isColoredMode1 ? finalTitleColor : finalAccentColor, null, null, null, 0.0F,
                        null, isUnlocked1, 0L, null, null, false, 0.0F, 0.0F,
                        null, null, composer1, 0, $changed >> 15 & 0x380, $changed1 & 0x70, 2092958
                );

                // Closes the header Box's groups and node in reverse order of opening; a missing
                // end would leave the composer's groups unbalanced.
                composer1.endReplaceableGroup();
                composer1.endNode();
                composer1.endReplaceableGroup();
                composer1.endReplaceableGroup();

                // The row content gets the accent color as primary and the header color as
                // secondary, plus the resolved title, extras, width, height, iconSize and
                // background. LazyItemContent passes them on to composeSocialItemCard as
                // accentColor, titleColor, title and so on.
                LazyDslKt.LazyRow(sectionModifier, null, null, false, null, null, null, false,
                        new IxroRiaLazyRowContent(items, this, actions, finalAccentColor, finalTitleColor, title1,
                                extras1, width1, height1, iconSize1, backgroundColor1, $changed, $changed1),
                        composer1, 6, 254);
                // Closes the Column's groups and node.
                composer1.endReplaceableGroup();
                composer1.endNode();
                composer1.endReplaceableGroup();
                composer1.endReplaceableGroup();
            }
            Unit unitValue = Unit.INSTANCE;
        }
        composer1.endReplaceableGroup();

        // Closes the outer Box after the items group, mirroring the opens at its start.
        composer1.endReplaceableGroup();
        composer1.endNode();
        composer1.endReplaceableGroup();
        composer1.endReplaceableGroup();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // As in composeSocialItemCard, the restart block replays the resolved values with the
        // original $default, so omitted arguments such as width 360 resolve identically.
        ScopeUpdateScope scope = composer1.endRestartGroup();
        if (scope != null) {
            final String finalTitle = title1;
            final Bundle finalExtras = extras1;
            final float finalWidth = width1;
            final float finalHeight = height1;
            final float finalIconSize = iconSize1;
            final boolean finalIsUnlocked = isUnlocked1;
            final TextStyle finalPadding = paddingValues1;
            final Color finalBackgroundColor = backgroundColor1;
            final boolean finalIsColoredMode = isColoredMode1;
            final class RestartBlock extends Lambda implements Function2 {
                public RestartBlock() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int changed) {
                    // The replay ORs the force bit 1 into $changed and keeps $default, so the body
                    // runs again with the same inputs.
                    IxroRiaSectionComposeAdapter.this.composeIxroRiaSection(sectionParcel, actions, finalTitle,
                            finalExtras, finalWidth, finalHeight, finalIconSize, finalIsUnlocked, finalPadding,
                            finalBackgroundColor, finalIsColoredMode, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1),
                            RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartBlock());
        }
    }
}
