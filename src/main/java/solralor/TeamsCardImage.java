package solralor;

import Wa.u_2;

import Y.k_2;
import Y.n_2;

import com.lormeria.maxwell.core.domain.persistence.BaseImageResponseParcel;

import jb.p_2;

import kb.t_2;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

/**
 * Card body: the team image sized imageHeight × imageWidth, which can be tapped to report the
 * team. The constructor takes height before width.
 */
public final class TeamsCardImage extends t_2 implements p_2 {
    public final ScheduleParcel.TeamsResponse teamsResponse;
    public final float imageHeight;
    public final float imageWidth;
    public final TeamsCallbacks teamsCallbacks;

    public TeamsCardImage(ScheduleParcel.TeamsResponse teamsResponse, float imageHeight, float imageWidth, TeamsCallbacks teamsCallbacks) {
        super(2);
        this.teamsResponse = teamsResponse;
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;
        this.teamsCallbacks = teamsCallbacks;
    }

    public final void invoke(k_2 composer, int changed) {
        if ((changed & 0xb) == 2 && composer.i()) {
            composer.K();
        } else {
            if (n_2.G()) {
                n_2.S(268544507, changed, -1,
                        "xyz.bellalor.maxwell.feature.competitions.v1.ui.teamslist.SolraLorSectionComposeAdapter.ComposeTeamsCard.<anonymous>.<anonymous> (SolraLorSectionComposeAdapter.kt:263)");
            }
            BaseImageResponseParcel profileImage;
            String imageUrl;
            // The image source falls back in order: profile image, tile image, then
            // getTeamImageLightUrl(), and a null at any step moves on. The hero card tries the
            // tile image before the profile image.
            if (teamsResponse == null || (profileImage = teamsResponse.getProfileImage()) == null
                    || (imageUrl = profileImage.getLight()) == null) {
                BaseImageResponseParcel tileImage;
                if (teamsResponse != null && (tileImage = teamsResponse.getTileImage()) != null) {
                    imageUrl = tileImage.getLight();
                } else {
                    imageUrl = null;
                }
                if (imageUrl == null) {
                    if (teamsResponse != null) {
                        imageUrl = teamsResponse.getTeamImageLightUrl();
                    } else {
                        imageUrl = null;
                    }
                }
            }
            // teamCode is passed to c6.c_2.a with the image; it is null when the team is.
            String teamCode = teamsResponse != null ? teamsResponse.getTeamCode() : null;
            c6.c_2.a(imageUrl,
                    androidx.compose.foundation.d_2.e(androidx.compose.foundation.layout.p_2.t(androidx.compose.foundation.layout.p_2.i(androidx.compose.ui.e_2.a_5,
                    imageHeight), imageWidth), false, null, null, new TeamsCardImageClick(teamsCallbacks, teamsResponse), 7, null), teamCode, E0.f_2.a.a(), 0, null,
                    null, composer, 3072, 112);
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
