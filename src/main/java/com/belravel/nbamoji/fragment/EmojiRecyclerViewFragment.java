/*
 * Builds a four-column grid in code, then fetches the category's page on a new thread and parses
 * it with Gson. The parsed page is posted to the main looper, where it replaces the list the
 * adapter reads and redraws the grid. The category comes from the arguments set by newInstance,
 * and BASE_URL must be set first because the URL is built from it. Until the fetch lands, or if it
 * fails, the grid shows nothing.
 */
package com.belravel.nbamoji.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belravel.nbamoji.Category;
import com.belravel.nbamoji.utils.NetworkUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * One category page: a grid of the category's emoji images, listed by its page at BASE_URL + id
 * (a JSON object whose "emojis" array holds the image URLs).
 */
public class EmojiRecyclerViewFragment extends Fragment {
    private static final String TAG = "EmojiRecyclerView";
    private static final String ARG_CATEGORY = "category";
    /**
     * Number of grid columns. It also divides the screen width to size each cell.
     */
    private static final int COLUMNS = 4;

    /** The category pages' base URL, with its trailing slash; set before any page is made. */
    public static String BASE_URL;

    /**
     * The list the adapter reads. It changes only inside the runnable posted to the main looper,
     * the same thread the adapter reads it on.
     */
    private final List<String> emojis = new ArrayList<>();

    /**
     * Gson target for the page. Only the emojis array is read, and other keys in the JSON are
     * ignored.
     */
    static class CategoryPage {
        List<String> emojis;
    }

    /**
     * The category travels in the arguments as a Serializable, so it is still there when the
     * fragment is recreated.
     */
    public static EmojiRecyclerViewFragment newInstance(Category category) {
        EmojiRecyclerViewFragment fragment = new EmojiRecyclerViewFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CATEGORY, category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final RecyclerView grid = new RecyclerView(inflater.getContext());
        grid.setLayoutManager(new GridLayoutManager(inflater.getContext(), COLUMNS));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                // Cells are square and sized to one column's share of the full screen width,
                // whatever the grid's own width. For example, 1080 px / 4 gives 270 px.
                int size = parent.getResources().getDisplayMetrics().widthPixels / COLUMNS;
                image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Glide loads each URL into the cell's image view. Because the request is tied to
                // the item view, a recycled cell takes the newer request.
                Glide.with(holder.itemView).load(emojis.get(position)).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return emojis.size();
            }
        });

        // Built each time the view is created, so every new view starts its own fetch.
        final String url = BASE_URL + ((Category) getArguments().getSerializable(ARG_CATEGORY)).id;
        final Handler main = new Handler(Looper.getMainLooper());
        // The network call blocks, so it runs on its own thread. The parsed page comes back
        // through the main-thread handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final CategoryPage page = new Gson().fromJson(NetworkUtils.get(url), CategoryPage.class);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            // Gson gives null for an empty body. That, or a page without an emojis
                            // array, leaves the grid as it was.
                            if (page != null && page.emojis != null) {
                                emojis.clear();
                                emojis.addAll(page.emojis);
                                grid.getAdapter().notifyDataSetChanged();
                            }
                        }
                    });
                } catch (Exception e) {
                    // Network, HTTP and parse failures are only logged, and the grid stays empty.
                    Log.w(TAG, "emoji category not loaded from " + url, e);
                }
            }
        }).start();
        return grid;
    }
}
