/*
 * Shows a player's news and video items as two card lists, with a pair of toggle buttons switching
 * which list is visible. newInstance stores the full media list in the fragment arguments, and
 * onCreate reads it back and splits it by type. onCreateView then sorts each part, keeps at most
 * six items, and inflates one clickable card per item. The context captured in onAttach and
 * cleared in onDetach decides whether any view is built, and card clicks pass it to MediaActivity.
 * On first display the video list is the one selected and shown.
 */
package com.belravel.nba.mobile.application.players;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import au.com.netball.R;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.model.MediaItem;
import com.belravel.nba.mobile.media.MediaActivity;
import com.belravel.nba.mobileapp.databinding.AflPlayerMediaFragmentBinding;

import java.util.ArrayList;
import java.util.Collections;

public class AflPlayerMediaFragment extends Fragment {

    /**
     * Full list as passed to newInstance; items that are neither NEWS nor VIDEO stay only here and
     * never get a card.
     */
    private ArrayList<MediaItem> data;
    private ArrayList<MediaItem> articles;
    /**
     * articlesItems and videosItems hold at most six entries each; when the sorted source has six
     * or fewer, they are that same list object, not a copy.
     */
    private ArrayList<MediaItem> articlesItems;
    private ArrayList<MediaItem> videos;
    private ArrayList<MediaItem> videosItems;

    private AflPlayerMediaFragmentBinding mBinding;

    /**
     * Bundle key for the serialized media list; onCreate reads it back, so the fragment must be
     * built through newInstance or getArguments returns null.
     */
    private static final String ARG1 = "player media fragment one";
    private Context mContext;

    public AflPlayerMediaFragment() {
        // Required empty public constructor
    }

    /**
     * Keeping the list in the arguments Bundle rather than in a field lets it come back when the
     * system recreates the fragment through the empty constructor.
     */
    public static AflPlayerMediaFragment newInstance(ArrayList<MediaItem> media_data) {
        AflPlayerMediaFragment fragment = new AflPlayerMediaFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG1, media_data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unchecked cast: the argument must be the ArrayList of MediaItem that newInstance stored.
        this.data = (ArrayList<MediaItem>) getArguments().getSerializable(ARG1);
        this.articles = new ArrayList<>();
        this.videos = new ArrayList<>();

        // Split keeps input order; the sorting happens later, in onCreateView.
        for(MediaItem mi: this.data){
            if(mi.type == MediaItem.Type.NEWS){
                articles.add(mi);
            } else if(mi.type == MediaItem.Type.VIDEO) {
                videos.add(mi);
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Without an attached context no cards can be built, so no view is returned.
        if (this.mContext == null) {
            return null;
        }

        mBinding = DataBindingUtil.inflate(inflater, R.layout.afl_player_media_fragment, container, false);

        // The two buttons act as a tab pair: each one marks itself selected, clears the other and
        // shows only its own container.
        mBinding.articlesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.articlesButton.setSelected(true);
                mBinding.videoButton.setSelected(false);

                mBinding.playerMediaFragmentArticleItems.setVisibility(View.VISIBLE);
                mBinding.playerMediaFragmentVideoItems.setVisibility(View.GONE);
            }
        });

        mBinding.videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.articlesButton.setSelected(false);
                mBinding.videoButton.setSelected(true);

                mBinding.playerMediaFragmentArticleItems.setVisibility(View.GONE);
                mBinding.playerMediaFragmentVideoItems.setVisibility(View.VISIBLE);
            }
        });

        // This starting selection matches the visibility set at the end of this method: videos
        // shown, articles hidden.
        mBinding.videoButton.setSelected(true);

        // Sorts in place by MediaItem's own ordering, so the first card of each list is whichever
        // item that ordering ranks first.
        Collections.sort(articles);
        Collections.sort(videos);

        // Example: 9 sorted articles give a new list of the first 6; 4 articles reuse the sorted
        // list itself.
        if (articles.size() > 6) {
            this.articlesItems = new ArrayList<>(articles.subList(0, 6));
        } else {
            this.articlesItems = articles;
        }

        if (videos.size() > 6) {
            this.videosItems = new ArrayList<>(videos.subList(0, 6));
        } else {
            this.videosItems = videos;
        }

        boolean isFirst = true;
        mBinding.playerMediaFragmentArticleItems.removeAllViews();

        for(final MediaItem item: articlesItems){
            // Inflated against the container for its layout params but not attached; addView below
            // attaches it.
            View newView = inflater.inflate(R.layout.tablet_player_activity_mobile_media_item, mBinding.playerMediaFragmentArticleItems, false);
            View label = newView.findViewById(R.id.card_most_recent_label);
            // Only the first card shows the card_most_recent_label view; isFirst is cleared after
            // each card.
            label.setVisibility(isFirst ? View.VISIBLE  : View.GONE);

            TextView titleText = newView.findViewById(R.id.media_card_title);
            if(titleText != null)
                titleText.setText(item.title);

            TextView dateText = newView.findViewById(R.id.media_card_date);
            if(dateText != null)
                dateText.setText(item.date_string);

            ImageView imageView = newView.findViewById(R.id.media_card_image);

            // Image loading is skipped when the card has no image view or the item has no URL,
            // leaving whatever the layout shows.
            if(imageView != null && !TextUtils.isEmpty(item.featureImageUrl)){
                Picasso.get()
                        .load(item.featureImageUrl)
                        .into(imageView);
            }

            newView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every item in this list is NEWS, so article cards always pass null as the
                    // last argument.
                    MediaActivity.playMediaItem(mContext, item, item.type == MediaItem.Type.VIDEO ? "VOD" : null);
                }
            });

            mBinding.playerMediaFragmentArticleItems.addView(newView);

            isFirst = false;
        }

        // Same card building for the video container; the flag is reset so the first video card
        // also shows the label.
        isFirst = true;
        mBinding.playerMediaFragmentVideoItems.removeAllViews();

        for (final MediaItem item : videosItems) {
            View newView = inflater.inflate(R.layout.tablet_player_activity_mobile_media_item, mBinding.playerMediaFragmentVideoItems, false);
            View label = newView.findViewById(R.id.card_most_recent_label);
            label.setVisibility(isFirst ? View.VISIBLE : View.GONE);

            TextView titleText = newView.findViewById(R.id.media_card_title);
            if (titleText != null)
                titleText.setText(item.title);

            TextView dateText = newView.findViewById(R.id.media_card_date);
            if (dateText != null)
                dateText.setText(item.date_string);

            ImageView imageView = newView.findViewById(R.id.media_card_image);
            if (imageView != null && !TextUtils.isEmpty(item.featureImageUrl)) {
                Picasso.get()
                        .load(item.featureImageUrl)
                        .into(imageView);
            }

            newView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This list holds only VIDEO items, so video cards always pass "VOD".
                    MediaActivity.playMediaItem(mContext, item, item.type == MediaItem.Type.VIDEO ? "VOD" : null);
                }
            });

            mBinding.playerMediaFragmentVideoItems.addView(newView);

            isFirst = false;
        }

        mBinding.playerMediaFragmentArticleItems.setVisibility(View.GONE);
        mBinding.playerMediaFragmentVideoItems.setVisibility(View.VISIBLE);

        return mBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Card click handlers read this field when clicked, so a click after detach passes null.
        this.mContext = null;
    }

}
