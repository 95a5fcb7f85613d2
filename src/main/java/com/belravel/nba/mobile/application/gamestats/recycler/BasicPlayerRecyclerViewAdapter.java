/*
 * Shows a list that mixes team header rows and player rows in a RecyclerView. setData stores the
 * list, and getItemViewType reads each entry's isTeamHeader flag to return TEAM_HEADER (1) or
 * PLAYER (0). onCreateViewHolder inflates the matching layout, the holder binds the matching
 * data-binding class, and onBindViewHolder passes the entry to that binding. setData does not
 * notify the adapter, so the caller must trigger a refresh after setting new data.
 */
package com.belravel.nba.mobile.application.gamestats.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.netball.R;

import com.belravel.nba.mobile.gamestats.teams.TeamListData;
import com.belravel.nba.mobileapp.databinding.BasicPlayerHeaderViewBinding;
import com.belravel.nba.mobileapp.databinding.BasicPlayerViewBinding;

import java.util.ArrayList;

public class BasicPlayerRecyclerViewAdapter  extends RecyclerView.Adapter<BasicPlayerRecyclerViewAdapter.BasicPlayerRecyclerViewHolder> {

    /**
     * View type codes returned by getItemViewType. PLAYER (0) is the fallback for every position
     * that is not a team header, and it is the value the holder checks against.
     */
    private int TEAM_HEADER = 1;
    private int PLAYER = 0;
    private ArrayList<TeamListData.Player> players;

    public void setData(ArrayList<TeamListData.Player> players)
    {
        // The list is kept by reference, so later changes the caller makes to it appear at the
        // next refresh.
        this.players = players;
    }

    @NonNull
    @Override
    public BasicPlayerRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any view type other than PLAYER gets the header layout.
        if(viewType == PLAYER)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.basic_player_view, parent, false);
            return new BasicPlayerRecyclerViewHolder(view, viewType);
        }
        else
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.basic_player_header_view, parent, false);
            return new BasicPlayerRecyclerViewHolder(view, viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BasicPlayerRecyclerViewHolder holder, int position) {

        // The entry's own flag is checked again here. Because getItemViewType used the same flag,
        // the holder was built with the matching binding, so the binding used here is the non-null
        // one.
        if (players.get(position).isTeamHeader()) {
            holder.headerBinding.setPlayer(players.get(position));
        } else {
            holder.binding.setPlayer(players.get(position));
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // With no list yet, the count is zero, so RecyclerView never asks for a position before
        // setData has been called.
        if (this.players != null) {
            return this.players.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The null check keeps this safe to call before setData has run.
        if(this.players != null && this.players.get(position).isTeamHeader()) {
            return TEAM_HEADER;
        }
        else{
            return PLAYER;
        }
    }

    class BasicPlayerRecyclerViewHolder extends  RecyclerView.ViewHolder{

        public BasicPlayerViewBinding binding;
        public BasicPlayerHeaderViewBinding headerBinding;
        public View view;

        /**
         * Only player holders keep the view and the player binding. Header holders have only
         * headerBinding, and their other two fields stay null.
         */
        public BasicPlayerRecyclerViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            if(viewType == PLAYER) {
                this.view = itemView;
                binding = BasicPlayerViewBinding.bind(itemView);
            }
            else
            headerBinding = BasicPlayerHeaderViewBinding.bind(itemView);
        }
    }
}
