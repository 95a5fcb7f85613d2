/*
 * Shows a titled list of media items passed in through the fragment arguments, or a placeholder
 * layout when that list is empty. newInstance packs the list and the heading into a Bundle as
 * Serializable values, and onCreate unpacks them. onCreateView only looks up the views, and
 * onResume binds everything to them. The inherited loading hooks return null and do nothing, so
 * all of this fragment's data arrives with its arguments.
 */
package com.belravel.nba.mobile.application.playerprofile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.netball.R;

import com.belravel.common.android.loading.RxLoadingFragment;
import com.belravel.common.android.model.MediaItem;
import com.belravel.nba.mobile.home.recycler.MediaRecyclerViewAdapter;

import java.util.ArrayList;

public class PlayerProfileLatestFragment extends RxLoadingFragment {

    /**
     * Bundle keys shared by newInstance and onCreate; both sides must use the same constants, or
     * onCreate reads null.
     */
    public static final String ARG_LATEST_TAB= "ARG_LATEST_TAB";
    public static final String ARG_LATEST_TAB_HEADING= "ARG_LATEST_TAB_HEADING";

    private MediaRecyclerViewAdapter mAdapter;
    /**
     * Starts empty, but onCreate replaces it with whatever list was stored under ARG_LATEST_TAB.
     */
    public ArrayList<MediaItem> mediaItems= new ArrayList<>();
    RecyclerView recyclerView;
    TextView titleTextview;
    String title;
    LinearLayout media_layout,no_media_layout;
    View rootView;
    @Override
    protected Class getClazz() {
        return null;
    }

    @Override
    protected void onDataAvailable(Object data) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values were stored with putSerializable, so they come back as Serializable and must
        // be cast to the types newInstance wrote.
        mediaItems =(ArrayList<MediaItem>) getArguments().getSerializable(ARG_LATEST_TAB);
        title =(String) getArguments().getSerializable(ARG_LATEST_TAB_HEADING);
    }

    /**
     * Data travels in the arguments Bundle rather than constructor parameters, so a fragment
     * recreated by the framework gets the same list and heading back.
     */
    public static Fragment newInstance(ArrayList<MediaItem> mediaItems,String title) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_LATEST_TAB, mediaItems);
        args.putSerializable(ARG_LATEST_TAB_HEADING, title);
        Fragment fragment = new PlayerProfileLatestFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.player_profile_latest_fragment,container,false);
        recyclerView=rootView.findViewById(R.id.media_recycler_view);
        titleTextview=rootView.findViewById(R.id.news_and_video_title);
        media_layout=rootView.findViewById(R.id.related_media_layout);
        no_media_layout =rootView.findViewById(R.id.no_media_available_layout);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        titleTextview.setText(title);

        // An empty list shows only the no-media layout; a list with one item or more shows the
        // media layout instead.
        if(mediaItems.size()==0)
        {
            no_media_layout.setVisibility(View.VISIBLE);
            media_layout.setVisibility(View.GONE);
        }
        else
        {
            media_layout.setVisibility(View.VISIBLE);
            no_media_layout.setVisibility(View.GONE);
        }
        // This runs on every resume, so a fresh adapter and layout manager are attached each time
        // the fragment returns to the foreground.
        mAdapter = new MediaRecyclerViewAdapter(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is turned off so the list scrolls along with an enclosing scrolling
        // parent rather than on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(mAdapter);
        // The adapter is created empty and then given the items; notifyDataSetChanged makes the
        // RecyclerView draw them.
        mAdapter.setItems(mediaItems);
        mAdapter.notifyDataSetChanged();
    }

}
