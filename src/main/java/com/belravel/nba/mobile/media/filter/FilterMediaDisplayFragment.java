/*
 * Shows filtered media results. setData maps the picked filter values to query parameters through
 * the attached host and fetches the feed on an io thread. It then flattens the feed's groups into
 * one list for the recycler adapter and stops the refresh spinner on the main thread. The host
 * must implement VideoDisplayInterface and be a FilterMediaActivity, because onAttach and setData
 * cast it. getInstance hands out one static instance, which its own onDestroy clears. Preset lists
 * may arrive before or after the view exists.
 */
package com.belravel.nba.mobile.media.filter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.netball.R;

import com.belravel.common.android.fragment.YinzSupportFragment;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.home.recycler.MediaRecyclerViewAdapter;
import com.belravel.nba.mobile.media.data.MediaData;
import com.belravel.nba.mobile.media.data.MediaGroup;
import com.belravel.nba.mobile.media.filter.data.Preset;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Lists the media that the host's feed answers for the picked values, each filter's values sent under its query
 * parameter, below the values as text and a row of the suggested and the user's presets (a tap lists a preset's
 * media). A pull reloads the host's feed.
 */
public class FilterMediaDisplayFragment extends YinzSupportFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Supplied by the host. onRefresh handles a pull. getQueryParamForName maps a filter name to
     * its feed parameter, and an empty string leaves that filter out of the request.
     */
    public interface VideoDisplayInterface {
        void onRefresh();

        String getQueryParamForName(String name);
    }

    /** One instance shared by every caller, which is how the activity reaches it. */
    private static FilterMediaDisplayFragment fragment;
    /**
     * Set in onAttach, so setData and onRefresh need the fragment attached.
     */
    private VideoDisplayInterface listener;
    /**
     * Belongs to the fragment, not to the view, so a rebuilt view keeps the last loaded items.
     */
    private final MediaRecyclerViewAdapter adapter = new MediaRecyclerViewAdapter();
    /**
     * Both lists start empty, so showPresets can run before either setter is called.
     */
    private List<Preset> suggestedPresets = new ArrayList<>();
    private List<Preset> userPresets = new ArrayList<>();
    private LinearLayout presetRow;
    private TextView filterDescription;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Creates the shared instance lazily; once that instance is destroyed, the next call makes a
     * fresh one.
     */
    public static FilterMediaDisplayFragment getInstance() {
        if (fragment == null) {
            fragment = new FilterMediaDisplayFragment();
        }
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement VideoDisplayInterface.
        listener = (VideoDisplayInterface) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference only while it still points here, so a newer instance already
        // stored there is kept.
        if (fragment == this) {
            fragment = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        filterDescription = new TextView(context);
        page.addView(filterDescription);
        presetRow = new LinearLayout(context);
        HorizontalScrollView presetScroll = new HorizontalScrollView(context);
        presetScroll.addView(presetRow);
        page.addView(presetScroll);
        // Draws presets that were set before the view existed, because the setters skip drawing
        // while presetRow is null.
        showPresets();

        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.addView(recyclerView);
        // MATCH_PARENT lets the pull-to-refresh list fill the rest of the vertical page under the
        // description and presets.
        page.addView(swipeRefreshLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return page;
    }

    /**
     * Replaces the user's presets with the given list itself, then redraws the row if the view
     * exists.
     */
    public void setUserPresets(List<Preset> presets) {
        userPresets = presets;
        showPresets();
    }

    public void setSuggestedPresets(List<Preset> presets) {
        suggestedPresets = presets;
        showPresets();
    }

    private void showPresets() {
        // Before onCreateView there is no row, and onCreateView draws the presets later.
        if (presetRow == null) {
            return;
        }
        presetRow.removeAllViews();
        // Suggested presets come first, then the user's, each as one button in list order; for
        // example, 2 suggested and 1 user preset give three buttons.
        List<Preset> presets = new ArrayList<>(suggestedPresets);
        presets.addAll(userPresets);
        for (final Preset preset : presets) {
            Button button = new Button(presetRow.getContext());
            button.setText(preset.name);
            // A tap loads the preset's filter values and uses its name as the description.
            button.setOnClickListener(v -> setData(preset.filters, preset.name));
            presetRow.addView(button);
        }
    }

    /**
     * Loads and lists the media for these values (filter name to values; a filter's values go joined by commas, and an
     * empty map asks for all), and shows the description above them.
     */
    public void setData(HashMap<String, LinkedList<String>> filterData, String selectedFiltersString) {
        // Null before onCreateView; in that case the description is skipped but the request still
        // runs.
        if (filterDescription != null) {
            filterDescription.setText(selectedFiltersString);
        }
        final HashMap<String, String> parameters = new HashMap<>();
        // Example: {Team: [Swifts, Vixens]}, with Team mapped to team, sends team=Swifts,Vixens. A
        // filter with no values or an empty parameter is left out. If two filters map to the same
        // parameter, the one read later in map order wins.
        for (Map.Entry<String, LinkedList<String>> filter : filterData.entrySet()) {
            String parameter = listener.getQueryParamForName(filter.getKey());
            if (!parameter.isEmpty() && !filter.getValue().isEmpty()) {
                parameters.put(parameter, TextUtils.join(",", filter.getValue()));
            }
        }
        String hostUrl = ((FilterMediaActivity) getActivity()).getLoadingUrl();
        // A url from the host activity takes precedence; otherwise the configured base url plus
        // the filter-media path is used.
        final String url = hostUrl != null ? hostUrl : BaseConfig.getBaseUrl() + getString(R.string.LOADING_PATH_FILTER_MEDIA);
        // The request and the XML parse run on an io thread. A failed response or an unparsable
        // body returns null rather than throwing.
        Observable.fromCallable(() -> {
            Connection connection = ConnectionFactory.getConnection(url, ConnectionFactory.RequestMethod.GET, null, null, parameters, true);
            Node node = connection.successfulResponse() ? NodeFactory.nodeFromBytes(connection.data) : null;
            if (node == null) {
                return null;
            }
            List<MediaItem> items = new ArrayList<>();
            // Groups are flattened into one list in feed order; the feed's buttons and image flags
            // are not used here.
            for (MediaGroup group : new MediaData(node)) {
                items.addAll(group);
            }
            return items;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(items -> {
            // A null result leaves the previous items on screen, but the spinner stops either way.
            if (items != null) {
                adapter.setItems(items);
            }
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }, error -> {
            // An exception from the request or the parse ends here: the spinner stops and the list
            // stays as it was.
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onRefresh() {
        // A pull is only forwarded to the host; this fragment stops the spinner only when a
        // setData load finishes.
        listener.onRefresh();
    }
}
