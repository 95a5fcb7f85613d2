/*
 * Lists interchange players in a RecyclerView, striping rows with two layouts and opening a player
 * profile when a name is tapped. The constructor copies the given players into the adapter's own
 * list, so later changes to the caller's list don't reach it. getItemViewType picks the row style
 * from the position. onCreateViewHolder inflates the matching layout and keeps its context, and
 * onBindViewHolder fills in the name and photo and attaches the tap handler that uses that
 * context.
 */
package com.belravel.nba.mobile.gamestats.lineup;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.netball.R;

import com.squareup.picasso.Picasso;
import com.belravel.nba.mobile.application.playerprofile.PlayerProfileActivity;
import com.belravel.nba.mobile.ui.ImageViewCircleTransformer;

import java.util.ArrayList;
import java.util.List;

public class LineupInterChangeAdapter  extends RecyclerView.Adapter<LineupInterChangeAdapter.MyViewholder>{

    List<Player> interchangeList = new ArrayList<>();
    /**
     * Context taken from the most recently inflated row; the click handler uses it to start the
     * profile activity, so it is only set once onCreateViewHolder has run.
     */
    Context mcontext;

    public LineupInterChangeAdapter(List<Player> list) {
        interchangeList.addAll(list);
    }

    @Override
    public MyViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            View view=inflater.inflate(R.layout.lineup_interchange_row, parent, false);
            mcontext = view.getContext();
            return new MyViewholder(view);
        }else{
            View view=inflater.inflate(R.layout.lineup_interchange_row_grey, parent, false);
            mcontext = view.getContext();
            return new MyViewholder(view);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Even positions get type 0 (plain row) and odd positions get type 1 (grey row); for
        // example, positions 0, 1, 2 give 0, 1, 0.
        if (position % 2 == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(MyViewholder holder, int position) {
        holder.name.setText(interchangeList.get(position).fullName);
        if(interchangeList.get(position).imageUrl!=null && !interchangeList.get(position).imageUrl.isEmpty()){
            Picasso.get()
                    .load(interchangeList.get(position).imageUrl)
                    .error(R.drawable.player_missing)
                    .placeholder(R.drawable.player_missing)
                    .transform(new ImageViewCircleTransformer())
                    .into(holder.playerImage);

        } else {
            // Rows are recycled, so any pending Picasso load for this view is cancelled first;
            // otherwise an older request could finish later and replace the fallback image.
            Picasso.get().cancelRequest(holder.playerImage);
            holder.playerImage.setImageResource(R.drawable.player_missing);
        }
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mcontext, PlayerProfileActivity.class);
                intent.putExtra("PlayerProfileActivity player id", interchangeList.get(position).id);
                mcontext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return interchangeList.size();
    }

    public class MyViewholder extends RecyclerView.ViewHolder {

        TextView name;
        ImageView playerImage;

        public MyViewholder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            playerImage = itemView.findViewById(R.id.playerImage);
        }
    }
}
