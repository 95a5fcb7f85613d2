package solralor;

import E0.D_2;

import G0.g_2;

import O0.A_2;
import O0.K_2;

import S.i1_2;
import S.s0_2;

import Wa.u_2;

import Y.Q0_2;
import Y.i_2;
import Y.k_2;
import Y.n_2;
import Y.u1_2;
import Y.v_2;

import Z0.j_2;

import b1.w_2;

import jb.p_2;
import jb.q_2;

import kb.r_2;
import kb.t_2;

import theme.ThemeTokens;

import typography.TextSizes;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

/**
 * Rank badge text: index + 1 followed by an ordinal suffix in a smaller style, so index 0 reads
 * "1st" and index 3 reads "4th". The whole badge area can be tapped.
 */
public final class TeamsCardRank extends t_2 implements p_2 {
    public final TeamsCallbacks teamsCallbacks;
    public final ScheduleParcel.TeamsResponse teamsResponse;
    public final int index;

    public TeamsCardRank(TeamsCallbacks teamsCallbacks, ScheduleParcel.TeamsResponse teamsResponse, int index) {
        super(2);
        this.teamsCallbacks = teamsCallbacks;
        this.teamsResponse = teamsResponse;
        this.index = index;
    }

    public final void invoke(k_2 composer, int changed) {
        if ((changed & 0xb) == 2 && composer.i()) {
            composer.K();
        } else {
            if (n_2.G()) {
                n_2.S(-775728478, changed, -1,
                        "xyz.bellalor.maxwell.feature.competitions.v1.ui.teamslist.SolraLorSectionComposeAdapter.ComposeTeamsCard.<anonymous>.<anonymous> (SolraLorSectionComposeAdapter.kt:296)");
            }
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.d_2.e(androidx.compose.foundation.layout.p_2.f(modifierCompanion,
                    0.0F, 1, null), false, null, null, new TeamsCardRankClick(teamsCallbacks, teamsResponse), 7, null);
            l0.b_2 contentAlignment = l0.b_2.a.e();
            int position = index;
            composer.C(733328855);
            D_2 measurePolicy = H.d_2.g(contentAlignment, false, composer, 6);
            composer.C(-1323940314);
            int compositeKeyHash = i_2.a(composer, 0);
            v_2 localMap = composer.r();
            g_2.a_2 nodeCompanion = g_2.b_5;
            jb.a_2 nodeFactory = nodeCompanion.a();
            q_2 boxContent = E0.v_2.b(clickableModifier);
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
            p_2 setKeyHash = nodeCompanion.b();
            if (updater.f() || !r_2.b(updater.D(), compositeKeyHash)) {
                updater.t(compositeKeyHash);
                updater.o(compositeKeyHash, setKeyHash);
            }
            boxContent.p(Q0_2.a(Q0_2.b(composer)), composer, 0);
            composer.C(2058660585);
            androidx.compose.foundation.layout.e_2 boxScope = androidx.compose.foundation.layout.e_2.a;
            // suffixStyle uses font size 9 and the baseline shift from Z0.a_2.b.b(); the digits
            // keep textStyle from below.
            float baselineShift = Z0.a_2.b.b();
            long suffixFontSize = w_2.f(9);
            int textColorRes = ThemeTokens.rankBadgeText;
            long textColor = L0.b_2.a(textColorRes, composer, 0);
            A_2 suffixStyle = new A_2(textColor, suffixFontSize, null, null, null, null, null, 0L, Z0.a_2.c(baselineShift), null, null, 0L, null, null, null,
                    null, 65276, null);
            androidx.compose.ui.e_2 textModifier = androidx.compose.foundation.layout.p_2.x(androidx.compose.foundation.layout.p_2.B(modifierCompanion,
                    null, false, 3, null), null, false, 3, null);
            O0.d_2.a_2 rankBuilder = new O0.d_2.a_2(0, 1, null);
            int rank = position + 1;
            // The digits are appended before rankBuilder.k, so only the suffix appended after it
            // falls under suffixStyle.
            rankBuilder.h(String.valueOf(rank));
            int styleIndex = rankBuilder.k(suffixStyle);
            // Only ranks 1, 2 and 3 get st, nd and rd; every other rank gets th. The finally block
            // passes styleIndex to rankBuilder.j even if appending throws, so the style range is
            // always ended before l() builds the text.
            try {
                // Ordinal suffix, drawn with the smaller shifted style.
                if (rank != 1) {
                    if (rank != 2) {
                        if (rank != 3) {
                            rankBuilder.h("th");
                        } else {
                            rankBuilder.h("rd");
                        }
                    } else {
                        rankBuilder.h("nd");
                    }
                } else {
                    rankBuilder.h("st");
                }
                u_2 result = u_2.a;
            } finally {
                rankBuilder.j(styleIndex);
            }
            O0.d_2 rankText = rankBuilder.l();
            s0_2 materialTheme = s0_2.a;
            int themeChanged = s0_2.b;
            // The text style is the theme style from materialTheme.c(...).b(), with the badge text
            // colour and a size run through TextSizes.resolve.
            K_2 textStyle = K_2.c(materialTheme.c(composer, themeChanged).b(), L0.b_2.a(textColorRes, composer, 0), TextSizes.resolve(materialTheme.c(composer, themeChanged).b().l(), composer, 0), null, null,
                    null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0,
                    null, 16777212, null);
            int textAlign = Z0.t_2.a.b();
            i1_2.c(rankText, textModifier, 0L, 0L, null, null, null, 0L, null, j_2.h(j_2.b.a()), 0L, textAlign, false, 1, 0, null, null, textStyle,
                    composer, 48, 3120, 120316);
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
    public Object v(Object o, Object o1) {
        invoke((k_2) o, ((Number) o1).intValue());
        return u_2.a;
    }
}
