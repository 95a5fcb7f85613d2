package solralor;

import E0.D_2;

import G0.g_2;

import Wa.u_2;

import Y.Q0_2;
import Y.i_2;
import Y.k_2;
import Y.n_2;
import Y.u1_2;
import Y.v_2;

import com.lormeria.maxwell.core.domain.persistence.BaseImageResponseParcel;

import jb.p_2;
import jb.q_2;

import kb.r_2;
import kb.t_2;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

/**
 * Hero card body: a full-size tappable box holding the team image, with the team name passed
 * alongside it.
 */
public final class HeroCardContent extends t_2 implements p_2 {
    public final TeamsCallbacks teamsCallbacks;
    public final ScheduleParcel.TeamsResponse teamsResponse;

    public HeroCardContent(TeamsCallbacks teamsCallbacks, ScheduleParcel.TeamsResponse teamsResponse) {
        super(2);
        this.teamsCallbacks = teamsCallbacks;
        this.teamsResponse = teamsResponse;
    }

    public final void invoke(k_2 composer, int changed) {
        if ((changed & 0xb) == 2 && composer.i()) {
            composer.K();
        } else {
            if (n_2.G()) {
                n_2.S(-739536885, changed, -1,
                        "xyz.bellalor.maxwell.feature.competitions.v1.ui.teamslist.SolraLorSectionComposeAdapter.ComposeTeamsHeroCard.<anonymous>.<anonymous> (SolraLorSectionComposeAdapter.kt:170)");
            }
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            // The whole card area is the tap target and reports the team through HeroCardClick.
            androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.d_2.e(androidx.compose.foundation.layout.p_2.f(modifierCompanion,
                    0.0F, 1, null), false, null, null, new HeroCardClick(teamsCallbacks, teamsResponse), 7, null);
            ScheduleParcel.TeamsResponse team = teamsResponse;
            composer.C(733328855);
            D_2 measurePolicy = H.d_2.g(l0.b_2.a.o(), false, composer, 0);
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
            androidx.compose.ui.e_2 imageModifier = androidx.compose.foundation.layout.p_2.f(modifierCompanion, 0.0F, 1, null);
            String teamName = team != null ? team.getName() : null;
            BaseImageResponseParcel tileImage;
            String imageUrl;
            // The image source falls back in order: tile image, profile image, then
            // getTeamImageLightUrl(). This is the reverse of the small cards, which prefer the
            // profile image. A null team gives a null URL and a null name.
            if (team == null || (tileImage = team.getTileImage()) == null
                    || (imageUrl = tileImage.getLight()) == null) {
                BaseImageResponseParcel profileImage;
                if (team != null && (profileImage = team.getProfileImage()) != null) {
                    imageUrl = profileImage.getLight();
                } else {
                    imageUrl = null;
                }
                if (imageUrl == null) {
                    imageUrl = team != null ? team.getTeamImageLightUrl() : null;
                }
            }
            // teamName is passed with the image; it is null when team is.
            c6.c_2.a(imageUrl, imageModifier, teamName, E0.f_2.a.a(), 0, null, null, composer, 3120, 112);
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
