package solralor;

import D.o_2;

import E0.D_2;

import G0.g_2;

import H0.W_2;
import H0.j0_2;

import S.R0_2;
import S.s0_2;

import Wa.u_2;

import Xa.z_2;

import Y.E0_2;
import Y.O0_2;
import Y.Q0_2;
import Y.i_2;
import Y.k_2;
import Y.n_2;
import Y.u1_2;
import Y.v_2;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.p_2;

import b1.h_2;

import carousel.CarouselContent;

import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel;

import java.util.List;

import jb.q_2;

import kb.r_2;
import kb.t_2;

import q0.l_2;
import q0.m_2;

import r0.b0_2;

import theme.ThemeTokens;

import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.TeamsListParcel;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

/**
 * Compose adapter for Teams Carousel Section.
 */

public final class SolraLorSectionComposeAdapter extends CarouselContent {
    public static final int stable = 0;

    /**
     * Design sizes below are measured against a 360-wide screen. composeTeamsCard scales them by
     * screenWidthDp / 360, so on a 412 dp screen every card is about 1.14 times larger.
     */
    public final float referenceWidth = 360.0f;
    public final float cardWidth = 122.0f;
    public final float cardHeight = 150.0f;
    public final float logoSize = 36.0f;
    public final float logoInset = 24.0f;
    /**
     * Badge height as a fraction of badge width: 24 / 36 ≈ 0.667.
     */
    public final float logoScale = logoInset / logoSize;
    /**
     * Card height per unit of width, 150 / 122 ≈ 1.23. This keeps cards at the design proportions
     * on any screen width.
     */
    public final float cardAspect = cardHeight / cardWidth;
    public final float heroWidth = 361.0f;
    public final float heroHeight = 160.0f;
    /**
     * Width over height, 361 / 160 ≈ 2.26. The hero card fills the row width and takes its height
     * from this ratio.
     */
    public final float heroAspect = heroWidth / heroHeight;

    /**
     * Draws one carousel card: a notched card holding the team image, with the rank badge sitting
     * in the notch. index sets the rank text (index + 1) and gives the first card 16 of extra
     * leading space.
     */
    public final void composeTeamsCard(ScheduleParcel.TeamsResponse teamsResponse, TeamsCallbacks teamsCallbacks, int index, k_2 parentComposer, int changed) {
        int dirty = changed;
        k_2 composer = parentComposer.h(874765625);
        // Each parameter owns a 3-bit slot of the flags: teamsResponse 0xe, teamsCallbacks 0x70,
        // index 0x380, this 0x1c00. A slot the caller left at 0 is filled here, and the higher
        // value of each pair means the value changed.
        if ((changed & 0xe) == 0) {
            dirty = (composer.T(teamsResponse) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.T(teamsCallbacks) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.d(index) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.T(this) ? 2048 : 1024;
        }
        // Skips only when bit 0 is clear and all four slots report unchanged: 2 + 16 + 128 + 1024
        // = 1170. Bit 0 is part of the 0x16db mask, so any flags with it set never skip.
        if ((dirty & 0x16db) == 1170 && composer.i()) {
            composer.K();
        } else {
            if (n_2.G()) {
                n_2.S(874765625, dirty, -1, "xyz.bellalor.maxwell.feature.competitions.v1.ui.teamslist.SolraLorSectionComposeAdapter.ComposeTeamsCard (SolraLorSectionComposeAdapter.kt:195)");
            }
            // Sizes follow the current screen width, so a width change resizes every card. At 412
            // the card is 139.6 × 171.7, the badge is 41.2 × 27.5 and the gap is 5.7.
            float screenWidth = h_2.m(((Configuration) composer.n(W_2.f())).screenWidthDp);
            float scaledCardWidth = h_2.m(cardWidth / referenceWidth * screenWidth);
            float scaledCardHeight = h_2.m(cardAspect * scaledCardWidth);
            float badgeWidth = h_2.m(logoSize / referenceWidth * screenWidth);
            float badgeHeight = h_2.m(logoScale * badgeWidth);
            float badgeGap = h_2.m(screenWidth * (5.0F / referenceWidth));
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 wrapContent = p_2.B(p_2.x(modifierCompanion, null, false, 3, null), null, false, 3, null);
            // Only the first card gets 16 of leading space. Every card gets 10 trailing, and that
            // trailing space is what separates neighbouring cards.
            float startPadding = index == 0 ? h_2.m(16) : h_2.m(0);
            float spacing = 10;
            float endPadding = h_2.m(spacing);
            float zero = 0;
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.k_2.l(wrapContent, startPadding, h_2.m(zero), endPadding, h_2.m(zero));
            composer.C(733328855);
            D_2 measurePolicy = H.d_2.g(l0.b_2.a.o(), false, composer, 0);
            composer.C(-1323940314);
            int compositeKeyHash = i_2.a(composer, 0);
            v_2 localMap = composer.r();
            g_2.a_2 nodeCompanion = g_2.b_5;
            jb.a_2 nodeFactory = nodeCompanion.a();
            q_2 boxContent = E0.v_2.b(paddedModifier);
            if (composer.j() == null) {
                i_2.c();
            }
            composer.I();
            if (composer.f()) {
                composer.u(nodeFactory);
            } else {
                composer.s();
            }
            k_2 updater = u1_2.a(composer);
            u1_2.b(updater, measurePolicy, nodeCompanion.e());
            u1_2.b(updater, localMap, nodeCompanion.g());
            jb.p_2 setKeyHash = nodeCompanion.b();
            if (updater.f() || !r_2.b(updater.D(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.o(compositeKeyHash, setKeyHash);
            }
            boxContent.p(Q0_2.a(Q0_2.b(composer)), composer, 0);
            composer.C(2058660585);
            H.f_2 boxScope = androidx.compose.foundation.layout.e_2.a;
            b1.d_2 density = (b1.d_2) composer.n(j0_2.e());
            float cornerRadius = 16;
            float cornerRadiusPx = density.i1(h_2.m(cornerRadius));
            // The notch is the badge plus one gap in each direction, so the badge clears the card
            // by badgeGap. At 412 the notch is 46.9 wide and 33.2 tall.
            float notchWidthPx = density.i1(h_2.m(badgeWidth + badgeGap));
            float notchHeightPx = density.i1(h_2.m(badgeGap + badgeHeight));
            // One o_2.a check chooses the styling: when true, zero elevation and a 1-wide faint
            // border; otherwise elevation 10 and a zero-width border.
            float cardElevation = o_2.a(composer, 0) ? h_2.m(zero) : h_2.m(spacing);
            androidx.compose.ui.e_2 cardModifier = p_2.i(p_2.t(modifierCompanion, scaledCardWidth), scaledCardHeight);
            long cardColor = r0.D_2.b.h();
            // The outline captures these measured values. It is rebuilt when any key changes and
            // otherwise reused from the composer; without the keys, a width change would leave the
            // old notch size in place.
            Object[] keys = {this, cornerRadiusPx, notchWidthPx, notchHeightPx};
            composer.C(-568225417);
            boolean invalid = false;
            for (int keyIndex = 0; keyIndex < 4; keyIndex++) {
                invalid |= composer.T(keys[keyIndex]);
            }
            Object outlineBuilder = composer.D();
            if (invalid || outlineBuilder == k_2.a.a()) {
                final class CardOutline extends t_2 implements q_2 {
                    public CardOutline() {
                        super(3);
                    }

                    public final void invoke(b0_2 path, long size, b1.t_2 layoutDirection) {
                        drawCardOutline(path, size, cornerRadiusPx, notchWidthPx, notchHeightPx);
                    }

                    @Override
                    public Object p(Object o, Object o1, Object o2) {
                        invoke((b0_2) o, ((l_2) o1).m(), (b1.t_2) o2);
                        return u_2.a;
                    }
                }
                outlineBuilder = new CardOutline();
                composer.t(outlineBuilder);
            }
            composer.S();
            q_2 outline = (q_2) outlineBuilder;
            // The card content is TeamsCardImage, whose constructor takes height before width.
            R0_2.a(cardModifier, new O.e_2(outline), cardColor, 0L,
                    o_2.a(composer, 0) ? D.i_2.a(h_2.m(1), r0.D_2.q(r0.D_2.b.h(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null))
                    : D.i_2.a(h_2.m(zero), r0.D_2.q(r0.D_2.b.c(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null)), cardElevation,
                    g0.c_2.b(composer, 268544507, true, new TeamsCardImage(teamsResponse, scaledCardHeight, scaledCardWidth, teamsCallbacks)), composer, 1573248, 8);
            // The badge is sized to fit the notch cut by drawCardOutline, uses the same corner
            // radius of 16, and is offset by 1 on two sides.
            androidx.compose.ui.e_2 badgeAligned = boxScope.c(p_2.i(p_2.t(androidx.compose.ui.e_2.a_5, badgeWidth), badgeHeight), l0.b_2.a.n());
            float badgeOffset = 1;
            androidx.compose.ui.e_2 badgeModifier = androidx.compose.foundation.layout.k_2.m(badgeAligned, 0.0F, h_2.m(badgeOffset), h_2.m(badgeOffset),
                    0.0F, 9, null);
            // Badge elevation follows the same o_2.a check as the card: 0 versus 2.
            float badgeElevation = o_2.a(composer, 0) ? h_2.m(zero) : h_2.m(2);
            S.u_2.a(badgeModifier, O.h_2.d(h_2.m(cornerRadius)), L0.b_2.a(ThemeTokens.rankBadgeBackground, composer, 0), 0L, null, badgeElevation,
                    g0.c_2.b(composer, -775728478, true, new TeamsCardRank(teamsCallbacks, teamsResponse, index)), composer, 1572864, 24);
            // These four closing calls mirror C(733328855), C(-1323940314), I() and C(2058660585)
            // above and must stay matched with them.
            composer.S();
            composer.x();
            composer.S();
            composer.S();
            if (n_2.G()) {
                n_2.R();
            }
        }
        // This runs on both the skipped and the drawn path, so the restart is registered either
        // way. It re-calls with the captured arguments and changed | 1.
        O0_2 scope = composer.l();
        if (scope != null) {
            final class TeamsCardRestart extends t_2 implements jb.p_2 {
                public TeamsCardRestart() {
                    super(2);
                }

                public final void invoke(k_2 nestedComposer, int force) {
                    composeTeamsCard(teamsResponse, teamsCallbacks, index, nestedComposer, E0_2.a(changed | 1));
                }

                @Override
                public Object v(Object o, Object o1) {
                    invoke((k_2) o, ((Number) o1).intValue());
                    return u_2.a;
                }
            }
            scope.a(new TeamsCardRestart());
        }
    }

    /**
     * Draws a section: an optional title header, then either one hero card or a row built by
     * TeamsRowContent. Nothing is drawn when the parcel is null or its team list is null or empty,
     * but a restart is still registered.
     */
    public final void composeSolraLorSection(TeamsListParcel.SectionHeaderParcel sectionHeaderParcel, TeamsCallbacks teamsCallbacks, k_2 parentComposer, int changed) {
        k_2 composer = parentComposer.h(2107589447);
        if (n_2.G()) {
            n_2.S(2107589447, changed, -1, "xyz.bellalor.maxwell.feature.competitions.v1.ui.teamslist.SolraLorSectionComposeAdapter.ComposeSolraLorSection (SolraLorSectionComposeAdapter.kt:75)");
        }
        if (sectionHeaderParcel != null) {
            List<ScheduleParcel.TeamsResponse> teams = sectionHeaderParcel.getTeams();
            if (teams != null && !teams.isEmpty()) {
                androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
                androidx.compose.ui.e_2 fillWidth = p_2.h(modifierCompanion, 0.0F, 1, null);
                composer.C(-483455358);
                androidx.compose.foundation.layout.c_2.m_2 verticalArrangement = androidx.compose.foundation.layout.c_2.a.h();
                l0.b_2.a_2 alignments = l0.b_2.a;
                D_2 columnPolicy = androidx.compose.foundation.layout.f_2.a(verticalArrangement, alignments.k(), composer, 0);
                composer.C(-1323940314);
                int columnKeyHash = i_2.a(composer, 0);
                v_2 columnLocalMap = composer.r();
                g_2.a_2 nodeCompanion = g_2.b_5;
                jb.a_2 columnFactory = nodeCompanion.a();
                q_2 columnContent = E0.v_2.b(fillWidth);
                if (composer.j() == null) {
                    i_2.c();
                }
                composer.I();
                if (composer.f()) {
                    composer.u(columnFactory);
                } else {
                    composer.s();
                }
                k_2 columnUpdater = u1_2.a(composer);
                u1_2.b(columnUpdater, columnPolicy, nodeCompanion.e());
                u1_2.b(columnUpdater, columnLocalMap, nodeCompanion.g());
                jb.p_2 setColumnKeyHash = nodeCompanion.b();
                if (columnUpdater.f() || !r_2.b(columnUpdater.D(), columnKeyHash)) {
                    columnUpdater.t(columnKeyHash);
                    columnUpdater.o(columnKeyHash, setColumnKeyHash);
                }
                columnContent.p(Q0_2.a(Q0_2.b(composer)), composer, 0);
                composer.C(2058660585);
                H.k_2 columnScope = H.k_2.a;
                composer.C(1548590659);
                CharSequence title = sectionHeaderParcel.getTitle();
                // The header appears only for a non-empty title; a null or empty title goes
                // straight to the cards.
                if (title != null && title.length() != 0) {
                    androidx.compose.ui.e_2 headerModifier = androidx.compose.foundation.layout.k_2.k(modifierCompanion, getEdgePadding(), 0.0F, 2, null);
                    composer.C(733328855);
                    D_2 boxPolicy = H.d_2.g(alignments.o(), false, composer, 0);
                    composer.C(-1323940314);
                    int boxKeyHash = i_2.a(composer, 0);
                    v_2 boxLocalMap = composer.r();
                    jb.a_2 boxFactory = nodeCompanion.a();
                    q_2 boxContent = E0.v_2.b(headerModifier);
                    if (composer.j() == null) {
                        i_2.c();
                    }
                    composer.I();
                    if (composer.f()) {
                        composer.u(boxFactory);
                    } else {
                        composer.s();
                    }
                    k_2 boxUpdater = u1_2.a(composer);
                    u1_2.b(boxUpdater, boxPolicy, nodeCompanion.e());
                    u1_2.b(boxUpdater, boxLocalMap, nodeCompanion.g());
                    jb.p_2 setBoxKeyHash = nodeCompanion.b();
                    if (boxUpdater.f() || !r_2.b(boxUpdater.D(), boxKeyHash)) {
                        boxUpdater.t(boxKeyHash);
                        boxUpdater.o(boxKeyHash, setBoxKeyHash);
                    }
                    boxContent.p(Q0_2.a(Q0_2.b(composer)), composer, 0);
                    composer.C(2058660585);
                    androidx.compose.foundation.layout.e_2 boxScope = androidx.compose.foundation.layout.e_2.a;
                    String headerTitle = sectionHeaderParcel.getTitle();
                    BaseColorResponseParcel primaryColor = sectionHeaderParcel.getPrimaryColor();
                    // The title colour comes from the section's light primary colour when
                    // parseColor returns one, otherwise from the theme via s0_2.
                    r0.D_2 headerColor = parseColor(primaryColor != null ? primaryColor.getLight() : null);
                    composer.C(-162253405);
                    long titleColor = headerColor == null ? s0_2.a.a(composer, s0_2.b).j() : headerColor.A();
                    composer.S();
                    boolean isHeaderDecoratorTypeSlash = sectionHeaderParcel.isHeaderDecoratorTypeSlash();
                    // Header taps go through SectionHeaderClick, which ignores them for
                    // slash-decorated headers.
                    renderHeader(headerTitle, new SectionHeaderClick(sectionHeaderParcel, teamsCallbacks), null, modifierCompanion, false, null, titleColor, null, null, null, 0.0F, null,
                            isHeaderDecoratorTypeSlash, 0L, null, null, false, 0.0F, 0.0F, null, null, composer, 3072, 0,
                            changed >> 3 & 0x70, 2092980);
                    composer.S();
                    composer.x();
                    composer.S();
                    composer.S();
                }
                composer.S();
                if (sectionHeaderParcel.isTypeTeamsHero()) {
                    composer.C(1548591701);
                    // Hero sections show a single card for the team z_2.k0 takes from the list,
                    // and the other teams are not drawn. A null result draws no card.
                    ScheduleParcel.TeamsResponse teamsResponse = (ScheduleParcel.TeamsResponse) z_2.k0(sectionHeaderParcel.getTeams());
                    if (teamsResponse != null) {
                        // The section's 0x70 and 0x380 bits pass unshifted into the callbacks and
                        // adapter slots of composeTeamsHeroCard. The team slot receives only
                        // ScheduleParcel.TeamsResponse.$stable.
                        composeTeamsHeroCard(teamsResponse, teamsCallbacks, composer, ScheduleParcel.TeamsResponse.$stable | changed & 0x70 | changed & 0x380);
                    }
                    composer.S();
                } else {
                    composer.C(1548591984);
                    // Every other section type draws all teams as cards through TeamsRowContent,
                    // which reads getTeams() again when it runs.
                    I.a_2.b(modifierCompanion, null, null, false, null, null, null, false, new TeamsRowContent(sectionHeaderParcel, this, teamsCallbacks, changed), composer, 6, 254);
                    composer.S();
                }
                composer.S();
                composer.x();
                composer.S();
                composer.S();
                if (n_2.G()) {
                    n_2.R();
                }
                O0_2 scope = composer.l();
                if (scope != null) {
                    final class SectionRestart extends t_2 implements jb.p_2 {
                        public SectionRestart() {
                            super(2);
                        }

                        public final void invoke(k_2 nestedComposer, int force) {
                            composeSolraLorSection(sectionHeaderParcel, teamsCallbacks, nestedComposer, E0_2.a(changed | 1));
                        }

                        @Override
                        public Object v(Object o, Object o1) {
                            invoke((k_2) o, ((Number) o1).intValue());
                            return u_2.a;
                        }
                    }
                    scope.a(new SectionRestart());
                }
                // Returning here stops the restart below, which belongs to the empty case, from
                // being registered a second time.
                return;
            }
        }
        if (n_2.G()) {
            n_2.R();
        }
        O0_2 scope = composer.l();
        if (scope != null) {
            final class EmptySectionRestart extends t_2 implements jb.p_2 {
                public EmptySectionRestart() {
                    super(2);
                }

                public final void invoke(k_2 nestedComposer, int force) {
                    composeSolraLorSection(sectionHeaderParcel, teamsCallbacks, nestedComposer, E0_2.a(changed | 1));
                }

                @Override
                public Object v(Object o, Object o1) {
                    invoke((k_2) o, ((Number) o1).intValue());
                    return u_2.a;
                }
            }
            scope.a(new EmptySectionRestart());
        }
    }

    /**
     * Full-width hero card for one team, with its height taken from heroAspect. teamsResponse may
     * be null, and colour and image then fall back. Slots are team 0xe, callbacks 0x70 and this
     * 0x380; a skip needs 2 + 16 + 128 = 146 with bit 0 clear.
     */
    public final void composeTeamsHeroCard(ScheduleParcel.TeamsResponse teamsResponse, TeamsCallbacks teamsCallbacks, k_2 parentComposer, int changed) {
        int dirty = changed;
        k_2 composer = parentComposer.h(910957218);
        if ((changed & 0xe) == 0) {
            dirty = (composer.T(teamsResponse) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.T(teamsCallbacks) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.T(this) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && composer.i()) {
            composer.K();
        } else {
            if (n_2.G()) {
                n_2.S(910957218, dirty, -1, "xyz.bellalor.maxwell.feature.competitions.v1.ui.teamslist.SolraLorSectionComposeAdapter.ComposeTeamsHeroCard (SolraLorSectionComposeAdapter.kt:129)");
            }
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 heroModifier = androidx.compose.foundation.layout.k_2.k(p_2.x(p_2.h(modifierCompanion, 0.0F, 1, null),
                    null, false, 3, null), getEdgePadding(), 0.0F, 2, null);
            composer.C(733328855);
            D_2 measurePolicy = H.d_2.g(l0.b_2.a.o(), false, composer, 0);
            composer.C(-1323940314);
            int compositeKeyHash = i_2.a(composer, 0);
            v_2 localMap = composer.r();
            g_2.a_2 nodeCompanion = g_2.b_5;
            jb.a_2 nodeFactory = nodeCompanion.a();
            q_2 boxContent = E0.v_2.b(heroModifier);
            if (composer.j() == null) {
                i_2.c();
            }
            composer.I();
            if (composer.f()) {
                composer.u(nodeFactory);
            } else {
                composer.s();
            }
            k_2 updater = u1_2.a(composer);
            u1_2.b(updater, measurePolicy, nodeCompanion.e());
            u1_2.b(updater, localMap, nodeCompanion.g());
            jb.p_2 setKeyHash = nodeCompanion.b();
            if (updater.f() || !r_2.b(updater.D(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.o(compositeKeyHash, setKeyHash);
            }
            boxContent.p(Q0_2.a(Q0_2.b(composer)), composer, 0);
            composer.C(2058660585);
            androidx.compose.foundation.layout.e_2 boxScope = androidx.compose.foundation.layout.e_2.a;
            float elevation = o_2.a(composer, 0) ? h_2.m(0) : h_2.m(2);
            O.g_2 shape = O.h_2.d(h_2.m(16));
            // The border is set only in the o_2.a branch, together with zero elevation. Otherwise
            // there is no border and elevation is 2.
            D.h_2 border = o_2.a(composer, 0) ? D.i_2.a(h_2.m(1), r0.D_2.q(r0.D_2.b.h(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null))
                    : null;
            BaseColorResponseParcel primaryColor;
            String light;
            // A null team or a missing primary colour leaves light null, so the theme colour is
            // used.
            if (teamsResponse != null && (primaryColor = teamsResponse.getPrimaryColor()) != null) {
                light = primaryColor.getLight();
            } else {
                light = null;
            }
            r0.D_2 parsedColor = parseColor(light);
            composer.C(-520193010);
            long backgroundColor = parsedColor == null ? s0_2.a.a(composer, s0_2.b).j() : parsedColor.A();
            composer.S();
            // The height follows the width through heroAspect: a row 328 wide gives a card 328 /
            // 2.256 ≈ 145 tall.
            S.u_2.a(androidx.compose.foundation.layout.d_2.b(p_2.h(modifierCompanion, 0.0F, 1, null), this.heroAspect, false, 2, null), shape, backgroundColor,
                    0L, border, elevation, g0.c_2.b(composer, -739536885, true, new HeroCardContent(teamsCallbacks, teamsResponse)), composer, 1572864, 8);
            composer.S();
            composer.x();
            composer.S();
            composer.S();
            if (n_2.G()) {
                n_2.R();
            }
        }
        O0_2 scope = composer.l();
        if (scope != null) {
            final class HeroCardRestart extends t_2 implements jb.p_2 {
                public HeroCardRestart() {
                    super(2);
                }

                public final void invoke(k_2 nestedComposer, int force) {
                    composeTeamsHeroCard(teamsResponse, teamsCallbacks, nestedComposer, E0_2.a(changed | 1));
                }

                @Override
                public Object v(Object o, Object o1) {
                    invoke((k_2) o, ((Number) o1).intValue());
                    return u_2.a;
                }
            }
            scope.a(new HeroCardRestart());
        }
    }

    // Traces the rounded card outline, leaving a notch at the top-right corner.
    public final void drawCardOutline(b0_2 path, long size, float cornerRadius, float notchWidth, float notchHeight) {
        float width = l_2.i(size);
        float height = l_2.g(size);
        path.o(cornerRadius, 0.0F);
        // The notch spans notchWidth from the right edge and notchHeight from the top. For
        // example, width 140, notchWidth 47 and cornerRadius 16 give notchStart 93 and a top edge
        // ending at 61. The top edge runs forward only while notchStart ≥ 3 × cornerRadius.
        float notchStart = width - notchWidth;
        float diameter = 2 * cornerRadius;
        float topEdgeEnd = notchStart - diameter;
        path.r(topEdgeEnd, 0.0F);
        path.b(q0.i_2.b(q0.g_2.a(topEdgeEnd, 0.0F), m_2.a(diameter, diameter)), 270.0F, 90.0F, false);
        // The inner corner's oval starts at notchHeight − 2 × cornerRadius, so notchHeight must be
        // at least 2 × cornerRadius for it to stay inside the card. Values of 33 and 16 leave 1.
        float notchBottom = notchHeight - cornerRadius;
        path.r(notchStart, notchBottom);
        // This is the only negative sweep, so this corner turns the opposite way to the card's
        // other corners and rounds the inside of the notch.
        path.b(q0.i_2.b(q0.g_2.a(notchStart, notchBottom - cornerRadius), m_2.a(diameter, diameter)), 180.0F, -90.0F, false);
        path.r(notchStart + diameter, notchHeight);
        // The oval at (width − 2 × cornerRadius, notchHeight) rounds the notch floor into the
        // right edge.
        path.b(q0.i_2.b(q0.g_2.a(width - cornerRadius - cornerRadius, notchHeight), m_2.a(diameter, diameter)), 270.0F, 90.0F, false);
        float bottomArcTop = height - diameter;
        // The remaining arcs round the bottom-right, bottom-left and top-left corners in that
        // order, so the trace finishes beside its start at (cornerRadius, 0).
        path.b(q0.i_2.a(q0.g_2.a(width - diameter, bottomArcTop), q0.g_2.a(width, height)), 0.0F, 90.0F, false);
        path.r(cornerRadius + 0.0F, height);
        path.b(q0.i_2.a(q0.g_2.a(0.0F, bottomArcTop), q0.g_2.a(diameter, height)), 90.0F, 90.0F, false);
        path.r(0.0F, cornerRadius);
        path.b(q0.i_2.a(q0.f_2.b.c(), q0.g_2.a(diameter, diameter)), 180.0F, 90.0F, false);
        path.close();
    }
}
