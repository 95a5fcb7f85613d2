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

public class GatedOoyalaResolver extends AbstractYcUrlResolver {
    /**
     * This static is shared by every instance and is null until the first gated-app call.
     * GatedBrightcoveResolver keeps its own separate field of the same name.
     */
    private static HashMap<String, String> sConvivaMetaData;

    @Override
    public String[] getFeatures() {
        String[] res = {"GATED_OOYALA_VIDEO"};
        return res;
    }

    @Override
    public Intent resolve(YCUrl url, Context context) {
        Intent i;
        parseYCUrl(url);

        i = new Intent(context, NBLSubscriptionCheckActivity.class);
        i.putExtra("NBL Subscription Check activity extra url", url.toStringUrl());
        i.putExtra("Ooyala player activity extra metadata", sConvivaMetaData);
        return i;
    }

    public static YCUrl fromMediaItem(MediaItem mediaItem, String majorRes) {
        // Example: video_id 42, an empty videoHevcId, title "Round 1" and majorRes "vod" give
        // ...?videoId=42&title=Round%201&majorResource=vod&minorResource=... Fields other than the
        // title are plain concatenation, so a null shows as "null".
        if (Config.isNetballApp() || Config.isAFLWApp()) {
            // This throws NullPointerException if mediaItem.metaData is null.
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
            );
        } else {
            // Non-gated apps get no second-screen or free-preview fields, and sConvivaMetaData is
            // not changed.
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
     * This is the same as the two-argument overload, except that on the gated-app branch only,
     * freePreviewCheck is appended as "true" or "false".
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
