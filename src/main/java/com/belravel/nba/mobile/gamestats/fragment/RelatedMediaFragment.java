/*
 * Loads the game's box score feed through GameLoadingFragment, keeps the parsed BoxScoreData, and
 * lists the titles of its related media items in a vertical layout. Tapping a title hands the
 * item's url, stored as the view's tag, to YCUrlResolver. The game id comes only from the
 * arguments that createFragment sets.
 */
package com.belravel.nba.mobile.gamestats.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import au.com.netball.R;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

/**
 * The media of one game: the titles of its box score's related media items, each opening its link.
 */
public class RelatedMediaFragment extends GameLoadingFragment<BoxScoreData> implements View.OnClickListener {
    /**
     * This is the loader type handed to GameLoadingFragment and passed back to loadWithNode and
     * populate; neither method checks it.
     */
    private static final int TYPE = 1;
    private LinearLayout list;

    public RelatedMediaFragment() {
        super(TYPE);
    }

    public static Fragment createFragment(String gameId) {
        Bundle args = new Bundle();
        args.putString(ARG_GAME_ID, gameId);
        RelatedMediaFragment fragment = new RelatedMediaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        return list;
    }

    @Override
    protected int getLoadingPath() {
        return R.string.LOADING_PATH_GAMESTATS_BOXSCORE;
    }

    @Override
    protected void loadWithNode(int type, Node node) {
        // getLoadingId reads ARG_GAME_ID from the arguments, so the data records the same game its
        // feed was loaded for.
        setData(new BoxScoreData(node, getLoadingId()));
    }

    @Override
    protected void populate(int type) {
        // Cleared first, so that a refresh replaces the rows instead of appending a second copy of
        // them.
        list.removeAllViews();
        for (MediaItem item : getData().relatedMediaItems) {
            TextView title = new TextView(list.getContext());
            title.setText(item.title);
            // The tag carries the url to onClick, so one listener serves every row.
            title.setTag(item.url);
            title.setOnClickListener(this);
            list.addView(title);
        }
    }

    @Override
    public void onClick(View view) {
        // The cast holds because populate sets only each item's url as a tag.
        YCUrlResolver.get().resolveUrl((String) view.getTag(), getContext());
    }
}
