/*
 * Flattens a TeamList into one list of rows for a RecyclerView: an instructions row first, then
 * for each section a header row followed by one row per team. Each row's type picks the layout in
 * onCreateViewHolder, which views ViewHolder looks up, and how onBindViewHolder fills them.
 * Tapping a team row opens NetLeagueTeamActivity with the team id as an extra.
 */
package com.belravel.nba.mobile.application.teams;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import au.com.netball.R;

import com.squareup.picasso.Picasso;
import com.belravel.nba.mobile.application.data.Section;
import com.belravel.nba.mobile.application.data.Team;
import com.belravel.nba.mobile.application.data.TeamList;
import com.belravel.nba.mobile.util.LogoFactory;

import java.util.ArrayList;

public class SquadListAdapter extends RecyclerView.Adapter<SquadListAdapter.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    /**
     * Public so the span lookup in SquadListActivity can tell team cells from full-width rows.
     */
    public static final int TYPE_ITEM = 1;
    private static final int TYPE_INSTRUCTIONS = 2;

    private TeamList data;
    private ArrayList<SquadListItem> squadItems;

    Context mContext;

    public SquadListAdapter (TeamList data, Context context) {
        this.data = data;
        mContext = context;

        // Rows are built once here; two sections of four teams give 1 + 2 + 8 = 11 rows.
        squadItems = new ArrayList<>();
        squadItems.add(new SquadListItem(context.getResources().getString(R.string.select_your_favorite), TYPE_INSTRUCTIONS));
        for (Section section : data.sections) {
            squadItems.add(new SquadListItem(section.name));

            for (Team team : section.teams) {
                squadItems.add(new SquadListItem(team));
            }
        }
    }

    public void setData (TeamList data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        View view;

        // Headers and the instructions row share one layout; only team rows use the item layout.
        if (viewType == TYPE_HEADER || viewType == TYPE_INSTRUCTIONS) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.squad_list_header, parent, false);
        }
        else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.squad_list_item, parent, false);
        }

        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder (ViewHolder holder, int position) {
        int type = getItemViewType(position);

        if (type == TYPE_HEADER) {
            holder.text.setText(squadItems.get(position).sectionName);
        }
        else if (type == TYPE_ITEM) {
            // The logo URL is derived from the team's tricode with the light background variant,
            // and Picasso loads it into the cell asynchronously.
            String url = LogoFactory.logoUrl(squadItems.get(position).team.triCode, LogoFactory.BackgroundType.LIGHT);

            Picasso.get().load(url).into(holder.logo);

            // The id is captured here so the click listener opens the team bound at this moment,
            // not whatever a recycled holder shows later.
            final String id = squadItems.get(position).team.id;

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View v) {
                    Intent intent = new Intent(v.getContext(), NetLeagueTeamActivity.class);
                    intent.putExtra("net_league_team_id_extra", id);
                    v.getContext().startActivity(intent);
                }
            });
        }
        else if (type == TYPE_INSTRUCTIONS){

            holder.text.setText(mContext.getResources().getString(R.string.select_your_favorite));
            // The instructions row hides its divider and uses 18sp text to stand apart from
            // section headers.
            holder.divider.setVisibility(View.GONE);
            holder.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }
    }

    @Override
    public int getItemViewType (int position) {
        return squadItems.get(position).type;
    }

    @Override
    public int getItemCount () {
        // Returns zero unless both the data and the flattened rows exist.
        if (data != null && squadItems != null) {
            return squadItems.size();
        }

        return 0;
    }

    /**
     * A row holds a section name for header and instructions rows, or a team for team rows; type
     * says which field is set.
     */
    private class SquadListItem {
        String sectionName;
        Team team;
        int type;

        SquadListItem (String sectionName) {
            this.sectionName = sectionName;
            this.type = TYPE_HEADER;
        }

        SquadListItem (String sectionName, int type) {
            this.sectionName = sectionName;
            this.type = type;
        }

        SquadListItem (Team team) {
            this.team = team;
            this.type = TYPE_ITEM;
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView text;
        public ImageView logo;

        public View divider;

        public ViewHolder (View itemView, int type) {
            super (itemView);

            text = itemView.findViewById(butterknife.R.id.text);

            // Only team rows look up a logo and only instructions rows look up a divider, so those
            // fields stay null for other types.
            if (type == TYPE_ITEM) logo = itemView.findViewById(R.id.team_logo);
            else if (type == TYPE_INSTRUCTIONS) divider = itemView.findViewById(R.id.divider);
        }
    }

}
