package app.ui.associations;

import E0.D_2;
import E0.X_2;
import E0.Y_2;

import G0.g_2;

import H.E_2;
import H.O_2;
import H.j_2;

import H0.W_2;

import L.A_2;
import L.l_2;

import O0.K_2;

import S.i1_2;
import S.s0_2;

import Wa.u_2;

import Y.E0_2;
import Y.O0_2;
import Y.Q0_2;
import Y.k_2;
import Y.n_2;
import Y.u1_2;
import Y.v_2;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.p_2;

import carousel.CarouselContent;

import format.DurationFormatter;

import image.ComposedCardImageKt;

import java.util.List;

import jb.q_2;

import kb.r_2;
import kb.t_2;

import listener.ItemActionListener;

import resources.CarouselColors;
import resources.CarouselDrawables;

import text.FontSizeKt;

import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.FeaturedResponse;

/**
 * Featured video carousel: an optional header, a horizontal pager of 16:9 pages and an indicator.
 * Sizes are given at a 360-wide reference and scaled to the screen width.
 */
public final class VideoFeaturedModelAdapter extends CarouselContent {

    /**
     * The reference screen width that the padding and offset ratios are scaled against.
     */
    public final float referenceWidth = 360f;
    public float pageHeight = 328f;
    /**
     * Subtracted twice from the screen width to get the page width. It is also scaled by width/360
     * to get the pager's content padding.
     */
    public final float horizontalPadding = 13.4f;
    /**
     * Spacing at the reference width, scaled per screen into the page offset step. It is separate
     * from the topPadding parameter of compose.
     */
    public final float topPadding = 20f;

    /**
     * 16:9 is about 1.778, so a page width of 333.2 pairs with a height of about 187.4.
     */
    public final float aspectRatio = 16f / 9f;

    /**
     * Static accessor so the static nested FeaturedPagerItem can read the ratio from the adapter
     * it captured.
     */
    public static final float getAspectRatio(VideoFeaturedModelAdapter $this) {
        return $this.aspectRatio;
    }

    public VideoFeaturedModelAdapter() {

    }

    /**
     * Draws nothing when the model's list is null or empty. topPadding applies only when there is
     * no header title.
     */
    public final void compose(
            VideoHomeComposeAdapter.Model.FeatureVideoModel model,
            ItemActionListener listener,
            String source,
            Bundle extra,
            float topPadding,
            k_2 $composer,
            int $changed,
            int $default) {
        r_2.g(model, "model");
        k_2 $composer2 = $composer.h(-1423610477);
        // Bits 4, 8 and 16 of $default mark source, extra and topPadding as not supplied. source
        // and extra then become null, and topPadding becomes 24.
        String str = (($default & 4) != 0) ? null : source;
        Bundle bundle = (($default & 8) != 0) ? null : extra;
        float f = (($default & 16) != 0) ? b1.h_2.m(24) : topPadding;
        if (n_2.G()) {
            n_2.S(-1423610477, $changed, -1, "xyz.bellalor.maxwell.feature.video.unstructured.ui.home.compose.VideoFeaturedModelAdapter.Compose (VideoFeaturedModelAdapter.kt:81)");
        }
        List models = model.getModels();
        // A null or empty list draws nothing, but the restart block below is still registered.
        if (models != null && !models.isEmpty()) {
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            VideoHomeComposeAdapter.Model.HeaderModel headerModel = model.getModelHeader();
            CharSequence headerTitle = headerModel != null ? headerModel.getTitle() : null;
            // The top padding only applies when no header title is shown
            androidx.compose.ui.e_2 modifier = p_2.h(androidx.compose.foundation.layout.k_2.m(modifierCompanion, 0.0F,
                    headerTitle != null && headerTitle.length() != 0 ? b1.h_2.m(0) : f, 0.0F, 0.0F, 13, null), 0.0F, 1, null);
            l0.b_2.a_2 alignment = l0.b_2.a;
            l0.b_2.b_3 horizontal = alignment.g();
            androidx.compose.foundation.layout.c_2.f_2 vertical = androidx.compose.foundation.layout.c_2.a.b();
            $composer2.C(-483455358);
            D_2 columnPolicy = f_2.a(vertical, horizontal, $composer2, 54);
            $composer2.C(-1323940314);
            int compositeKeyHash = Y.i_2.a($composer2, 0);
            v_2 compositionLocalMap = $composer2.r();
            g_2.a_2 uiNode = g_2.b_5;
            jb.a_2 factory = uiNode.a();
            q_2 modifierMaterializerOf = E0.v_2.b(modifier);
            if ($composer2.j() == null) {
                Y.i_2.c();
            }
            $composer2.I();
            if ($composer2.f()) {
                $composer2.u(factory);
            } else {
                $composer2.s();
            }
            k_2 composer = u1_2.a($composer2);
            u1_2.b(composer, columnPolicy, uiNode.e());
            u1_2.b(composer, compositionLocalMap, uiNode.g());
            jb.p_2 setCompositeKeyHash = uiNode.b();
            if (composer.f() || !r_2.b(composer.D(), compositeKeyHash)) {
                composer.t(compositeKeyHash);
                composer.o(compositeKeyHash, setCompositeKeyHash);
            }
            modifierMaterializerOf.p(Q0_2.a(Q0_2.b($composer2)), $composer2, 0);
            $composer2.C(2058660585);
            j_2 columnScope = H.k_2.a;

            // Every size derived below starts from this screen width in dp.
            float screenWidthDp = b1.h_2.m(((Configuration) $composer2.n(W_2.f())).screenWidthDp);
            // The width left after 13.4 on each side. A 360-wide screen gives 360 - 26.8 = 333.2,
            // which becomes each page's width when there are several pages.
            float contentWidth = b1.h_2.m(screenWidthDp - b1.h_2.m(horizontalPadding * 2));

            A_2 pagerState = L.D_2.j(0, 0.0F, new PageCount(model), $composer2, 0, 3);
            // Keeps the 13.4/360 ratio, giving 13.4 at a width of 360 and 26.8 at 720.
            float startContentPadding = b1.h_2.m(horizontalPadding / referenceWidth * screenWidthDp);
            // Scales the 20 reference units by screen width over 360: 20 on a 360-wide screen, 40
            // on a 720-wide one. This value is passed to FeaturedPagerItem as pageHeight and
            // becomes the per-page offset step.
            float verticalArrangement = b1.h_2.m(screenWidthDp * (this.topPadding / referenceWidth));
            VideoHomeComposeAdapter.Model.HeaderModel colorHeaderModel = model.getModelHeader();
            CharSequence headerColor = colorHeaderModel != null ? colorHeaderModel.getColor() : null;
            long titleColor;
            // A null or blank header color skips parsing. A color that parseColor turns into null
            // also falls back to the theme color from s0_2.
            if (headerColor != null && headerColor.length() != 0) {
                $composer2.C(2130925647);
                VideoHomeComposeAdapter.Model.HeaderModel parsedHeaderModel = model.getModelHeader();
                r0.D_2 parsedColor = parseColor(parsedHeaderModel != null ? parsedHeaderModel.getColor() : null);
                titleColor = parsedColor == null ? s0_2.a.a($composer2, s0_2.b).j() : parsedColor.A();
                $composer2.S();
            } else {
                $composer2.C(2130925860);
                titleColor = s0_2.a.a($composer2, s0_2.b).j();
                $composer2.S();
            }
            $composer2.C(2130926044);
            VideoHomeComposeAdapter.Model.HeaderModel titleHeaderModel = model.getModelHeader();
            CharSequence title = titleHeaderModel != null ? titleHeaderModel.getTitle() : null;
            // The header box is emitted only for a non-empty title. This matches the rule above
            // that drops the column's top padding whenever a title is present.
            if (title != null && title.length() != 0) {
                androidx.compose.ui.e_2 localvarModifier = androidx.compose.foundation.layout.k_2.k(modifierCompanion, getEdgePadding(), 0.0F, 2, null);
                $composer2.C(733328855);
                D_2 boxMeasurePolicy = H.d_2.g(alignment.o(), false, $composer2, 0);
                $composer2.C(-1323940314);
                int boxKeyHash = Y.i_2.a($composer2, 0);
                v_2 compositionLocalMap3 = $composer2.r();
                jb.a_2 boxFactory = uiNode.a();
                q_2 modifierMaterializerOf2 = E0.v_2.b(localvarModifier);
                if ($composer2.j() == null) {
                    Y.i_2.c();
                }
                $composer2.I();
                if ($composer2.f()) {
                    $composer2.u(boxFactory);
                } else {
                    $composer2.s();
                }
                k_2 composer2 = u1_2.a($composer2);
                u1_2.b(composer2, boxMeasurePolicy, uiNode.e());
                u1_2.b(composer2, compositionLocalMap3, uiNode.g());
                jb.p_2 boxSetCompositeKeyHash = uiNode.b();
                if (composer2.f() || !r_2.b(composer2.D(), boxKeyHash)) {
                    composer2.t(boxKeyHash);
                    composer2.o(boxKeyHash, boxSetCompositeKeyHash);
                }
                modifierMaterializerOf2.p(Q0_2.a(Q0_2.b($composer2)), $composer2, 0);
                $composer2.C(2058660585);
                androidx.compose.foundation.layout.e_2 boxScope = androidx.compose.foundation.layout.e_2.a;
                VideoHomeComposeAdapter.Model.HeaderModel headerModel2 = model.getModelHeader();
                String headerText = headerModel2 != null ? headerModel2.getTitle() : null;
                $composer2.C(2130926330);
                if (headerText != null) {
                    s0_2 theme = s0_2.a;
                    int themeKey = s0_2.b;
                    renderHeader(headerText, null, null, null, false,
                            K_2.c(theme.c($composer2, themeKey).f(), L0.b_2.a(CarouselColors.headerTitle, $composer2, 0),
                                    FontSizeKt.adjustFontSize(theme.c($composer2, themeKey).f().l(), $composer2, 0), null, null, null, null, null, 0L, null, null, null,
                                    0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null), titleColor, null,
                            null, null, 0.0F, null, null, 0L, null, null, false, 0.0F, 0.0F, null, null, $composer2, 0, 0, 64,
                            2097054);
                    u_2 unit = u_2.a;
                }
                $composer2.S();
                $composer2.S();
                $composer2.x();
                $composer2.S();
                $composer2.S();
            }
            $composer2.S();
            E_2 contentPadding = androidx.compose.foundation.layout.k_2.c(startContentPadding, 0.0F, 2, null);

            l_2.a(
                    pagerState,
                    p_2.f(modifierCompanion, 0.0F, 1, null),
                    contentPadding,
                    null,
                    0,
                    0.0F,
                    null,
                    null,
                    false,
                    false,
                    null,
                    null,
                    g0.c_2.b(
                            $composer2,
                            -47596531,
                            true,
                            new FeaturedPagerItem(models, contentWidth, this, pagerState, verticalArrangement, model, listener, str, bundle)),
                    $composer2,
                    48,
                    384,
                    4088);

            // The indicator shows at most ten dots
            int indicatorCount = pagerState.F() > 10 ? 10 : pagerState.F();
            long inactiveColor = L0.b_2.a(CarouselColors.indicatorInactive, $composer2, 0);
            long activeColor = L0.b_2.a(CarouselColors.indicatorActive, $composer2, 0);

            renderPagerIndicator(
                    androidx.compose.foundation.layout.k_2.m(columnScope.b(modifierCompanion, alignment.g()), 0.0F, b1.h_2.m(10), 0.0F, 0.0F, 13, null),
                    pagerState,
                    indicatorCount,
                    0.0F,
                    null,
                    0.0F,
                    activeColor,
                    inactiveColor,
                    null,
                    $composer2,
                    1073741824,
                    312);
            $composer2.S();
            $composer2.x();
            $composer2.S();
            $composer2.S();
        }
        u_2 unit = u_2.a;
        if (n_2.G()) {
            n_2.R();
        }
        O0_2 endRestartGroup = $composer2.l();
        if (endRestartGroup != null) {
            final class ComposeLambda extends t_2 implements jb.p_2 {
                public ComposeLambda() {
                    super(2);
                }

                /**
                 * Re-runs compose with the captured arguments. f already holds the resolved
                 * padding, and $default is passed unchanged, so a defaulted padding resolves to 24
                 * again.
                 */
                public final void recompose(k_2 composer, int i) {
                    VideoFeaturedModelAdapter.this.compose(
                            model, listener, str, bundle, f, composer, E0_2.a($changed | 1), $default);
                }

                @Override
                public Object v(Object obj, Object obj2) {
                    recompose((k_2) obj, ((Number) obj2).intValue());
                    return u_2.a;
                }
            }

            endRestartGroup.a(new ComposeLambda());
        }
    }

    /**
     * Title and optional subtitle for one featured item, with spacers above and below. maxLines
     * limits the title only.
     */
    public final void composeText(
            FeaturedResponse model,
            androidx.compose.foundation.layout.c_2.m_2 verticalArrangement,
            int maxLines,
            k_2 $composer,
            int $changed,
            int $default) {
        int $dirty = $changed;
        r_2.g(model, "model");
        k_2 $composer2 = $composer.h(-924419663);
        // Bit 1 of $default marks model as not supplied. Its slot is then set to 6 without
        // comparing the value.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer2.T(model) ? 4 : 2) | $changed;
        }
        int arrangementDefault = $default & 2;
        if (arrangementDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= ($composer2.T(verticalArrangement) ? 32 : 16);
        }
        int maxLinesDefault = $default & 4;
        if (maxLinesDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= ($composer2.d(maxLines) ? 256 : 128);
        }
        // The body is skipped only when all three parameter slots read unchanged under mask 731 (2
        // + 16 + 128 = 146) and the composer allows it. Otherwise defaults are applied and the
        // body runs.
        if (($dirty & 731) == 146 && $composer2.i()) {
            $composer2.K();
        } else {
            if (arrangementDefault != 0) {
                verticalArrangement = androidx.compose.foundation.layout.c_2.a.h();
            }
            if (maxLinesDefault != 0) {
                // The title defaults to three lines. The subtitle is always capped at one.
                maxLines = 3;
            }
            if (n_2.G()) {
                n_2.S(-924419663, $dirty, -1, "xyz.bellalor.maxwell.feature.video.unstructured.ui.home.compose.VideoFeaturedModelAdapter.ComposeText (VideoFeaturedModelAdapter.kt:376)");
            }
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 modifier = p_2.f(modifierCompanion, 0.0F, 1, null);
            $composer2.C(-483455358);
            D_2 columnPolicy = f_2.a(verticalArrangement, l0.b_2.a.k(), $composer2, ($dirty & 112 | 6) >> 3 & 14);
            $composer2.C(-1323940314);
            int compositeKeyHash = Y.i_2.a($composer2, 0);
            v_2 compositionLocalMap = $composer2.r();
            g_2.a_2 uiNode = g_2.b_5;
            jb.a_2 factory = uiNode.a();
            q_2 modifierMaterializerOf = E0.v_2.b(modifier);
            if ($composer2.j() == null) {
                Y.i_2.c();
            }
            $composer2.I();
            if ($composer2.f()) {
                $composer2.u(factory);
            } else {
                $composer2.s();
            }
            k_2 composer = u1_2.a($composer2);
            u1_2.b(composer, columnPolicy, uiNode.e());
            u1_2.b(composer, compositionLocalMap, uiNode.g());
            jb.p_2 setCompositeKeyHash = uiNode.b();
            if (composer.f() || !r_2.b(composer.D(), compositeKeyHash)) {
                composer.t(compositeKeyHash);
                composer.o(compositeKeyHash, setCompositeKeyHash);
            }
            modifierMaterializerOf.p(Q0_2.a(Q0_2.b($composer2)), $composer2, 0);
            $composer2.C(2058660585);
            H.k_2 localvarColumnScopeInstance = H.k_2.a;
            // 10 of spacing goes above the title and below the text block, and 5 goes between
            // title and subtitle.
            float gap = 10;
            O_2.a(p_2.i(modifierCompanion, b1.h_2.m(gap)), $composer2, 6);
            androidx.compose.ui.e_2 titleModifier = p_2.x(p_2.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null);

            String title = model.getTitle();
            // A null title becomes an empty string, so the title text call is always made.
            String titleText = title == null ? "" : title;
            s0_2 theme = s0_2.a;
            int themeKey = s0_2.b;
            K_2 baseTitleStyle = theme.c($composer2, themeKey).g();
            T0.A_2.a_2 fontWeights = T0.A_2.y;
            T0.A_2 titleWeight = fontWeights.b();
            int textColor = CarouselColors.featuredText;
            K_2 titleStyle = K_2.c(baseTitleStyle, L0.b_2.a(textColor, $composer2, 0),
                    FontSizeKt.adjustFontSize(theme.c($composer2, themeKey).g().l(), $composer2, 0), titleWeight, null, null, null,
                    null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208,
                    null);
            Z0.t_2.a_2 overflows = Z0.t_2.a;
            // The maxLines change bits sit at 896 in $dirty. Shifting left by 3 moves them to
            // 0x1C00 (896 << 3 = 7168), the slot this call reads for its maxLines argument.
            i1_2.b(
                    titleText,
                    titleModifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    overflows.b(),
                    false,
                    maxLines,
                    0,
                    null,
                    titleStyle,
                    $composer2,
                    48,
                    $dirty << 3 & 0x1c00 | 0x30,
                    55292);
            $composer2.C(1998616835);
            CharSequence subtitle = model.getSubtitle();
            // The subtitle and its 5 spacer are skipped when the subtitle is null or empty.
            if (subtitle != null && subtitle.length() != 0) {
                O_2.a(p_2.i(modifierCompanion, b1.h_2.m(5)), $composer2, 6);
                androidx.compose.ui.e_2 subtitleModifier = p_2.x(p_2.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null);
                String subtitleText = model.getSubtitle();
                K_2 baseSubtitleStyle = theme.c($composer2, themeKey).j();
                T0.A_2 subtitleWeight = fontWeights.f();
                K_2 subtitleStyle = K_2.c(baseSubtitleStyle, L0.b_2.a(textColor, $composer2, 0),
                        FontSizeKt.adjustFontSize(theme.c($composer2, themeKey).j().l(), $composer2, 0), subtitleWeight, null, null,
                        null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                        16777208, null);
                i1_2.b(
                        subtitleText,
                        subtitleModifier,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        overflows.b(),
                        false,
                        1,
                        0,
                        null,
                        subtitleStyle,
                        $composer2,
                        48,
                        3120,
                        55292);
            }
            $composer2.S();
            O_2.a(p_2.i(modifierCompanion, b1.h_2.m(gap)), $composer2, 6);
            $composer2.S();

            $composer2.x();

            $composer2.S();
            $composer2.S();
            if (n_2.G()) {
                n_2.R();
            }
        }

        O0_2 endRestartGroup = $composer2.l();
        if (endRestartGroup != null) {
            androidx.compose.foundation.layout.c_2.m_2 arrangement = verticalArrangement;
            int lines = maxLines;

            final class ComposeTextLambda extends t_2 implements jb.p_2 {
                public ComposeTextLambda() {
                    super(2);
                }

                /**
                 * arrangement and lines hold the values after defaults were applied, or the
                 * caller's values when the body was skipped. $default is passed unchanged, so
                 * defaulted parameters are resolved again.
                 */
                public final void recompose(k_2 composer, int i) {
                    VideoFeaturedModelAdapter.this.composeText(model, arrangement, lines, composer, E0_2.a($changed | 1), $default);
                }

                @Override
                public Object v(Object obj, Object obj2) {
                    recompose((k_2) obj, ((Number) obj2).intValue());
                    return u_2.a;
                }
            }

            endRestartGroup.a(new ComposeTextLambda());
        }
    }

    /**
     * Content for each pager page. Being a static class, it cannot reach the locals of compose, so
     * it receives everything the page needs through its constructor.
     */
    public static final class FeaturedPagerItem extends t_2 implements jb.r_2 {
        public final List val$models;
        public final float val$contentWidth;
        public final VideoFeaturedModelAdapter val$this;
        public final A_2 val$pagerState;
        public final float val$pageHeight;
        public final VideoHomeComposeAdapter.Model.FeatureVideoModel val$model;
        public final ItemActionListener val$listener;
        public final String val$source;
        public final Bundle val$extra;

        public FeaturedPagerItem(
                List list,
                float contentWidth,
                VideoFeaturedModelAdapter adapter,
                A_2 pagerState,
                float pageHeight,
                VideoHomeComposeAdapter.Model.FeatureVideoModel model,
                ItemActionListener listener,
                String source,
                Bundle bundle) {
            super(4);
            this.val$models = list;
            this.val$contentWidth = contentWidth;
            this.val$this = adapter;
            this.val$pagerState = pagerState;
            this.val$pageHeight = pageHeight;
            this.val$model = model;
            this.val$listener = listener;
            this.val$source = source;
            this.val$extra = bundle;
        }

        public final void composePage(L.u_2 $this$HorizontalPager, int page, k_2 $composer, int $changed) {
            r_2.g($this$HorizontalPager, "$this$HorizontalPager");
            if (n_2.G()) {
                n_2.S(-47596531, $changed, -1, "xyz.bellalor.maxwell.feature.video.unstructured.ui.home.compose.VideoFeaturedModelAdapter.Compose.<anonymous>.<anonymous>.<anonymous> (VideoFeaturedModelAdapter.kt:143)");
            }
            $composer.C(-1131058641);
            androidx.compose.ui.e_2 pageModifier;
            // With several pages, each page shifts and shrinks as it scrolls away
            if (this.val$models.size() > 1) {
                // Several pages get the fixed contentWidth at 16:9 plus offset and scale. A single
                // page fills the available width at 16:9 with neither.
                androidx.compose.ui.e_2 sizedModifier = androidx.compose.foundation.layout.d_2.b(p_2.t(androidx.compose.ui.e_2.a_5,
                        this.val$contentWidth), VideoFeaturedModelAdapter.getAspectRatio(this.val$this), false, 2, null);
                A_2 offsetStateKey = this.val$pagerState;
                Integer offsetPageKey = page;
                b1.h_2 offsetKey = b1.h_2.h(this.val$pageHeight);
                A_2 offsetState = this.val$pagerState;
                float offsetStep = this.val$pageHeight;
                $composer.C(1618982084);
                // Keyed on pagerState, page and the step; a change in any of them builds a new
                // PagerOffsetModifier.
                boolean offsetChanged = $composer.T(offsetStateKey) | $composer.T(offsetPageKey) | $composer.T(offsetKey);
                Object offsetBlock = $composer.D();
                if (offsetChanged || offsetBlock == k_2.a.a()) {
                    offsetBlock = new PagerOffsetModifier(offsetState, page, offsetStep);
                    $composer.t(offsetBlock);
                }
                $composer.S();
                androidx.compose.ui.e_2 offsetModifier = androidx.compose.foundation.layout.j_2.a(sizedModifier, (jb.l_2) offsetBlock);
                A_2 scaleStateKey = this.val$pagerState;
                Integer scalePageKey = page;
                A_2 scaleState = this.val$pagerState;
                $composer.C(511388516);
                // Keyed on pagerState and page only, because the scale does not use the step.
                boolean scaleChanged = $composer.T(scaleStateKey) | $composer.T(scalePageKey);
                Object scaleBlock = $composer.D();
                if (scaleChanged || scaleBlock == k_2.a.a()) {
                    scaleBlock = new PagerScaleGraphicsLayer(scaleState, page);
                    $composer.t(scaleBlock);
                }
                $composer.S();
                pageModifier = androidx.compose.ui.graphics.b_2.a(offsetModifier, (jb.l_2) scaleBlock);
            } else {
                pageModifier = androidx.compose.foundation.layout.d_2.b(p_2.h(androidx.compose.ui.e_2.a_5, 0.0F, 1, null),
                        VideoFeaturedModelAdapter.getAspectRatio(this.val$this), false, 2, null);
            }
            $composer.S();
            l0.b_2 contentAlignment = l0.b_2.a.e();
            VideoHomeComposeAdapter.Model.FeatureVideoModel model = this.val$model;
            ItemActionListener listener = this.val$listener;
            String source = this.val$source;
            Bundle extra = this.val$extra;
            VideoFeaturedModelAdapter adapter = this.val$this;

            $composer.C(733328855);
            D_2 boxPolicy = H.d_2.g(contentAlignment, false, $composer, 6);
            $composer.C(-1323940314);
            int compositeKeyHash = Y.i_2.a($composer, 0);
            v_2 compositionLocalMap = $composer.r();
            g_2.a_2 uiNode = g_2.b_5;
            jb.a_2 factory = uiNode.a();
            q_2 modifierMaterializerOf = E0.v_2.b(pageModifier);
            if ($composer.j() == null) {
                Y.i_2.c();
            }
            $composer.I();
            if ($composer.f()) {
                $composer.u(factory);
            } else {
                $composer.s();
            }
            k_2 composer = u1_2.a($composer);
            u1_2.b(composer, boxPolicy, uiNode.e());
            u1_2.b(composer, compositionLocalMap, uiNode.g());
            jb.p_2 setCompositeKeyHash = uiNode.b();
            if (composer.f() || !r_2.b(composer.D(), compositeKeyHash)) {
                composer.t(compositeKeyHash);
                composer.o(compositeKeyHash, setCompositeKeyHash);
            }
            modifierMaterializerOf.p(Q0_2.a(Q0_2.b($composer)), $composer, 0);
            $composer.C(2058660585);
            androidx.compose.foundation.layout.e_2 boxScope = androidx.compose.foundation.layout.e_2.a;
            androidx.compose.ui.e_2 surfaceModifier = p_2.f(androidx.compose.ui.e_2.a_5, 0.0F, 1, null);
            // The surface corners are 16. The gradient overlay inside is clipped to 20, and the
            // image itself is given 0 corners.
            O.g_2 shape = O.h_2.d(b1.h_2.m(16));
            // Dark theme uses a thin border instead of elevation
            float elevation = D.o_2.a($composer, 0) ? b1.h_2.m(0) : b1.h_2.m(2);
            // The border is 1 wide at 10% alpha and comes only with the 0-elevation branch. The
            // other branch has elevation 2 and no border.
            D.h_2 border = D.o_2.a($composer, 0) ? D.i_2.a(b1.h_2.m(1), r0.D_2.q(r0.D_2.b.h(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null)) : null;
            PageContent content;
            content = new PageContent(model, page, listener, source, extra, adapter);
            S.u_2.a(surfaceModifier, shape, 0L, 0L, border, elevation, g0.c_2.b($composer, 328690052, true, content), $composer, 1572870, 12);
            $composer.S();
            $composer.x();
            $composer.S();
            $composer.S();
            if (n_2.G()) {
                n_2.R();
            }
        }

        @Override
        public Object h(Object o, Object o1, Object o2, Object o3) {
            composePage((L.u_2) o, ((Number) o1).intValue(), (k_2) o2, ((Number) o3).intValue());
            return u_2.a;
        }

        /**
         * Offsets one page by its fraction times the width-scaled step.
         */
        public static final class PagerOffsetModifier extends t_2 implements jb.l_2 {
            public final A_2 val$pagerState;
            public final int val$page;
            public final float val$pageOffset;

            public PagerOffsetModifier(A_2 pagerState, int page, float pageOffset) {
                super(1);
                this.val$pagerState = pagerState;
                this.val$page = page;
                this.val$pageOffset = pageOffset;
            }

            @Override
            public Object a(Object o) {
                return b1.n_2.b(offset((b1.d_2) o));
            }

            public final long offset(b1.d_2 $this$offset) {
                r_2.g($this$offset, "$this$offset");
                // The shift is pageOffset times this page's fraction, with no clamping. With a
                // step of 20, a fraction of 0.5 gives 10 and -1 gives -20. The second coordinate
                // is always 0.
                float fraction = this.val$pagerState.E(this.val$page);
                return b1.o_2.a($this$offset.p0(b1.h_2.m(this.val$pageOffset * fraction)), 0);
            }
        }

        /**
         * Scales one page's layer from its fraction.
         */
        public static final class PagerScaleGraphicsLayer extends t_2 implements jb.l_2 {
            public final A_2 val$pagerState;
            public final int val$page;

            public PagerScaleGraphicsLayer(A_2 pagerState, int page) {
                super(1);
                this.val$pagerState = pagerState;
                this.val$page = page;
            }

            @Override
            public Object a(Object o) {
                updateLayer((androidx.compose.ui.graphics.c_2) o);
                return u_2.a;
            }

            public final void updateLayer(androidx.compose.ui.graphics.c_2 $this$graphicsLayer) {
                r_2.g($this$graphicsLayer, "$this$graphicsLayer");
                // The fraction is clamped to 0..1 before interpolating, so a page one or more
                // pages away stays at 0.85. At |fraction| 0.4 the factor is 1 - 0.4 = 0.6, and the
                // scale is 0.85 + 0.15 × 0.6 = 0.94.
                float abs = Math.abs(this.val$pagerState.E(this.val$page));
                // Scales from 0.85 at one page away up to 1 for the current page
                long scale = Y_2.b(Y_2.a(0.85F, 0.85F), Y_2.a(1.0F, 1.0F), 1.0F - qb.h_2.k(abs, 0.0F, 1.0F));
                // Both axes get the same factor because the start pair and the end pair each hold
                // equal values.
                $this$graphicsLayer.k(X_2.b(scale));
                $this$graphicsLayer.s(X_2.c(scale));
            }
        }
    }

    public static final class PageCount extends t_2 implements jb.a_2 {
        public final VideoHomeComposeAdapter.Model.FeatureVideoModel val$model;

        public PageCount(VideoHomeComposeAdapter.Model.FeatureVideoModel model) {
            super(0);
            this.val$model = model;
        }

        @Override
        public final Integer e() {
            // A null list counts as 0 pages.
            List list = this.val$model.getModels();
            return list != null ? list.size() : 0;
        }
    }

    /**
     * Content of one page surface: image, gradient, and an optional badge and text.
     */
    public static final class PageContent extends t_2 implements jb.p_2 {
        public final VideoHomeComposeAdapter.Model.FeatureVideoModel val$model;
        public final int val$page;
        public final ItemActionListener val$listener;
        public final String val$source;
        public final Bundle val$extra;
        public final VideoFeaturedModelAdapter val$adapter;

        public PageContent(VideoHomeComposeAdapter.Model.FeatureVideoModel model, int page, ItemActionListener listener, String source, Bundle extra, VideoFeaturedModelAdapter adapter) {
            super(2);
            this.val$model = model;
            this.val$page = page;
            this.val$listener = listener;
            this.val$source = source;
            this.val$extra = extra;
            this.val$adapter = adapter;
        }

        public final void composeContent(k_2 $composer, int $changed) {
            if (($changed & 11) == 2 && $composer.i()) {
                $composer.K();
            } else {
                if (n_2.G()) {
                    n_2.S(328690052, $changed, -1, "xyz.bellalor.maxwell.feature.video.unstructured.ui.home.compose.VideoFeaturedModelAdapter.Compose.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VideoFeaturedModelAdapter.kt:223)");
                }
                List models = this.val$model.getModels();
                FeaturedResponse featured;
                if (models != null) {
                    // page indexes the same list that PageCount sized the pager from. A null list
                    // gives a null item, and the badge and text are then skipped.
                    featured = (FeaturedResponse) models.get(this.val$page);
                } else {
                    featured = null;
                }
                androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
                // The whole page is clickable. The click forwards the item, which may be null,
                // together with source and extra.
                androidx.compose.ui.e_2 clickModifier = androidx.compose.foundation.d_2.e(p_2.f(modifierCompanion,
                        0.0F, 1, null), false, null, null, new FeaturedPageClick(this.val$listener, featured, this.val$source, this.val$extra), 7, null);
                VideoFeaturedModelAdapter adapter = this.val$adapter;
                $composer.C(733328855);
                l0.b_2.a_2 alignment = l0.b_2.a;
                D_2 boxPolicy = H.d_2.g(alignment.o(), false, $composer, 0);
                $composer.C(-1323940314);
                int boxKeyHash = Y.i_2.a($composer, 0);
                v_2 boxLocalMap = $composer.r();
                g_2.a_2 uiNode = g_2.b_5;
                jb.a_2 boxFactory = uiNode.a();
                q_2 boxMaterializer = E0.v_2.b(clickModifier);
                if ($composer.j() == null) {
                    Y.i_2.c();
                }
                $composer.I();
                if ($composer.f()) {
                    $composer.u(boxFactory);
                } else {
                    $composer.s();
                }
                k_2 boxUpdater = u1_2.a($composer);
                u1_2.b(boxUpdater, boxPolicy, uiNode.e());
                u1_2.b(boxUpdater, boxLocalMap, uiNode.g());
                jb.p_2 boxSetKeyHash = uiNode.b();
                if (boxUpdater.f() || !r_2.b(boxUpdater.D(), boxKeyHash)) {
                    boxUpdater.t(boxKeyHash);
                    boxUpdater.o(boxKeyHash, boxSetKeyHash);
                }
                boxMaterializer.p(Q0_2.a(Q0_2.b($composer)), $composer, 0);
                $composer.C(2058660585);
                androidx.compose.foundation.layout.e_2 boxScope = androidx.compose.foundation.layout.e_2.a;
                String image = featured != null ? featured.getImage() : null;
                float noCorner = 0;
                float startCorner = b1.h_2.m(noCorner);
                float endCorner = b1.h_2.m(noCorner);
                E0.f_2 contentScale = E0.f_2.a.a();
                ComposedCardImageKt.composedCardImage(image, p_2.f(modifierCompanion, 0.0F, 1, null), startCorner, endCorner, 0.0F, null, contentScale, CarouselDrawables.imagePlaceholder,
                        null, null, null, $composer, 1576368, 0, 1840);
                androidx.compose.ui.e_2 gradientModifier = p_2.f(o0.f_2.a(modifierCompanion, O.h_2.d(b1.h_2.m(20))),
                        0.0F, 1, null);
                r0.v_2.a_2 brushCompanion = r0.v_2.b;
                // Five stops at 0, 0.25, 0.5, 0.75 and 1 carry alpha 0, 0.25, 0.6, 0.8 and 0.95 of
                // the same gradient color. The overlay is therefore clear at the start and nearly
                // opaque at the end. 0 and Float.POSITIVE_INFINITY are passed as its start and
                // end.
                Wa.k_2[] colorStops = new Wa.k_2[5];
                Float firstStop = 0.0F;
                int gradientColor = CarouselColors.VideoGradientBlack;
                colorStops[0] = Wa.q_2.a(firstStop, r0.D_2.i(r0.D_2.q(L0.b_2.a(gradientColor, $composer, 0), 0.0F, 0.0F, 0.0F, 0.0F, 14, null)));
                colorStops[1] = Wa.q_2.a(0.25F, r0.D_2.i(r0.D_2.q(L0.b_2.a(gradientColor, $composer, 0), 0.25F, 0.0F, 0.0F, 0.0F, 14, null)));
                colorStops[2] = Wa.q_2.a(0.5F, r0.D_2.i(r0.D_2.q(L0.b_2.a(gradientColor, $composer, 0), 0.6F, 0.0F, 0.0F, 0.0F, 14, null)));
                colorStops[3] = Wa.q_2.a(0.75F, r0.D_2.i(r0.D_2.q(L0.b_2.a(gradientColor, $composer, 0), 0.8F, 0.0F, 0.0F, 0.0F, 14, null)));
                colorStops[4] = Wa.q_2.a(1.0F, r0.D_2.i(r0.D_2.q(L0.b_2.a(gradientColor, $composer, 0), 0.95F, 0.0F, 0.0F, 0.0F, 14, null)));
                H.d_2.a(androidx.compose.foundation.c_2.b(gradientModifier,
                        r0.v_2.a_2.h(brushCompanion, colorStops, 0.0F, Float.POSITIVE_INFINITY, 0, 8, null), null, 0.0F, 6, null), $composer, 0);
                androidx.compose.ui.e_2 columnModifier = p_2.f(modifierCompanion, 0.0F, 1, null);
                $composer.C(-483455358);
                androidx.compose.foundation.layout.c_2 arrangement = androidx.compose.foundation.layout.c_2.a;
                D_2 columnPolicy = f_2.a(arrangement.h(), alignment.k(), $composer, 0);
                $composer.C(-1323940314);
                int columnKeyHash = Y.i_2.a($composer, 0);
                v_2 columnLocalMap = $composer.r();
                jb.a_2 columnFactory = uiNode.a();
                q_2 columnMaterializer = E0.v_2.b(columnModifier);
                if ($composer.j() == null) {
                    Y.i_2.c();
                }
                $composer.I();
                if ($composer.f()) {
                    $composer.u(columnFactory);
                } else {
                    $composer.s();
                }
                k_2 columnUpdater = u1_2.a($composer);
                u1_2.b(columnUpdater, columnPolicy, uiNode.e());
                u1_2.b(columnUpdater, columnLocalMap, uiNode.g());
                jb.p_2 columnSetKeyHash = uiNode.b();
                if (columnUpdater.f() || !r_2.b(columnUpdater.D(), columnKeyHash)) {
                    columnUpdater.t(columnKeyHash);
                    columnUpdater.o(columnKeyHash, columnSetKeyHash);
                }
                columnMaterializer.p(Q0_2.a(Q0_2.b($composer)), $composer, 0);
                $composer.C(2058660585);
                j_2 columnScope = H.k_2.a;
                androidx.compose.ui.e_2 badgeBoxModifier = p_2.z(modifierCompanion, null, false, 3, null);
                l0.b_2 badgeBoxAlignment = alignment.n();
                $composer.C(733328855);
                D_2 badgeBoxPolicy = H.d_2.g(badgeBoxAlignment, false, $composer, 6);
                $composer.C(-1323940314);
                int badgeBoxKeyHash = Y.i_2.a($composer, 0);
                v_2 badgeBoxLocalMap = $composer.r();
                jb.a_2 badgeBoxFactory = uiNode.a();
                q_2 badgeBoxMaterializer = E0.v_2.b(badgeBoxModifier);
                if ($composer.j() == null) {
                    Y.i_2.c();
                }
                $composer.I();
                if ($composer.f()) {
                    $composer.u(badgeBoxFactory);
                } else {
                    $composer.s();
                }
                k_2 badgeBoxUpdater = u1_2.a($composer);
                u1_2.b(badgeBoxUpdater, badgeBoxPolicy, uiNode.e());
                u1_2.b(badgeBoxUpdater, badgeBoxLocalMap, uiNode.g());
                jb.p_2 badgeBoxSetKeyHash = uiNode.b();
                if (badgeBoxUpdater.f() || !r_2.b(badgeBoxUpdater.D(), badgeBoxKeyHash)) {
                    badgeBoxUpdater.t(badgeBoxKeyHash);
                    badgeBoxUpdater.o(badgeBoxKeyHash, badgeBoxSetKeyHash);
                }
                badgeBoxMaterializer.p(Q0_2.a(Q0_2.b($composer)), $composer, 0);
                $composer.C(2058660585);
                $composer.C(1719112559);
                CharSequence featuredLabel;
                FeaturedResponse textFeatured;
                // A badge is shown for live items and for items with a label or a duration
                if ((featured == null || !featured.isTypeLive()) && ((featured == null
                        || (featuredLabel = featured.getFeaturedLabel()) == null || featuredLabel.length() <= 0)
                        && ((featured != null ? featured.getLength() : null) == null || featured.getLength() <= 0L))) {
                    // Both branches set textFeatured to featured, so the title block further down
                    // runs for every non-null item, with or without a badge.
                    textFeatured = featured;
                } else {
                    S.r_2 buttonDefaults = S.r_2.a;
                    CharSequence featuredColor = featured.getFeaturedColor();
                    long badgeColor;
                    // The badge color comes from the item's color when parseColor returns
                    // non-null. Otherwise it is CarouselColors.badgeBackground. A null or empty
                    // color skips parsing.
                    if (featuredColor != null && featuredColor.length() != 0) {
                        $composer.C(1719113092);
                        r0.D_2 parsedColor = adapter.parseColor(featured.getFeaturedColor());
                        badgeColor = parsedColor == null ? L0.b_2.a(CarouselColors.badgeBackground, $composer, 0) : parsedColor.A();
                        $composer.S();
                    } else {
                        $composer.C(1719113356);
                        badgeColor = L0.b_2.a(CarouselColors.badgeBackground, $composer, 0);
                        $composer.S();
                    }
                    S.q_2 buttonColors = buttonDefaults.a(badgeColor, L0.b_2.a(CarouselColors.badgeContent, $composer, 0), 0L, 0L, $composer, S.r_2.l << 12, 12);
                    androidx.compose.ui.e_2 alignedModifier = p_2.z(modifierCompanion, alignment.e(), false, 2, null);
                    float inset = 10;
                    float endInset = b1.h_2.m(inset);
                    androidx.compose.ui.e_2 badgeColumnModifier = androidx.compose.foundation.layout.k_2.m(alignedModifier, 0.0F, b1.h_2.m(inset), endInset,
                            0.0F, 9, null);
                    l0.b_2.b_3 badgeHorizontal = alignment.g();
                    androidx.compose.foundation.layout.c_2.f_2 badgeVertical = arrangement.b();
                    $composer.C(-483455358);
                    D_2 badgeColumnPolicy = f_2.a(badgeVertical, badgeHorizontal, $composer, 54);
                    $composer.C(-1323940314);
                    int badgeColumnKeyHash = Y.i_2.a($composer, 0);
                    v_2 badgeColumnLocalMap = $composer.r();
                    jb.a_2 badgeColumnFactory = uiNode.a();
                    q_2 badgeColumnMaterializer = E0.v_2.b(badgeColumnModifier);
                    if ($composer.j() == null) {
                        Y.i_2.c();
                    }
                    $composer.I();
                    if ($composer.f()) {
                        $composer.u(badgeColumnFactory);
                    } else {
                        $composer.s();
                    }
                    k_2 badgeColumnUpdater = u1_2.a($composer);
                    u1_2.b(badgeColumnUpdater, badgeColumnPolicy, uiNode.e());
                    u1_2.b(badgeColumnUpdater, badgeColumnLocalMap, uiNode.g());
                    jb.p_2 badgeColumnSetKeyHash = uiNode.b();
                    if (badgeColumnUpdater.f() || !r_2.b(badgeColumnUpdater.D(), badgeColumnKeyHash)) {
                        badgeColumnUpdater.t(badgeColumnKeyHash);
                        badgeColumnUpdater.o(badgeColumnKeyHash, badgeColumnSetKeyHash);
                    }
                    badgeColumnMaterializer.p(Q0_2.a(Q0_2.b($composer)), $composer, 0);
                    $composer.C(2058660585);
                    float horizontalPadding = 4;
                    float startPadding = b1.h_2.m(horizontalPadding);
                    float verticalPadding = 2;
                    // The badge text gets 4 of padding horizontally and 2 vertically, inside a
                    // height of 23 with corner 6.
                    E_2 badgePadding = androidx.compose.foundation.layout.k_2.d(startPadding, b1.h_2.m(verticalPadding), b1.h_2.m(horizontalPadding), b1.h_2.m(verticalPadding));
                    O.g_2 badgeShape = O.h_2.d(b1.h_2.m(6));
                    androidx.compose.ui.e_2 badgeModifier = columnScope.b(p_2.i(modifierCompanion, b1.h_2.m(23)), alignment.g());
                    // The badge uses EmptyClick, so pressing it runs no action of its own.
                    S.t_2.a(EmptyClick.INSTANCE, badgeModifier, false, null, null, badgeShape, null, buttonColors, badgePadding,
                            g0.c_2.b($composer, 1572749729, true, new FeaturedBadgeContent(textFeatured = featured)), $composer, 905969670, 92);
                    $composer.S();
                    $composer.x();
                    $composer.S();
                    $composer.S();
                }
                $composer.S();
                androidx.compose.ui.e_2 textBoxBase = p_2.x(p_2.h(modifierCompanion,
                        0.0F, 1, null), null, false, 3, null);
                float sidePadding = 16;
                float textStart = b1.h_2.m(sidePadding);
                float textEnd = b1.h_2.m(sidePadding);
                float bottomPadding = 6;
                // The text block keeps 16 on each side and 6 at the bottom, and a further spacer
                // of 6 follows the column.
                androidx.compose.ui.e_2 textBoxModifier = androidx.compose.foundation.layout.k_2.m(textBoxBase, textStart, 0.0F, textEnd, b1.h_2.m(bottomPadding), 2,
                        null);
                l0.b_2 textBoxAlignment = alignment.n();
                $composer.C(733328855);
                D_2 textBoxPolicy = H.d_2.g(textBoxAlignment, false, $composer, 6);
                $composer.C(-1323940314);
                int textBoxKeyHash = Y.i_2.a($composer, 0);
                v_2 textBoxLocalMap = $composer.r();
                jb.a_2 textBoxFactory = uiNode.a();
                q_2 textBoxMaterializer = E0.v_2.b(textBoxModifier);
                if ($composer.j() == null) {
                    Y.i_2.c();
                }
                $composer.I();
                if ($composer.f()) {
                    $composer.u(textBoxFactory);
                } else {
                    $composer.s();
                }
                k_2 textBoxUpdater = u1_2.a($composer);
                u1_2.b(textBoxUpdater, textBoxPolicy, uiNode.e());
                u1_2.b(textBoxUpdater, textBoxLocalMap, uiNode.g());
                jb.p_2 textBoxSetKeyHash = uiNode.b();
                if (textBoxUpdater.f() || !r_2.b(textBoxUpdater.D(), textBoxKeyHash)) {
                    textBoxUpdater.t(textBoxKeyHash);
                    textBoxUpdater.o(textBoxKeyHash, textBoxSetKeyHash);
                }
                textBoxMaterializer.p(Q0_2.a(Q0_2.b($composer)), $composer, 0);
                $composer.C(2058660585);
                $composer.C(1719117433);
                if (textFeatured != null) {
                    // $default 4 marks maxLines as not supplied, so composeText replaces the 0
                    // passed here with 3. The arrangement argument is used as given.
                    adapter.composeText(textFeatured, arrangement.a(), 0, $composer, 4144, 4);
                    u_2 unit = u_2.a;
                }
                $composer.S();
                $composer.S();
                $composer.x();
                $composer.S();
                $composer.S();
                $composer.S();
                $composer.x();
                $composer.S();
                $composer.S();
                O_2.a(p_2.i(modifierCompanion, b1.h_2.m(bottomPadding)), $composer, 6);
                $composer.S();
                $composer.x();
                $composer.S();
                $composer.S();
                $composer.S();
                $composer.x();
                $composer.S();
                $composer.S();
                if (n_2.G()) {
                    n_2.R();
                }
            }
        }

        @Override
        public Object v(Object o, Object o1) {
            composeContent((k_2) o, ((Number) o1).intValue());
            return u_2.a;
        }
    }

    /**
     * Click handler for one page; the item is captured when the page content is built.
     */
    public static final class FeaturedPageClick extends t_2 implements jb.a_2 {
        public final ItemActionListener val$listener;
        public final FeaturedResponse val$featured;
        public final String val$source;
        public final Bundle val$extra;

        public FeaturedPageClick(ItemActionListener itemActionListener, FeaturedResponse featuredResponse, String str, Bundle bundle) {
            super(0);
            this.val$listener = itemActionListener;
            this.val$featured = featuredResponse;
            this.val$source = str;
            this.val$extra = bundle;
        }

        @Override
        public Object e() {
            onClick();
            return u_2.a;
        }

        /**
         * A null listener makes the click do nothing. The item passed on may be null when the
         * model's list was null.
         */
        public final void onClick() {
            ItemActionListener itemActionListener = this.val$listener;
            if (itemActionListener != null) {
                itemActionListener.onItemClick(this.val$featured, this.val$source, this.val$extra);
            }
        }
    }

    public static final class EmptyClick extends t_2 implements jb.a_2 {
        /**
         * One shared instance; the class holds no state.
         */
        public static final EmptyClick INSTANCE = new EmptyClick();

        public EmptyClick() {
            super(0);
        }

        public final void onClick() {}

        @Override
        public Object e() {
            onClick();
            return u_2.a;
        }
    }

    /**
     * Text inside the badge. It is only built in the badge branch, where val$featured is non-null.
     */
    public static final class FeaturedBadgeContent extends t_2 implements q_2 {
        public final FeaturedResponse val$featured;

        public FeaturedBadgeContent(FeaturedResponse featuredResponse) {
            super(3);
            this.val$featured = featuredResponse;
        }

        public final void composeContent(H.K_2 $this$Button, k_2 $composer, int $changed) {
            r_2.g($this$Button, "$this$Button");
            if (($changed & 81) == 16 && $composer.i()) {
                $composer.K();
            } else {
                if (n_2.G()) {
                    n_2.S(1572749729, $changed, -1, "xyz.bellalor.maxwell.feature.video.unstructured.ui.home.compose.VideoFeaturedModelAdapter.Compose.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VideoFeaturedModelAdapter.kt:310)");
                }
                // Live items show their label, others their duration
                String featuredLabel;
                if (this.val$featured.isTypeLive()) {
                    featuredLabel = this.val$featured.getFeaturedLabel();
                    // A live item with a null label shows empty badge text.
                    if (featuredLabel == null) {
                        featuredLabel = "";
                    }
                } else {
                    // Every non-live item shows its formatted duration, even one that reached the
                    // badge only through a non-empty label. The label is shown only for live
                    // items.
                    featuredLabel = DurationFormatter.formatDuration(this.val$featured.getLength());
                }
                int textAlign = Z0.j_2.b.a();
                s0_2 theme = s0_2.a;
                int themeKey = s0_2.b;
                K_2 baseStyle = theme.c($composer, themeKey).b();
                T0.A_2 fontWeight = T0.A_2.y.e();
                K_2 labelStyle = K_2.c(baseStyle, L0.b_2.a(CarouselColors.featuredText, $composer, 0), FontSizeKt.adjustFontSize(theme.c($composer, themeKey).k().l(), $composer, 0), fontWeight, null, null,
                        null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                        16777208, null);
                androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
                int overflow = Z0.t_2.a.b();
                // Badge text is limited to one line.
                i1_2.b(featuredLabel, modifierCompanion, 0L, 0L, null, null, null, 0L, null, Z0.j_2.h(textAlign), 0L, overflow, false, 1, 0, null, labelStyle,
                        $composer, 48, 3120, 54780);
                if (n_2.G()) {
                    n_2.R();
                }
            }
        }

        @Override
        public Object p(Object o, Object o1, Object o2) {
            composeContent((H.K_2) o, (k_2) o1, ((Number) o2).intValue());
            return u_2.a;
        }
    }
}
