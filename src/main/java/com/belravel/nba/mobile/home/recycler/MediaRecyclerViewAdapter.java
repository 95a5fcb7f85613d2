package com.belravel.nba.mobile.home.recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import au.com.netball.R;

import com.belravel.common.android.model.MediaItem;
import com.belravel.nba.mobile.media.list.MediaRow;

import java.util.ArrayList;
import java.util.List;

/**
 * Media cards for a recycler view: one card per media item. A list (linear) adapter lays each
 * card out in a row, image beside the title; a grid adapter puts the image above the title.
 */
public class MediaRecyclerViewAdapter extends RecyclerView.Adapter<MediaRecyclerViewHolder> {
    /** Whether the cards show the cropped overlays of the media types. */
    public static boolean USE_CROPPED_MEDIA_IMAGES = false;

    private final boolean linear;
    private List<MediaItem> items = new ArrayList<>();

    public MediaRecyclerViewAdapter() {
        this(false);
    }

    public MediaRecyclerViewAdapter(boolean linear) {
        this.linear = linear;
    }

    public void setItems(List<MediaItem> items) {
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    /** Shows the item rows; headers, ads and the empty-list placeholder have no card. */
    public void setItems(MediaRow[] rows) {
        List<MediaItem> shown = new ArrayList<>();
        for (MediaRow row : rows) {
            if (row.item != null) {
                shown.add(row.item);
            }
        }
        setItems(shown);
    }

    public List<MediaItem> getItems() {
        return items;
    }

    @Override
    public MediaRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout card = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.media_card_view, parent, false);
        card.setOrientation(linear ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        return new MediaRecyclerViewHolder(card);
    }

    @Override
    public void onBindViewHolder(MediaRecyclerViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
