package com.belravel.nba.mobile.home.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.netball.R;

import com.belravel.common.android.model.MediaItem;

import java.util.ArrayList;
import java.util.List;

/** Media cards (news, video, audio, photos) in a list; a tap plays or opens the item. */
public class MediaRecyclerViewAdapter extends RecyclerView.Adapter<MediaRecyclerViewHolder> {
    /** True to draw the cropped-image overlay set on the cards. */
    public static boolean USE_CROPPED_MEDIA_IMAGES = false;

    private List<MediaItem> items = new ArrayList<>();

    public MediaRecyclerViewAdapter() {
        this(false);
    }

    /** The saved-media and player screens pass true; their cards look the same as the others. */
    public MediaRecyclerViewAdapter(boolean savedList) {
    }

    public void setItems(List<MediaItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public MediaRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View card = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_media, parent, false);
        return new MediaRecyclerViewHolder(card);
    }

    @Override
    public void onBindViewHolder(@NonNull MediaRecyclerViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
