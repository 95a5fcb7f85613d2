/*
 * Builds a league ladder screen from loaded StandingsData as a grid of vertical stat columns. It
 * supplies RxLoadingActivity with the data class and the loading path, and does all drawing in
 * onDataAvailable. That method first maps 1-based row numbers to team ids and finds the client
 * team's row and the divider row. It then transposes the per-team stats into columns with
 * getColumns and inflates one column layout per stat. The first column goes into a fixed frame and
 * the rest into the scroll frame. Text cells open the team screen named by the static
 * teamActivityClass and teamActivityExtraName, so those must be set before a row is tapped.
 */
package com.belravel.nba.mobile.standings;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import au.com.netball.R;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.analytics.ThirdPartyAnalyticsInterface;
import com.belravel.common.android.loading.RxLoadingActivity;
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

public class AflStandingsActivity extends RxLoadingActivity<StandingsData>{
    /**
     * Static and shared by every instance; read only inside the text-cell click handler, so it is
     * looked up at tap time rather than at draw time.
     */
    public static Class teamActivityClass;
    public static String teamActivityExtraName;

    public ThirdPartyAnalyticsInterface analyticsInterface;

    ImageView ladder_overlay;
    /**
     * Keys are 1-based row numbers as strings, in league.teams order, so they line up with the
     * cell index used as the click position. Each load overwrites the same keys.
     */
    Map<String,String> team_teamid = new HashMap<>();
    /**
     * Holds the 1-based row that gets a bottom border. It ends up 0 when no team has a divider,
     * and no cell row is 0.
     */
    int dividerIndex = -1;

    /**
     * Intent extra key whose value becomes the analytics minor string.
     */
    public static final String MINOR_RESOURCE = " AflStandingsActivity minor resource";
    String minorResource = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.afl_standings_activity);
        // Tracking only happens when the application implements the analytics interface; otherwise
        // the field stays null and every tracking call is skipped.
        if (getApplication() instanceof ThirdPartyAnalyticsInterface) {
            analyticsInterface = (ThirdPartyAnalyticsInterface) getApplication();
        }

        this.setTitle("LADDER");

        // track source associated with ladder appearance
        minorResource = getIntent().getStringExtra(MINOR_RESOURCE);
        Log.d("AflStandingsActivity", "minorResource : " + minorResource);

        if (analyticsInterface != null) {
            analyticsInterface.trackEvent("Ladder");
        }
    }

    @Override
    protected void onDataAvailable(StandingsData result) {
        // Only the first league in the result is drawn.
        League league = result.leagues.get(0);
        TextView disclaimerText = (TextView) findViewById(R.id.disclaimer_text);
        CardView disclaimerCard = (CardView) findViewById(R.id.disclaimer_card);
        // The card is made visible only for non-blank text; blank or null text leaves the card as
        // the layout defines it.
        if (result.disclaimerText != null && !result.disclaimerText.trim().isEmpty()) {
            disclaimerCard.setVisibility(View.VISIBLE);
            disclaimerText.setText(result.disclaimerText);
        }
        //TODO handle multiple conferences

        int teamNumber = 1;
        for(Standing team : league.teams)
        {
            // For example, the third team in the list is stored under key "3".
            team_teamid.put(Integer.toString(teamNumber++), team.teamId);
        }

        // row of the client team, shown in bold
        int clientRow = 1;
        for(Standing team : league.teams)
        {
            if (team.is_client_team) {
                break;
            }
            // If no team is flagged, clientRow ends at teams.size() + 1, which is past the last
            // cell index, so no row is bolded.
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
        // Example: the second team (index 1) has the divider, so dividerIndex becomes 2 and the
        // border goes under row 2 in every column.
        dividerIndex++; //since rows were created starting with index 1, not 0

        //this array list contains an entry for each column in the layout
        //the columns are represented as array lists of SortStats,
        //where the first one is the column header and the following ones are column entries (rows)
        ArrayList<ArrayList<SortStat>> columns = getColumns(league);

        //top column and the scrollable columns are both defined in the layout xml
        final LinearLayout standings_frame = (LinearLayout)this.findViewById(R.id.standings_frame);
        // Both frames are emptied so that a later delivery of data replaces the grid instead of
        // appending a second copy.
        standings_frame.removeAllViews();

        final LinearLayout standings_scroll_frame = (LinearLayout) this.findViewById(R.id.standings_scroll_frame);
        standings_scroll_frame.removeAllViews();

        final LayoutInflater inflater = LayoutInflater.from(this);

        for(final ArrayList<SortStat> column : columns) {
            //inflate root layout of column
            LinearLayout column_layout = (LinearLayout) inflater.inflate(R.layout.card_view_standings_column, null);

            // The header's ladder description prefixes every cell's accessibility text in this
            // column.
            String ladderContentDescription = column.get(0).getContentDescForLadder();

            // Index 0 is the header, so index1 is the team's 1-based row, matching clientRow,
            // dividerIndex and the team_teamid keys.
            for(int index1 = 1; index1 < column.size(); ++index1)
            {
                SortStat stat = column.get(index1);

                //inflate cell
                LinearLayout standings_cell = (LinearLayout) inflater.inflate(R.layout.standings_cell, column_layout, false);
                final TextView text = (TextView)standings_cell.findViewById(R.id.standings_cell_text);
                final ImageView icon = (ImageView)standings_cell.findViewById(R.id.standings_cell_image);

                //add image if appropriate
                if (stat.type == SortStat.Type.LOGO) {
                    String logoUrl = LogoFactory.logoUrl(stat.value, LogoFactory.BackgroundType.LIGHT);
                    // With no logo URL nothing is set on the cell, and its text view stays as
                    // inflated.
                    if (!TextUtils.isEmpty(logoUrl)) {
                        Picasso.get().load(logoUrl).into(icon);

                        icon.setVisibility(View.VISIBLE);

                        // Get full name for content description
                        String triCode = stat.value;
                        String teamConfigName = getApplicationContext().getString(R.string.league_teams_config_name);
                        // The team config is searched again for each logo cell. The last Team node
                        // whose TriCode matches supplies FullName, and the name stays empty when
                        // none match.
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
                else if (stat.type == SortStat.Type.WL) {
                    String wlText = stat.value;
                    // For example, "WLW" becomes a green W, a red L and a green W once parsed by
                    // Html.fromHtml.
                    wlText = getWLColorsForText(wlText);

                    // The description is built from the raw value, not from the markup.
                    String contentDescriptionWL = getContentDescriptionWL(stat.value);

                    standings_cell.setGravity(Gravity.CENTER_HORIZONTAL);
                    text.setText(Html.fromHtml(wlText));
                    text.setContentDescription(ladderContentDescription + " " + contentDescriptionWL);

                } else {
                    // Captured per cell, so a tap on any text cell in row 3 looks up key "3" in
                    // team_teamid.
                    final String position = Integer.toString(index1);
                    standings_cell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent i = new Intent(view.getContext(), teamActivityClass);
                            i.putExtra(teamActivityExtraName, team_teamid.get(position));
                            startActivity(i);
                        }
                    });

                    //adds content to the cell
                    text.setText(stat.value);
                    text.setContentDescription(ladderContentDescription + " " + stat.value);
                }

                if (index1 == clientRow) {
                    text.setTypeface(null, Typeface.BOLD);
                }
                // Set team divider rule below the team flagged with a divider
                if(Config.isNetballApp() && index1 == dividerIndex) {
                    standings_cell.setBackground(getResources().getDrawable(R.drawable.bottom_border));
                }

                //add the cell to the current column
                column_layout.addView(standings_cell);
            }

            //inflate and add header cell
            final SortStat stat = column.get(0);
            LinearLayout standings_header_cell = (LinearLayout)inflater.inflate(R.layout.standings_header_cell, column_layout, false);
            TextView textView = (TextView) standings_header_cell.findViewById(R.id.standings_header_cell_text);
            textView.setText(stat.value);

            // Tapping a header explains the stat with its plural description, but only in the AFLW
            // and netball apps.
            if(Config.isAFLWApp() || Config.isNetballApp()){
                ((TextView) standings_header_cell.findViewById(R.id.standings_header_cell_text)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(getApplicationContext(), stat.pluralDesc, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            ((TextView) standings_header_cell.findViewById(R.id.standings_header_cell_text)).setContentDescription(stat.pluralDesc);
            TextView headerText = (TextView) standings_header_cell.findViewById(R.id.standings_header_cell_text);
            headerText.setTextColor(getResources().getColor(R.color.primary_text));
            standings_header_cell.setBackgroundColor(getResources().getColor(R.color.team_secondary));
            standings_header_cell.setGravity(Gravity.LEFT);

            //adds the header cell to the column
            column_layout.addView(standings_header_cell, 0);

            //add the current column to the panner
            if(columns.indexOf(column) == 0){
                standings_frame.addView(column_layout);
                standings_frame.addView(inflater.inflate(R.layout.card_view_divider, standings_frame, false));
            } else
                standings_scroll_frame.addView(column_layout);
        }

        postHideSpinner();
    }

    /**
     * Converts the view's on-screen centre into a Toast gravity offset measured from a point at
     * screen size / 1.9, then raises it by the parent's height. Example: on a 1080x1920 root, a
     * view spanning 100–300 horizontally and 1000–1100 vertically, with a parent 100 high, gets
     * centre (200, 1050). That gives x = 200 − 568.4 = −368.4 and y = 1050 − 1010.5 − 100 = −60.5.
     * When the view is not visible, both offsets stay 0 and the toast is centred.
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
        Toast toast = Toast.makeText(AflStandingsActivity.this, description, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, (int)relativeleft, (int)relativetop);
        toast.show();
    }

    /**
     * Spells the result letters out for screen readers. For example, "WLD" gives "Win Loss ", with
     * a trailing space; characters other than W and L are skipped.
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
     * Neither inserted tag contains an uppercase W or L, so the second replace does not touch the
     * first one's markup.
     */
    private String getWLColorsForText(String wlText) {
        wlText = wlText.replace("W","<font color=#69bf3e>W</font>");
        wlText = wlText.replace("L","<font color=#e4132c>L</font>");
        return wlText;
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
    public boolean getLockToPortrait() {
        // Returning false tells the base class not to lock this screen to portrait.
        return false;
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
     * Transposes the data: league.get(0) is the header row, and its count sets the number of
     * columns. Column i holds that header followed by each team's i-th stat. For example, 3
     * headers and 2 teams give 3 columns of 3 entries each.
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
