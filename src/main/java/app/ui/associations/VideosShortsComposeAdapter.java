package app.ui.associations;

import D.o_2;

import E0.D_2;

import G0.g_2;

import H.O_2;

import H0.W_2;
import H0.j0_2;

import O0.K_2;

import S.i1_2;
import S.s0_2;

import Wa.u_2;

import Xa.z_2;

import Y.E0_2;
import Y.O0_2;
import Y.Q0_2;
import Y.k_2;
import Y.n_2;
import Y.u1_2;
import Y.v_2;

import Z0.j_2;

import actions.ItemActionListener;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.Modifier;

import b1.w_2;

import carousel.CarouselContent;

import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel;

import app.ads.MaxwellComposedCardImageKt;

import java.util.List;

import jb.p_2;
import jb.q_2;

import kb.t_2;

import resources.CarouselColors;
import resources.CarouselContentScale;
import resources.CarouselStrings;

import videos.carousel.compose.VideosCarouselSectionComposeAdapter;

import utils.ColorUtilsKt;

import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideosListParcel;

/**
 * Carousel section of short-video cards: a header and a horizontal row of at most maxItems cards.
 */
public final class VideosShortsComposeAdapter extends CarouselContent {

    public final float cardWidth = 122f;
    public final float cardHeight = 178f;
    /**
     * This is width over height, 122/178 ≈ 0.685, used as the image box aspect ratio so that a
     * 122-wide image is 178 tall.
     */
    public final float cardAspectRatio = cardWidth / cardHeight;
    public final float referenceWidth = 360f;


    /**
     * Renders the section. arg1 carries per-parameter flag fields, and arg2 carries the bits of
     * parameters left to default.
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
            final int spacing, k_2 arg0, final int arg1, final int arg2) {
        k_2 composer = arg0.h(1980229424);

        // Each set bit of arg2 means the caller left that parameter out. Bit 4 gives 5 items, bits
        // 8 and 16 give a null key and null extras, bits 32 and 128 turn those dividers off, bit
        // 64 turns the footer divider on, and bit 256 gives spacing -1. headerItem and listener
        // have no default.
        final int max_items = (arg2 & 4) != 0 ? 5 : maxItems;
        final String analytics_key = (arg2 & 8) != 0 ? null : analyticsKey;
        final Bundle extras2 = (arg2 & 16) != 0 ? null : extras;
        final boolean divider_option = (arg2 & 32) != 0 ? false : divider;
        final boolean footerDivider2 = (arg2 & 64) != 0 ? true : footerDivider;
        final boolean hasSectionDivider = (arg2 & 128) != 0 ? false : sectionDivider;
        final int sectionSpacingParam = (arg2 & 256) != 0 ? -1 : spacing;

        if (n_2.G()) {
            n_2.S(1980229424, arg1, -1, "xyz.bellalor.maxwell.feature.video.unstructured.ui.home.compose.VideosShortsComposeAdapter.ComposeShortVideosSection (VideosShortsComposeAdapter.kt:74)");
        }

        Modifier.Companion companion = Modifier.Companion;
        composer.C(733328855);
        final l0.b_2.a_2 alignment = l0.b_2.a;
        D_2 boxPolicy = H.d_2.g(alignment.o(), false, composer, 0);
        composer.C(-1323940314);
        int compositeKeyHash = Y.i_2.a(composer, 0);
        v_2 localMap = composer.r();
        g_2.a_2 nodeFactory = g_2.b_5;
        jb.a_2 constructor = nodeFactory.a();
        q_2 content = E0.v_2.b(companion);
        if (composer.j() == null) {
            Y.i_2.c();
        }
        composer.I();
        if (composer.f()) {
            composer.u(constructor);
        } else {
            composer.s();
        }
        k_2 updater = u1_2.a(composer);
        u1_2.b(updater, boxPolicy, nodeFactory.e());
        u1_2.b(updater, localMap, nodeFactory.g());
        p_2 setKeyHash = nodeFactory.b();
        if (updater.f() || !kb.r_2.b(updater.D(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.o(compositeKeyHash, setKeyHash);
        }
        content.p(Q0_2.a(Q0_2.b(composer)), composer, 0);
        composer.C(2058660585);

        // A null headerItem, a null list or an empty list leaves the outer box empty, with no
        // header and no row.
        final List listVideos = headerItem != null ? headerItem.getListVideos() : null;
        composer.C(34014087);
        if (listVideos != null) {
            if (!listVideos.isEmpty()) {
                composer.C(-483455358);
                D_2 columnPolicy = ColumnKt.a(Arrangement.a.h(), alignment.k(), composer, 0);
                composer.C(-1323940314);
                int columnKeyHash = Y.i_2.a(composer, 0);
                v_2 columnLocalMap = composer.r();
                jb.a_2 columnConstructor = nodeFactory.a();
                q_2 columnContent = E0.v_2.b(companion);
                if (composer.j() == null) {
                    Y.i_2.c();
                }
                composer.I();
                if (composer.f()) {
                    composer.u(columnConstructor);
                } else {
                    composer.s();
                }
                k_2 columnUpdater = u1_2.a(composer);
                u1_2.b(columnUpdater, columnPolicy, nodeFactory.e());
                u1_2.b(columnUpdater, columnLocalMap, nodeFactory.g());
                p_2 columnSetKeyHash = nodeFactory.b();
                if (columnUpdater.f() || !kb.r_2.b(columnUpdater.D(), columnKeyHash)) {
                    columnUpdater.t(columnKeyHash);
                    columnUpdater.o(columnKeyHash, columnSetKeyHash);
                }
                columnContent.p(Q0_2.a(Q0_2.b(composer)), composer, 0);
                composer.C(2058660585);

                Modifier headerModifier = PaddingKt.k(companion, horizontalPadding(), 0.0F, 2, null);
                composer.C(733328855);
                D_2 headerPolicy = H.d_2.g(alignment.o(), false, composer, 0);
                composer.C(-1323940314);
                int headerKeyHash = Y.i_2.a(composer, 0);
                v_2 headerLocalMap = composer.r();
                jb.a_2 headerConstructor = nodeFactory.a();
                q_2 headerContent = E0.v_2.b(headerModifier);
                if (composer.j() == null) {
                    Y.i_2.c();
                }
                composer.I();
                if (composer.f()) {
                    composer.u(headerConstructor);
                } else {
                    composer.s();
                }
                k_2 headerUpdater = u1_2.a(composer);
                u1_2.b(headerUpdater, headerPolicy, nodeFactory.e());
                u1_2.b(headerUpdater, headerLocalMap, nodeFactory.g());
                p_2 headerSetKeyHash = nodeFactory.b();
                if (headerUpdater.f() || !kb.r_2.b(headerUpdater.D(), headerKeyHash)) {
                    headerUpdater.t(headerKeyHash);
                    headerUpdater.o(headerKeyHash, headerSetKeyHash);
                }
                headerContent.p(Q0_2.a(Q0_2.b(composer)), composer, 0);
                composer.C(2058660585);

                s0_2 theme = s0_2.a;
                int themeKey = s0_2.b;
                K_2 headerTextStyle = K_2.c(theme.c(composer, themeKey).f(), L0.b_2.a(CarouselColors.sectionTitle, composer, 0), ColorUtilsKt.scaledTextSize(theme.c(composer, themeKey).f().l(), composer, 0),
                        null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null,
                        null, 0, 0, null, 16777212, null);

                // The header action is only offered when not all videos fit in the row.
                final ComposeShortVideosSectionAction action = listVideos.size() > max_items
                        ? new ComposeShortVideosSectionAction(listener, headerItem)
                        : null;

                String sectionHeaderTitle = headerItem.getSectionHeaderTitle();
                composer.C(-1973199333);
                // The header title falls back to the default section string when the item has
                // none.
                final String colorFallback = sectionHeaderTitle == null
                        ? L0.h_2.a(CarouselStrings.defaultSectionTitle, composer, 0)
                        : sectionHeaderTitle;
                composer.S();

                final BaseColorResponseParcel primaryColor = headerItem.getPrimaryColor();
                String light = primaryColor != null ? primaryColor.getLight() : null;

                long headerTextColor;
                // A primary color whose light value is missing, empty or unparsable falls back to
                // the theme color.
                if (light != null && light.length() != 0) {
                    composer.C(-1973199073);
                    BaseColorResponseParcel lightColor = headerItem.getPrimaryColor();
                    r0.D_2 parsedColor = colorFromString(lightColor != null ? lightColor.getLight() : null);
                    headerTextColor = parsedColor == null ? theme.a(composer, themeKey).j() : parsedColor.A();
                    composer.S();
                } else {
                    composer.C(-1973198847);
                    headerTextColor = theme.a(composer, themeKey).j();
                    composer.S();
                }

                // && binds tighter than ||, so the header gets 16 only when a section or footer
                // divider is on and sectionSpacingParam is exactly 1. Every other combination,
                // including the default spacing of -1, gives 32.
                final float headerPadding = !hasSectionDivider && !footerDivider2 || sectionSpacingParam != 1 ? 32.0F : 16.0F;

                renderHeader(colorFallback, action, null, null, false, headerTextStyle, headerTextColor, null, null, null, 0.0F, null, divider_option, 0L, null, null, false, headerPadding, 0.0F,
                        null, null, composer, 0, arg1 >> 9 & 0x380, arg1 >> 24 & 0x70, 1961884);
                composer.S();
                composer.x();
                composer.S();
                composer.S();

                composer.C(1388839121);
                final List listOfVideos = z_2.P0(listVideos, max_items);
                I.a_2.b(companion, null, null, false, null, null, null, false,
                        new LazyRowContent(listOfVideos, this, listener, analytics_key, extras2, arg1), composer, 6, 254);
                composer.S();
                composer.S();
                composer.x();
                composer.S();
                composer.S();
            }
        }
        composer.S();
        composer.S();
        composer.x();
        composer.S();
        composer.S();

        if (n_2.G()) {
            n_2.R();
        }
        // The rerun captures the resolved values but passes arg2 unchanged, so defaulted
        // parameters are defaulted again. Both routes give the same values.
        final O0_2 nonNullScope = composer.l();
        if (nonNullScope != null) {
            final class ComposeShortVideosSectionUpdate extends t_2 implements p_2 {
                public ComposeShortVideosSectionUpdate() {
                    super(2);
                }

                /**
                 * changedFlags is ignored. The rerun always passes arg1 with bit 1 set through
                 * E0_2.a.
                 */
                public final void render(k_2 composer, int changedFlags) {
                    VideosShortsComposeAdapter.this.composeShortVideosSection(headerItem, listener, max_items, analytics_key, extras2, divider_option, footerDivider2, hasSectionDivider, sectionSpacingParam, composer, E0_2.a(arg1 | 1), arg2);
                }

                @Override
                public Object v(Object p1, Object obj2) {
                    render((k_2) p1, ((Number) obj2).intValue());
                    return u_2.a;
                }
            }
            nonNullScope.a(new ComposeShortVideosSectionUpdate());
        }
    }

    /**
     * Renders one video card. Position 0 marks the first card in the row and is the only position
     * that changes the layout.
     */
    public final void composeVideoCard(
                                 final VideosListParcel.VideosParcel video,
                                 final ItemActionListener listener,
                                 final int position,
                                 final String analyticsKey,
                                 final Bundle extras,
                                 k_2 arg0,
                                 final int arg1,
                                 final int arg2) {
        int i = arg1;
        k_2 composer = arg0.h(-825631501);
        // Each parameter owns a 3-bit field of i: video 0x0E, listener 0x70, position 0x380, key
        // 0x1C00, extras 0xE000 and adapter 0x70000. A field already set in arg1 is kept. A
        // defaulted parameter gets a fixed value, and any other field is filled here.
        if ((arg2 & 1) != 0) {
            i = arg1 | 6;
        } else if ((arg1 & 14) == 0) {
            i = (composer.T(video) ? 4 : 2) | arg1;
        }
        if ((arg2 & 2) != 0) {
            i |= 48;
        } else if ((arg1 & 112) == 0) {
            i |= composer.T(listener) ? 32 : 16;
        }
        if ((arg2 & 4) != 0) {
            i |= 384;
        } else if ((arg1 & 896) == 0) {
            i |= composer.d(position) ? 256 : 128;
        }
        final int i7 = arg2 & 8;
        if (i7 != 0) {
            i |= 3072;
        } else if ((arg1 & 7168) == 0) {
            i |= composer.T(analyticsKey) ? 2048 : 1024;
        }
        final int i8 = arg2 & 16;
        if (i8 != 0) {
            i |= 8192;
        }
        if ((arg2 & 32) != 0) {
            i |= 196608;
        } else if ((458752 & arg1) == 0) {
            i |= composer.T(this) ? 131072 : 65536;
        }
        String analyticsKey2 = analyticsKey;
        Bundle extras2;
        // Skipping is possible only when extras was left out (bit 16 of arg2). No change field is
        // computed for a passed Bundle, so a supplied one always runs the body. When skipped, the
        // key and extras keep the values passed in.
        if (i8 == 16 && (374491 & i) == 74898 && composer.i()) {
            composer.K();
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
            if (n_2.G()) {
                n_2.S(-825631501, i, -1, "xyz.bellalor.maxwell.feature.video.unstructured.ui.home.compose.VideosShortsComposeAdapter.ComposeVideoCard (VideosShortsComposeAdapter.kt:149)");
            }

            // Card width keeps the 122:360 design ratio to the screen width. A 360 dp screen gives
            // 122 dp, and a 412 dp screen gives about 139.6 dp.
            float screenWidthDp = b1.h_2.m(b1.h_2.m(((Configuration) composer.n(W_2.f())).screenWidthDp) * (cardWidth / referenceWidth));

            float elevation = o_2.a(composer, 0) ? b1.h_2.m(0) : b1.h_2.m(2);
            float f2 = 16;
            O.g_2 cardShape = O.h_2.d(b1.h_2.m(f2));
            long containerColor = L0.b_2.a(CarouselColors.cardBackground, composer, 0);
            Modifier cardModifier = SizeKt.x(SizeKt.B(Modifier.Companion, null, false, 3, null), null, false, 3, null);
            // Only the first card has a 16 dp start gap, while every card has a 16 dp end gap. The
            // row therefore shows 16 dp at both ends and between cards.
            float startPadding = position == 0 ? b1.h_2.m(f2) : b1.h_2.m(0);
            float endPadding = b1.h_2.m(f2);
            float f4 = 0;
            S.u_2.a(PaddingKt.l(cardModifier, startPadding, b1.h_2.m(f4), endPadding, b1.h_2.m(f4)), cardShape, containerColor, 0L, null,
                    elevation, g0.c_2.b(composer, 1602529174, true, new VideoCardContent(screenWidthDp, listener, video, analyticsKey2, extras2, this, i)), composer, 1572864, 24);

            if (n_2.G()) {
                n_2.R();
            }
        }
        final O0_2 nonNullScope = composer.l();
        if (nonNullScope != null) {
            final String analyticsKeyValue = analyticsKey2;
            final Bundle extrasValue = extras2;
            final class ComposeVideoCardUpdate extends t_2 implements p_2 {
                public ComposeVideoCardUpdate() {
                    super(2);
                }

                public final void render(k_2 composer, int changedFlags) {
                    composeVideoCard(video, listener, position, analyticsKeyValue, extrasValue, composer, E0_2.a(arg1 | 1), arg2);
                }

                @Override
                public Object v(Object p1, Object obj2) {
                    render((k_2) p1, ((Number) obj2).intValue());
                    return u_2.a;
                }
            }
            nonNullScope.a(new ComposeVideoCardUpdate());

        }
    }


    /**
     * Renders a video title in a column whose height is reserved for maxLine lines.
     */
    public final void composeVideoText(final VideosListParcel.VideosParcel videos,
                                 Arrangement.Vertical arrangementVertical,
                                 int maxLine,
                                 k_2 arg3,
                                 final int arg2,
                                 final int arg1) {
        int i2 = arg2;
        final k_2 p38 = arg3.h(1338856856);
        if ((arg1 & 1) != 0) {
            i2 = arg2 | 6;
        } else if ((arg2 & 14) == 0) {
            i2 = (p38.T(videos) ? 4 : 2) | arg2;
        }
        int i3 = arg1 & 2;
        if (i3 != 0) {
            i2 |= 48;
        } else if ((arg2 & 112) == 0) {
            i2 |= p38.T(arrangementVertical) ? 32 : 16;
        }
        int i4 = arg1 & 4;
        if (i4 != 0) {
            i2 |= 384;
        } else if ((arg2 & 896) == 0) {
            i2 |= p38.d(maxLine) ? 256 : 128;
        }
        // Skipping depends only on the video, arrangement and maxLine fields. The defaults below
        // are applied only when the body runs.
        if ((i2 & 731) == 146 && p38.i()) {
            p38.K();
        } else {
            if (i3 != 0) {
                arrangementVertical = Arrangement.a.h();
            }
            // Without a maxLine argument, the title gets two lines.
            if (i4 != 0) {
                maxLine = 2;
            }
            if (n_2.G()) {
                n_2.S(1338856856, i2, -1, "xyz.bellalor.maxwell.feature.video.unstructured.ui.home.compose.VideosShortsComposeAdapter.ComposeVideoText (VideosShortsComposeAdapter.kt:241)");
            }

            Modifier.Companion companion = Modifier.Companion;
            Modifier column_modifier = SizeKt.x(SizeKt.h(companion, 0.0F, 1, null), null, false, 3, null);
            l0.b_2.a_2 alignment = l0.b_2.a;
            l0.b_2.b_3 horizontal_alignment = alignment.k();
            p38.C(-483455358);
            D_2 column_measure_policy = ColumnKt.a(arrangementVertical, horizontal_alignment, p38, (i2 & 0x70 | 0x186) >> 3 & 0xe | 0x30);
            p38.C(-1323940314);
            int composition_hash = Y.i_2.a(p38, 0);
            v_2 localMap = p38.r();
            g_2.a_2 nodeFactory = g_2.b_5;
            jb.a_2 constructor = nodeFactory.a();
            q_2 content = E0.v_2.b(column_modifier);
            if (p38.j() == null) {
                Y.i_2.c();
            }
            p38.I();
            if (p38.f()) {
                p38.u(constructor);
            } else {
                p38.s();
            }
            final k_2 p5 = u1_2.a(p38);
            u1_2.b(p5, column_measure_policy, nodeFactory.e());
            u1_2.b(p5, localMap, nodeFactory.g());
            p_2 setKeyHash = nodeFactory.b();
            if (p5.f() || !kb.r_2.b(p5.D(), composition_hash)) {
                p5.t(composition_hash);
                p5.o(composition_hash, setKeyHash);
            }
            content.p(Q0_2.a(Q0_2.b(p38)), p38, 0);
            p38.C(2058660585);
            O_2.a(SizeKt.i(companion, b1.h_2.m(10)), p38, 6);

            final long author_text_style = ColorUtilsKt.scaledTextSize(w_2.f(18), p38, 6);
            b1.l_2 density_icon = (b1.d_2) p38.n(j0_2.e());
            w_2.b(author_text_style);

            // Reserve room for maxLine lines of text so every card has the same height.
            float minHeight = b1.h_2.m(density_icon.H(w_2.i(b1.v_2.f(author_text_style), b1.v_2.h(author_text_style) * maxLine)) + b1.h_2.m(4));
            // The reserved height grows with maxLine while the 4 dp margin stays fixed. It applies
            // even when the title is empty, so cards keep the same height.
            Modifier icon_start = SizeKt.x(SizeKt.s(SizeKt.h(companion, 0.0F, 1, null), 0.0F, minHeight, 0.0F, 0.0F, 13, null), alignment.l(), false, 2, null);
            String title_text_start;
            // A null video or null title renders as empty text instead of failing.
            if (videos == null || (title_text_start = videos.getTitle()) == null) {
                title_text_start = "";
            }
            s0_2 theme = s0_2.a;
            int themeKey = s0_2.b;
            K_2 tertiaryLabel = K_2.c(theme.c(p38, themeKey).a(), L0.b_2.a(CarouselColors.videoTitle, p38, 0), ColorUtilsKt.scaledTextSize(theme.c(p38, themeKey).a().l(), p38, 0),
                    null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, author_text_style, null, null,
                    null, 0, 0, null, 16646140, null);
            int overflow = Z0.t_2.a.b();
            i1_2.b(title_text_start, icon_start, 0L, 0L, null, null, null, 0L, null, j_2.h(j_2.b.f()), 0L, overflow, false, maxLine, 0, null, tertiaryLabel,
                    p38, 0, i2 << 3 & 0x1c00 | 0x30, 54780);
            O_2.a(SizeKt.i(companion, b1.h_2.m(8)), p38, 6);

            p38.S();
            p38.x();
            p38.S();
            p38.S();
            if (n_2.G()) {
                n_2.R();
            }
        }
        O0_2 scope = p38.l();
        if (scope != null) {
            final Arrangement.Vertical arrangementValue = arrangementVertical;
            final int maxLineValue = maxLine;
            final class ComposeVideoTextUpdate extends t_2 implements p_2 {
                public ComposeVideoTextUpdate() {
                    super(2);
                }

                public final void render(k_2 composer, int i) {
                    composeVideoText(videos, arrangementValue, maxLineValue, composer, E0_2.a(arg2 | 1), arg1);
                }

                @Override
                public Object v(Object p1, Object p2) {
                    render((k_2) p1, ((Number) p2).intValue());
                    return u_2.a;
                }
            }
            scope.a(new ComposeVideoTextUpdate());
        }
    }

    /**
     * Header click handler, built only when the list holds more videos than the row shows.
     */
    public static final class ComposeShortVideosSectionAction extends t_2 implements jb.a_2 {
        public final ItemActionListener listener;
        public final VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel headerItem;

        public ComposeShortVideosSectionAction(ItemActionListener listener, VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel headerItem) {
            super(0);
            this.listener = listener;
            this.headerItem = headerItem;
        }

        /**
         * With a null listener, the header click does nothing.
         */
        public final void run() {
            ItemActionListener actionListener = listener;
            if (actionListener != null) {
                actionListener.onHeaderActionClick(headerItem);
            }
        }

        @Override
        public Object e() {
            run();
            return u_2.a;
        }
    }

    /**
     * Adds one row item per video in the already limited list and passes each index on as the card
     * position.
     */
    public static final class LazyRowContent extends t_2 implements jb.l_2 {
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
        public Object a(Object o) {
            render((I.w_2) o);
            return u_2.a;
        }

        public final void render(I.w_2 lazyRow) {
            List list = videos;
            lazyRow.g(list.size(), null, new VideoContentType(list),
                    g0.c_2.c(-1091073711, true, new VideoItemContent(list, adapter, listener, analyticsKey, extras, changed)));
        }
    }

    public static final class VideoContentType extends t_2 implements jb.l_2 {
        public final List videos;

        public VideoContentType(List videos) {
            super(1);
            this.videos = videos;
        }

        @Override
        public Object a(Object o) {
            return contentTypeAt(((Number) o).intValue());
        }

        /**
         * Every item gets the same null content type. The get call still throws for an index
         * outside the list.
         */
        public final Object contentTypeAt(int index) {
            videos.get(index);
            return null;
        }
    }

    /**
     * Renders one row item by index. The index both picks the video and becomes the card position
     * that decides its start gap.
     */
    public static final class VideoItemContent extends t_2 implements jb.r_2 {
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

        public final void render(I.b_2 scope, int index, k_2 composer, int flags) {
            int i6;
            // Same 3-bit scheme as the card, with scope in 0x0E and index in 0x70. Fields already
            // set in flags are kept.
            if ((flags & 14) == 0) {
                i6 = (composer.T(scope) ? 4 : 2) | flags;
            } else {
                i6 = flags;
            }
            if ((flags & 112) == 0) {
                i6 |= composer.d(index) ? 32 : 16;
            }
            if ((i6 & 731) == 146 && composer.i()) {
                composer.K();
            } else {
                if (n_2.G()) {
                    n_2.S(-1091073711, i6, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)");
                }
                VideosListParcel.VideosParcel video = (VideosListParcel.VideosParcel) videos.get(index);
                int sectionChanged = changed;
                // The card's flag word is rebuilt from the row's. The index field moves into the
                // position field, and the listener, key and adapter fields come from the section's
                // flags. The video field stays 0, since the item comes from the list.
                adapter.composeVideoCard(video, listener, index, analyticsKey, extras, composer,
                        (i6 & 0x7e) << 3 & 0x380 | (sectionChanged & 0x70 | 0x8000) | sectionChanged & 0x1c00 | sectionChanged >> 12 & 0x70000, 0);
                if (n_2.G()) {
                    n_2.R();
                }
            }
        }

        @Override
        public Object h(Object p1, Object p2, Object p3, Object p4) {
            render((I.b_2) p1, ((Number) p2).intValue(), (k_2) p3, ((Number) p4).intValue());
            return u_2.a;
        }
    }

    public static final class VideoClickAction extends t_2 implements jb.a_2 {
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

        /**
         * With a null listener, the card click does nothing. The key and extras are passed on as
         * given, null included.
         */
        public final void run() {
            ItemActionListener actionListener = listener;
            if (actionListener != null) {
                actionListener.onVideoClick(video, analyticsKey, extras);
            }
        }

        @Override
        public Object e() {
            run();
            return u_2.a;
        }
    }

    /**
     * Card body: a clickable column at the width computed in composeVideoCard, with the
     * aspect-ratio image box on top and the title box below.
     */
    public static final class VideoCardContent extends t_2 implements p_2 {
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

        public final void render(k_2 composer, int flags) {
            if ((flags & 11) == 2 && composer.i()) {
                composer.K();
            } else {
                if (n_2.G()) {
                    n_2.S(1602529174, flags, -1, "xyz.bellalor.maxwell.feature.video.unstructured.ui.home.compose.VideosShortsComposeAdapter.ComposeVideoCard.<anonymous> (VideosShortsComposeAdapter.kt:176)");
                }
                Modifier.Companion companion = Modifier.Companion;
                Modifier cardModifier = ClickableKt.e(SizeKt.x(SizeKt.t(companion, width), null, false, 3, null), false, null, null,
                        new VideoClickAction(listener, video, analyticsKey, extras), 7, null);
                VideosListParcel.VideosParcel parcel = video;
                int cardChanged = changed;
                composer.C(-483455358);
                Arrangement arrangement = Arrangement.a;
                Arrangement.Vertical top = arrangement.h();
                l0.b_2.a_2 alignment = l0.b_2.a;
                D_2 columnPolicy = ColumnKt.a(top, alignment.k(), composer, 0);
                composer.C(-1323940314);
                int columnKeyHash = Y.i_2.a(composer, 0);
                v_2 columnLocalMap = composer.r();
                g_2.a_2 nodeFactory = g_2.b_5;
                jb.a_2 columnConstructor = nodeFactory.a();
                q_2 columnContent = E0.v_2.b(cardModifier);
                if (composer.j() == null) {
                    Y.i_2.c();
                }
                composer.I();
                if (composer.f()) {
                    composer.u(columnConstructor);
                } else {
                    composer.s();
                }
                k_2 columnUpdater = u1_2.a(composer);
                u1_2.b(columnUpdater, columnPolicy, nodeFactory.e());
                u1_2.b(columnUpdater, columnLocalMap, nodeFactory.g());
                p_2 columnSetKeyHash = nodeFactory.b();
                if (columnUpdater.f() || !kb.r_2.b(columnUpdater.D(), columnKeyHash)) {
                    columnUpdater.t(columnKeyHash);
                    columnUpdater.o(columnKeyHash, columnSetKeyHash);
                }
                columnContent.p(Q0_2.a(Q0_2.b(composer)), composer, 0);
                composer.C(2058660585);

                Modifier imageBoxModifier = H.k_2.a.b(AspectRatioKt.b(SizeKt.h(companion, 0.0F, 1, null), adapter.cardAspectRatio, false, 2, null), alignment.g());
                l0.b_2 contentAlignment = alignment.n();
                composer.C(733328855);
                D_2 imageBoxPolicy = H.d_2.g(contentAlignment, false, composer, 6);
                composer.C(-1323940314);
                int imageBoxKeyHash = Y.i_2.a(composer, 0);
                v_2 imageBoxLocalMap = composer.r();
                jb.a_2 imageBoxConstructor = nodeFactory.a();
                q_2 imageBoxContent = E0.v_2.b(imageBoxModifier);
                if (composer.j() == null) {
                    Y.i_2.c();
                }
                composer.I();
                if (composer.f()) {
                    composer.u(imageBoxConstructor);
                } else {
                    composer.s();
                }
                k_2 imageBoxUpdater = u1_2.a(composer);
                u1_2.b(imageBoxUpdater, imageBoxPolicy, nodeFactory.e());
                u1_2.b(imageBoxUpdater, imageBoxLocalMap, nodeFactory.g());
                p_2 imageBoxSetKeyHash = nodeFactory.b();
                if (imageBoxUpdater.f() || !kb.r_2.b(imageBoxUpdater.D(), imageBoxKeyHash)) {
                    imageBoxUpdater.t(imageBoxKeyHash);
                    imageBoxUpdater.o(imageBoxKeyHash, imageBoxSetKeyHash);
                }
                imageBoxContent.p(Q0_2.a(Q0_2.b(composer)), composer, 0);
                composer.C(2058660585);

                Modifier imageModifier = SizeKt.f(companion, 0.0F, 1, null);
                String imageUrl;
                // A missing video, image or title gives empty strings to cardImage rather than
                // null.
                if (parcel == null || (imageUrl = parcel.getImage()) == null) {
                    imageUrl = "";
                }
                String title;
                if (parcel == null || (title = parcel.getTitle()) == null) {
                    title = "";
                }
                float f1 = 0;
                float m = b1.h_2.m(f1);
                float m1 = b1.h_2.m(f1);
                float f2 = 16;
                float m2 = b1.h_2.m(f2);
                float m3 = b1.h_2.m(f2);
                float m4 = b1.h_2.m(f1);
                // Only the top corners are rounded.
                O.g_2 imageShape = O.h_2.e(m2, m3, b1.h_2.m(f1), m4);
                // This uses the same test as the card elevation. When it holds, the card is flat
                // and the image gets this border; otherwise the card has elevation 2 and the image
                // has no border.
                D.h_2 imageBorder = o_2.a(composer, 0)
                        ? D.i_2.a(b1.h_2.m(1), r0.D_2.q(r0.D_2.b.h(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null))
                        : null;
                MaxwellComposedCardImageKt.cardImage(imageUrl, imageModifier, m, m1, 0.0F, title, E0.f_2.a.a(), CarouselContentScale.placeholder, imageShape, null, imageBorder,
                        composer, 1576368, 0, 528);
                composer.S();
                composer.x();
                composer.S();
                composer.S();

                Modifier textBoxModifier = PaddingKt.k(companion, b1.h_2.m(10), 0.0F, 2, null);
                composer.C(733328855);
                D_2 textBoxPolicy = H.d_2.g(alignment.o(), false, composer, 0);
                composer.C(-1323940314);
                int textBoxKeyHash = Y.i_2.a(composer, 0);
                v_2 textBoxLocalMap = composer.r();
                jb.a_2 textBoxConstructor = nodeFactory.a();
                q_2 textBoxContent = E0.v_2.b(textBoxModifier);
                if (composer.j() == null) {
                    Y.i_2.c();
                }
                composer.I();
                if (composer.f()) {
                    composer.u(textBoxConstructor);
                } else {
                    composer.s();
                }
                k_2 textBoxUpdater = u1_2.a(composer);
                u1_2.b(textBoxUpdater, textBoxPolicy, nodeFactory.e());
                u1_2.b(textBoxUpdater, textBoxLocalMap, nodeFactory.g());
                p_2 textBoxSetKeyHash = nodeFactory.b();
                if (textBoxUpdater.f() || !kb.r_2.b(textBoxUpdater.D(), textBoxKeyHash)) {
                    textBoxUpdater.t(textBoxKeyHash);
                    textBoxUpdater.o(textBoxKeyHash, textBoxSetKeyHash);
                }
                textBoxContent.p(Q0_2.a(Q0_2.b(composer)), composer, 0);
                composer.C(2058660585);
                // Card text allows 3 lines instead of the default 2. 0x1b0 puts fixed values into
                // the arrangement and maxLine fields.
                adapter.composeVideoText(parcel, arrangement.h(), 3, composer, cardChanged & 0xe | 0x1b0 | cardChanged >> 6 & 0x1c00, 0);
                composer.S();
                composer.x();
                composer.S();
                composer.S();
                composer.S();
                composer.x();
                composer.S();
                composer.S();
                if (n_2.G()) {
                    n_2.R();
                }
            }
        }

        @Override
        public Object v(Object p1, Object p2) {
            render((k_2) p1, ((Number) p2).intValue());
            return u_2.a;
        }
    }

}
