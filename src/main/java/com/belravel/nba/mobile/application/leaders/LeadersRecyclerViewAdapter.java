/*
 * Binds LeaderPlayer rows to leaders_player_view items through data binding, loads each headshot
 * with Picasso and opens PlayerActivity when a row is tapped. setPlayersData only swaps the list,
 * so the caller must call notifyDataSetChanged afterwards, as LeadersFragment does. The team id
 * given at construction is passed on to PlayerActivity when it isn't empty.
 */
package com.belravel.nba.mobile.application.leaders;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.netball.R;

import com.squareup.picasso.Picasso;
import com.belravel.nba.mobile.statistics.player.PlayerActivity;
import com.belravel.nba.mobileapp.databinding.LeadersPlayerViewBinding;

import java.util.ArrayList;

public class LeadersRecyclerViewAdapter extends RecyclerView.Adapter<LeadersRecyclerViewAdapter.LeadersRecyclerViewHolder>
{
    ArrayList<LeaderPlayer> playersData;
    private Context context;
    private String teamId;
    /**
     * These hold the views of the row bound most recently, and each onBindViewHolder call
     * reassigns them.
     */
    public ImageView  playerImage;
    View verticalLine;
    void setPlayersData(ArrayList<LeaderPlayer> data)
    {
        playersData = data;
    }

    LeadersRecyclerViewAdapter(Context context, String teamId)
    {
        this.context = context;
        this.teamId = teamId;
    }

    @Override
    public LeadersRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view =  LayoutInflater.from(parent.getContext())
                .inflate(R.layout.leaders_player_view, parent, false);
        return new LeadersRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LeadersRecyclerViewHolder holder, int position)
    {
        holder.binding.setPlayer(playersData.get(position));
        playerImage = (ImageView) holder.view.findViewById(R.id.headshot);
        verticalLine = (View) holder.view.findViewById(R.id.vertical_line);
        // The divider hides when bigStat is null or only whitespace, as with an empty label and no
        // appended value.
        if (playersData.get(position).bigStat==null || TextUtils.isEmpty(playersData.get(position).bigStat.trim()))
            verticalLine.setVisibility(View.GONE);
        else
            verticalLine.setVisibility(View.VISIBLE);
        // An empty URL clears the image; otherwise a recycled row would keep the headshot it
        // showed before.
        if(!TextUtils.isEmpty(playersData.get(position).imageUrl))
        {
            Picasso.get().load(playersData.get(position).imageUrl).into(playerImage);
        }
        else
        {
            playerImage.setImageDrawable(null);
        }
        holder.view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (context!=null)
                {
                    // An empty team id is passed as null.
                    context.startActivity(PlayerActivity.getIntent(context,
                            playersData.get(position).id,
                            TextUtils.isEmpty(teamId) ? null : teamId));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setPlayersData has been given a list.
        return playersData == null? 0 : playersData.size();
    }

    class LeadersRecyclerViewHolder extends RecyclerView.ViewHolder
    {
        LeadersPlayerViewBinding binding;
        View view;

        LeadersRecyclerViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            binding = LeadersPlayerViewBinding.bind(itemView);
        }
    }
}
