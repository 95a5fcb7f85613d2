/*
 * Renders a horizontally scrolling section of short-video cards with Jetpack Compose.
 * composeShortVideosSection draws a header and a LazyRow with at most max_items entries.
 * LazyRowContent and VideoItemContent turn each index into a composeVideoCard call; that method
 * sizes the card from the screen width and hands VideoCardContent the image box and the
 * composeVideoText title block. Clicks reach ItemActionListener through
 * ComposeShortVideosSectionAction and VideoClickAction, and do nothing when the listener is null.
 * Each composable method takes a changed-flags int and a defaults bitmask, keeps its groups
 * balanced, and registers a restart lambda that reruns it with the resolved arguments.
 */
package app.ui.associations;

import H.PaddingKt;
import H.SizeKt;
import Y.SkippableUpdater;
import Y.Updater;
import android.content.res.Configuration;
import android.os.Bundle;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import app.ads.MaxwellComposedCardImageKt;
import carousel.CarouselContent;
import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel;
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
import resources.CarouselColors;
import resources.CarouselContentScale;
import resources.CarouselStrings;
import text.FontSizeKt;
import videos.ItemActionListener;
import videos.carousel.compose.VideosCarouselSectionComposeAdapter;
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideosListParcel;

/**
 * Holds the card geometry that every card in the row shares. getEdgePadding, parseColor and
 * renderHeader are called unqualified, so they come from CarouselContent. The nested Lambda
 * classes carry captured arguments into the LazyRow, the click handlers and the card body.
 */
public final class VideosShortsComposeAdapter extends CarouselContent {

    /**
     * Together with referenceWidth this sets the card width as a fraction of the screen: a
     * 360-wide screen gives 122 and a 411-wide screen gives about 139.3. cardHeight is only read
     * through cardAspectRatio.
     */
    public final float cardWidth = 122f;
    public final float cardHeight = 178f;
    /**
     * Computed once per instance from the two fields above, 122 / 178 ≈ 0.685. VideoCardContent
     * applies it to the image box, so the image height follows the card width.
     */
    public final float cardAspectRatio = cardWidth / cardHeight;
    public final float referenceWidth = 360f;


    /**
     * arg1 carries Compose changed flags and arg2 the defaults mask. Bits 4 through 256 select
     * defaults for maxItems through spacing. headerItem and listener have no default, so bits 1
     * and 2 of arg2 are never read.
     */
    public final void composeShortVideosSection(

            final VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel headerItem,
            final ItemActionListener listener,
            final int maxItems,
            final String analyticsKey,
            final Bundle extras,
            final boolean divider,
            final boolean footerDivider,
            final boolean sectionDivider,
            final int spacing, Composer arg0, final int arg1, final int arg2) {
        Composer composer = arg0.startRestartGroup(1980229424);

        // Example: arg2 = 4 | 8 gives max_items 5 and analytics_key null, and every other
        // parameter is taken as passed. footerDivider is the only boolean whose default is true.
        final int max_items = (arg2 & 4) != 0 ? 5 : maxItems;
        final String analytics_key = (arg2 & 8) != 0 ? null : analyticsKey;
        final Bundle extras2 = (arg2 & 16) != 0 ? null : extras;
        final boolean divider_option = (arg2 & 32) != 0 ? false : divider;
        final boolean footerDivider2 = (arg2 & 64) != 0 ? true : footerDivider;
        final boolean hasSectionDivider = (arg2 & 128) != 0 ? false : sectionDivider;
        final int sectionSpacingParam = (arg2 & 256) != 0 ? -1 : spacing;

        // The trace start here is paired with the traceEventEnd after the groups close, and both
        // run only while a trace is in progress.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1980229424, arg1, -1, "xyz.bellalor.maxwell.feature.video.unstructured.ui.home.compose.VideosShortsComposeAdapter.ComposeShortVideosSection (VideosShortsComposeAdapter.kt:74)");
        }

        Modifier.Companion companion = Modifier.Companion;
        composer.startReplaceableGroup(733328855);
        final Alignment.Companion alignment = Alignment.Companion;
        // The outer top-start box is emitted even when there is nothing to show, so each call
        // leaves exactly one node behind, whatever headerItem holds.
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
        Function0 constructor = nodeFactory.getConstructor();
        Function3 content = LayoutKt.modifierMaterializerOf(companion);
        // This is the standard node sequence that every box and column in this file repeats: fail
        // fast without an applier, create the node on first insertion or reuse the existing one,
        // then set its measure policy and composition locals.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = Updater.a(composer);
        Updater.b(updater, boxPolicy, nodeFactory.getSetMeasurePolicy());
        Updater.b(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
        Function2 setKeyHash = nodeFactory.getSetCompositeKeyHash();
        // The composite key hash is written to the node only when the node is new or the
        // remembered hash differs, so an unchanged node gets no redundant update.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setKeyHash);
        }
        // The modifier is materialized into the node before any child group opens. Children must
        // go inside group 2058660585, which is closed before endNode.
        content.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);

        // A null headerItem gives a null list, and a null or empty list leaves the outer box with
        // no children.
        final List listVideos = headerItem != null ? headerItem.getListVideos() : null;
        // This group wraps the whole conditional, so the slot structure stays consistent whether
        // the list is null, empty or filled. It is closed after the if-block ends.
        composer.startReplaceableGroup(34014087);
        if (listVideos != null) {
            if (!listVideos.isEmpty()) {
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment.getStart(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                Function0 columnConstructor = nodeFactory.getConstructor();
                Function3 columnContent = LayoutKt.modifierMaterializerOf(companion);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(columnConstructor);
                } else {
                    composer.useNode();
                }
                Composer columnUpdater = Updater.a(composer);
                Updater.b(columnUpdater, columnPolicy, nodeFactory.getSetMeasurePolicy());
                Updater.b(columnUpdater, columnLocalMap, nodeFactory.getSetResolvedCompositionLocals());
                Function2 columnSetKeyHash = nodeFactory.getSetCompositeKeyHash();
                if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                    columnUpdater.updateRememberedValue(columnKeyHash);
                    columnUpdater.apply(columnKeyHash, columnSetKeyHash);
                }
                columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);

                // The header box takes its modifier from getEdgePadding(). Its groups are closed
                // in reverse order right after renderHeader.
                Modifier headerModifier = PaddingKt.k(companion, getEdgePadding(), 0.0F, 2, null);
                composer.startReplaceableGroup(733328855);
                MeasurePolicy headerPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
                Function0 headerConstructor = nodeFactory.getConstructor();
                Function3 headerContent = LayoutKt.modifierMaterializerOf(headerModifier);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(headerConstructor);
                } else {
                    composer.useNode();
                }
                Composer headerUpdater = Updater.a(composer);
                Updater.b(headerUpdater, headerPolicy, nodeFactory.getSetMeasurePolicy());
                Updater.b(headerUpdater, headerLocalMap, nodeFactory.getSetResolvedCompositionLocals());
                Function2 headerSetKeyHash = nodeFactory.getSetCompositeKeyHash();
                if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKeyHash)) {
                    headerUpdater.updateRememberedValue(headerKeyHash);
                    headerUpdater.apply(headerKeyHash, headerSetKeyHash);
                }
                headerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);

                MaterialTheme theme = MaterialTheme.INSTANCE;
                int themeKey = MaterialTheme.$stable;
                // The trailing mask 16777212 (0xFFFFFC) has only its two lowest bits clear. That
                // matches the two leading arguments actually supplied, the sectionTitle color and
                // the adjusted displaySmall font size; every later slot holds a null or 0
                // placeholder.
                TextStyle headerTextStyle = O0.TextStyle.c(theme.getTypography(composer, themeKey).getDisplaySmall(), ColorResources_androidKt.colorResource(CarouselColors.sectionTitle, composer, 0), FontSizeKt.adjustedTextUnit(O0.TextStyle.l(theme.getTypography(composer, themeKey).getDisplaySmall()), composer, 0),
                        null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null,
                        null, 0, 0, null, 16777212, null);

                // The header action is only offered when not all videos fit in the row.
                final ComposeShortVideosSectionAction action = listVideos.size() > max_items
                        ? new ComposeShortVideosSectionAction(listener, headerItem)
                        : null;

                // colorFallback holds the header title, not a color. A null title is replaced by
                // the defaultSectionTitle string resource, while an empty title is kept as is.
                String sectionHeaderTitle = headerItem.getSectionHeaderTitle();
                // The conditional stringResource call sits in its own replaceable group, so the
                // group layout does not depend on which branch ran.
                composer.startReplaceableGroup(-1973199333);
                final String colorFallback = sectionHeaderTitle == null
                        ? StringResources_androidKt.stringResource(CarouselStrings.defaultSectionTitle, composer, 0)
                        : sectionHeaderTitle;
                composer.endReplaceableGroup();

                // Color choice: a non-empty light value is run through parseColor. If parsing
                // yields null, or light is null or empty, the MaterialTheme color scheme's primary
                // is used. Each branch has its own group key.
                final BaseColorResponseParcel primaryColor = headerItem.getPrimaryColor();
                String light = primaryColor != null ? primaryColor.getLight() : null;

                long headerTextColor;
                if (light != null && light.length() != 0) {
                    composer.startReplaceableGroup(-1973199073);
                    BaseColorResponseParcel lightColor = headerItem.getPrimaryColor();
                    androidx.compose.ui.graphics.Color parsedColor = parseColor(lightColor != null ? lightColor.getLight() : null);
                    headerTextColor = parsedColor == null ? S.ColorScheme.getPrimary(theme.getColorScheme(composer, themeKey)) : r0.Color.A(parsedColor);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-1973198847);
                    headerTextColor = S.ColorScheme.getPrimary(theme.getColorScheme(composer, themeKey));
                    composer.endReplaceableGroup();
                }

                // With Java precedence this reads (!hasSectionDivider && !footerDivider2) ||
                // sectionSpacingParam != 1. The default spacing of -1 always gives 32. Spacing 1
                // with both dividers false also gives 32. Spacing 1 with either divider true gives
                // 16.
                final float headerPadding = !hasSectionDivider && !footerDivider2 || sectionSpacingParam != 1 ? 32.0F : 16.0F;

                // Passes the title, the possibly null action, the style, the color, divider_option
                // and headerPadding, with the remaining slots null or 0. The last ints forward
                // shifted bits of arg1 and a defaults mask for the unsupplied arguments.
                renderHeader(colorFallback, action, null, null, false, headerTextStyle, headerTextColor, null, null, null, 0.0F, null, divider_option, 0L, null, null, false, headerPadding, 0.0F,
                        null, null, composer, 0, arg1 >> 9 & 0x380, arg1 >> 24 & 0x70, 1961884);
                // Closes the header box in reverse order of opening: the content group, the node,
                // the node group, then the box group.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();

                composer.startReplaceableGroup(1388839121);
                // Only the first max_items videos are rendered. With the default 5 and 8 videos, 5
                // cards are shown and the header action is non-null. A negative max_items makes
                // CollectionsKt.take throw IllegalArgumentException.
                final List listOfVideos = CollectionsKt.take(listVideos, max_items);
                // LazyRowContent captures arg1 so that per-item calls can forward the section's
                // listener and analyticsKey change bits.
                LazyDslKt.LazyRow(companion, null, null, false, null, null, null, false,
                        new LazyRowContent(listOfVideos, this, listener, analytics_key, extras2, arg1), composer, 6, 254);
                // Closes the LazyRow group and then the column's content group, node, node group
                // and column group, mirroring the opening order.
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
        }
        // These five calls close the conditional group and then the outer box. They run on every
        // path, so the structure balances even for a null headerItem.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns a scope only when the runtime may need to rerun this call, and
        // the update lambda is registered only in that case.
        final ScopeUpdateScope nonNullScope = composer.endRestartGroup();
        if (nonNullScope != null) {
            // Captures the resolved values. arg2 is passed back unchanged, so the defaulted
            // parameters resolve again to the same values on a rerun.
            final class ComposeShortVideosSectionUpdate extends Lambda implements Function2 {
                public ComposeShortVideosSectionUpdate() {
                    super(2);
                }

                /**
                 * changedFlags is ignored. The rerun always passes arg1 with bit 1 set through
                 * RecomposeScopeImplKt.updateChangedFlags.
                 */
                public final void render(Composer composer, int changedFlags) {
                    VideosShortsComposeAdapter.this.composeShortVideosSection(headerItem, listener, max_items, analytics_key, extras2, divider_option, footerDivider2, hasSectionDivider, sectionSpacingParam, composer, RecomposeScopeImplKt.updateChangedFlags(arg1 | 1), arg2);
                }

                @Override
                public Object invoke(Object p1, Object obj2) {
                    render((Composer) p1, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            nonNullScope.updateScope(new ComposeShortVideosSectionUpdate());
        }
    }

    /**
     * arg1 holds changed flags, three bits per parameter: 2 means same, 4 changed, 6 static. arg2
     * bits 1, 2, 4 and 32 only mark a slot as static. Bits 8 and 16 actually replace analyticsKey
     * and extras with null.
     */
    public final void composeVideoCard(
                                 final VideosListParcel.VideosParcel video,
                                 final ItemActionListener listener,
                                 final int position,
                                 final String analyticsKey,
                                 final Bundle extras,
                                 Composer arg0,
                                 final int arg1,
                                 final int arg2) {
        // Each parameter either takes the static code from the defaults mask or, when the caller
        // left its slot at 0, gets compared through composer.changed. The sixth slot (bits 16-18)
        // tracks the adapter instance itself.
        int i = arg1;
        Composer composer = arg0.startRestartGroup(-825631501);
        if ((arg2 & 1) != 0) {
            i = arg1 | 6;
        } else if ((arg1 & 14) == 0) {
            i = (composer.changed(video) ? 4 : 2) | arg1;
        }
        if ((arg2 & 2) != 0) {
            i |= 48;
        } else if ((arg1 & 112) == 0) {
            i |= composer.changed(listener) ? 32 : 16;
        }
        if ((arg2 & 4) != 0) {
            i |= 384;
        } else if ((arg1 & 896) == 0) {
            i |= composer.changed(position) ? 256 : 128;
        }
        final int i7 = arg2 & 8;
        if (i7 != 0) {
            i |= 3072;
        } else if ((arg1 & 7168) == 0) {
            i |= composer.changed(analyticsKey) ? 2048 : 1024;
        }
        // extras is never compared with composer.changed, so its slot only becomes nonzero when it
        // is defaulted.
        final int i8 = arg2 & 16;
        if (i8 != 0) {
            i |= 8192;
        }
        if ((arg2 & 32) != 0) {
            i |= 196608;
        } else if ((458752 & arg1) == 0) {
            i |= composer.changed(this) ? 131072 : 65536;
        }
        String analyticsKey2 = analyticsKey;
        Bundle extras2;
        // 74898 is code 2 in each of the six slots and 374491 masks those slots. Skipping
        // therefore needs every parameter reported unchanged, extras defaulted (i8 == 16), and the
        // composer allowing skips.
        if (i8 == 16 && (374491 & i) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // On a skip, extras2 keeps the passed value so that the restart lambda reruns with it.
            extras2 = extras;
        } else {
            if (i7 != 0) {
                analyticsKey2 = null;
            }
            if (i8 != 0) {
                extras2 = null;
            } else {
                extras2 = extras;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-825631501, i, -1, "xyz.bellalor.maxwell.feature.video.unstructured.ui.home.compose.VideosShortsComposeAdapter.ComposeVideoCard (VideosShortsComposeAdapter.kt:149)");
            }

            // The screen width from LocalConfiguration is scaled by cardWidth / referenceWidth.
            // Example: 392 × (122 / 360) ≈ 132.8. VideoCardContent receives this as its width.
            float screenWidthDp = b1.Dp.m(b1.Dp.m(((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp) * (cardWidth / referenceWidth));

            // The container gets elevation 0 in the system dark theme and 2 otherwise. Dark theme
            // instead gets a border on the image.
            float elevation = DarkThemeKt.isSystemInDarkTheme(composer, 0) ? b1.Dp.m(0) : b1.Dp.m(2);
            float f2 = 16;
            androidx.compose.foundation.shape.RoundedCornerShape cardShape = O.RoundedCornerShapeKt.d(b1.Dp.m(f2));
            long containerColor = ColorResources_androidKt.colorResource(CarouselColors.cardBackground, composer, 0);
            Modifier cardModifier = SizeKt.x(SizeKt.B(Modifier.Companion, null, false, 3, null), null, false, 3, null);
            // The first card (position 0) gets 16 in the start slot and every other card gets 0.
            // Every card gets 16 in the end slot.
            float startPadding = position == 0 ? b1.Dp.m(f2) : b1.Dp.m(0);
            float endPadding = b1.Dp.m(f2);
            float f4 = 0;
            // VideoCardContent is registered with key 1602529174 and captures i, so the card body
            // can forward the video and adapter change bits.
            S.SurfaceKt.a(PaddingKt.l(cardModifier, startPadding, b1.Dp.m(f4), endPadding, b1.Dp.m(f4)), cardShape, containerColor, 0L, null,
                    elevation, ComposableLambdaKt.composableLambda(composer, 1602529174, true, new VideoCardContent(screenWidthDp, listener, video, analyticsKey2, extras2, this, i)), composer, 1572864, 24);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final ScopeUpdateScope nonNullScope = composer.endRestartGroup();
        if (nonNullScope != null) {
            // analyticsKey2 and extras2 are reassigned above, so they are copied into final locals
            // before the local class captures them.
            final String analyticsKeyValue = analyticsKey2;
            final Bundle extrasValue = extras2;
            final class ComposeVideoCardUpdate extends Lambda implements Function2 {
                public ComposeVideoCardUpdate() {
                    super(2);
                }

                public final void render(Composer composer, int changedFlags) {
                    composeVideoCard(video, listener, position, analyticsKeyValue, extrasValue, composer, RecomposeScopeImplKt.updateChangedFlags(arg1 | 1), arg2);
                }

                @Override
                public Object invoke(Object p1, Object obj2) {
                    render((Composer) p1, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            nonNullScope.updateScope(new ComposeVideoCardUpdate());

        }
    }


    /**
     * Here arg2 is the changed-flags int and arg1 the defaults mask. Bit 2 defaults
     * arrangementVertical to Top, bit 4 defaults maxLine to 2, and bit 1 only marks videos static.
     * A null videos renders an empty title.
     */
    public final void composeVideoText(final VideosListParcel.VideosParcel videos,
                                 Arrangement.Vertical arrangementVertical,
                                 int maxLine,
                                 Composer arg3,
                                 final int arg2,
                                 final int arg1) {
        int i2 = arg2;
        final Composer p38 = arg3.startRestartGroup(1338856856);
        if ((arg1 & 1) != 0) {
            i2 = arg2 | 6;
        } else if ((arg2 & 14) == 0) {
            i2 = (p38.changed(videos) ? 4 : 2) | arg2;
        }
        int i3 = arg1 & 2;
        if (i3 != 0) {
            i2 |= 48;
        } else if ((arg2 & 112) == 0) {
            i2 |= p38.changed(arrangementVertical) ? 32 : 16;
        }
        int i4 = arg1 & 4;
        if (i4 != 0) {
            i2 |= 384;
        } else if ((arg2 & 896) == 0) {
            i2 |= p38.changed(maxLine) ? 256 : 128;
        }
        // 731 masks the three parameter slots, and 146 is code 2 in each. The body is skipped only
        // when all three are unchanged.
        if ((i2 & 731) == 146 && p38.getSkipping()) {
            p38.skipToGroupEnd();
        } else {
            if (i3 != 0) {
                arrangementVertical = Arrangement.INSTANCE.getTop();
            }
            if (i4 != 0) {
                maxLine = 2;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1338856856, i2, -1, "xyz.bellalor.maxwell.feature.video.unstructured.ui.home.compose.VideosShortsComposeAdapter.ComposeVideoText (VideosShortsComposeAdapter.kt:241)");
            }

            Modifier.Companion companion = Modifier.Companion;
            Modifier column_modifier = SizeKt.x(SizeKt.h(companion, 0.0F, 1, null), null, false, 3, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal horizontal_alignment = alignment.getStart();
            p38.startReplaceableGroup(-483455358);
            // The arrangement's slot (bits 4-6) is shifted down into the first slot, and 0x30
            // marks the alignment static. Example: a static arrangement gives (0x30 | 0x186) >> 3
            // & 0xe = 6, then | 0x30 = 0x36.
            MeasurePolicy column_measure_policy = ColumnKt.columnMeasurePolicy(arrangementVertical, horizontal_alignment, p38, (i2 & 0x70 | 0x186) >> 3 & 0xe | 0x30);
            p38.startReplaceableGroup(-1323940314);
            int composition_hash = ComposablesKt.getCurrentCompositeKeyHash(p38, 0);
            CompositionLocalMap localMap = p38.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(column_modifier);
            if (p38.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            p38.startReusableNode();
            if (p38.getInserting()) {
                p38.createNode(constructor);
            } else {
                p38.useNode();
            }
            final Composer p5 = Updater.a(p38);
            Updater.b(p5, column_measure_policy, nodeFactory.getSetMeasurePolicy());
            Updater.b(p5, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (p5.getInserting() || !Intrinsics.areEqual(p5.rememberedValue(), composition_hash)) {
                p5.updateRememberedValue(composition_hash);
                p5.apply(composition_hash, setKeyHash);
            }
            content.invoke(SkippableUpdater.a(SkippableUpdater.b(p38)), p38, 0);
            p38.startReplaceableGroup(2058660585);
            // A 10 spacer precedes the title and an 8 spacer follows it, so the card has fixed
            // gaps around the text block.
            SpacerKt.Spacer(SizeKt.i(companion, b1.Dp.m(10)), p38, 6);

            // One adjusted 18sp value feeds both the style below and the minimum-height
            // reservation, so the two stay in step when the font scale changes.
            final long author_text_style = FontSizeKt.adjustedTextUnit(TextUnitKt.getSp(18), p38, 6);
            androidx.compose.ui.unit.Density density_icon = (androidx.compose.ui.unit.Density) p38.consume(CompositionLocalsKt.getLocalDensity());
            b1.TextUnit.checkArithmetic(author_text_style);

            // Reserve room for maxLine lines of text so every card has the same height.
            float minHeight = b1.Dp.m(b1.Density.H(density_icon, TextUnitKt.pack(b1.TextUnit.f(author_text_style), b1.TextUnit.h(author_text_style) * maxLine)) + b1.Dp.m(4));
            // Worked number: with maxLine 3 from VideoCardContent, the packed value is three times
            // the adjusted 18sp value in the same unit type. The default maxLine of 2 gives twice.
            // Either way the density result gets 4 added.
            Modifier icon_start = SizeKt.x(SizeKt.s(SizeKt.h(companion, 0.0F, 1, null), 0.0F, minHeight, 0.0F, 0.0F, 13, null), alignment.getTop(), false, 2, null);
            String title_text_start;
            // A null video or a null title both fall back to an empty string, so the text call
            // always receives a non-null value.
            if (videos == null || (title_text_start = videos.getTitle()) == null) {
                title_text_start = "";
            }
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeKey = MaterialTheme.$stable;
            // Mask 16646140 (0xFDFFFC) clears bits 0, 1 and 17. Those match the three supplied
            // values: the videoTitle color, the adjusted bodyLarge size, and author_text_style in
            // the eighteenth slot.
            TextStyle tertiaryLabel = O0.TextStyle.c(theme.getTypography(p38, themeKey).getBodyLarge(), ColorResources_androidKt.colorResource(CarouselColors.videoTitle, p38, 0), FontSizeKt.adjustedTextUnit(O0.TextStyle.l(theme.getTypography(p38, themeKey).getBodyLarge()), p38, 0),
                    null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, author_text_style, null, null,
                    null, 0, 0, null, 16646140, null);
            int overflow = Z0.TextOverflow.getEllipsis();
            // Text longer than maxLine lines is cut with an ellipsis. The shift i2 << 3 & 0x1c00
            // moves maxLine's change bits (7-9) into bits 10-12 of the second flags int.
            S.TextKt.b(title_text_start, icon_start, 0L, 0L, null, null, null, 0L, null, Z0.TextAlign.h(Z0.TextAlign.getStart()), 0L, overflow, false, maxLine, 0, null, tertiaryLabel,
                    p38, 0, i2 << 3 & 0x1c00 | 0x30, 54780);
            SpacerKt.Spacer(SizeKt.i(companion, b1.Dp.m(8)), p38, 6);

            p38.endReplaceableGroup();
            p38.endNode();
            p38.endReplaceableGroup();
            p38.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = p38.endRestartGroup();
        if (scope != null) {
            // arrangementVertical and maxLine may be reassigned to their defaults above, so final
            // copies carry the resolved values into the restart lambda.
            final Arrangement.Vertical arrangementValue = arrangementVertical;
            final int maxLineValue = maxLine;
            final class ComposeVideoTextUpdate extends Lambda implements Function2 {
                public ComposeVideoTextUpdate() {
                    super(2);
                }

                public final void render(Composer composer, int i) {
                    composeVideoText(videos, arrangementValue, maxLineValue, composer, RecomposeScopeImplKt.updateChangedFlags(arg2 | 1), arg1);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    render((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ComposeVideoTextUpdate());
        }
    }

    /**
     * Header action handed to renderHeader. It exists only when the list is longer than max_items,
     * and it reports headerItem to onHeaderActionClick.
     */
    public static final class ComposeShortVideosSectionAction extends Lambda implements Function0 {
        public final ItemActionListener listener;
        public final VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel headerItem;

        public ComposeShortVideosSectionAction(ItemActionListener listener, VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel headerItem) {
            super(0);
            this.listener = listener;
            this.headerItem = headerItem;
        }

        public final void run() {
            ItemActionListener actionListener = listener;
            if (actionListener != null) {
                actionListener.onHeaderActionClick(headerItem);
            }
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }
    }

    /**
     * Content lambda for the LazyRow. It holds the already truncated list and the section's
     * changed flags for per-item calls.
     */
    public static final class LazyRowContent extends Lambda implements Function1 {
        public final List videos;
        public final VideosShortsComposeAdapter adapter;
        public final ItemActionListener listener;
        public final String analyticsKey;
        public final Bundle extras;
        public final int changed;

        public LazyRowContent(List videos, VideosShortsComposeAdapter adapter, ItemActionListener listener, String analyticsKey, Bundle extras, int changed) {
            super(1);
            this.videos = videos;
            this.adapter = adapter;
            this.listener = listener;
            this.analyticsKey = analyticsKey;
            this.extras = extras;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object o) {
            render((LazyListScope) o);
            return Unit.INSTANCE;
        }

        /**
         * A null key makes the lazy list key items by position. VideoContentType supplies the
         * content type and VideoItemContent draws each item.
         */
        public final void render(LazyListScope lazyRow) {
            List list = videos;
            lazyRow.items(list.size(), null, new VideoContentType(list),
                    (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new VideoItemContent(list, adapter, listener, analyticsKey, extras, changed)));
        }
    }

    /**
     * Content-type lambda. contentTypeAt returns null for every index, so all items share one
     * type. The get call still throws for an index outside the list.
     */
    public static final class VideoContentType extends Lambda implements Function1 {
        public final List videos;

        public VideoContentType(List videos) {
            super(1);
            this.videos = videos;
        }

        @Override
        public Object invoke(Object o) {
            return contentTypeAt(((Number) o).intValue());
        }

        public final Object contentTypeAt(int index) {
            videos.get(index);
            return null;
        }
    }

    /**
     * Per-item composable. It reads videos by index and calls composeVideoCard, with the index as
     * the card position.
     */
    public static final class VideoItemContent extends Lambda implements Function4 {
        public final List videos;
        public final VideosShortsComposeAdapter adapter;
        public final ItemActionListener listener;
        public final String analyticsKey;
        public final Bundle extras;
        public final int changed;

        public VideoItemContent(List videos, VideosShortsComposeAdapter adapter, ItemActionListener listener, String analyticsKey, Bundle extras, int changed) {
            super(4);
            this.videos = videos;
            this.adapter = adapter;
            this.listener = listener;
            this.analyticsKey = analyticsKey;
            this.extras = extras;
            this.changed = changed;
        }

        /**
         * Slot 1 tracks the item scope and slot 2 the index. The skip test uses the same 731 / 146
         * pattern as composeVideoText.
         */
        public final void render(LazyItemScope scope, int index, Composer composer, int flags) {
            int i6;
            if ((flags & 14) == 0) {
                i6 = (composer.changed(scope) ? 4 : 2) | flags;
            } else {
                i6 = flags;
            }
            if ((flags & 112) == 0) {
                i6 |= composer.changed(index) ? 32 : 16;
            }
            if ((i6 & 731) == 146 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1091073711, i6, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)");
                }
                // The index comes from items(list.size(), ...), so it stays within the list this
                // lambda holds.
                VideosListParcel.VideosParcel video = (VideosListParcel.VideosParcel) videos.get(index);
                int sectionChanged = changed;
                // The index bits are shifted into the position slot (0x380). The section's
                // listener (0x70) and analyticsKey (0x1c00) bits pass through in place, bit 15 is
                // set, and section bits 28-30 move into the sixth slot. Extra flags are 0, so no
                // defaults apply.
                adapter.composeVideoCard(video, listener, index, analyticsKey, extras, composer,
                        (i6 & 0x7e) << 3 & 0x380 | (sectionChanged & 0x70 | 0x8000) | sectionChanged & 0x1c00 | sectionChanged >> 12 & 0x70000, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4) {
            render((LazyItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Click action for one card. It forwards the video, analyticsKey and extras to onVideoClick
     * and ignores the click when the listener is null.
     */
    public static final class VideoClickAction extends Lambda implements Function0 {
        public final ItemActionListener listener;
        public final VideosListParcel.VideosParcel video;
        public final String analyticsKey;
        public final Bundle extras;

        public VideoClickAction(ItemActionListener listener, VideosListParcel.VideosParcel video, String analyticsKey, Bundle extras) {
            super(0);
            this.listener = listener;
            this.video = video;
            this.analyticsKey = analyticsKey;
            this.extras = extras;
        }

        public final void run() {
            ItemActionListener actionListener = listener;
            if (actionListener != null) {
                actionListener.onVideoClick(video, analyticsKey, extras);
            }
        }

        @Override
        public Object invoke() {
            run();
            return Unit.INSTANCE;
        }
    }

    /**
     * Card body drawn inside the container from composeVideoCard. width is the screen-scaled card
     * width, and changed is that call's flags int.
     */
    public static final class VideoCardContent extends Lambda implements Function2 {
        public final float width;
        public final ItemActionListener listener;
        public final VideosListParcel.VideosParcel video;
        public final String analyticsKey;
        public final Bundle extras;
        public final VideosShortsComposeAdapter adapter;
        public final int changed;

        public VideoCardContent(float width, ItemActionListener listener, VideosListParcel.VideosParcel video, String analyticsKey, Bundle extras, VideosShortsComposeAdapter adapter, int changed) {
            super(2);
            this.width = width;
            this.listener = listener;
            this.video = video;
            this.analyticsKey = analyticsKey;
            this.extras = extras;
            this.adapter = adapter;
            this.changed = changed;
        }

        public final void render(Composer composer, int flags) {
            // Bit 1 set with bits 0 and 3 clear means nothing changed. The body is then skipped
            // when the composer allows it.
            if ((flags & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1602529174, flags, -1, "xyz.bellalor.maxwell.feature.video.unstructured.ui.home.compose.VideosShortsComposeAdapter.ComposeVideoCard.<anonymous> (VideosShortsComposeAdapter.kt:176)");
                }
                Modifier.Companion companion = Modifier.Companion;
                // The card's modifier is built from width and a new VideoClickAction that captures
                // this card's video, analyticsKey and extras.
                Modifier cardModifier = D.ClickableKt.e(SizeKt.x(SizeKt.t(companion, width), null, false, 3, null), false, null, null,
                        new VideoClickAction(listener, video, analyticsKey, extras), 7, null);
                VideosListParcel.VideosParcel parcel = video;
                int cardChanged = changed;
                composer.startReplaceableGroup(-483455358);
                Arrangement arrangement = Arrangement.INSTANCE;
                Arrangement.Vertical top = arrangement.getTop();
                Alignment.Companion alignment = Alignment.Companion;
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                Function0 columnConstructor = nodeFactory.getConstructor();
                Function3 columnContent = LayoutKt.modifierMaterializerOf(cardModifier);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(columnConstructor);
                } else {
                    composer.useNode();
                }
                Composer columnUpdater = Updater.a(composer);
                Updater.b(columnUpdater, columnPolicy, nodeFactory.getSetMeasurePolicy());
                Updater.b(columnUpdater, columnLocalMap, nodeFactory.getSetResolvedCompositionLocals());
                Function2 columnSetKeyHash = nodeFactory.getSetCompositeKeyHash();
                if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                    columnUpdater.updateRememberedValue(columnKeyHash);
                    columnUpdater.apply(columnKeyHash, columnSetKeyHash);
                }
                columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);

                // The image box spans the column, takes cardAspectRatio and is centered
                // horizontally. Its content is aligned top-end.
                Modifier imageBoxModifier = ColumnScopeInstance.INSTANCE.align(H.AspectRatioKt.b(SizeKt.h(companion, 0.0F, 1, null), adapter.cardAspectRatio, false, 2, null), alignment.getCenterHorizontally());
                Alignment contentAlignment = alignment.getTopEnd();
                composer.startReplaceableGroup(733328855);
                MeasurePolicy imageBoxPolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composer, 6);
                composer.startReplaceableGroup(-1323940314);
                int imageBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap imageBoxLocalMap = composer.getCurrentCompositionLocalMap();
                Function0 imageBoxConstructor = nodeFactory.getConstructor();
                Function3 imageBoxContent = LayoutKt.modifierMaterializerOf(imageBoxModifier);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(imageBoxConstructor);
                } else {
                    composer.useNode();
                }
                Composer imageBoxUpdater = Updater.a(composer);
                Updater.b(imageBoxUpdater, imageBoxPolicy, nodeFactory.getSetMeasurePolicy());
                Updater.b(imageBoxUpdater, imageBoxLocalMap, nodeFactory.getSetResolvedCompositionLocals());
                Function2 imageBoxSetKeyHash = nodeFactory.getSetCompositeKeyHash();
                if (imageBoxUpdater.getInserting() || !Intrinsics.areEqual(imageBoxUpdater.rememberedValue(), imageBoxKeyHash)) {
                    imageBoxUpdater.updateRememberedValue(imageBoxKeyHash);
                    imageBoxUpdater.apply(imageBoxKeyHash, imageBoxSetKeyHash);
                }
                imageBoxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);

                // A missing parcel, image or title becomes an empty string, so the image call
                // always receives non-null text.
                Modifier imageModifier = SizeKt.f(companion, 0.0F, 1, null);
                String imageUrl;
                if (parcel == null || (imageUrl = parcel.getImage()) == null) {
                    imageUrl = "";
                }
                String title;
                if (parcel == null || (title = parcel.getTitle()) == null) {
                    title = "";
                }
                // 0 and 16 are reused below. The two 0 values go to the image call directly and
                // the 16 values shape the corners.
                float f1 = 0;
                float m = b1.Dp.m(f1);
                float m1 = b1.Dp.m(f1);
                float f2 = 16;
                float m2 = b1.Dp.m(f2);
                float m3 = b1.Dp.m(f2);
                float m4 = b1.Dp.m(f1);
                // Only the top corners are rounded.
                androidx.compose.foundation.shape.RoundedCornerShape imageShape = O.RoundedCornerShapeKt.e(m2, m3, b1.Dp.m(f1), m4);
                // The 1-wide stroke is built only in the system dark theme; the light theme passes
                // null.
                androidx.compose.foundation.BorderStroke imageBorder = DarkThemeKt.isSystemInDarkTheme(composer, 0)
                        ? D.BorderStrokeKt.a(b1.Dp.m(1), r0.Color.q(r0.Color.Companion.h(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null))
                        : null;
                // title is passed alongside the image URL, with crop scaling and the
                // CarouselContentScale.placeholder resource. The flags int 1576368 and the
                // trailing 528 are the call's changed and default masks.
                MaxwellComposedCardImageKt.MaxwellComposedCardImage(imageUrl, imageModifier, m, m1, 0.0F, title, ContentScale.Companion.getCrop(), CarouselContentScale.placeholder, imageShape, null, imageBorder,
                        composer, 1576368, 0, 528);
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();

                // The text block sits in its own top-start box, built from a value of 10.
                Modifier textBoxModifier = PaddingKt.k(companion, b1.Dp.m(10), 0.0F, 2, null);
                composer.startReplaceableGroup(733328855);
                MeasurePolicy textBoxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int textBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap textBoxLocalMap = composer.getCurrentCompositionLocalMap();
                Function0 textBoxConstructor = nodeFactory.getConstructor();
                Function3 textBoxContent = LayoutKt.modifierMaterializerOf(textBoxModifier);
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(textBoxConstructor);
                } else {
                    composer.useNode();
                }
                Composer textBoxUpdater = Updater.a(composer);
                Updater.b(textBoxUpdater, textBoxPolicy, nodeFactory.getSetMeasurePolicy());
                Updater.b(textBoxUpdater, textBoxLocalMap, nodeFactory.getSetResolvedCompositionLocals());
                Function2 textBoxSetKeyHash = nodeFactory.getSetCompositeKeyHash();
                if (textBoxUpdater.getInserting() || !Intrinsics.areEqual(textBoxUpdater.rememberedValue(), textBoxKeyHash)) {
                    textBoxUpdater.updateRememberedValue(textBoxKeyHash);
                    textBoxUpdater.apply(textBoxKeyHash, textBoxSetKeyHash);
                }
                textBoxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                // Cards show up to 3 title lines. 0x1b0 marks arrangement and maxLine static, the
                // video slot passes through, and card bits 16-18 move to bits 10-12.
                adapter.composeVideoText(parcel, arrangement.getTop(), 3, composer, cardChanged & 0xe | 0x1b0 | cardChanged >> 6 & 0x1c00, 0);
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // Closes the text box and then the card column, mirroring the opening order.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            render((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }
    }

}
