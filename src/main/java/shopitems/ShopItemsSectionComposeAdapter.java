/*
 * Draws a shop section as a Jetpack Compose layout: a Box holding a header and a horizontal
 * LazyRow of item cards, built by calling the Composer API directly. ComposeShopItemsSection
 * resolves the section's primary and secondary colours from the section (or from the theme),
 * renders the header, and then hands the first `columns` items to ComposeShopItemCard one by one.
 * Each card sizes itself from the screen width and the column count, and clicks go to
 * ShopActions.onItemClick. Both methods read bit-packed `$changed` and `$default` flags: the first
 * decides which arguments are known to be unchanged, and the second decides which arguments fall
 * back to default values. Every start of a group or node must be matched by an end in reverse
 * order. When the composer returns a restart scope, each method registers a lambda that calls it
 * again with the values it resolved.
 */
package shopitems;

import actions.ShopActions;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.compose.foundation.BorderStroke;
import D.BorderStrokeKt;
import D.ClickableKt;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import H.PaddingKt;
import H.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import O.RoundedCornerShapeKt;
import S.CardKt;
import S.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import S.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import Y.SkippableUpdater;
import Y.Updater;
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
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import Z0.TextAlign;
import Z0.TextOverflow;
import b1.Dp;
import b1.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import carousel.CarouselContent;

import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel;

import colorutil.ColorFormatter;

import app.ads.AsyncImageKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import shopres.R;

import utils.ColorUtilsKt;

import xyz.bellalor.maxwell.feature.shop.items.domain.persistence.ShopItemsParcel;

public class ShopItemsSectionComposeAdapter extends CarouselContent {

    /**
     * cardWidth is the screen width in dp multiplied by itemWidth / referenceWidth, so a 360 dp
     * screen gives a 55 dp image and a 720 dp screen gives a 110 dp image.
     */
    public final float referenceWidth = 360f;
    public final float itemWidth = 55f;
    public final float itemHeight = 55f;
    /**
     * With itemWidth and itemHeight both at 55 the ratio is 1, so cardHeight equals cardWidth and
     * item images are laid out square.
     */
    public final float heightRatio = itemHeight / itemWidth;

    public final float smallPadding = Dp.m(8);
    public final float itemSpacing = Dp.m(16);

    /**
     * The result feeds headerModifier, so the header's horizontal inset follows itemSpacing.
     */
    @Override
    public float getEdgePadding() {
        return itemSpacing;
    }

    /**
     * The `$default` bits give each optional argument its fallback: 4 makes maxColumns 3, 8 makes
     * itemWidthRatio 1.0, 16 makes label null, 32 makes extras null, 64 makes isSubscribed FALSE
     * and 128 makes colorBtn null. A null section or a null or empty item list leaves only the
     * outer Box, with no header and no row.
     */
    public void ComposeShopItemsSection(
            final ShopItemsParcel.SectionHeaderParcel section,
            final ShopActions actions,
            final int maxColumns,
            final float itemWidthRatio,
            final String label,
            final Bundle extras,
            final Boolean isSubscribed,
            final Color colorBtn,
            Composer composer,
            final int $changed,
            final int $default
    ) {
        // The incoming flags are kept unchanged so that RestartSection can pass them back, with
        // bit 1 set, when this scope is recomposed.
        final int restartChanged = $changed;
        // Opens the restart group that endRestartGroup closes at the end of the method. Every
        // group and node opened in between must be closed before that call.
        Composer restartComposer = composer.startRestartGroup(1750757747);
        int directChangedFlags = $default & 4;
        final int columns = directChangedFlags != 0 ? 3 : maxColumns;
        int widthRatioFlags = $default & 8;
        final float widthRatio = widthRatioFlags != 0 ? 1.0f : itemWidthRatio;
        int labelFlags = $default & 16;
        final String labelValue = labelFlags != 0 ? null : label;
        int extrasFlags = $default & 32;
        final Bundle extrasValue = extrasFlags != 0 ? null : extras;
        int subscribedFlags = $default & 64;
        final Boolean subscribedValue = subscribedFlags != 0 ? Boolean.FALSE : isSubscribed;
        int colorFlags = $default & 128;
        final Color colorValue = colorFlags != 0 ? null : colorBtn;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    1750757747,
                    restartChanged,
                    -1,
                    "xyz.bellalor.maxwell.feature.shop.items.ui.compose.ShopItemsSectionComposeAdapter.ComposeShopItemsSection (ShopItemsSectionComposeAdapter.kt:85)"
            );
        }

        // The section's own colours win over the theme colour when present.
        BaseColorResponseParcel primaryColor;
        // The chain returns null when the section, its primary colour or its light value is
        // missing, which sends control to the theme-colour branch.
        final CharSequence primaryLight = section == null || (primaryColor = section.getPrimaryColor()) == null ? null : primaryColor.getLight();
        final long primaryColor3;
        // Each branch opens its own replaceable group with its own key, so the composer can tell
        // the two layouts of the slot table apart when a later recomposition takes the other
        // branch.
        if (primaryLight != null && primaryLight.length() != 0) {
            restartComposer.startReplaceableGroup(1249816504);
            BaseColorResponseParcel primaryColor1;
            String primaryColor2 = section == null || (primaryColor1 = section.getPrimaryColor()) == null ? null : primaryColor1.getLight();
            // If parseColor returns null for a non-empty string, the theme's primary colour is
            // used, the same as when no string is present.
            Color parsedPrimary = parseColor(primaryColor2);
            primaryColor3 = parsedPrimary == null ? ColorScheme.getPrimary(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable)) : r0.Color.A(parsedPrimary);
            restartComposer.endReplaceableGroup();
        } else {
            restartComposer.startReplaceableGroup(1249816678);
            primaryColor3 = ColorScheme.getPrimary(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable));
            restartComposer.endReplaceableGroup();
        }

        BaseColorResponseParcel secondaryColor;
        // The secondary colour is resolved the same way from getSecondaryColor(). The fallback in
        // both of its branches reads the theme's primary colour.
        final CharSequence secondaryLight = section == null || (secondaryColor = section.getSecondaryColor()) == null ? null : secondaryColor.getLight();
        final long secondaryColor3;
        if (secondaryLight != null && secondaryLight.length() != 0) {
            restartComposer.startReplaceableGroup(1249816861);
            BaseColorResponseParcel secondaryColor1;
            String secondaryColor2 = section == null || (secondaryColor1 = section.getSecondaryColor()) == null ? null : secondaryColor1.getLight();
            Color parsedSecondary = parseColor(secondaryColor2);
            secondaryColor3 = parsedSecondary == null ? ColorScheme.getPrimary(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable)) : r0.Color.A(parsedSecondary);
            restartComposer.endReplaceableGroup();
        } else {
            restartComposer.startReplaceableGroup(1249817037);
            secondaryColor3 = ColorScheme.getPrimary(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable));
            restartComposer.endReplaceableGroup();
        }

        Modifier.Companion modifierCompanion = Modifier.Companion;
        restartComposer.startReplaceableGroup(733328855);
        Alignment.Companion alignment = Alignment.Companion;
        // Starts the outer Box node: a top-start measure policy, then node creation or reuse, then
        // the measure policy, composition locals and composite key hash written onto the node. The
        // header and the column below repeat the same sequence.
        MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int boxCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap boxCompositionLocals = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
        Function0 makeBoxNode = nodeFactory.getConstructor();
        Function3 boxMeasureBlocks = LayoutKt.materializerOf(modifierCompanion);
        // With no applier the composer cannot build UI nodes, so ComposablesKt.invalidApplier
        // stops composition with an error before any node is touched.
        if (restartComposer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        // On the first composition getInserting is true and a new node is built from the factory.
        // Later passes reuse the node already in the slot table.
        if (restartComposer.getInserting()) {
            restartComposer.createNode(makeBoxNode);
        } else {
            restartComposer.useNode();
        }
        Composer boxComposer = Updater.a(restartComposer);
        Updater.b(boxComposer, boxMeasurePolicy, nodeFactory.getSetMeasurePolicy());
        Updater.b(boxComposer, boxCompositionLocals, nodeFactory.getSetResolvedCompositionLocals());
        Function2 setBoxCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
        // The composite key hash is written to the node only on insertion or when it differs from
        // the remembered value, which avoids a redundant node update on every pass.
        if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), boxCompositeKeyHash)) {
            boxComposer.updateRememberedValue(boxCompositeKeyHash);
            boxComposer.apply(boxCompositeKeyHash, setBoxCompositeKeyHash);
        }
        boxMeasureBlocks.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

        // This is null when the section is null. Both the null check and the isEmpty check must
        // pass before anything inside the Box is composed.
        final List<ShopItemsParcel.ShopItemParcel> shopItems = section != null ? section.getShopItems() : null;
        restartComposer.startReplaceableGroup(1249817188);
        if (shopItems != null) {
            if (!shopItems.isEmpty()) {
                restartComposer.startReplaceableGroup(-483455358);
                // The column stacks the header box above the LazyRow, aligned top and start.
                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment.getStart(), restartComposer, 0);
                restartComposer.startReplaceableGroup(-1323940314);
                int columnCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap columnCompositionLocals = restartComposer.getCurrentCompositionLocalMap();
                Function0 makeColumnNode = nodeFactory.getConstructor();
                Function3 columnMeasureBlocks = LayoutKt.materializerOf(modifierCompanion);
                if (restartComposer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(makeColumnNode);
                } else {
                    restartComposer.useNode();
                }
                Composer columnComposer = Updater.a(restartComposer);
                Updater.b(columnComposer, columnMeasurePolicy, nodeFactory.getSetMeasurePolicy());
                Updater.b(columnComposer, columnCompositionLocals, nodeFactory.getSetResolvedCompositionLocals());
                Function2 setColumnCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
                if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), columnCompositeKeyHash)) {
                    columnComposer.updateRememberedValue(columnCompositeKeyHash);
                    columnComposer.apply(columnCompositeKeyHash, setColumnCompositeKeyHash);
                }
                columnMeasureBlocks.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
                restartComposer.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

                Modifier headerModifier = PaddingKt.k(modifierCompanion, getEdgePadding(), 0.0F, 2, null);
                restartComposer.startReplaceableGroup(733328855);
                MeasurePolicy headerMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
                restartComposer.startReplaceableGroup(-1323940314);
                int headerCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap headerCompositionLocals = restartComposer.getCurrentCompositionLocalMap();
                Function0 makeHeaderNode = nodeFactory.getConstructor();
                Function3 headerMeasureBlocks = LayoutKt.materializerOf(headerModifier);
                if (restartComposer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(makeHeaderNode);
                } else {
                    restartComposer.useNode();
                }
                Composer headerComposer = Updater.a(restartComposer);
                Updater.b(headerComposer, headerMeasurePolicy, nodeFactory.getSetMeasurePolicy());
                Updater.b(headerComposer, headerCompositionLocals, nodeFactory.getSetResolvedCompositionLocals());
                Function2 setHeaderCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
                if (headerComposer.getInserting() || !Intrinsics.areEqual(headerComposer.rememberedValue(), headerCompositeKeyHash)) {
                    headerComposer.updateRememberedValue(headerCompositeKeyHash);
                    headerComposer.apply(headerCompositeKeyHash, setHeaderCompositeKeyHash);
                }
                headerMeasureBlocks.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
                restartComposer.startReplaceableGroup(2058660585);

                // The header style starts from the theme's displaySmall style and replaces its
                // colour with the shop_section_title resource. It also takes a font size from
                // ColorUtilsKt.fixedFontSize, computed from displaySmall's own size.
                TextStyle headerTextStyle = O0.TextStyle.c(
                        MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getDisplaySmall(),
                        ColorResources_androidKt.colorResource(R.color.shop_section_title, restartComposer, 0),
                        ColorUtilsKt.fixedFontSize(O0.TextStyle.l(MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getDisplaySmall()), restartComposer, 0),
                        null,
                        null,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0,
                        0,
                        0L,
                        null,
                        null,
                        null,
                        0,
                        0,
                        null,
                        16777212,
                        null
                );
                // section cannot be null here, because shopItems was read from it and passed the
                // null check above.
                String title = section.getTitle();
                restartComposer.startReplaceableGroup(-1106937174);
                // A section without a title shows the shop_section_title string resource instead.
                String sectionTitle = title == null
                        ? StringResources_androidKt.stringResource(R.string.shop_section_title, restartComposer, 0)
                        : title;
                restartComposer.endReplaceableGroup();
                // The header receives the resolved title, the header style, the secondary colour
                // and subscribedValue. Two slices of the caller's `$changed` are shifted and
                // masked into renderHeader's flag arguments.
                renderHeader(
                        sectionTitle,
                        null,
                        null,
                        null,
                        false,
                        headerTextStyle,
                        secondaryColor3,
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        subscribedValue,
                        0L,
                        null,
                        null,
                        false,
                        0.0f,
                        0.0f,
                        null,
                        null,
                        restartComposer,
                        0,
                        ($changed >> 12) & 896,
                        ($changed >> 21) & 112,
                        2092958
                );
                // Closes the header box's groups and node in the reverse order they were opened.
                // Dropping or reordering one of these calls would desynchronise the composer's
                // slot table.
                restartComposer.endReplaceableGroup();
                restartComposer.endNode();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();

                // Row content: only the first `columns` items are shown.
                final class ShopItemsRow extends Lambda implements Function1 {
                    ShopItemsRow() {
                        super(1);
                    }

                    public final void content(LazyListScope rowScope) {
                        // The row never holds more than `columns` items. For example, 5 items with
                        // columns at 3 gives items 0 to 2, and 2 items with columns at 3 gives
                        // both. A negative column count makes Kotlin's take throw
                        // IllegalArgumentException.
                        final List visibleItems = CollectionsKt.take(shopItems, columns);

                        final class ItemContentType extends Lambda implements Function1 {
                            ItemContentType() {
                                super(1);
                            }

                            @Override
                            public Object invoke(Object o) {
                                return contentType(((Number) o).intValue());
                            }

                            /**
                             * The value returned is always null, so every item shares one content
                             * type. The get call still throws IndexOutOfBoundsException for an
                             * index outside visibleItems.
                             */
                            public final Object contentType(int index) {
                                visibleItems.get(index);
                                return null;
                            }
                        }

                        // Per-item composable. It works out the item's label, forwards the
                        // relevant change flags and draws one card.
                        final class ItemContent extends Lambda implements Function4 {
                            ItemContent() {
                                super(4);
                            }

                            public final void content(LazyItemScope itemScope, int index, Composer itemComposer, int itemChanged) {
                                int changed;
                                // The scope takes the slot masked by 14 and the index the slot
                                // masked by 112. A slot the caller left at zero is set to 4 or 2
                                // from itemComposer.changed(itemScope) or itemComposer.changed(index).
                                if ((itemChanged & 14) == 0) {
                                    changed = itemChanged | (itemComposer.changed(itemScope) ? 4 : 2);
                                } else {
                                    changed = itemChanged;
                                }
                                if ((itemChanged & 112) == 0) {
                                    changed |= itemComposer.changed(index) ? 32 : 16;
                                }
                                // The body is bypassed only when both slots hold 2 and
                                // itemComposer.getSkipping() is true. Otherwise the card is rebuilt.
                                if ((changed & 731) == 146 && itemComposer.getSkipping()) {
                                    itemComposer.skipToGroupEnd();
                                } else {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(-1091073711, changed, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)");
                                    }
                                    // Items may be null. A null parcel matches none of the type
                                    // checks, so its label falls back to labelValue, and the card
                                    // still renders with empty image and title data.
                                    Object element = visibleItems.get(index);
                                    // Keeps the scope and index slots. After the shift by 3 and
                                    // the mask of 896, only the index slot lands in the card's
                                    // index slot: for example, an unchanged index (16) becomes 128
                                    // there, while the scope bits are masked away.
                                    int itemFlags = changed & 126;
                                    ShopItemsParcel.ShopItemParcel parcel = (ShopItemsParcel.ShopItemParcel) element;
                                    String itemLabel = parcel != null && parcel.isTypeMerchandise() ? "Merchandise"
                                            : parcel != null && parcel.isTypeTickets() ? "Buy-Tickets"
                                            : parcel != null && parcel.isTypeMembership() ? "Membership" : labelValue;
                                    // Each argument's flag slot is moved to the position of the
                                    // matching parameter in the card. The actions slot keeps mask
                                    // 112. maxColumns moves from 896 to 458752 and itemWidthRatio
                                    // from 7168 to 3670016, both by shifting left 9. colorBtn
                                    // moves from 29360128 to 1879048192 by shifting left 6. The
                                    // receiver's slot moves down by 24 into the card's second flag
                                    // word.
                                    ShopItemsSectionComposeAdapter.this.ComposeShopItemCard(
                                            parcel,
                                            actions,
                                            index,
                                            primaryColor3,
                                            secondaryColor3,
                                            columns,
                                            widthRatio,
                                            itemLabel,
                                            extrasValue,
                                            colorValue,
                                            itemComposer,
                                            $changed << 6 & 1879048192
                                                    | (itemFlags << 3 & 896 | (134217728 | $changed & 112) | $changed << 9 & 458752 | $changed << 9 & 3670016),
                                            $changed >> 24 & 14,
                                            0
                                    );
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                }
                            }

                            @Override
                            public Object invoke(Object o, Object o1, Object o2, Object o3) {
                                content((LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
                                return Unit.INSTANCE;
                            }
                        }

                        // Registers visibleItems.size() items. Each item is drawn by ItemContent
                        // through a composable lambda whose key matches the one used in its trace
                        // call.
                        rowScope.items(visibleItems.size(), null, new ItemContentType(),
                                (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new ItemContent()));
                    }

                    @Override
                    public Object invoke(Object o) {
                        content((LazyListScope) o);
                        return Unit.INSTANCE;
                    }
                }

                // The LazyRow gets ShopItemsRow as its content. The remaining arguments stay at
                // their defaults, as selected by the trailing mask.
                LazyDslKt.LazyRow(modifierCompanion, null, null, false, null, null, null, false,
                        new ShopItemsRow(), restartComposer, 6, 254);
                restartComposer.endReplaceableGroup();
                restartComposer.endNode();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
            }
        }
        // Closes the branch group opened before the null check, then the outer Box's groups and
        // node, mirroring the opening sequence.
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // endRestartGroup returns null when nothing in this group can be invalidated. In that case
        // no restart lambda is registered.
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            final class RestartSection extends Lambda implements Function2 {
                RestartSection() {
                    super(2);
                }

                /**
                 * Recomposition replays the values already resolved, together with the original
                 * `$default`. The default branches then pick the same fallbacks again.
                 */
                public final void recompose(Composer innerComposer, int changed) {
                    ShopItemsSectionComposeAdapter.this.ComposeShopItemsSection(
                            section,
                            actions,
                            columns,
                            widthRatio,
                            labelValue,
                            extrasValue,
                            subscribedValue,
                            colorValue,
                            innerComposer,
                            RecomposeScopeImplKt.updateChangedFlags(restartChanged | 1),
                            $default
                    );
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.updateScope(new RestartSection());
        }
    }

    /**
     * The flags use 3-bit slots for each parameter in order. In `$changed`, item uses mask 14,
     * actions 112, index 896, primaryColor 7168, maxColumns 458752, itemWidthRatio 3670016, label
     * 29360128 and colorBtn 1879048192. In `$changed1`, mask 14 covers the receiver. `$default`
     * bits 1 to 512 mark the parameters in order, and bit 1024 marks the receiver.
     */
    public void ComposeShopItemCard(
            final ShopItemsParcel.ShopItemParcel item,
            final ShopActions actions,
            final int index,
            final long primaryColor,
            final long secondaryColor,
            final int maxColumns,
            final float itemWidthRatio,
            final String label,
            final Bundle extras,
            final Color colorBtn,
            Composer composer,
            final int $changed,
            final int $changed1,
            final int $default
    ) {
        int restartChanged = $changed;
        int restartChanged1 = $changed1;
        Composer restartComposer = composer.startRestartGroup(217469235);
        // For each parameter, a set default bit marks the slot as static. Otherwise, if the caller
        // left the slot at zero, the composer is asked whether the value changed: true sets the
        // slot's 4-bit value, and false sets its 2-bit value.
        int itemFlags = $default & 1;
        if (itemFlags != 0) {
            restartChanged |= 6;
        } else if ((restartChanged & 14) == 0) {
            restartChanged |= restartComposer.changed(item) ? 4 : 2;
        }

        int actionsFlags = $default & 2;
        if (actionsFlags != 0) {
            restartChanged |= 48;
        } else if ((restartChanged & 112) == 0) {
            restartChanged |= restartComposer.changed(actions) ? 32 : 16;
        }

        int indexFlags = $default & 4;
        if (indexFlags != 0) {
            restartChanged |= 384;
        } else if ((restartChanged & 896) == 0) {
            restartChanged |= restartComposer.changed(index) ? 256 : 128;
        }

        int primaryColorFlags = $default & 8;
        if (primaryColorFlags != 0) {
            restartChanged |= 3072;
        } else if ((restartChanged & 7168) == 0) {
            restartChanged |= restartComposer.changed(primaryColor) ? 2048 : 1024;
        }

        int maxColumnsFlags = $default & 32;
        if (maxColumnsFlags != 0) {
            restartChanged |= 196608;
        } else if ((restartChanged & 458752) == 0) {
            restartChanged |= restartComposer.changed(maxColumns) ? 131072 : 65536;
        }

        int itemWidthRatioFlags = $default & 64;
        if (itemWidthRatioFlags != 0) {
            restartChanged |= 1572864;
        } else if ((restartChanged & 3670016) == 0) {
            restartChanged |= restartComposer.changed(itemWidthRatio) ? 1048576 : 524288;
        }

        int labelFlags = $default & 128;
        if (labelFlags != 0) {
            restartChanged |= 12582912;
        } else if ((restartChanged & 29360128) == 0) {
            restartChanged |= restartComposer.changed(label) ? 8388608 : 4194304;
        }

        // extras is never compared. When it is passed explicitly, its slot stays empty, and the
        // skip check below requires extrasFlags to equal 256.
        int extrasFlags = $default & 256;
        if (extrasFlags != 0) {
            restartChanged |= 33554432;
        }

        int colorBtnFlags = $default & 512;
        if (colorBtnFlags != 0) {
            restartChanged |= 805306368;
        } else if ((restartChanged & 1879048192) == 0) {
            restartChanged |= restartComposer.changed(colorBtn) ? 536870912 : 268435456;
        }

        // The receiver is checked like a parameter, so a different adapter instance also forces
        // the card to recompose.
        if (($default & 1024) != 0) {
            restartChanged1 |= 6;
        } else if ((restartChanged1 & 14) == 0) {
            restartChanged1 |= restartComposer.changed(this) ? 4 : 2;
        }

        int columns = maxColumns;
        float widthRatio = itemWidthRatio;
        String labelValue;
        Bundle extrasValue;
        Color colorValue;
        // The body is skipped only when extras was defaulted, the flag words match the expected
        // patterns and the composer is skipping. The incoming label, extras and colour are then
        // kept so the restart lambda can reuse them.
        if (extrasFlags == 256 && (restartChanged & 1533875931) == 306775186 && (restartChanged1 & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            labelValue = label;
            extrasValue = extras;
            colorValue = colorBtn;
        } else {
            // Same fallbacks as in ComposeShopItemsSection: 3 columns, width ratio 1.0, and null
            // for label, extras and button colour.
            if (maxColumnsFlags != 0) {
                columns = 3;
            }
            if (itemWidthRatioFlags != 0) {
                widthRatio = 1.0f;
            }
            labelValue = labelFlags != 0 ? null : label;
            extrasValue = extrasFlags != 0 ? null : extras;
            colorValue = colorBtnFlags != 0 ? null : colorBtn;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        217469235,
                        restartChanged,
                        restartChanged1,
                        "xyz.bellalor.maxwell.feature.shop.items.ui.compose.ShopItemsSectionComposeAdapter.ComposeShopItemCard (ShopItemsSectionComposeAdapter.kt:195)"
                );
            }

            // The screen width comes from the current Configuration, so cards resize when the
            // configuration changes.
            float itemWidthDp = Dp.m(((Configuration) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp);
            // customWidth gives every column an equal share after a 16 dp gap on each side of each
            // column. For example, with 360 dp and 3 columns: 360 − 16 × 4 = 296, and 296 / 3 ≈
            // 98.7 dp per card. A column count of zero would divide by zero, but with zero columns
            // the row has no items to draw.
            float availableWidth = Dp.m(itemWidthDp - Dp.m(Dp.m(16f) * (columns + 1)));
            final float customWidth = Dp.m(availableWidth / columns);
            final float cardWidth = Dp.m(itemWidthDp * (itemWidth / referenceWidth));
            final float cardHeight = Dp.m(heightRatio * cardWidth);
            // The card colour (colorBtn when given, otherwise primaryColor) is formatted to a
            // string. That string is later passed to onItemClick.
            final String category = ColorFormatter.format(colorValue != null ? r0.Color.A(colorValue) : primaryColor);
            // Dark theme flattens the card: elevation is 0 instead of 2, and a 1 dp border is
            // drawn. In light theme the border is null.
            float cardElevation = DarkThemeKt.isSystemInDarkTheme(restartComposer, 0) ? Dp.m(0) : Dp.m(2);
            BorderStroke borderStyle = DarkThemeKt.isSystemInDarkTheme(restartComposer, 0)
                    ? BorderStrokeKt.a(Dp.m(1), r0.Color.q(r0.Color.b.h(), 0.1f, 0f, 0f, 0f, 14, null))
                    : null;
            RoundedCornerShape cardShape = RoundedCornerShapeKt.d(Dp.m(16));
            // The background uses the same colour as category, so the click payload and the drawn
            // colour always agree.
            long cardColor = colorValue != null ? r0.Color.A(colorValue) : primaryColor;
            Modifier cardModifier = SizeKt.z(Modifier.Companion, null, false, 3, null);
            // Only the first card gets a 16 dp start padding. Every card has 16 dp at its end, so
            // the row begins with a 16 dp margin and neighbouring cards sit 16 dp apart.
            float startPadding = index == 0 ? Dp.m(16) : Dp.m(0);
            float endPadding = Dp.m(16);
            float topPadding = Dp.m(0);
            float bottomPadding = Dp.m(0);

            // Copies into final locals so the card-content and click lambdas can capture the
            // resolved values.
            final float f = widthRatio;
            final String finalLabel = labelValue;
            final Bundle finalExtras = extrasValue;
            Modifier paddedModifier = PaddingKt.l(cardModifier, startPadding, topPadding, endPadding, bottomPadding);

            // Card body: a clickable, centred column with a top spacer, the item image, a spacer,
            // a one-line title and a bottom spacer.
            final class CardContent extends Lambda implements Function2 {
                CardContent() {
                    super(2);
                }

                public final void content(Composer cardComposer, int changed) {
                    // The body is skipped when the composer is skipping and the flag word shows no
                    // change under mask 11.
                    if ((changed & 11) == 2 && cardComposer.getSkipping()) {
                        cardComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(484767920, changed, -1, "xyz.bellalor.maxwell.feature.shop.items.ui.compose.ShopItemsSectionComposeAdapter.ComposeShopItemCard.<anonymous> (ShopItemsSectionComposeAdapter.kt:239)");
                        }

                        final class ItemClick extends Lambda implements Function0 {
                            ItemClick() {
                                super(0);
                            }

                            /**
                             * A null ShopActions turns the click into a no-op. Otherwise the item,
                             * label, extras and formatted colour string are forwarded, and the
                             * item itself may be null.
                             */
                            public final void onClick() {
                                ShopActions clickActions = actions;
                                if (clickActions != null) {
                                    clickActions.onItemClick(item, finalLabel, finalExtras, category, category);
                                }
                            }

                            @Override
                            public Object invoke() {
                                onClick();
                                return Unit.INSTANCE;
                            }
                        }

                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // The clickable area is customWidth wide, and its height follows the
                        // aspect ratio f taken from widthRatio. With the default ratio of 1.0, the
                        // area is as tall as it is wide.
                        Modifier cardContentModifier = ClickableKt.e(
                                AspectRatioKt.aspectRatio(SizeKt.t(modifierCompanion, customWidth), f, false),
                                false,
                                null,
                                null,
                                new ItemClick(),
                                7,
                                null
                        );
                        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                        Arrangement.Vertical middleVerticalArrangement = Arrangement.INSTANCE.getCenter();
                        cardComposer.startReplaceableGroup(-483455358);
                        // Children are centred both horizontally and vertically within the
                        // clickable area.
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(middleVerticalArrangement, horizontalAlignment, cardComposer, 54);
                        cardComposer.startReplaceableGroup(-1323940314);
                        int columnCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                        CompositionLocalMap columnCompositionLocals = cardComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion columnNodeFactory = ComposeUiNode.Companion;
                        Function0 makeColumnNode = columnNodeFactory.getConstructor();
                        Function3 columnMeasureBlocks = LayoutKt.materializerOf(cardContentModifier);
                        if (cardComposer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        cardComposer.startReusableNode();
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(makeColumnNode);
                        } else {
                            cardComposer.useNode();
                        }
                        Composer columnComposer = Updater.a(cardComposer);
                        Updater.b(columnComposer, columnMeasurePolicy, columnNodeFactory.getSetMeasurePolicy());
                        Updater.b(columnComposer, columnCompositionLocals, columnNodeFactory.getSetResolvedCompositionLocals());
                        Function2 setColumnCompositeKeyHash = columnNodeFactory.getSetCompositeKeyHash();
                        if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), columnCompositeKeyHash)) {
                            columnComposer.updateRememberedValue(columnCompositeKeyHash);
                            columnComposer.apply(columnCompositeKeyHash, setColumnCompositeKeyHash);
                        }
                        columnMeasureBlocks.invoke(SkippableUpdater.a(SkippableUpdater.b(cardComposer)), cardComposer, 0);
                        cardComposer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // The vertical stack is a 14 dp spacer, the image (cardWidth by
                        // cardHeight), a 7 dp spacer, the title and an 8 dp spacer.
                        SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.m(14)), cardComposer, 6);
                        Modifier imageModifier = SizeKt.i(SizeKt.t(modifierCompanion, cardWidth), cardHeight);
                        // For a null item, both the image model and the content description are
                        // null.
                        AsyncImageKt.AsyncImage(
                                item != null ? item.getIcon() : null,
                                imageModifier,
                                item != null ? item.getTitle() : null,
                                ContentScale.Companion.getFit(),
                                0,
                                null,
                                null,
                                cardComposer,
                                3072,
                                112
                        );
                        SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.m(7)), cardComposer, 6);
                        Modifier textModifier = SizeKt.x(PaddingKt.k(SizeKt.h(modifierCompanion, 0.0f, 1, null), Dp.m(5), 0.0f, 2, null), null, false, 3, null);
                        String title;
                        // A missing item or title shows an empty string instead of null.
                        if (item == null || (title = item.getTitle()) == null) {
                            title = "";
                        }
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        int themeStable = MaterialTheme.$stable;
                        TextStyle baseTextStyle = theme.getTypography(cardComposer, themeStable).getBodyMedium();
                        long fontSize = ColorUtilsKt.fixedFontSize(O0.TextStyle.l(theme.getTypography(cardComposer, themeStable).getBodyMedium()), cardComposer, 0);
                        // checkArithmetic guards the size value before the line height is derived
                        // from it.
                        TextUnit.checkArithmetic(fontSize);
                        // Line height is the font size scaled by 1.154.
                        long lineHeight = TextUnitKt.pack(TextUnit.f(fontSize), TextUnit.h(fontSize) * 1.154F);
                        // The title style starts from bodyMedium and replaces its colour with the
                        // shop_item_title resource. It uses the fixed font size and the line
                        // height computed above.
                        TextStyle textStyle = O0.TextStyle.c(
                                baseTextStyle,
                                ColorResources_androidKt.colorResource(R.color.shop_item_title, cardComposer, 0),
                                ColorUtilsKt.fixedFontSize(O0.TextStyle.l(theme.getTypography(cardComposer, themeStable).getBodyMedium()), cardComposer, 0),
                                null,
                                null,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                null,
                                0,
                                0,
                                lineHeight,
                                null,
                                null,
                                null,
                                0,
                                0,
                                null,
                                16646140,
                                null
                        );
                        int overflow = TextOverflow.getEllipsis();
                        // The title is drawn with textModifier, centred alignment, ellipsis
                        // overflow and textStyle.
                        TextKt.b(
                                title,
                                textModifier,
                                0L,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                TextAlign.h(TextAlign.getCenter()),
                                0L,
                                overflow,
                                false,
                                1,
                                0,
                                null,
                                textStyle,
                                cardComposer,
                                48,
                                3120,
                                54780
                        );
                        SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.m(8)), cardComposer, 6);
                        cardComposer.endReplaceableGroup();
                        cardComposer.endNode();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }

            // The card combines the padded modifier, the 16 dp rounded shape, the chosen colour,
            // the optional border, the theme-dependent elevation and CardContent as its body.
            CardKt.a(
                    paddedModifier,
                    cardShape,
                    cardColor,
                    0L,
                    borderStyle,
                    cardElevation,
                    ComposableLambdaKt.composableLambda(restartComposer, 484767920, true, new CardContent()),
                    restartComposer,
                    1572864,
                    8
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // When a restart scope exists, the resolved column count, width ratio, label, extras and
        // colour are captured, so a restart uses the same values this pass used.
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            final int recomposeColumns = columns;
            final float recomposeWidthRatio = widthRatio;
            final String recomposeLabel = labelValue;
            final Bundle recomposeExtras = extrasValue;
            final Color recomposeColor = colorValue;

            final class RestartCard extends Lambda implements Function2 {
                RestartCard() {
                    super(2);
                }

                public final void recompose(Composer innerComposer, int changed) {
                    ShopItemsSectionComposeAdapter.this.ComposeShopItemCard(
                            item,
                            actions,
                            index,
                            primaryColor,
                            secondaryColor,
                            recomposeColumns,
                            recomposeWidthRatio,
                            recomposeLabel,
                            recomposeExtras,
                            recomposeColor,
                            innerComposer,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1),
                            RecomposeScopeImplKt.updateChangedFlags($changed1),
                            $default
                    );
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.updateScope(new RestartCard());
        }
    }
}
