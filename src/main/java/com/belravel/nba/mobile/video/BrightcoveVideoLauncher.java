/*
 * Routes a MediaItem either to a gated sign-in flow or straight to BrightcovePlayerActivity.
 * Exclusive items in the NBL and Netball apps are gated: an authenticated user has the gated
 * resolver URL resolved at once, and anyone else is sent to a landing page that carries that URL.
 * Every other item starts the player activity directly, with the item's fields passed as intent
 * extras.
 */
package com.belravel.nba.mobile.video;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.data.SSOConfigData;
import com.belravel.nba.mobile.media.BrightCoveLauncherInterface;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.GatedBrightcoveResolver;

public class BrightcoveVideoLauncher implements BrightCoveLauncherInterface
{

    @Override
    public void launchVideo(Context context, MediaItem item, String majorRes) {
        // Only exclusive items in the NBL or Netball apps are gated; exclusive items in other apps
        // play directly.
        if ((Config.isNBLApp() || Config.isNetballApp()) && item.exclusive) {
            final boolean isAuthenticated = BelravelAccountManager.isFeatureAuthenticated(SSOConfigData.SSOFeatureType.GATED_OOYALA);
            // The gated URL is built up front so both the resolver and the landing page receive
            // the same target.
            final YCUrl url = GatedBrightcoveResolver.fromMediaItem(item, majorRes);

            if (isAuthenticated) {
                YCUrlResolver.get().resolveUrl(url, context);
            } else {
                // Unauthenticated users get the landing page for the gated feature, with the
                // target URL passed along.
                Intent intent = BelravelAccountManager.initLandingPage(context, SSOConfigData.SSOFeatureType.GATED_OOYALA, url, false);
                context.startActivity(intent);
            }
        } else {
            playVideo(context, item, majorRes);
        }
    }

    /**
     * The extra keys are read by the player activity by exact string, odd spellings included, so
     * any change here must be matched there.
     */
    private void playVideo(Context context, MediaItem item, String majorRes) {
        Intent intent = new Intent(context, BrightcovePlayerActivity.class);
        intent.putExtra("Brightcove player activity extra url", item.url);
        intent.putExtra("Brightcove video id", item.video_id);
        intent.putExtra("Brihgtcove account id",item.getAccountId());
        intent.putExtra("brightcove policy key",item.getPolicyKey());
        intent.putExtra("BRIGHTCOVE PLAYER EXTRA XHAPTER MARKERS URL", item.getChapterMarkers());
        intent.putExtra("Brightcove player activity extra analytics major res", majorRes);
        intent.putExtra("Brightcove player activity extra analytics minor res", item.id);
        intent.putExtra("Brightcove player activity extra title", item.title);
        intent.putExtra("Brightcove player activity extra is live", item.live_event);
        intent.putExtra("brightcoe player extra show prompt", item.showPromptBeforePlay);
        intent.putExtra("brightcove media token", item.urlSigningHeader);  // brightcove Url signing header
        intent.putExtra("brightcove media item", item);
        intent.putExtra("bright EXTRA_CONVIVA_ASSET_NAME", item.convivaAssetName);


        // These extras are sent only in the Netball app. The URL-signing flag travels as the text
        // "true" or "false" rather than as a boolean.
        if (Config.isNetballApp()) {
            intent.putExtra("Brightcove player activity extra second screen disabled", item.isDisableSecondScreen());
            intent.putExtra("Brightcove player activity extra free preview enabled", item.isFreePreviewEnabled());
            intent.putExtra("Brightcove player activity extra free preview duration", item.getFreePreviewDuration());
            intent.putExtra("brightcove Url signing", Boolean.toString(item.enableUrlSigning));
        }

        if(Config.isNetballApp() || Config.isAFLWApp()){
            // Passes the item's metadata entry stored under the key shown, for the Netball and
            // AFLW apps only.
            intent.putExtra("Brightcove player activity extra metadata", item.metaData.get("CONVIVA"));
        }

        // For AFL app pass the mediaItem parameter shouldRestrictSize instead of exclusive

        intent.putExtra("Brightcove player activity extra is exclusive",  Config.isAFLApp() ? item.shouldRestrictSize : item.exclusive);
        // Starts the player activity from the caller's context with the extras built above.
        context.startActivity(intent);
    }
}
