/*
 * Holds one flat list of StatisticsPlayer entries in which header entries and player entries share
 * the list. updateSort orders the list by section and puts each section's header first, and the
 * adapter methods turn each entry into a header row or a player row by its isHeader flag.
 * updatePlayers replaces the list without notifying the RecyclerView, so a refresh call has to
 * follow.
 */
package com.belravel.nba.mobile.roster.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.netball.R;

import com.squareup.picasso.Picasso;
import com.belravel.nba.mobile.roster.SortRosterActivity;
import com.belravel.nba.mobile.statistics.data.StatisticsPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * The roster's rows: each section's header row, then its players in the chosen sort (by name, or by
 * position and then name). A row's view type is its layout; a player's row carries the player as its
 * tag and hands its clicks to the listener.
 */
public class RosterRecyclerViewAdapter extends RecyclerView.Adapter<RosterRecyclerViewAdapter.RowHolder> {

    private final View.OnClickListener listener;
    /**
     * The list starts empty so the adapter can be attached before data arrives; updateSort sorts
     * this list in place.
     */
    private ArrayList<StatisticsPlayer> players = new ArrayList<>();

    public RosterRecyclerViewAdapter(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void updatePlayers(ArrayList<StatisticsPlayer> players) {
        this.players = players;
    }

    public void updateSort(final SortRosterActivity.SortSelection sort) {
        Comparator<String> text = Comparator.nullsFirst(String.CASE_INSENSITIVE_ORDER);
        // The keys apply in this order: section first; then !isHeader, where false sorts before
        // true, so the header leads its section; then position, but only under the POSITION sort,
        // since otherwise every key is null and they tie; then name. Nulls sort first and case is
        // ignored. For example, under the position sort a Centre named Zoe comes before a Defender
        // named Ann.
        Collections.sort(players, Comparator.<StatisticsPlayer>comparingInt(p -> p.sectionOrder)
                .thenComparing(p -> !p.isHeader())
                .thenComparing(p -> sort == SortRosterActivity.SortSelection.POSITION ? p.position : null, text)
                .thenComparing(p -> p.name, text));
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, so onCreateViewHolder can inflate it directly.
        return players.get(position).isHeader() ? R.layout.roster_section_header : R.layout.roster_player_row;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        StatisticsPlayer player = players.get(position);
        if (player.isHeader()) {
            ((TextView) holder.itemView.findViewById(R.id.roster_section_heading)).setText(player.heading);
            return;
        }
        ((TextView) holder.itemView.findViewById(R.id.roster_player_number)).setText(player.number);
        ((TextView) holder.itemView.findViewById(R.id.roster_player_name)).setText(player.name);
        ((TextView) holder.itemView.findViewById(R.id.roster_player_position)).setText(player.position);
        ImageView thumb = holder.itemView.findViewById(R.id.roster_player_thumb);
        // Without a url, any pending load into this recycled view is cancelled and its old image
        // is cleared, or the picture of a player shown earlier could stay.
        if (!TextUtils.isEmpty(player.imageUrl)) {
            Picasso.get().load(player.imageUrl).into(thumb);
        } else {
            Picasso.get().cancelRequest(thumb);
            thumb.setImageDrawable(null);
        }
        holder.itemView.setTag(player);
        holder.itemView.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        RowHolder(View itemView) {
            super(itemView);
        }
    }
}
