/*
 * Resolves POD and PODCAST links to AudioActivity. It passes a SerializableMediaItem holding only
 * the link's url and id, plus the major resource when present and a default link label.
 */
package com.belravel.nba.mobile.util.urlresolver.resolvers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import au.com.netball.R;

import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.media.audio.AudioActivity;
import com.belravel.nba.mobile.media.data.SerializableMediaItem;

public class PodcastResolver extends AbstractYcUrlResolver {

    @Override
    public String[] getFeatures() {
        String[] strs = {"POD", "PODCAST"};
        return strs;
    }

    @Override
    public Intent resolve(YCUrl url, Context context) {
        parseYCUrl(url);
        Intent i = new Intent(context, AudioActivity.class);

        // The item is built from an empty Node, so every field except url and id keeps whatever
        // that constructor sets.
        SerializableMediaItem item = new SerializableMediaItem(new Node());
        item.url = this.url;
        item.id = this.id;

        i.putExtra("Audio activity extra item", item);
        if (!TextUtils.isEmpty(majorResource)) {
            i.putExtra("Audio Activity Resource Major", majorResource);
        }
        i.putExtra("Extra default button link label", context.getString(R.string.podcast_open_link_label));
        return i;
    }

}
