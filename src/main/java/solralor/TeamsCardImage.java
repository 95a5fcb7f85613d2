/*
 * Content of each carousel card: a cropped AsyncImage of the team whose modifier carries a
 * TeamsCardImageClick, sized by the scaled height and width that composeTeamsCard passes in. Its
 * URL fallback order is the reverse of the hero card's for the first two sources: profile image
 * light URL, then tile image light URL, then teamImageLightUrl. A null team gives a null URL.
 */
package solralor;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.lormeria.maxwell.core.domain.persistence.BaseImageResponseParcel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

public final class TeamsCardImage extends Lambda implements Function2 {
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

    public final void invoke(Composer composer, int changed) {
        // The body is skipped only when the masked flags equal 2 and the composer allows skipping;
        // otherwise the image is rebuilt.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(268544507, changed, -1,
                        "xyz.bellalor.maxwell.feature.competitions.v1.ui.teamslist.SolraLorSectionComposeAdapter.ComposeTeamsCard.<anonymous>.<anonymous> (SolraLorSectionComposeAdapter.kt:263)");
            }
            BaseImageResponseParcel profileImage;
            String imageUrl;
            // Example: a team with no profile image and a tile image light URL "t" uses "t". When
            // both are missing or their light URLs are null, getTeamImageLightUrl() decides, and
            // it may be null too.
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
            // teamCode is passed to AsyncImage with the image; it is null when the team is.
            String teamCode = teamsResponse != null ? teamsResponse.getTeamCode() : null;
            // imageHeight goes to H.SizeKt.i and imageWidth to H.SizeKt.t, the same pairing
            // composeTeamsCard uses for scaledCardHeight and scaledCardWidth on the card itself.
            app.ads.AsyncImageKt.AsyncImage(imageUrl,
                    D.ClickableKt.e(H.SizeKt.t(H.SizeKt.i(androidx.compose.ui.Modifier.Companion,
                    imageHeight), imageWidth), false, null, null, new TeamsCardImageClick(teamsCallbacks, teamsResponse), 7, null), teamCode, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), 0, null,
                    null, composer, 3072, 112);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
