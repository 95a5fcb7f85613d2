/*
 * Shows the user's saved videos as a list sorted newest first, under a toolbar with a branding
 * image and a centred title. onCreate inflates the layout, builds the toolbar and gets the shared
 * SavedMediaCache. onResume reloads and sorts the cached list, switches between the list and an
 * empty-state layout, and subscribes to unsave events on a named bus so the list refreshes when a
 * video is removed. The subscription is replaced on each resume and released in onDestroy.
 */
package com.belravel.nba.mobile.media;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.netball.R;

import com.squareup.picasso.Picasso;
import com.telstra.tm.android.TMMobile;
import com.belravel.common.android.bus.events.UnsaveVideoEvent;
import com.belravel.common.android.mode.ModeManager;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.RxBus;
import com.belravel.nba.mobile.home.recycler.MediaRecyclerViewAdapter;
import com.belravel.nba.mobile.media.cache.SavedMediaCache;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class SavedMediaActivity extends YinzMenuActivity {
    List<MediaItem> mediaItemList;
    MediaRecyclerViewAdapter mediaRecyclerViewAdapter;
    RecyclerView mediaRecyclerView;
    LinearLayout noMediaLayout;
    /**
     * Static and reassigned each time settitleBar runs, so it holds the image view of the most
     * recently created instance.
     */
    public static ImageView titlebarImageView;
    /**
     * Reset to 0 in onResume and read by the unsave handler: a positive value scrolls to the item
     * before it (3 scrolls to index 2), and anything else scrolls to the top.
     */
    public static int mScrollToPosition;
    private Subscription unsaveVideoSubscription;
    SavedMediaCache savedMediaCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.saved_media_activity);

        settitleBar();
        mediaRecyclerView = findViewById(R.id.media_list);
        noMediaLayout = findViewById(R.id.no_media_available_layout);
        savedMediaCache = SavedMediaCache.getInstance(this);

    }
    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from the background, so the state is reported
        // each time the screen becomes visible.
        TMMobile.tmTrackState("My Videos", null);
    }

    private void settitleBar(){

        titlebarImageView = new ImageView(this);

        Picasso.get().load(ModeManager.getCurrentMode().getLeftBrandingImage()).into(titlebarImageView);

        // Toolbar.LayoutParams takes width and height in pixels, so the image is 200 by 80 pixels
        // whatever the screen density.
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(200,80);
        params.gravity = Gravity.LEFT;
        titlebar.addView(titlebarImageView,params);

        TextView titleTxt = new TextView(this);
        Toolbar.LayoutParams params1 = new Toolbar.LayoutParams
                (Toolbar.LayoutParams.MATCH_PARENT,
                        Toolbar.LayoutParams.MATCH_PARENT,
                        Gravity.CENTER);

        titleTxt.setText("MY VIDEOS");
        titleTxt.setTextColor(Color.WHITE);
        titleTxt.setTextSize(20);
        titleTxt.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        titleTxt.setGravity(Gravity.CENTER);

        // createFromAsset throws if this font file is missing from the assets.
        titleTxt.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf"));
        titlebar.addView(titleTxt,params1);
    }

    @Override
    protected void onResume() {
        // Cleared before anything else so a position left from an earlier visit is not applied to
        // the freshly loaded list.
        mScrollToPosition = 0;
        super.onResume();

        // A new adapter is made on every resume, so items always come from the cache's current
        // contents rather than an older list.
        mediaRecyclerViewAdapter = new MediaRecyclerViewAdapter(true);
        getSortedMediaList();

        if (mediaItemList.size() == 0) {
            noMediaLayout.setVisibility(View.VISIBLE);
            mediaRecyclerView.setVisibility(View.GONE);
        } else {
            noMediaLayout.setVisibility(View.GONE);
            mediaRecyclerView.setVisibility(View.VISIBLE);

            mediaRecyclerViewAdapter.setItems(mediaItemList);

            final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            mediaRecyclerView.setLayoutManager(layoutManager);
            mediaRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mediaRecyclerView.setNestedScrollingEnabled(false);
            mediaRecyclerView.setAdapter(mediaRecyclerViewAdapter);
        }

        // Drops the previous subscription first so that repeated resumes do not stack several
        // handlers that would each refresh the list.
        if (unsaveVideoSubscription != null && !unsaveVideoSubscription.isUnsubscribed()) {
            unsaveVideoSubscription.unsubscribe();
        }
        unsaveVideoSubscription = RxBus.getNamedInstance("UNSAVE_VIDEO_EVENT").register(UnsaveVideoEvent.class, new Action1<UnsaveVideoEvent>() {
            @Override
            public void call(UnsaveVideoEvent unsaveVideoEvent) {

                getSortedMediaList();

                // Decides from the cache's size rather than mediaItemList; the list is then
                // rebound and the scroll restored from mScrollToPosition.
                if (savedMediaCache.getSavedMediaList().size() == 0) {
                    noMediaLayout.setVisibility(View.VISIBLE);
                    mediaRecyclerView.setVisibility(View.GONE);
                } else {
                    noMediaLayout.setVisibility(View.GONE);
                    mediaRecyclerView.setVisibility(View.VISIBLE);

                    mediaRecyclerViewAdapter.setItems(mediaItemList);
                    mediaRecyclerView.setAdapter(mediaRecyclerViewAdapter);
                    if (mScrollToPosition > 0) {
                        mediaRecyclerView.scrollToPosition(mScrollToPosition - 1);
                    } else {
                        mediaRecyclerView.scrollToPosition(0);
                    }
                }
            }
        });
    }

    private void getSortedMediaList() {
        // The sort is done in place on the list the cache returns, and mediaItemList refers to
        // that same list afterwards.
        mediaItemList = savedMediaCache.getSavedMediaList();
        Collections.sort(mediaItemList, new sortMediaListByDate());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the bus from calling into this destroyed activity, whose views and adapter would
        // no longer be shown.
        if (unsaveVideoSubscription != null && !unsaveVideoSubscription.isUnsubscribed()) {
            unsaveVideoSubscription.unsubscribe();
        }
    }

    // Newest items first
    class sortMediaListByDate implements Comparator<MediaItem>{
        @Override
        public int compare(MediaItem o1, MediaItem o2) {
            // Comparing o2 against o1 reverses the natural order, so a later timestamp gives a
            // negative result and sorts earlier; each item needs a non-null timestamp because
            // compareTo is called on it.
            return (o2.timestamp.compareTo(o1.timestamp));
        }
    }
}
