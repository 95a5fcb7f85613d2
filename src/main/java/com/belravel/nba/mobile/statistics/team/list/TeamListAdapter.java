/*
 * Fills one team row in a list: the row view carries its Team as a tag, shows the team's full name
 * and shows its logo. The logo URL comes from LogoFactory using the tricode on a light background,
 * or from the team's own logoUrl in the Big East app. A logo already in ThumbnailCache is shown at
 * once. Otherwise the logo is hidden and fetched through ThumbnailCache, reporting either to the
 * listener given to the constructor or to a per-row callback.
 */
package com.belravel.nba.mobile.statistics.team.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import au.com.netball.R;

import com.belravel.common.android.ui.ArrayListAdapter;
import com.belravel.common.android.util.ImageCache;
import com.belravel.common.android.util.ThumbnailCache;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.config.Config;

public class TeamListAdapter extends ArrayListAdapter<TeamRow> {

    private ImageCache.ImageCacheListener listener;
    private Handler handler;

    public TeamListAdapter(Context context, Handler handler, ImageCache.ImageCacheListener listener) {
        super(context);
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    protected View getView(View view, TeamRow item, int position) {
        // A recycled row view is reused and only inflated when there is none.
        if (view == null) {
            view = inflate.inflate(R.layout.team_list_item, null);
        }

        // The click listener in TeamListLoadingActivity reads the Team back from this tag.
        view.setTag(item.team);



        format.formatTextView(view, R.id.schedule_team_row_name, item.team.fullName);

        String image_url = LogoFactory.logoUrl(item.team.triCode, LogoFactory.BackgroundType.LIGHT);
        
        if(Config.isBigEastApp())
        	image_url = item.team.logoUrl;

        final ImageView logo = (ImageView)view.findViewById(R.id.schedule_team_row_logo);
        // The logo view's tag holds the URL this row currently expects.
        final String requested_url = image_url;
        // Row views are recycled, so a fetch started for an earlier team can finish after the view
        // shows another team. The callback draws only when the tag is still the same String object
        // (compared with ==) that this call stored.
        logo.setTag(requested_url);
        if (ThumbnailCache.containsImageForUrl(image_url)) {
            format.formatImageView(view, R.id.schedule_team_row_logo, ThumbnailCache.cachedImageForUrl(image_url));
        } else {
            // INVISIBLE keeps the logo's space in the layout, so the row does not shift when the
            // image arrives.
            format.setViewVisibility(view, R.id.schedule_team_row_logo, View.INVISIBLE);
            if (listener != null) {
                // The Team is passed as the context object, so the supplied listener must display
                // the image itself; this row's logo stays invisible here.
                ThumbnailCache.retreiveImage(handler, image_url, listener, item.team);
            } else {
                // The ImageView is passed as the context object, which the callback checks with
                // instanceof before drawing into it.
                ThumbnailCache.retreiveImage(handler, image_url, new ImageCache.ImageCacheListener() {
                    @Override
                    public void onImageRetreived(String key, Bitmap result, Object context) {
                        if (context instanceof ImageView && ((ImageView) context).getTag() == requested_url) {
                            ImageView logoContext = (ImageView) context;
                            format.formatImageView(logoContext, result);
                            logoContext.setVisibility(View.VISIBLE);
                        }
                    }
                }, logo);
            }
        }
        


        return view;
    }


}
