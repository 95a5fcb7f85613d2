package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.accounts.NBLSubscriptionCheckActivity;
import com.belravel.nba.mobile.util.config.Config;

import java.util.HashMap;

public class GatedBrightcoveResolver extends AbstractYcUrlResolver {
    /**
     * Holds the last CONVIVA metadata map taken by either fromMediaItem overload on the gated-app
     * branch, and resolve reads it. A missing CONVIVA key stores null over the earlier map.
     */
    private static HashMap<String, String> sConvivaMetaData;
    /**
     * Holds the last MediaItem stored by the two-argument fromMediaItem on the gated-app branch;
     * the three-argument overload leaves it unchanged.
     */
    private static MediaItem mediaItem;

    @Override
    public String[] getFeatures() {
        String[] res = {"GATED_BRIGHTCOVE_VIDEO"};
        return res;
    }

    @Override
    public Intent resolve(YCUrl url, Context context) {
        Intent i;
        parseYCUrl(url);

        i = new Intent(context, NBLSubscriptionCheckActivity.class);
        i.putExtra("NBL Subscription Check activity extra url", url.toStringUrl());
        // The same static mediaItem goes in under two keys, and both hold the item from the latest
        // fromMediaItem call, not values parsed from url.
        i.putExtra("NBL Subscription Check activity extra media item", mediaItem);
        i.putExtra("Brightcove player activity extra metadata", sConvivaMetaData);
        i.putExtra("brightcove media item", mediaItem);
        return i;
    }

    /**
     * Netball and AFLW get a GATED_BRIGHTCOVE_VIDEO link with the Brightcove account, policy key,
     * preview and signing values, and the item is stored for resolve. Other apps get a shorter
     * GATED_OOYALA_VIDEO link, and the statics are left unchanged. Values other than the encoded
     * title are concatenated as they are, so a null field shows up as "null".
     */
    public static YCUrl fromMediaItem(MediaItem mediaItem, String majorRes) {
        if (Config.isNetballApp() || Config.isAFLWApp()) {
            // This throws NullPointerException if mediaItem.metaData is null.
            sConvivaMetaData = mediaItem.metaData.get("CONVIVA");
            GatedBrightcoveResolver.mediaItem = mediaItem;
            return new YCUrl("yc://feature/GATED_BRIGHTCOVE_VIDEO"
                    + "?" + "videoId"
                    + "=" + mediaItem.video_id
                    + "&" + "accountId"
                    + "=" + mediaItem.getAccountId()
                    + "&" + "policyKey"
                    + "=" + mediaItem.getPolicyKey()
                    + "&" + "title" + "=" + Uri.encode(mediaItem.title)
                    + "&" + "majorResource" + "=" + majorRes
                    + "&" + "minorResource" + "=" + mediaItem.id
                    + "&" + "isLive" + "=" + mediaItem.live_event
                    + "&" + "isExclusive" + "=" + mediaItem.exclusive
                    + "&" + "isShowPrompt" + "=" + mediaItem.showPromptBeforePlay
                    + "&" + "isSecondScreenDisabled" + "=" + mediaItem.isDisableSecondScreen()
                    + "&" + "isFreePreviewEnabled" + "=" + mediaItem.isFreePreviewEnabled()
                    + "&" + "freePreviewDuration" + "=" + mediaItem.getFreePreviewDuration()
                    + "&" + "convivaAssetName" + "=" + mediaItem.convivaAssetName
                    + "&" + "isEnableUrlSigning" + "=" + mediaItem.enableUrlSigning
                    + "&" + "chapterMarkersUrl" + "=" + mediaItem.getChapterMarkers()
            );
        } else {
            // On this branch videoHevcId is added only when TextUtils.isEmpty is false, so a null
            // or "" value omits the whole &videoHevcId= pair.
            return new YCUrl("yc://feature/GATED_OOYALA_VIDEO"
                    + "?" + "videoId"
                    + "=" + mediaItem.video_id
                    + (TextUtils.isEmpty(mediaItem.videoHevcId) ? "" : ("&" + "videoHevcId" + "=" + mediaItem.videoHevcId))
                    + "&" + "title" + "=" + Uri.encode(mediaItem.title)
                    + "&" + "majorResource" + "=" + majorRes
                    + "&" + "minorResource" + "=" + mediaItem.id
                    + "&" + "isLive" + "=" + mediaItem.live_event
                    + "&" + "isExclusive" + "=" + mediaItem.exclusive
            );
        }
    }

    /**
     * On the gated-app branch this overload records only the CONVIVA map, in this class's statics.
     * It emits a GATED_OOYALA_VIDEO link, the feature GatedOoyalaResolver reports, with the
     * free-preview fields and freePreviewCheck but no account, policy key or signing values.
     */
    public static YCUrl fromMediaItem(MediaItem mediaItem, String majorRes, boolean freePreviewCheck) {
        if (Config.isNetballApp() || Config.isAFLWApp()) {
            sConvivaMetaData = mediaItem.metaData.get("CONVIVA");
            return new YCUrl("yc://feature/GATED_OOYALA_VIDEO"
                    + "?" + "videoId"
                    + "=" + mediaItem.video_id
                    + (TextUtils.isEmpty(mediaItem.videoHevcId) ? "" : ("&" + "videoHevcId" + "=" + mediaItem.videoHevcId))
                    + "&" + "title" + "=" + Uri.encode(mediaItem.title)
                    + "&" + "majorResource" + "=" + majorRes
                    + "&" + "minorResource" + "=" + mediaItem.id
                    + "&" + "isLive" + "=" + mediaItem.live_event
                    + "&" + "isExclusive" + "=" + mediaItem.exclusive
                    + "&" + "isSecondScreenDisabled" + "=" + mediaItem.isDisableSecondScreen()
                    + "&" + "isFreePreviewEnabled" + "=" + mediaItem.isFreePreviewEnabled()
                    + "&" + "freePreviewDuration" + "=" + mediaItem.getFreePreviewDuration()
                    + "&" + "freePreviewCheck" + "=" + freePreviewCheck
            );
        } else {
            // This matches the non-gated branch of the two-argument overload, and freePreviewCheck
            // is not included.
            return new YCUrl("yc://feature/GATED_OOYALA_VIDEO"
                    + "?" + "videoId"
                    + "=" + mediaItem.video_id
                    + (TextUtils.isEmpty(mediaItem.videoHevcId) ? "" : ("&" + "videoHevcId" + "=" + mediaItem.videoHevcId))
                    + "&" + "title" + "=" + Uri.encode(mediaItem.title)
                    + "&" + "majorResource" + "=" + majorRes
                    + "&" + "minorResource" + "=" + mediaItem.id
                    + "&" + "isLive" + "=" + mediaItem.live_event
                    + "&" + "isExclusive" + "=" + mediaItem.exclusive
            );
        }
    }
}
