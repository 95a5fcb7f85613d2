/*
 * Resolves OOYALA_VIDEO links in one of two ways, chosen by the mediaId parameter. Without it,
 * BrightcovePlayerActivity gets the parsed id and title and the Account and Policy parameters.
 * With it, MediaItemResolverActivity receives only the mediaId.
 */
package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import au.com.netball.R;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.nba.mobile.media.MediaItemResolverActivity;
import com.belravel.nba.mobile.video.BrightcovePlayerActivity;

public class OoyalaVideoResolver extends AbstractYcUrlResolver {

    @Override
    public String[] getFeatures() {
        String[] res = {"OOYALA_VIDEO"};
        return res;
    }

    @Override
    public Intent resolve(YCUrl url, Context context) {
        Intent i;
        parseYCUrl(url);

        String mediaId = url.getQueryParameter("mediaId");

        // A link with Account and Policy but no mediaId opens the player. The same link with
        // mediaId=9 goes to MediaItemResolverActivity instead, and Account and Policy are ignored.
        if (TextUtils.isEmpty(mediaId)) {
            i = new Intent(context, BrightcovePlayerActivity.class);
            i.putExtra("Brightcove video id", this.id);
            i.putExtra("Brightcove player activity extra title", this.title);
            i.putExtra("Brihgtcove account id", url.getQueryParameter("Account"));
            i.putExtra("brightcove policy key", url.getQueryParameter("Policy"));
            // The analytics major resource is always the fixed analytics_res_major_video_vod
            // string, not the link's majorResource.
            i.putExtra("Brightcove player activity extra analytics major res", context.getString(R.string.analytics_res_major_video_vod));
            i.putExtra("Extra default button link label", context.getString(R.string.ooyala_open_link_label));
        } else {
            i = new Intent(context, MediaItemResolverActivity.class);
            i.putExtra(MediaItemResolverActivity.EXTRA_MEDIA_ID, url.getQueryParameter("mediaId"));
            i.putExtra("Extra default button link label", context.getString(R.string.ooyala_open_link_label));
        }
        return i;
    }
}
