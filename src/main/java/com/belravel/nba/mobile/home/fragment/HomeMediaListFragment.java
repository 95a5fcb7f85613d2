/*
 * Shows one feed's media items as a flat list of cards. The loader fetches the base url plus the
 * path argument, loadWithNode flattens every section of the Media node into one list in section
 * order, and populate hands that list to the adapter. Section boundaries are dropped, so the items
 * appear as if from a single section.
 */
package com.belravel.nba.mobile.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belravel.common.android.fragment.DataSupportLoader;
import com.belravel.common.android.fragment.LoadingSupportFragment;
import com.belravel.common.android.model.Media;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.model.MediaSection;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.home.recycler.MediaRecyclerViewAdapter;

import java.util.ArrayList;

/** The media items of one feed (base url + the tab's path) as media cards. */
public class HomeMediaListFragment extends LoadingSupportFragment {
    private static final int LOADER_TYPE_MEDIA = 1;
    private static final String ARG_PATH = "path";

    private DataSupportLoader mediaLoader;
    /**
     * Created with the fragment rather than the view, so populate can hand it items before the
     * view exists, and each new view reuses the same adapter.
     */
    private final MediaRecyclerViewAdapter adapter = new MediaRecyclerViewAdapter();
    private ArrayList<MediaItem> items = new ArrayList<>();

    public static HomeMediaListFragment newInstance(String path) {
        HomeMediaListFragment fragment = new HomeMediaListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PATH, path);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initLoaders() {
        mediaLoader = new DataSupportLoader(LOADER_TYPE_MEDIA, this) {
            @Override
            protected String getLoadingUrl() {
                return BaseConfig.getBaseUrl() + getArguments().getString(ARG_PATH);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        return list;
    }

    @Override
    protected void dispatchLoaders() {
        mediaLoader.dispatchLoad(false);
    }

    @Override
    protected void dispatchLoadersRefresh(boolean loading) {
        // Like the card list, it asks for a refresh with true whatever loading is passed.
        mediaLoader.refresh(true);
    }

    @Override
    public boolean isLoading() {
        return mediaLoader.isLoading();
    }

    @Override
    protected void loadWithNode(int type, Node node) {
        ArrayList<MediaItem> loaded = new ArrayList<>();
        // E.g. sections of 3 and 2 items give a five-item list, with the first section's items
        // first.
        for (MediaSection section : new Media(node).mediaSections) {
            loaded.addAll(section.getItems());
        }
        items = loaded;
    }

    @Override
    protected void populate(int type) {
        // setItems copies the list and notifies by itself, so this second notify redraws again.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }
}
