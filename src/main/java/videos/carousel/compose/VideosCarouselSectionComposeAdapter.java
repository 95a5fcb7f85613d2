/*
 * Builds a horizontally scrolling video section with Jetpack Compose: a header row with a title,
 * an accent color and an optional see-all action, followed by a lazy row of cards. Each card shows
 * a 16:9 thumbnail, a length label, a title and a formatted date. HeaderItemModel carries one
 * section's data; ComposeVideosCarouselSection reads its video list, cuts it to maxItems and
 * composes ComposeVideoCard for each entry, which then composes ComposeVideoText for the text
 * block. Taps on a card and on see-all go to the ItemActionListener when one is given. Each
 * composable takes a Composer, bitmasks of changed flags and a defaults bitmask whose bits select
 * default values, and each registers a lambda that calls it again with the same resolved arguments
 * when its scope recomposes.
 */
package videos.carousel.compose;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.DarkThemeKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import Y.SkippableUpdater;
import Y.Updater;

import Z0.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Density;
import b1.Dp;
import b1.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import app.ads.MaxwellComposedCardImageKt;

import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import carousel.CarouselSpacing;

import carousel.CarouselContent;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;

import resources.CarouselColors;
import resources.CarouselContentScale;
import resources.CarouselStrings;

import text.FontSizeKt;

import androidx.compose.ui.graphics.Color;

import videos.ItemActionListener;

import kotlin.Unit;

import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideosListParcel;

/**
 * Video carousel section built on CarouselContent. parseColor, renderVideoLengthLabel,
 * renderHeader and getEdgePadding are called here but not declared here, so they come from the
 * superclass chain. The three float fields are fixed per instance and set the card width and
 * thumbnail proportions.
 */
public final class VideosCarouselSectionComposeAdapter extends CarouselContent {
    public static final int $stable = 0;
    /**
     * Together with referenceWidth this gives the ratio 150 / 360 ≈ 0.4167, which ComposeVideoCard
     * multiplies by the screen width in dp. For example, a 360 dp wide screen yields a 150 dp card
     * and a 411 dp screen about 171 dp.
     */
    public final float referenceHeight = 150.0f;
    public final float referenceWidth = 360.0f;
    /**
     * About 16 / 9 (16 ÷ 9 = 1.7778). It is handed to aspectRatio for the thumbnail box, so the
     * box's height is its width divided by this value; a 150 dp wide card gets a thumbnail about
     * 84 dp high.
     */
    public final float aspectRatio = 1.77777779f;

    /**
     * Common base for carousel item models. HeaderItemModel is its only subtype in this code and
     * reaches it through the marker overload.
     */
    public static abstract class CarouselItem {
        /**
         * The marker is ignored and construction just delegates to the no-argument constructor, so
         * subclasses may pass null for it.
         */
        public CarouselItem(DefaultConstructorMarker marker) {
            this();
        }

        public CarouselItem() {
        }

        /**
         * Immutable holder of one section's data: display strings, two colors, the video list and
         * three optional keys. Equality and hashing cover all nine fields, so two models built
         * separately with the same content compare equal.
         */
        public static final class HeaderItemModel extends CarouselItem {
            public static final int $stable = 8;
            public final String type;
            public final String sectionHeaderTitle;
            public final String seeAllTitle;
            public final BaseColorResponseParcel primaryColor;
            public final BaseColorResponseParcel secondaryColor;
            /**
             * May be null or empty; in both cases ComposeVideosCarouselSection emits only its
             * outer box, with no header and no cards.
             */
            public final List<VideosListParcel.VideosParcel> listVideos;
            public final String keyClassName;
            public final String keyId;
            public final Bundle analyticsParams;

            public final String getType() {
                return this.type;
            }

            public final String getSectionHeaderTitle() {
                return this.sectionHeaderTitle;
            }

            public final String getSeeAllTitle() {
                return this.seeAllTitle;
            }

            public final BaseColorResponseParcel getPrimaryColor() {
                return this.primaryColor;
            }

            public final BaseColorResponseParcel getSecondaryColor() {
                return this.secondaryColor;
            }

            public final List<VideosListParcel.VideosParcel> getListVideos() {
                return this.listVideos;
            }

            /**
             * Stores every argument as given, with no null checks and no copy of the list or
             * Bundle, so later changes made through those references show through this model.
             */
            public HeaderItemModel(String type, String sectionHeaderTitle, String seeAll, BaseColorResponseParcel primaryColor, BaseColorResponseParcel secondaryColor, List<VideosListParcel.VideosParcel> listVideos, String keyClassName, String keyId, Bundle analyticsParams) {
                super(null);
                this.type = type;
                this.sectionHeaderTitle = sectionHeaderTitle;
                this.seeAllTitle = seeAll;
                this.primaryColor = primaryColor;
                this.secondaryColor = secondaryColor;
                this.listVideos = listVideos;
                this.keyClassName = keyClassName;
                this.keyId = keyId;
                this.analyticsParams = analyticsParams;
            }

            /**
             * The int argument selects defaults: bit 64 replaces keyClassName, bit 128 keyId and
             * bit 256 analyticsParams with null, while the first six values are taken as passed.
             * For example, a mask of 448 (64 + 128 + 256) nulls all three optional keys.
             */
            public /* synthetic */ HeaderItemModel(String str, String str2, String str3, BaseColorResponseParcel baseColorResponseParcel, BaseColorResponseParcel baseColorResponseParcel2, List list, String str4, String str5, Bundle bundle, int i, DefaultConstructorMarker defaultConstructorMarker) {
                this(str, str2, str3, baseColorResponseParcel, baseColorResponseParcel2, list, (i & 64) != 0 ? null : str4, (i & 128) != 0 ? null : str5, (i & 256) != 0 ? null : bundle);
            }

            public final String getKeyClassName() {
                return this.keyClassName;
            }

            public final String getKeyId() {
                return this.keyId;
            }

            /**
             * Compares field by field in declaration order and stops at the first mismatch.
             * Intrinsics.areEqual treats two nulls as equal, so a missing field matches another
             * missing field, and the list is compared by its own equals, element by element.
             */
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof HeaderItemModel)) {
                    return false;
                }
                HeaderItemModel headerItemModel = (HeaderItemModel) other;
                if (!Intrinsics.areEqual(this.type, headerItemModel.type)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.sectionHeaderTitle, headerItemModel.sectionHeaderTitle)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.seeAllTitle, headerItemModel.seeAllTitle)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.primaryColor, headerItemModel.primaryColor)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.secondaryColor, headerItemModel.secondaryColor)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.listVideos, headerItemModel.listVideos)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.keyClassName, headerItemModel.keyClassName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.keyId, headerItemModel.keyId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.analyticsParams, headerItemModel.analyticsParams)) {
                    return false;
                }
                return true;
            }

            /**
             * Folds each field in as (result + fieldHash) * 31 in declaration order, using 0 for
             * null fields, and adds the last field without a final multiply. A model whose nine
             * fields are all null hashes to 0, and equal models hash alike because the same fields
             * are used as in equals.
             */
            public int hashCode() {
                String str = this.type;
                int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
                String str2 = this.sectionHeaderTitle;
                int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
                String str3 = this.seeAllTitle;
                int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
                BaseColorResponseParcel baseColorResponseParcel = this.primaryColor;
                int iHashCode4 = (iHashCode3 + (baseColorResponseParcel == null ? 0 : baseColorResponseParcel.hashCode())) * 31;
                BaseColorResponseParcel baseColorResponseParcel2 = this.secondaryColor;
                int iHashCode5 = (iHashCode4 + (baseColorResponseParcel2 == null ? 0 : baseColorResponseParcel2.hashCode())) * 31;
                List<VideosListParcel.VideosParcel> list = this.listVideos;
                int iHashCode6 = (iHashCode5 + (list == null ? 0 : list.hashCode())) * 31;
                String str4 = this.keyClassName;
                int iHashCode7 = (iHashCode6 + (str4 == null ? 0 : str4.hashCode())) * 31;
                String str5 = this.keyId;
                int iHashCode8 = (iHashCode7 + (str5 == null ? 0 : str5.hashCode())) * 31;
                Bundle bundle = this.analyticsParams;
                return iHashCode8 + (bundle != null ? bundle.hashCode() : 0);
            }

            /**
             * Lists every field by name; string concatenation prints null fields as null.
             */
            public String toString() {
                return "HeaderItemModel(type=" + this.type + ", sectionHeaderTitle=" + this.sectionHeaderTitle + ", seeAllTitle=" + this.seeAllTitle + ", primaryColor=" + this.primaryColor + ", secondaryColor=" + this.secondaryColor + ", listVideos=" + this.listVideos + ", keyClassName=" + this.keyClassName + ", keyId=" + this.keyId + ", analyticsParams=" + this.analyticsParams + ")";
            }
        }
    }

    /**
     * Composes one video card: a container with the card shape, color and elevation, holding a
     * column with the thumbnail box (image plus length label) and a text area from
     * ComposeVideoText. Tapping the column reports the video to the listener. Defaults bits 32,
     * 64, 128 and 256 choose a null title, a null bundle, unselected and no color override;
     * ComposeVideosCarouselSection passes 0, so its arguments are used as given.
     */
    public final void ComposeVideoCard(final CarouselItem.HeaderItemModel headerItem, final VideosListParcel.VideosParcel video, final ItemActionListener listener, final int index, final CarouselSpacing spacing, final String title, final Bundle bundle, final boolean selected, final Color colorOverride, Composer composer, final int changed, final int defaults) {
        // Opens this call's restart group with a fixed key; endRestartGroup near the end closes
        // it. Every group or node started in between must be ended in reverse order, or the
        // Composer's group structure no longer matches.
        Composer composerH = composer.startRestartGroup(-556921900);
        // Resolved arguments are held in finals so the click handler and the restart lambda can
        // capture them.
        final String str = (defaults & 32) != 0 ? null : title;
        final Bundle bundle2 = (defaults & 64) != 0 ? null : bundle;
        final boolean z = (defaults & 128) != 0 ? false : selected;
        final Color color2 = (defaults & 256) == 0 ? colorOverride : null;
        // Trace start runs only while a composition trace is active, and is paired with the same
        // check after the content.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-556921900, changed, -1, "xyz.bellalor.maxwell.feature.video.unstructured.ui.videos.carousel.compose.VideosCarouselSectionComposeAdapter.ComposeVideoCard (VideosCarouselSectionComposeAdapter.kt:194)");
        }
        // The card width scales with the screen width by the reference height/width ratio.
        final float cardWidth = Dp.m(Dp.m(((Configuration) composerH.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp) * (this.referenceHeight / this.referenceWidth));
        // Dark theme gets zero elevation and, further down, a thin border on the image instead;
        // light theme uses 2.
        float elevation = DarkThemeKt.isSystemInDarkTheme(composerH, 0) ? Dp.m(0) : Dp.m(2);
        RoundedCornerShape shape = O.RoundedCornerShapeKt.d(Dp.m(16));
        // The container color is always the plain card background; selection only changes the
        // color of the text area further down.
        long surfaceColor = ColorResources_androidKt.colorResource(CarouselColors.cardBackground, composerH, 0);
        // The shape, container color and elevation computed above are passed here with the content
        // lambda. The four Dp values differ only by index: the first card (index 0) gets 16 as its
        // first value, later cards get 0, and all cards get 16 as the third.
        S.SurfaceKt.a(H.PaddingKt.l(H.SizeKt.z(Modifier.Companion, null, false, 3, null), index == 0 ? Dp.m(16) : Dp.m(0), Dp.m(0), Dp.m(16), Dp.m(0)), shape, surfaceColor, 0L, null, elevation, ComposableLambdaKt.composableLambda(composerH, -1767466889, true, new Function2() {

            public final void invoke(Composer composer2, int i) {
                // The mask 11 keeps the force bit and two low flag bits. A result of exactly 2
                // means the enclosing call reported no change, so when the Composer is also
                // skipping, the whole card body is reused as it is.
                if ((i & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1767466889, i, -1, "xyz.bellalor.maxwell.feature.video.unstructured.ui.videos.carousel.compose.VideosCarouselSectionComposeAdapter.ComposeVideoCard.<anonymous> (VideosCarouselSectionComposeAdapter.kt:220)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // The click target is the card column itself, sized from cardWidth. With a
                    // null listener the handler does nothing. The title and bundle passed on are
                    // the resolved values, so defaulted ones arrive as null.
                    Modifier modifierE = D.ClickableKt.e(H.SizeKt.x(H.SizeKt.t(companion, cardWidth), null, false, 3, null), false, null, null, new Function0() {
                        @Override
                        public Object invoke() {
                            if (listener != null) {
                                listener.onVideoClick(video, str, bundle2);
                            }
                            return Unit.INSTANCE;
                        }
                    }, 7, null);
                    // Column layout emitted step by step: open its groups, read the composite key
                    // hash and current locals, then create or reuse the layout node before the
                    // children. The matching closes come at the end of this lambda.
                    composer2.startReplaceableGroup(-483455358);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Alignment.Companion alignment = Alignment.Companion;
                    MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    // The key hash is read before the node exists, so it can be stored on a new
                    // node or compared with the one remembered on a reused node.
                    int iA = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap compositionLocalMapR = composer2.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                    Function0 function0A = companion2.getConstructor();
                    Function3 function3B = LayoutKt.modifierMaterializerOf(modifierE);
                    // Without an applier no node can be inserted, so invalidApplier is called to
                    // report this before any node work.
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    // On first composition a new node is built from the ComposeUiNode constructor;
                    // on recomposition the existing node at this position is reused.
                    if (composer2.getInserting()) {
                        composer2.createNode(function0A);
                    } else {
                        composer2.useNode();
                    }
                    Composer composerA = Updater.a(composer2);
                    Updater.b(composerA, measurePolicyA, companion2.getSetMeasurePolicy());
                    Updater.b(composerA, compositionLocalMapR, companion2.getSetResolvedCompositionLocals());
                    Function2 function2B = companion2.getSetCompositeKeyHash();
                    // The measure policy and locals are paired with ComposeUiNode's setters on
                    // every pass. The key hash is applied only when inserting or when the
                    // remembered value differs, which avoids re-applying an unchanged hash.
                    if (composerA.getInserting() || !Intrinsics.areEqual(composerA.rememberedValue(), Integer.valueOf(iA))) {
                        composerA.updateRememberedValue(Integer.valueOf(iA));
                        composerA.apply(Integer.valueOf(iA), function2B);
                    }
                    // The node's modifier is materialized only after the node exists and its
                    // policy is set; then the children follow.
                    function3B.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    // Thumbnail box: constrained to the 16:9 aspectRatio and centered horizontally
                    // in the column, with its content aligned to the top end corner.
                    Modifier modifierB = ColumnScopeInstance.INSTANCE.align(AspectRatioKt.aspectRatio(H.SizeKt.h(companion, 0.0f, 1, null), aspectRatio, false), alignment.getCenterHorizontally());
                    Alignment alignmentN = alignment.getTopEnd();
                    composer2.startReplaceableGroup(733328855);
                    MeasurePolicy measurePolicyG = BoxKt.rememberBoxMeasurePolicy(alignmentN, false, composer2, 6);
                    composer2.startReplaceableGroup(-1323940314);
                    int iA2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap compositionLocalMapR2 = composer2.getCurrentCompositionLocalMap();
                    Function0 function0A2 = companion2.getConstructor();
                    Function3 function3B2 = LayoutKt.modifierMaterializerOf(modifierB);
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(function0A2);
                    } else {
                        composer2.useNode();
                    }
                    Composer composerA2 = Updater.a(composer2);
                    Updater.b(composerA2, measurePolicyG, companion2.getSetMeasurePolicy());
                    Updater.b(composerA2, compositionLocalMapR2, companion2.getSetResolvedCompositionLocals());
                    Function2 function2B2 = companion2.getSetCompositeKeyHash();
                    if (composerA2.getInserting() || !Intrinsics.areEqual(composerA2.rememberedValue(), Integer.valueOf(iA2))) {
                        composerA2.updateRememberedValue(Integer.valueOf(iA2));
                        composerA2.apply(Integer.valueOf(iA2), function2B2);
                    }
                    function3B2.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    Modifier modifierF = H.SizeKt.f(companion, 0.0f, 1, null);
                    String image;
                    // A missing video and a missing field both fall back to an empty string, so
                    // the image call always receives non-null text. The same rule applies to the
                    // title just below.
                    if (video == null || (image = video.getImage()) == null) {
                        image = "";
                    }
                    String videoTitle;
                    if (video == null || (videoTitle = video.getTitle()) == null) {
                        videoTitle = "";
                    }
                    float f1 = 0;
                    float f2 = 16;
                    RoundedCornerShape imageShape = O.RoundedCornerShapeKt.e(Dp.m(f2), Dp.m(f2), Dp.m(f1), Dp.m(f1));
                    // Only dark theme builds a border stroke, with width value 1; in light theme
                    // null is passed and the card has its elevation instead.
                    BorderStroke borderStroke = DarkThemeKt.isSystemInDarkTheme(composer2, 0) ? D.BorderStrokeKt.a(Dp.m(1), r0.Color.q(r0.Color.Companion.h(), 0.1f, 0.0f, 0.0f, 0.0f, 14, null)) : null;
                    // The image value and the video title go to the shared card image composable,
                    // with crop scaling and CarouselContentScale.placeholder as the placeholder.
                    // The image shape built above takes 16 for its first two values and 0 for the
                    // last two.
                    MaxwellComposedCardImageKt.MaxwellComposedCardImage(image, modifierF, Dp.m(f1), Dp.m(f1), 0.0f, videoTitle, ContentScale.Companion.getCrop(), CarouselContentScale.placeholder, imageShape, null, borderStroke, composer2, 1576368, 0, 528);
                    Long length;
                    long jLongValue;
                    // A missing video or a null length becomes 0, and that is what the length
                    // label receives.
                    if (video != null && (length = video.getLength()) != null) {
                        jLongValue = length;
                    } else {
                        jLongValue = 0L;
                    }
                    // Label color precedence: an explicit colorOverride wins. Otherwise a
                    // non-empty light value of the header's primary color is parsed. If the value
                    // is null or empty, or parseColor returns null, the theme's secondary color is
                    // used; an empty light value skips parsing entirely.
                    long labelColor;
                    if (color2 != null) {
                        // Each branch opens its own replaceable group with a distinct key, even
                        // the empty one here, so the Composer can tell which branch ran on the
                        // previous pass when the choice flips.
                        composer2.startReplaceableGroup(-1325352883);
                        composer2.endReplaceableGroup();
                        labelColor = r0.Color.A(color2);
                    } else {
                        BaseColorResponseParcel baseColorResponseParcelD = headerItem != null ? headerItem.getPrimaryColor() : null;
                        String light = baseColorResponseParcelD != null ? baseColorResponseParcelD.getLight() : null;
                        // A value made only of spaces still has a length above 0, so it goes to
                        // parseColor rather than straight to the theme color.
                        if (light != null && light.length() != 0) {
                            composer2.startReplaceableGroup(-1325352728);
                            BaseColorResponseParcel baseColorResponseParcelD2 = headerItem != null ? headerItem.getPrimaryColor() : null;
                            // headerItem is null-checked again because it is a nullable parameter
                            // and this branch re-reads it.
                            Color colorParseColor = VideosCarouselSectionComposeAdapter.this.parseColor(baseColorResponseParcelD2 != null ? baseColorResponseParcelD2.getLight() : null);
                            labelColor = colorParseColor == null ? S.Colors.getSecondary(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable)) : r0.Color.A(colorParseColor);
                            composer2.endReplaceableGroup();
                        } else {
                            composer2.startReplaceableGroup(-1325352477);
                            labelColor = S.Colors.getSecondary(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable));
                            composer2.endReplaceableGroup();
                        }
                    }
                    // renderVideoLengthLabel renders the length with the chosen color inside the
                    // thumbnail box. Bits of the card's changed flags are shifted into its
                    // parameter slots.
                    VideosCarouselSectionComposeAdapter.this.renderVideoLengthLabel(jLongValue, r0.Color.i(labelColor), 0L, composer2, (changed >> 18) & 7168, 4);
                    // Closes the thumbnail box: its content group, its node, then its two layout
                    // groups.
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    // The color resource is CarouselColors.selectedCardBackground for a selected
                    // card and cardBackground otherwise; this is the only place where selection
                    // alters the card's own colors.
                    Modifier modifierK = H.PaddingKt.k(D.BackgroundKt.d(companion, ColorResources_androidKt.colorResource(z ? CarouselColors.selectedCardBackground : CarouselColors.cardBackground, composer2, 0), null, 2, null), Dp.m(10), 0.0f, 2, null);
                    composer2.startReplaceableGroup(733328855);
                    // The text area box keeps its content at the top start.
                    MeasurePolicy measurePolicyG2 = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int iA3 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap compositionLocalMapR3 = composer2.getCurrentCompositionLocalMap();
                    Function0 function0A3 = companion2.getConstructor();
                    Function3 function3B3 = LayoutKt.modifierMaterializerOf(modifierK);
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(function0A3);
                    } else {
                        composer2.useNode();
                    }
                    Composer composerA3 = Updater.a(composer2);
                    Updater.b(composerA3, measurePolicyG2, companion2.getSetMeasurePolicy());
                    Updater.b(composerA3, compositionLocalMapR3, companion2.getSetResolvedCompositionLocals());
                    Function2 function2B3 = companion2.getSetCompositeKeyHash();
                    if (composerA3.getInserting() || !Intrinsics.areEqual(composerA3.rememberedValue(), Integer.valueOf(iA3))) {
                        composerA3.updateRememberedValue(Integer.valueOf(iA3));
                        composerA3.apply(Integer.valueOf(iA3), function2B3);
                    }
                    function3B3.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    Arrangement.Vertical verticalArrangement = arrangement.getTop();
                    // The card's changed flags are shifted right by 3 and masked so the flags for
                    // video, spacing and selected land in ComposeVideoText's slots. The fixed 48
                    // fills the arrangement slot the same way a defaulted arrangement would. The
                    // defaults value 4 makes ComposeVideoText ignore the 0 passed for maxLines and
                    // use 3.
                    int i2 = changed >> 3;
                    VideosCarouselSectionComposeAdapter.this.ComposeVideoText(video, verticalArrangement, 0, spacing, z, composer2, (i2 & 7168) | ((i2 & 14) | 48 | (CarouselSpacing.$stable << 9)) | ((changed >> 9) & 57344) | ((changed >> 12) & 458752), 4);
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    // Closes the outer column in the reverse order it was opened: the content
                    // group, the node, then the two layout groups.
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            // Generic Function2 entry point: it unboxes the flags and returns Unit, so the lambda
            // can serve as a composable content block.
            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }), composerH, 1572864, 24);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A non-null scope means this call can be restarted on its own; the lambda registered on
        // it recomposes just this card.
        ScopeUpdateScope recomposeScopeL = composerH.endRestartGroup();
        if (recomposeScopeL != null) {
            recomposeScopeL.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    // Re-invokes with the resolved optional values and the same defaults mask.
                    // Defaulted values already hold null or false, so applying the mask again
                    // changes nothing. changed | 1 sets the force bit, so the restarted call does
                    // not skip.
                    ComposeVideoCard(headerItem, video, listener, index, spacing, str, bundle2, z, color2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Composes the text block under a card: a column with a title limited to maxLines and a
     * one-line formatted date, separated by spacers, with colors switched when selected.
     * Parameters are resolved through the changed flags and the defaults mask before anything is
     * emitted.
     */
    public final void ComposeVideoText(final VideosListParcel.VideosParcel video, Arrangement.Vertical verticalArrangement, int maxLines, final CarouselSpacing spacing, boolean selected, Composer composer, final int changed, final int defaults) {
        int i = changed;
        Composer composerH = composer.startRestartGroup(-188626179);
        // Builds the dirty flags i. For each parameter whose slot in changed is still empty,
        // composer.changed adds the different value (4, 32, 256, 2048, 16384) or the same value
        // (2, 16, 128, 1024, 8192). A defaulted parameter gets both bits (6, 48, 384, 3072, 24576)
        // instead of being compared. For example, an unchanged video with nothing else known puts
        // 2 in the lowest slot.
        if ((defaults & 1) != 0) {
            i = changed | 6;
        } else if ((changed & 14) == 0) {
            i = (composerH.changed(video) ? 4 : 2) | changed;
        }
        int arrangementDefault = defaults & 2;
        if (arrangementDefault != 0) {
            i |= 48;
        } else if ((changed & 112) == 0) {
            i |= composerH.changed(verticalArrangement) ? 32 : 16;
        }
        int maxLinesDefault = defaults & 4;
        if (maxLinesDefault != 0) {
            i |= 384;
        } else if ((changed & 896) == 0) {
            i |= composerH.changed(maxLines) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            i |= 3072;
        } else if ((changed & 7168) == 0) {
            i |= composerH.changed(spacing) ? 2048 : 1024;
        }
        int i2 = defaults & 16;
        if (i2 != 0) {
            i |= 24576;
        } else if ((57344 & changed) == 0) {
            i |= composerH.changed(selected) ? 16384 : 8192;
        }
        // Skips the body only when every slot reads same and the force bit is clear. With all five
        // parameters unchanged, i holds 2 + 16 + 128 + 1024 + 8192 = 9362, which the mask keeps
        // intact, so the XOR is 0. A different value lacks the same bit, and bit 0 survives the
        // mask, so either makes the result non-zero.
        if (((46811 & i) ^ 9362) == 0 && composerH.getSkipping()) {
            composerH.skipToGroupEnd();
        } else {
            // Defaults are applied only when the body runs; the restart lambda below captures
            // these resolved values.
            if (arrangementDefault != 0) {
                verticalArrangement = Arrangement.INSTANCE.getTop();
            }
            if (maxLinesDefault != 0) {
                maxLines = 3;
            }
            if (i2 != 0) {
                selected = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-188626179, i, -1, "xyz.bellalor.maxwell.feature.video.unstructured.ui.videos.carousel.compose.VideosCarouselSectionComposeAdapter.ComposeVideoText (VideosCarouselSectionComposeAdapter.kt:312)");
            }
            Modifier.Companion companion3 = Modifier.Companion;
            Modifier modifierX = H.SizeKt.x(H.SizeKt.h(companion3, 0.0f, 1, null), null, false, 3, null);
            Alignment.Companion companion = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = companion.getStart();
            composerH.startReplaceableGroup(-483455358);
            // The column measure policy uses the caller's arrangement (top when defaulted) and
            // start alignment, with its flags derived from the arrangement slot of i.
            MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerH, (((i & 112) | 390) >> 3) & 14 | 48);
            composerH.startReplaceableGroup(-1323940314);
            int iA = ComposablesKt.getCurrentCompositeKeyHash(composerH, 0);
            CompositionLocalMap compositionLocalMapR = composerH.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 function0A = companion2.getConstructor();
            Function3 function3B = LayoutKt.modifierMaterializerOf(modifierX);
            if (composerH.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerH.startReusableNode();
            if (composerH.getInserting()) {
                composerH.createNode(function0A);
            } else {
                composerH.useNode();
            }
            Composer composerA = Updater.a(composerH);
            Updater.b(composerA, measurePolicyA, companion2.getSetMeasurePolicy());
            Updater.b(composerA, compositionLocalMapR, companion2.getSetResolvedCompositionLocals());
            Function2 function2B = companion2.getSetCompositeKeyHash();
            if (composerA.getInserting() || !Intrinsics.areEqual(composerA.rememberedValue(), Integer.valueOf(iA))) {
                composerA.updateRememberedValue(Integer.valueOf(iA));
                composerA.apply(Integer.valueOf(iA), function2B);
            }
            function3B.invoke(SkippableUpdater.a(SkippableUpdater.b(composerH)), composerH, 0);
            composerH.startReplaceableGroup(2058660585);
            float f1 = 10;
            // Spacers with values 10, 5 and 10 come before the title, between the title and the
            // date, and after the date.
            SpacerKt.Spacer(H.SizeKt.i(companion3, Dp.m(f1)), composerH, 6);
            // 18 sp passed through adjustedTextUnit. The adjusted unit is used both for the
            // reserved height below and as an argument of the title style, so both follow the same
            // adjustment.
            long jC2 = FontSizeKt.adjustedTextUnit(TextUnitKt.getSp(18), composerH, 6);
            // The current density is read from the composition locals for the reserved-height
            // calculation.
            Density density = (Density) composerH.consume(CompositionLocalsKt.getLocalDensity());
            TextUnit.checkArithmetic(jC2);
            // Reserve the height of maxLines title lines so the cards line up.
            float fM29g = Dp.m(b1.Density.H(density, TextUnitKt.pack(TextUnit.f(jC2), TextUnit.h(jC2) * maxLines)) + Dp.m(4));
            // The reserved height computed above goes into the title's modifier together with top
            // alignment.
            Modifier modifierX2 = H.SizeKt.x(H.SizeKt.s(H.SizeKt.h(companion3, 0.0f, 1, null), 0.0f, fM29g, 0.0f, 0.0f, 13, null), companion.getTop(), false, 2, null);
            String str;
            // A null video or a null title gives an empty title string.
            if (video == null || (str = video.getTitle()) == null) {
                str = "";
            }
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int i5 = MaterialTheme.$stable;
            // The title style starts from the theme's body1, colored CarouselColors.selectedText
            // when selected and videoTitle otherwise. Body1's own font size is run through
            // adjustedTextUnit, and the adjusted 18 sp unit goes into a later slot.
            TextStyle textStyleC = O0.TextStyle.c(materialTheme.getTypography(composerH, i5).getBody1(), ColorResources_androidKt.colorResource(selected ? CarouselColors.selectedText : CarouselColors.videoTitle, composerH, 0), FontSizeKt.adjustedTextUnit(O0.TextStyle.l(materialTheme.getTypography(composerH, i5).getBody1()), composerH, 0), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, jC2, null, null, null, 0, 0, null, 16646140, null);
            TextOverflow.Companion textOverflowCompanion = TextOverflow.Companion;
            int iB = Z0.TextOverflow.getEllipsis();
            androidx.compose.ui.text.style.TextAlign.Companion textAlignCompanion = TextAlign.Companion;
            // The title is start-aligned, cut with an ellipsis and limited to maxLines, which is 3
            // when the card calls this with defaults 4.
            S.TextKt.b(str, modifierX2, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.getStart()), 0L, iB, false, maxLines, 0, null, textStyleC, composerH, 0, ((i << 3) & 7168) | 48, 54780);
            SpacerKt.Spacer(H.SizeKt.i(companion3, Dp.m(5)), composerH, 6);
            Modifier modifierX3 = H.SizeKt.x(H.SizeKt.h(companion3, 0.0f, 1, null), null, false, 3, null);
            String str3;
            // The date comes from spacing.format on the video's datetime, with null passed when
            // there is no video. A null spacing or a null formatted result shows an empty string.
            if (spacing == null || (str3 = spacing.format(video != null ? video.getDatetime() : null)) == null) {
                str3 = "";
            }
            // The date style starts from h6 and uses CarouselColors.selectedText when selected,
            // else videoDate. Its 14 sp is adjusted the same way as the title's 18 sp.
            TextStyle textStyle = materialTheme.getTypography(composerH, i5).getH6();
            long j3 = FontSizeKt.adjustedTextUnit(TextUnitKt.getSp(14), composerH, 6);
            TextStyle textStyleC2 = O0.TextStyle.c(textStyle, ColorResources_androidKt.colorResource(selected ? CarouselColors.selectedText : CarouselColors.videoDate, composerH, 0), FontSizeKt.adjustedTextUnit(O0.TextStyle.l(materialTheme.getTypography(composerH, i5).getH6()), composerH, 0), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, j3, null, null, null, 0, 0, null, 16646140, null);
            int iB2 = Z0.TextOverflow.getEllipsis();
            // The date is a single start-aligned line with an ellipsis, independent of maxLines.
            S.TextKt.b(str3, modifierX3, 0L, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.getStart()), 0L, iB2, false, 1, 0, null, textStyleC2, composerH, 48, 3120, 54780);
            SpacerKt.Spacer(H.SizeKt.i(companion3, Dp.m(f1)), composerH, 6);
            // Closes the column's content group, its node and both layout groups, in reverse of
            // their opening.
            composerH.endReplaceableGroup();
            composerH.endNode();
            composerH.endReplaceableGroup();
            composerH.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The lambda captures the resolved arrangement, maxLines and selected, and passes the
        // original defaults mask again. Defaulted slots resolve to the same values, so the
        // restarted call composes the same text.
        ScopeUpdateScope recomposeScopeL = composerH.endRestartGroup();
        if (recomposeScopeL != null) {
            final Arrangement.Vertical arrangementValue = verticalArrangement;
            final int maxLinesValue = maxLines;
            final boolean selectedValue = selected;
            recomposeScopeL.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    ComposeVideoText(video, arrangementValue, maxLinesValue, spacing, selectedValue, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Composes one section: an outer box that is always emitted and, only when the header item has
     * a non-empty video list, a column with the header row, a lazy row of at most maxItems cards
     * and a small spacer. The defaults mask sets maxItems to 5, sectionIndex to -1 and
     * reducedHeaderPaddingAllowed to true. It sets headerSelected, selected and
     * reducedHeaderPadding to false, and title, bundle, headerTextStyle and colorOverride to null.
     */
    public final void ComposeVideosCarouselSection(final CarouselItem.HeaderItemModel headerItem, final ItemActionListener listener, int maxItems, final CarouselSpacing spacing, String title, Bundle bundle, boolean headerSelected, TextStyle headerTextStyle, boolean selected, boolean reducedHeaderPadding, int sectionIndex, Color colorOverride, boolean reducedHeaderPaddingAllowed, Composer composer, final int changed, final int changed1, final int defaults) {
        Composer composerH = composer.startRestartGroup(816079560);
        if ((defaults & 4) != 0) {
            maxItems = 5;
        }
        final String str = (defaults & 16) != 0 ? null : title;
        final Bundle bundle2 = (defaults & 32) != 0 ? null : bundle;
        if ((defaults & 64) != 0) {
            headerSelected = false;
        }
        final TextStyle textStyle = (defaults & 128) != 0 ? null : headerTextStyle;
        if ((defaults & 256) != 0) {
            selected = false;
        }
        if ((defaults & 512) != 0) {
            reducedHeaderPadding = false;
        }
        if ((defaults & 1024) != 0) {
            sectionIndex = -1;
        }
        final Color color2 = (defaults & 2048) != 0 ? null : colorOverride;
        if ((defaults & 4096) != 0) {
            reducedHeaderPaddingAllowed = true;
        }
        // A final copy of selected, so the item lambda and the restart lambda can capture it;
        // every card in the row receives this same selected state.
        final boolean cardsSelected = selected;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(816079560, changed, changed1, "xyz.bellalor.maxwell.feature.video.unstructured.ui.videos.carousel.compose.VideosCarouselSectionComposeAdapter.ComposeVideosCarouselSection (VideosCarouselSectionComposeAdapter.kt:93)");
        }
        // The outer box is emitted on every call, even when there is nothing to show, with the
        // plain modifier and top start alignment.
        Modifier.Companion companion = Modifier.Companion;
        composerH.startReplaceableGroup(733328855);
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy measurePolicyG = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composerH, 0);
        composerH.startReplaceableGroup(-1323940314);
        int iA = ComposablesKt.getCurrentCompositeKeyHash(composerH, 0);
        CompositionLocalMap compositionLocalMapR = composerH.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0 function0A = companion2.getConstructor();
        Function3 function3B = LayoutKt.modifierMaterializerOf(companion);
        if (composerH.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composerH.startReusableNode();
        if (composerH.getInserting()) {
            composerH.createNode(function0A);
        } else {
            composerH.useNode();
        }
        Composer composerA = Updater.a(composerH);
        Updater.b(composerA, measurePolicyG, companion2.getSetMeasurePolicy());
        Updater.b(composerA, compositionLocalMapR, companion2.getSetResolvedCompositionLocals());
        Function2 function2B = companion2.getSetCompositeKeyHash();
        if (composerA.getInserting() || !Intrinsics.areEqual(composerA.rememberedValue(), Integer.valueOf(iA))) {
            composerA.updateRememberedValue(Integer.valueOf(iA));
            composerA.apply(Integer.valueOf(iA), function2B);
        }
        function3B.invoke(SkippableUpdater.a(SkippableUpdater.b(composerH)), composerH, 0);
        composerH.startReplaceableGroup(2058660585);
        // A null headerItem gives a null list, which the check below treats like an empty one.
        List<VideosListParcel.VideosParcel> list = headerItem != null ? headerItem.getListVideos() : null;
        // A fixed-key group wraps the conditional content, so adding or removing the whole section
        // body between passes stays in step with the Composer.
        composerH.startReplaceableGroup(-1416237698);
        if (list != null && !list.isEmpty()) {
            composerH.startReplaceableGroup(-483455358);
            // The section column stacks the header box, the row and the spacer from the top,
            // aligned to the start edge.
            MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment.getStart(), composerH, 0);
            composerH.startReplaceableGroup(-1323940314);
            int iA2 = ComposablesKt.getCurrentCompositeKeyHash(composerH, 0);
            CompositionLocalMap compositionLocalMapR2 = composerH.getCurrentCompositionLocalMap();
            Function0 function0A2 = companion2.getConstructor();
            Function3 function3B2 = LayoutKt.modifierMaterializerOf(companion);
            if (composerH.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerH.startReusableNode();
            if (composerH.getInserting()) {
                composerH.createNode(function0A2);
            } else {
                composerH.useNode();
            }
            Composer composerA2 = Updater.a(composerH);
            Updater.b(composerA2, measurePolicyA, companion2.getSetMeasurePolicy());
            Updater.b(composerA2, compositionLocalMapR2, companion2.getSetResolvedCompositionLocals());
            Function2 function2B2 = companion2.getSetCompositeKeyHash();
            if (composerA2.getInserting() || !Intrinsics.areEqual(composerA2.rememberedValue(), Integer.valueOf(iA2))) {
                composerA2.updateRememberedValue(Integer.valueOf(iA2));
                composerA2.apply(Integer.valueOf(iA2), function2B2);
            }
            function3B2.invoke(SkippableUpdater.a(SkippableUpdater.b(composerH)), composerH, 0);
            composerH.startReplaceableGroup(2058660585);
            // The header box's modifier is built from getEdgePadding, which comes from the
            // superclass chain.
            Modifier modifierK = H.PaddingKt.k(companion, getEdgePadding(), 0.0f, 2, null);
            composerH.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicyG2 = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composerH, 0);
            composerH.startReplaceableGroup(-1323940314);
            int iA3 = ComposablesKt.getCurrentCompositeKeyHash(composerH, 0);
            CompositionLocalMap compositionLocalMapR3 = composerH.getCurrentCompositionLocalMap();
            Function0 function0A3 = companion2.getConstructor();
            Function3 function3B3 = LayoutKt.modifierMaterializerOf(modifierK);
            if (composerH.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerH.startReusableNode();
            if (composerH.getInserting()) {
                composerH.createNode(function0A3);
            } else {
                composerH.useNode();
            }
            Composer composerA3 = Updater.a(composerH);
            Updater.b(composerA3, measurePolicyG2, companion2.getSetMeasurePolicy());
            Updater.b(composerA3, compositionLocalMapR3, companion2.getSetResolvedCompositionLocals());
            Function2 function2B3 = companion2.getSetCompositeKeyHash();
            if (composerA3.getInserting() || !Intrinsics.areEqual(composerA3.rememberedValue(), Integer.valueOf(iA3))) {
                composerA3.updateRememberedValue(Integer.valueOf(iA3));
                composerA3.apply(Integer.valueOf(iA3), function2B3);
            }
            function3B3.invoke(SkippableUpdater.a(SkippableUpdater.b(composerH)), composerH, 0);
            composerH.startReplaceableGroup(2058660585);
            // The style choice sits in its own group, so switching between a caller style and the
            // theme default is tracked.
            composerH.startReplaceableGroup(558994105);
            TextStyle textStyleC;
            // A caller-supplied headerTextStyle is used as is. Otherwise the style is the theme's
            // h2, colored with CarouselColors.headerTitle and with its font size run through
            // adjustedTextUnit.
            if (textStyle == null) {
                MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                int i5 = MaterialTheme.$stable;
                textStyleC = O0.TextStyle.c(materialTheme.getTypography(composerH, i5).getH2(), ColorResources_androidKt.colorResource(CarouselColors.headerTitle, composerH, 0), FontSizeKt.adjustedTextUnit(O0.TextStyle.l(materialTheme.getTypography(composerH, i5).getH2()), composerH, 0), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null);
            } else {
                textStyleC = textStyle;
            }
            composerH.endReplaceableGroup();
            // headerItem is non-null here, because the non-empty list was read from it.
            String sectionHeaderTitle = headerItem.getSectionHeaderTitle();
            composerH.startReplaceableGroup(558994431);
            // A null section title falls back to the CarouselStrings.defaultSectionTitle resource;
            // an empty title is kept and shown as empty.
            String headerTitle = sectionHeaderTitle == null ? StringResources_androidKt.stringResource(CarouselStrings.defaultSectionTitle, composerH, 0) : sectionHeaderTitle;
            composerH.endReplaceableGroup();
            // "See all" is only offered when there are more videos than shown.
            Function0 onSeeAll = list.size() > maxItems ? new Function0() {
                @Override
                public Object invoke() {
                    // The whole header model goes to onSeeAllClick; with a null listener the
                    // action still exists but does nothing. For example, 8 videos with maxItems 5
                    // give a handler, while exactly 5 give null.
                    if (listener != null) {
                        listener.onSeeAllClick(headerItem);
                    }
                    return Unit.INSTANCE;
                }
            } : null;
            // The header color follows the card label's rule without the override step: a parsed
            // non-empty light value, else the theme's secondary color. colorOverride never affects
            // the header.
            BaseColorResponseParcel primaryColor = headerItem.getPrimaryColor();
            String light = primaryColor != null ? primaryColor.getLight() : null;
            long headerColor;
            if (light != null && light.length() != 0) {
                composerH.startReplaceableGroup(558995165);
                BaseColorResponseParcel primaryColor2 = headerItem.getPrimaryColor();
                Color colorParseColor = parseColor(primaryColor2 != null ? primaryColor2.getLight() : null);
                headerColor = colorParseColor == null ? S.Colors.getSecondary(MaterialTheme.INSTANCE.getColors(composerH, MaterialTheme.$stable)) : r0.Color.A(colorParseColor);
                composerH.endReplaceableGroup();
            } else {
                composerH.startReplaceableGroup(558995391);
                headerColor = S.Colors.getSecondary(MaterialTheme.INSTANCE.getColors(composerH, MaterialTheme.$stable));
                composerH.endReplaceableGroup();
            }
            // With reducedHeaderPadding and reducedHeaderPaddingAllowed both false, the result is
            // 32. Otherwise it is 16 only when sectionIndex is 1, and 32 for any other index. With
            // all defaults (allowed true, index -1) it is 32, and passing sectionIndex 1 alone
            // gives 16.
            float bottomPadding = !reducedHeaderPadding && !reducedHeaderPaddingAllowed || sectionIndex != 1 ? 32.0f : 16.0f;
            // renderHeader, from the superclass chain, receives the resolved title, the optional
            // see-all handler, the style, the color, headerSelected and the bottom padding value.
            // The other positions get null, 0 or false, plus bits shifted out of changed and
            // changed1.
            renderHeader(headerTitle, onSeeAll, null, null, false, textStyleC, headerColor, null, null, null, 0.0f, null, headerSelected, 0L, null, null, false, bottomPadding, 0.0f, null, null, composerH, 0, (changed >> 12) & 896, (changed1 >> 6) & 112, 1961884);
            composerH.endReplaceableGroup();
            composerH.endNode();
            composerH.endReplaceableGroup();
            composerH.endReplaceableGroup();
            composerH.startReplaceableGroup(1456746649);
            // Takes the first maxItems videos: 8 videos with maxItems 5 keep indices 0 to 4, while
            // 3 videos keep all 3. The slice is a subList view over the model's list and is read
            // later, when the row composes its items. A negative maxItems makes subList throw.
            final List<VideosListParcel.VideosParcel> list1 = list.subList(0, list.size() > maxItems ? maxItems : list.size());
            // LazyRow composes only the cards it needs; its content lambda declares one item per
            // entry of the slice.
            LazyDslKt.LazyRow(companion, null, null, false, null, null, null, false, new Function1() {
                @Override
                public Object invoke(Object obj) {
                    LazyListScope lazyListScope = (LazyListScope) obj;
                    // The item count is the slice size, so it is never above maxItems when
                    // maxItems is not negative.
                    lazyListScope.items(list1.size(), null, new Function1() {
                        @Override
                        public Object invoke(Object obj2) {
                            list1.get(((Number) obj2).intValue());
                            return null;
                        }
                    }, (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new Function4() {
                        @Override
                        public Object invoke(Object obj2, Object obj3, Object obj4, Object obj5) {
                            LazyItemScope lazyItemScope = (LazyItemScope) obj2;
                            int itemIndex = ((Number) obj3).intValue();
                            Composer composer2 = (Composer) obj4;
                            int itemChanged = ((Number) obj5).intValue();
                            int dirty;
                            // Item flags: a slot for the item scope or the index that is still
                            // unknown is filled by comparing with the previous pass, giving 4 or 2
                            // for the scope and 32 or 16 for the index.
                            if ((itemChanged & 14) == 0) {
                                dirty = itemChanged | (composer2.changed(lazyItemScope) ? 4 : 2);
                            } else {
                                dirty = itemChanged;
                            }
                            if ((itemChanged & 112) == 0) {
                                dirty |= composer2.changed(itemIndex) ? 32 : 16;
                            }
                            // Skips when the scope and index read same (2 + 16), with 128 in the
                            // third slot, and the Composer allows skipping.
                            if ((dirty & 731) == 146 && composer2.getSkipping()) {
                                composer2.skipToGroupEnd();
                            } else {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)");
                                }
                                // The item index is also the card index, so only the first card in
                                // the row gets 16 as the first Dp value in ComposeVideoCard.
                                VideosListParcel.VideosParcel videosParcel = list1.get(itemIndex);
                                // Builds the card's changed flags by shifting the index flags and
                                // the section's own flags into the slots of ComposeVideoCard's
                                // parameters. The defaults argument 0 means every optional card
                                // parameter comes from this section.
                                int cardChanged = ((dirty & 126) << 6) & 7168 | (((changed << 3) & 896) | 2097160) | (CarouselSpacing.$stable << 12) | ((changed << 3) & 57344) | ((changed << 3) & 458752) | ((changed >> 3) & 29360128);
                                ComposeVideoCard(headerItem, videosParcel, listener, itemIndex, spacing, str, bundle2, cardsSelected, color2, composer2, cardChanged | ((changed1 << 21) & 234881024) | ((changed1 << 18) & 1879048192), 0);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            }
                            return Unit.INSTANCE;
                        }
                    }));
                    return Unit.INSTANCE;
                }
            }, composerH, 6, 254);
            composerH.endReplaceableGroup();
            // A spacer with value 4 follows the row, inside the section column.
            SpacerKt.Spacer(H.SizeKt.i(companion, Dp.m(4)), composerH, 6);
            composerH.endReplaceableGroup();
            composerH.endNode();
            composerH.endReplaceableGroup();
            composerH.endReplaceableGroup();
        }
        // Closes the conditional group, then the outer box's content group, node and layout
        // groups; these closes run whether or not the body was emitted.
        composerH.endReplaceableGroup();
        composerH.endReplaceableGroup();
        composerH.endNode();
        composerH.endReplaceableGroup();
        composerH.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Restart lambda for the section; it captures the resolved values of the parameters
        // reassigned above.
        ScopeUpdateScope recomposeScopeL = composerH.endRestartGroup();
        if (recomposeScopeL != null) {
            final int maxItemsValue = maxItems;
            final boolean headerSelectedValue = headerSelected;
            final boolean reducedHeaderPaddingValue = reducedHeaderPadding;
            final int sectionIndexValue = sectionIndex;
            final boolean reducedHeaderPaddingAllowedValue = reducedHeaderPaddingAllowed;
            recomposeScopeL.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    // Passes changed with the force bit, changed1 as it is, and the original
                    // defaults mask; defaulted values resolve again to what they already hold.
                    ComposeVideosCarouselSection(headerItem, listener, maxItemsValue, spacing, str, bundle2, headerSelectedValue, textStyle, cardsSelected, reducedHeaderPaddingValue, sectionIndexValue, color2, reducedHeaderPaddingAllowedValue, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
