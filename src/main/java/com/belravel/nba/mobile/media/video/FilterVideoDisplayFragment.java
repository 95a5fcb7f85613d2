/*
 * Shows a filtered list of media items in a RecyclerView and keeps one shared instance that the
 * host activity gets through getInstance and fills through setData. setData tags each item for
 * analytics, swaps the adapter's items and updates the text that lists the chosen filters. A
 * swipe-to-refresh calls back into the host when the host implements VideoRefreshListener. A hint
 * overlay appears on each setData until the user taps it, and a flag in default shared preferences
 * then keeps it hidden.
 */
package com.belravel.nba.mobile.media.video;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.netball.R;

import com.facebook.share.widget.ShareDialog;
import com.belravel.common.android.fragment.YinzSupportFragment;
import com.belravel.common.android.model.MediaItem;
import com.belravel.nba.mobile.home.recycler.MediaRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class FilterVideoDisplayFragment extends YinzSupportFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private VideoRefreshListener mListener;
    /**
     * One instance shared through a static field; getInstance creates it on first use, and
     * onDestroy clears it only when it still points at this object, so a newer instance is not
     * dropped.
     */
    private static FilterVideoDisplayFragment fragment;
    private MediaRecyclerViewAdapter adapter;
    private LinearLayoutManager layoutManager;
    private SwipeRefreshLayout swipeRefreshLayout;
    private Context mContext;
    private ImageView overlay;
    private SharedPreferences preferences;
    private TextView filterDescription;
    /**
     * Preference key; once stored as true, setData no longer shows the overlay.
     */
    private String LIST_OVERLAY_ACKED = "list overlay acked";


    public static FilterVideoDisplayFragment getInstance() {
        if (fragment == null) {
            fragment = new FilterVideoDisplayFragment();
        }
        return fragment;
    }

    public interface VideoRefreshListener {
        void onRefresh();
    }

    public FilterVideoDisplayFragment() {}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // When the host does not implement the interface, mListener stays null and onRefresh does
        // nothing.
        if (mContext instanceof VideoRefreshListener) {
            mListener = (VideoRefreshListener)context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Layout manager and adapter are made once per fragment and reused by every onCreateView,
        // so items set earlier stay after the view is rebuilt.
        layoutManager = new LinearLayoutManager(getLifecycleActivity());
        adapter = new MediaRecyclerViewAdapter();
        shareDialog = new ShareDialog(this);

        // Uses the context stored in onAttach, which the fragment lifecycle runs before onCreate.
        preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.filter_video_display_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater,container,savedInstanceState);

        // Each lookup is null-checked, so a layout without one of these views still inflates.
        if (v != null) {

            RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.filter_video_recycler_view);
            if (recyclerView != null) {
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
            }

            swipeRefreshLayout = (SwipeRefreshLayout)v.findViewById(R.id.filter_video_swipe_refresh_layout);
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setOnRefreshListener(this);
            }

            overlay = (ImageView)v.findViewById(R.id.filter_video_display_overlay);
            if (overlay != null) {
                overlay.setOnClickListener(this);
            }

            filterDescription = v.findViewById(R.id.filter_description);

        }

        return v;
    }

    /**
     * Needs onCreateView to have run, because swipeRefreshLayout and overlay are used without
     * checks. Item i gets resource minor String.valueOf(i), so the third item is tagged "2".
     */
    public void setData(MediaItem[] items, String selectedFiltersString) {

        List<MediaItem> data = new ArrayList<>();
        for(int i=0; i<items.length; i++){
            MediaItem item = items[i];
            item.setResourceMajor(getAnalyticsMajorString());
            item.setResourceMinor(String.valueOf(i));
            data.add(item);
        }

        adapter.setItems(data);
        adapter.notifyDataSetChanged();

        // Stops the spinner once the refresh started by onRefresh delivers new data.
        if(swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        if(!preferences.getBoolean(LIST_OVERLAY_ACKED, false)) {
            overlay.setVisibility(View.VISIBLE);
        }

        // An empty string leaves the earlier description text in place.
        if(!TextUtils.isEmpty(selectedFiltersString)) {
            if(filterDescription != null) {
                filterDescription.setText(selectedFiltersString);
            }
        }

    }

    @Override
    public void onRefresh() {
        if(mListener != null) {
            mListener.onRefresh();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Tapping the overlay hides it and stores the acknowledgement, so later setData calls skip
        // it.
        if (view.getId() == overlay.getId()) {
            view.setVisibility(View.GONE);
            preferences.edit().putBoolean(LIST_OVERLAY_ACKED, true).apply();
        }
    }
}
