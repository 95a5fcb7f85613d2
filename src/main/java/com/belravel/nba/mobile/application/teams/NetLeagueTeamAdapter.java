/*
 * Lists teams in a RecyclerView from XML nodes. Each row shows the logo for the node's TriCode
 * attribute on a light background, together with its FullName. A row click reads the node's Id and
 * TriCode and hands them to the listener set through setOnItemClickListener; without a listener,
 * clicks do nothing.
 */
package com.belravel.nba.mobile.application.teams;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.netball.R;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.util.LogoFactory;

import java.util.List;

class NetLeagueTeamAdapter extends RecyclerView.Adapter<NetLeagueTeamAdapter.NetLeagueTeamViewHolder> {

    /**
     * The list is used as given, and getItemCount treats null as empty.
     */
    private List<Node> mTeamNodes;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    NetLeagueTeamAdapter(List<Node> teamNodes) {
        mTeamNodes = teamNodes;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
    }

    @Override
    public NetLeagueTeamAdapter.NetLeagueTeamViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View teamView = inflater.inflate(R.layout.item_team, parent, false);

        NetLeagueTeamViewHolder viewHolder = new NetLeagueTeamViewHolder(teamView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(NetLeagueTeamViewHolder playerViewHolder, int i) {
        playerViewHolder.bind(mTeamNodes.get(i));
    }

    @Override
    public int getItemCount() {
        return (mTeamNodes == null) ? 0 : mTeamNodes.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    class NetLeagueTeamViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView mImageView;
        private TextView mTextView;

        NetLeagueTeamViewHolder(View itemView) {
            super(itemView);
            // The holder is its own click listener, so a click looks up the node by the current
            // adapter position rather than by a value captured at bind time.
            itemView.setOnClickListener(this);
            mImageView = (ImageView) itemView.findViewById(R.id.image_view_item_team);
            mTextView = (TextView) itemView.findViewById(R.id.text_view_item_team);
        }

        @Override
        public void onClick(View v) {
            Node teamNode = mTeamNodes.get(getAdapterPosition());
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(teamNode.getAttributeWithName("Id"),
                        teamNode.getAttributeWithName("TriCode"));
            }
        }

        void bind(Node teamNode) {
            String logoUrl = LogoFactory.logoUrl(teamNode.getAttributeWithName("TriCode"),
                    LogoFactory.BackgroundType.LIGHT);
            // Picasso cancels any earlier request into this ImageView, so an old load for a
            // recycled row cannot overwrite the new logo.
            Picasso.get().load(logoUrl).into(mImageView);
            mTextView.setText(teamNode.getAttributeWithName("FullName"));
        }
    }

    interface OnItemClickListener {
        /**
         * The arguments are the clicked node's Id and TriCode attributes, in that order.
         */
        void onItemClick(String teamId, String teamTriCodes);
    }
}
