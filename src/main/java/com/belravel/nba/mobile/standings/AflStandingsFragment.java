/*
 * Draws the same ladder grid as the standings activity, but inside a fragment whose rootView is
 * inflated in onCreateView and searched in onDataAvailable, so data must arrive after the view
 * exists. onDataAvailable builds the row-to-team-id map, the bold client row and the divider row,
 * then builds each column with its header cell first. The header's measured width sets the left
 * padding of every cell in that column. The first column is pinned in one frame and the rest go
 * into the scrolling frame. In the netball app, text cells ignore taps; elsewhere they open
 * teamActivityClass with the team id.
 */
package com.belravel.nba.mobile.standings;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import au.com.netball.R;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.loading.RxLoadingFragment;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.config.ConfigLoader;
import com.belravel.common.android.util.tablet.SortStat;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.standings.data.League;
import com.belravel.nba.mobile.standings.data.Standing;
import com.belravel.nba.mobile.standings.data.StandingsData;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.config.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;

public class AflStandingsFragment extends RxLoadingFragment<StandingsData> {

    View rootView;

    /**
     * Static and read only when a text cell is tapped outside the netball app, so callers set it
     * before the user can tap.
     */
    public static Class teamActivityClass;
    public static String teamActivityExtraName;
    /**
     * Keys "1", "2", … follow league.teams order and match the row index captured by each cell's
     * click handler.
     */
    Map<String, String> team_teamid = new HashMap<>();
    /**
     * Ends at 0 when no team has a divider, and no cell row is 0, so no border is drawn in that
     * case.
     */
    int dividerIndex = -1;


    String minorResource = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.afl_standings_fragment, container, false);
        return rootView;
    }

    /**
     * Attaches an empty arguments bundle; nothing in this class reads arguments.
     */
    public static Fragment createFragment() {
        Bundle arguments = new Bundle();
        AflStandingsFragment fragment = new AflStandingsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    protected void onDataAvailable(StandingsData result) {
        //TODO handle multiple divisions
        final League league = result.leagues.get(0);

        int teamNumber = 1;
        for(final Standing team : league.teams)
        {
            team_teamid.put(Integer.toString(teamNumber++), team.teamId);
        }


        // row of the client team, shown in bold
        int clientRow = 1;
        for(final Standing team : league.teams)
        {
            if(team.is_client_team){
                break;
            }
            // Stops at the first client team; with none, clientRow becomes teams.size() + 1 and no
            // row is bolded.
            clientRow++;
        }

        //get index of row beneath which the divider must be placed
        dividerIndex = -1;
        int index = 0;
        for (Standing team : league.teams){
            if(team.hasDivider){
                dividerIndex = index;
                break;
            }
            index++;
        }
        // Example: a divider flag on the first team (index 0) gives dividerIndex 1, so the border
        // sits under the top row.
        dividerIndex++; //since rows were created starting with index 1, not 0

        //this array list contains an entry for each column in the layout
        //the columns are represented as array lists of SortStats,
        //where the first one is the column header and the following ones are column entries (rows)
        ArrayList<ArrayList<SortStat>> columns = getColumns(league);

        //top column and the scrollable columns are both defined in the layout xml
        final LinearLayout standings_frame = (LinearLayout)rootView.findViewById(R.id.standings_frame);
        // Emptying both frames lets a repeated delivery replace the grid, which matters because
        // shouldAutoUpdate returns true.
        standings_frame.removeAllViews();

        final LinearLayout standings_scroll_frame = (LinearLayout) rootView.findViewById(R.id.standings_scroll_frame);
        standings_scroll_frame.removeAllViews();

        final LayoutInflater inflater = LayoutInflater.from(getContext());

        for(final ArrayList<SortStat> column : columns) {
                //inflate root layout of column
            LinearLayout column_layout = (LinearLayout) inflater.inflate(R.layout.card_view_standings_column, null);
            //inflate and calculate appropriate width of, and add header cell
            final SortStat stat = column.get(0);
            // Unlike the activity, the header is built before the rows, because its width is
            // needed for the cell padding below.
            LinearLayout standings_header_cell = (LinearLayout)inflater.inflate(R.layout.standings_header_cell, column_layout, false);
            ((TextView) standings_header_cell.findViewById(R.id.standings_header_cell_text)).setText(stat.value);

            if(Config.isAFLWApp() || Config.isNetballApp()){
                ((TextView) standings_header_cell.findViewById(R.id.standings_header_cell_text)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(getContext(), stat.pluralDesc, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            ((TextView) standings_header_cell.findViewById(R.id.standings_header_cell_text)).setContentDescription(stat.pluralDesc);
            TextView ladderColumnText = (TextView) standings_header_cell.findViewById(R.id.standings_header_cell_text);
            ladderColumnText.setTextColor(getResources().getColor(R.color.primary_text));
            standings_header_cell.setBackgroundColor(getResources().getColor(R.color.team_secondary));
            standings_header_cell.setGravity(Gravity.CENTER);
            // Passing 0 for both specs means an unspecified measure, so the header takes its
            // natural size before it is attached.
            standings_header_cell.measure(0,0);
            int measuredWidth = standings_header_cell.getMeasuredWidth();
            //adds the header cell to the column
            column_layout.addView(standings_header_cell, 0);


            // Every cell's accessibility text in this column begins with the header's ladder
            // description.
            String ladderContentDescription = column.get(0).getContentDescForLadder();

            // Row 0 is the header; index1 is the team's 1-based position, used for bolding, the
            // divider and the click lookup.
            for(int index1 = 1; index1 < column.size(); ++index1)
            {
                SortStat cellStat = column.get(index1);

                //inflate cell
                LinearLayout standings_cell = (LinearLayout) inflater.inflate(R.layout.standings_cell, column_layout, false);
                final TextView text = (TextView)standings_cell.findViewById(R.id.standings_cell_text);
                DLog.v("Ladder","AflStandingsFragment");
                final ImageView icon = (ImageView)standings_cell.findViewById(R.id.standings_cell_image);

                //add image if appropriate
                if (cellStat.type == SortStat.Type.LOGO) {
                    String logoUrl = LogoFactory.logoUrl(cellStat.value, LogoFactory.BackgroundType.LIGHT);
                    // Without a logo URL the cell gets no image, text or description.
                    if (!TextUtils.isEmpty(logoUrl)) {
                        Picasso.get().load(logoUrl).into(icon);

                        icon.setVisibility(View.VISIBLE);

                        // Get full name for content description
                        String triCode = cellStat.value;
                        String teamConfigName = getContext().getString(R.string.league_teams_config_name);
                        // The config is re-read for every logo cell. The last matching TriCode
                        // wins, and the name is empty when there is no match.
                        List<Node> teams = ConfigLoader.retrieveConfig(teamConfigName).getChildrenWithName("Team");
                        String fullName = "";
                        for (Node team : teams) {
                            if (triCode.equals(team.getAttributeWithName("TriCode"))) {
                                fullName = team.getAttributeWithName("FullName");
                            }
                        }
                        icon.setContentDescription(ladderContentDescription + " " + fullName);
                        text.setVisibility(View.GONE);
                    }
                }
                //color-coded win/loss history
                else if (cellStat.type == SortStat.Type.WL) {

                    String wlText = cellStat.value;
                    wlText = getWLColorsForText(wlText);

                    // Built from the raw letters, for example "WWL" gives "Win Win Loss ".
                    String contentDescriptionWL = getContentDescriptionWL(cellStat.value);

                    standings_cell.setGravity(Gravity.CENTER);
                    text.setText(Html.fromHtml(wlText));
                    text.setContentDescription(ladderContentDescription + " " + contentDescriptionWL);


                } else {
                    final String position = Integer.toString(index1);
                    standings_cell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // In the netball app the listener is still attached but does nothing.
                            if (!Config.isNetballApp()) {
                                Intent i = new Intent(view.getContext(), teamActivityClass);
                                i.putExtra(teamActivityExtraName, team_teamid.get(position));
                                startActivity(i);
                            }
                        }
                    });

                    //adds content to the cell
                    text.setText(cellStat.value);
                    text.setContentDescription(ladderContentDescription + " " + cellStat.value);

                }

                if (index1 == clientRow) {
                    text.setTypeface(null, Typeface.BOLD);
                }

                // Set team divider rule below the team flagged with a divider
                if(Config.isNetballApp() && index1 == dividerIndex) {
                    standings_cell.setBackground(getResources().getDrawable(R.drawable.bottom_border));
                }

                text.setGravity(Gravity.CENTER);
                // The left padding follows the header width, for example a 140-pixel header gives
                // (int)(140 / 3.5) = 40 pixels.
                text.setPadding( (int)(measuredWidth / 3.5), 0, 0, 0);
                //add the cell to the current column
                column_layout.addView(standings_cell);
            }

            //add the current column to the panner
            if(columns.indexOf(column) == 0){
                standings_frame.addView(column_layout);
                standings_frame.addView(inflater.inflate(R.layout.card_view_divider, standings_frame, false));
            } else
                standings_scroll_frame.addView(column_layout);
        }

    }

    /**
     * Turns the view's visible centre into Toast gravity offsets from a point at screen size /
     * 1.9, lifted by the parent's height. With a 1080x1920 root, a view spanning 100–300 and
     * 1000–1100, and a parent 100 high, the offset is about (−368, −60). An invisible view leaves
     * both at 0.
     */
    private void displayToastAboveButton(View v, String description) {
        Rect offsetViewBounds = new Rect();
        View parentView = (View) v.getParent();
        int height = parentView.getHeight();

        double relativeleft = 0;
        double relativetop = 0;

        if (v.getGlobalVisibleRect(offsetViewBounds)) {

            View screen = v.getRootView();
            double screenLeft = screen.getRight() / 1.9;
            double screenTop = screen.getBottom() / 1.9;

            double x = (double)(((offsetViewBounds.right - offsetViewBounds.left) / 2) + offsetViewBounds.left);
            double y = (double)(((offsetViewBounds.bottom - offsetViewBounds.top) / 2) + offsetViewBounds.top);


            if (y <= screenTop){
                y = -(screenTop-y);
            } else {
                y = (y - screenTop);
            }
            y = y - (double)height;
            if (x < screenLeft) {
                x = -(screenLeft - x);
            }
            if (x >=  screenLeft) {
                x = (x - screenLeft);
            }

            relativeleft = x;
            relativetop = y;
        }
        Toast toast = Toast.makeText(getContext(), description, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, (int)relativeleft, (int)relativetop);
        toast.show();
    }

    /**
     * Skips any character other than W or L and leaves a trailing space after each word.
     */
    private String getContentDescriptionWL(String wlText) {
        String contentDescriptionWL = "";
        for (int i = 0; i < wlText.length(); i++) {
            if (wlText.charAt(i) == 'W') {
                contentDescriptionWL = contentDescriptionWL + "Win ";
            } else if (wlText.charAt(i) == 'L') {
                contentDescriptionWL = contentDescriptionWL + "Loss ";
            }
        }
        return contentDescriptionWL;
    }

    /**
     * Wraps each W in green and each L in red font tags for Html.fromHtml.
     */
    private String getWLColorsForText(String wlText) {
        wlText = wlText.replace("W","<font color=#69bf3e>W</font>");
        wlText = wlText.replace("L","<font color=#e4132c>L</font>");
        return wlText;
    }

    @Override
    public boolean shouldAutoUpdate() {
        return true;
    }

    @Override
    protected Class<StandingsData> getClazz() {
        return StandingsData.class;
    }

    @Override
    protected Observable<String> getLoadingPathObservable() {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return getString(R.string.LOADING_PATH_STANDINGS);
            }
        });
    }

    @Override
    public String getAnalyticsMajorString() {
        return "STAND";
    }


    @Override
    public String getAnalyticsMinorString() {
        return minorResource;
    }

    /**
     * Column i is the i-th header from league.get(0) followed by each team's i-th stat. For
     * example, 4 headers and 8 teams give 4 columns of 9 entries.
     */
    private static ArrayList<ArrayList<SortStat>> getColumns(League league) {
        ArrayList<ArrayList<SortStat>> columns = new ArrayList<>(league.get(0).size());

        for (int i = 0; i < league.get(0).count; ++i) {
            ArrayList<SortStat> column = new ArrayList<>(league.teams.size() + 1);
            column.add(league.get(0).get(i));

            for (int j = 0; j < league.teams.size(); ++j) {
                column.add(league.teams.get(j).get(0).get(i));
            }

            columns.add(column);
        }

        return columns;
    }
}
