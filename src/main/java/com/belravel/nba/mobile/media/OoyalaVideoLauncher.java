/*
 * Counterpart to BrightcoveLauncher for items identified by an embed code, and it also opens
 * BrightcovePlayerActivity. For exclusive items in the NBL and Netball apps, launchVideo reads the
 * GATED_OOYALA sign-in state and builds the gated URL, but starts no screen. All other items go to
 * playVideo, which packs the item into intent extras and launches the player. The anonymous
 * sign-in helpers follow the same shape as in BrightcoveLauncher but build their URL with
 * GatedOoyalaResolver.
 */
package com.belravel.nba.mobile.media;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;
import com.belravel.nba.mobile.accounts.api.AuthenticationType;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.accounts.data.AnonymousLoginCredentials;
import com.belravel.nba.mobile.accounts.data.AuthTicketInfo;
import com.belravel.nba.mobile.accounts.data.SSOConfigData;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.GatedOoyalaResolver;
import com.belravel.nba.mobile.video.BrightcovePlayerActivity;

@SuppressWarnings("unused")
public class OoyalaVideoLauncher implements OoyalaLauncherInterface{
    @Override
    public void launchVideo(Context context, MediaItem mediaItem, String origin_responsibility) {
        // Gating applies only to exclusive items in these two apps; other apps play exclusive
        // items directly.
        if((Config.isNBLApp()|| Config.isNetballApp()) && mediaItem.exclusive) {
            // Gated items are checked and resolved here but not played
            @SuppressWarnings("all")
            boolean isAuthenticated;

            isAuthenticated = BelravelAccountManager.isFeatureAuthenticated(SSOConfigData.SSOFeatureType.GATED_OOYALA);

            @SuppressWarnings("all")
            YCUrl resolvedUrl = GatedOoyalaResolver.fromMediaItem(mediaItem, origin_responsibility);
        } else {
            playVideo(context, mediaItem, origin_responsibility);
        }
    }

    /**
     * Unlike the Brightcove path, video_id goes under the embed-code key, and no account id,
     * policy key or chapter markers are added.
     */
    private void playVideo(Context context, MediaItem mediaItem, String origin_responsibility) {
        Intent intent;
        intent = new Intent(context,
                BrightcovePlayerActivity.class);
        intent.putExtra("Brightcove player activity extra url", mediaItem.url);
        intent.putExtra("Brightcove player activity extra embed code",
                mediaItem.video_id);
        intent.putExtra("Brightcove player activity extra analytics major res", origin_responsibility);
        intent.putExtra("Brightcove player activity extra analytics minor res", mediaItem.id);
        intent.putExtra("Brightcove player activity extra title", mediaItem.title);
        intent.putExtra("Brightcove player activity extra is live", mediaItem.live_event);

        // Second-screen and free-preview extras are added only in the Netball app.
        if(Config.isNetballApp()) {
            intent.putExtra("Brightcove player activity extra second screen disabled", mediaItem.isDisableSecondScreen());
            intent.putExtra("Brightcove player activity extra free preview enabled", mediaItem.isFreePreviewEnabled());
            intent.putExtra("Brightcove player activity extra free preview duration", mediaItem.getFreePreviewDuration());
        }

        if(Config.isNetballApp() || Config.isAFLWApp()) {
            // Reads the CONVIVA entry, so metaData must be non-null for Netball and AFLW items.
            intent.putExtra("Brightcove player activity extra metadata", mediaItem.metaData.get("CONVIVA"));
        }

        if (!TextUtils.isEmpty(mediaItem.videoHevcId))
            intent.putExtra("Brightcove player activity extra hevc embed code", mediaItem.videoHevcId);
        // AFL apps take the exclusive flag from shouldRestrictSize; the others reuse the gating
        // flag.
        boolean isExclusive = Config.isAFLApp()? mediaItem.shouldRestrictSize: mediaItem.exclusive;
        intent.putExtra("Brightcove player activity extra is exclusive", isExclusive);
        context.startActivity(intent);
    }

    /**
     * Anonymous sign-in with the analytics user id and advertising id; only a success whose result
     * is an AuthTicketInfo goes on to onAnonymousSSOCallSuccess.
     */
    private void launchAnonymousSSOFlow(final Context context, final MediaItem mediaItem, final String major_id) {
        BelravelAccountManager.authenticateUser(AuthenticationType.ANONYMOUS, new BelravelAccountManager.AccountRequestListener() {
            @Override
            public void onSuccess(AccountRequestType accountRequestType, Object returnObject) {
                if (returnObject instanceof AuthTicketInfo) {
                    onAnonymousSSOCallSuccess(context, mediaItem, major_id);
                }
            }

            @Override
            public void onFailure(AccountRequestType accountRequestType, int responseCode, SSOErrorResponse error) {
                onAnonymousSSOCallFail();
            }
        }, new AnonymousLoginCredentials(AnalyticsManager.getUserId(context), AnalyticsManager.advertisingId));
    }

    /**
     * Builds the Ooyala gated URL with a third argument of true and hands it to the resolver with
     * the original context.
     */
    private void onAnonymousSSOCallSuccess(Context context, MediaItem mediaItem, String major_id) {
        YCUrl resolvedUrl = GatedOoyalaResolver.fromMediaItem(mediaItem, major_id, true);
        YCUrlResolver.get().resolveUrl(resolvedUrl, context);
    }

    private void onAnonymousSSOCallFail() {
    }
}
