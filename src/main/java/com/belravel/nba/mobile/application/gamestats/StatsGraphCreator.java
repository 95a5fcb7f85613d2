package com.belravel.nba.mobile.application.gamestats;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import au.com.netball.R;

import com.belravel.nba.mobile.application.gamestats.views.DoubleBarStatView;
import com.belravel.nba.mobile.application.gamestats.views.DualPercentArcView;
import com.belravel.nba.mobile.application.gamestats.views.VSCircleView;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreStat;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobileapp.databinding.StatHeaderBinding;
import com.belravel.nba.mobileapp.databinding.StatTextBinding;
import com.belravel.nba.mobileapp.databinding.StatTextHeaderBinding;

/**
 * StatsGraphCreator
 * Static utility methods for creating various visual representations of data from {@link BoxScoreStat}
 * objects.
 *
 */
public class StatsGraphCreator {

    /**
     * Creates a Horizontal bar graph with two half/half bars. Useful for comparing a statistic accross two entities.
     * For example, this is best for showing the number of Fouls by two different Players, or the Wins of two different Teams.
     * @param layoutToAddGraphTo ViewGroup to add the created graph to
     * @param stat The {@link BoxScoreStat} from which the graph should be drawn
     */
    public static void createBarStat(ViewGroup layoutToAddGraphTo, final BoxScoreStat stat, Context context){

        final DoubleBarStatView barStatView = new DoubleBarStatView(context);

        // Bar fill is the value as a fraction of stat.max, e.g. home 30 with max 50 gives 0.6.
        // This is float division, so a zero max gives infinity or NaN instead of throwing.
        float homeBarWeight = stat.getHomeValueAsFloat() / stat.max;
        barStatView.setLeftPercent(homeBarWeight);
        barStatView.setLeftValue(stat.home);

        float awayBarWeight = stat.getAwayValueAsFloat() / stat.max;
        barStatView.setRightPercent(awayBarWeight);
        barStatView.setRightValue(stat.away);

        barStatView.setTitle(stat.name);

        // Netball paints each bar in its team's colour. Other apps recolour only the leading bar.
        if (Config.isNetballApp()) {
            barStatView.setLeftBarColor(LogoFactory.fixtureColorIntForTriCode(stat.homeTriCode));
            barStatView.setRightBarColor(LogoFactory.fixtureColorIntForTriCode(stat.awayTriCode));
        } else {
            // reverse marks stats where the lower value leads, e.g. weights 0.6 vs 0.4 colour the
            // left bar, or the right bar when reversed. Equal weights recolour neither bar.
            if ((homeBarWeight > awayBarWeight && !stat.reverse) || (homeBarWeight < awayBarWeight && stat.reverse)) {
                if (Config.isAFLWApp()) {
                    barStatView.setLeftBarColor(ContextCompat.getColor(context, R.color.match_center_winning_aflw));
                } else {
                    barStatView.setLeftBarColor(ContextCompat.getColor(context, R.color.match_center_winning));
                }
            } else if ((awayBarWeight > homeBarWeight && !stat.reverse) || (awayBarWeight < homeBarWeight && stat.reverse)) {
                if (Config.isAFLWApp()) {
                    barStatView.setRightBarColor(ContextCompat.getColor(context, R.color.match_center_winning_aflw));
                } else {
                    barStatView.setRightBarColor(ContextCompat.getColor(context, R.color.match_center_winning));
                }
            }
        }

        barStatView.setVisibilityListener(new DoubleBarStatView.VisibilityListener() {
            @Override
            public void onVisibilityChanged(DoubleBarStatView view, boolean newVisibility) {
                if(newVisibility && !view.isSeen()){
                    view.runCoolAnimation(500, new DecelerateInterpolator()); // Animate when scrolled onto screen (and only once)
                }
            }
        });

        layoutToAddGraphTo.addView(barStatView);
    }

    /**
     * Creates a half circle Arc graph which changes color based on the value of each item.
     * @param layoutToAddGraphTo ViewGroup to add the created graph to
     * @param stat The {@link BoxScoreStat} from which the graph should be drawn
     */

    public static void createPercent180Arc(ViewGroup layoutToAddGraphTo, BoxScoreStat stat, Context context){

        VSCircleView circleView = new VSCircleView(context);

        int greenColour;

        if (Config.isAFLWApp()) {
            greenColour = ContextCompat.getColor(context, R.color.match_center_winning_aflw);
        } else {
            greenColour = ContextCompat.getColor(context, R.color.match_center_winning);
        }

        int greyColour = ContextCompat.getColor(context, R.color.match_center_draw);

        // A tie counts as home leading. Home gets green unless reverse is set, in which case away
        // gets green, even on a tie.
        if(stat.getHomeValueAsFloat() >= stat.getAwayValueAsFloat()) {
            if (!stat.reverse) {
                circleView.setColors(greenColour, greyColour);
            } else {
                circleView.setColors(greyColour, greenColour);
            }
        }else{
            if(!stat.reverse){
                circleView.setColors(greyColour, greenColour);
            }else {
                circleView.setColors(greenColour, greyColour);
            }
        }
        circleView.setTitle(stat.name);
        circleView.setValues(stat.getHomeValueAsFloat(), stat.getAwayValueAsFloat());
        // The child reuses the container's own layout params.
        layoutToAddGraphTo.addView(circleView, layoutToAddGraphTo.getLayoutParams());
    }

    /**
     * Creates a full circle Arc graph showing the percentage represented by the home and away values.
     * @param layoutToAddGraphTo ViewGroup to add the created graph to
     * @param stat The {@link BoxScoreStat} from which the graph should be drawn
     */
    public static void createPercentCircle(ViewGroup layoutToAddGraphTo, BoxScoreStat stat, Context context){

        DualPercentArcView circleView = new DualPercentArcView(context);

        int greyColour = ContextCompat.getColor(context, R.color.match_center_graph_empty);

        int firstColour;

        // For Netball this is the home team colour, not a winning colour. It is paired with the
        // away team colour below.
        if (Config.isAFLWApp()) {
            firstColour = ContextCompat.getColor(context, R.color.match_center_winning_aflw);
        } else if(Config.isNetballApp()){
            firstColour = LogoFactory.fixtureColorIntForTriCode(stat.homeTriCode);
        } else {
            firstColour = ContextCompat.getColor(context, R.color.match_center_winning);
        }

        // Netball colours each side by team, so which side leads has no effect on colour.
        if (Config.isNetballApp()) {
            int secondColour = LogoFactory.fixtureColorIntForTriCode(stat.awayTriCode);

            circleView.setColors(firstColour, secondColour, greyColour, greyColour);
        } else {
            int secondaryColour = ContextCompat.getColor(context, R.color.match_center_draw);

            // && binds tighter than ||. Home gets the winning colour when it is ahead or tied
            // without reverse, or behind with reverse. A tie with reverse set gives the winning
            // colour to away.
            if (stat.getHomeValueAsFloat() >= stat.getAwayValueAsFloat() && !stat.reverse ||
                    stat.getHomeValueAsFloat() < stat.getAwayValueAsFloat() && stat.reverse) {
                circleView.setColors(firstColour, secondaryColour, greyColour, greyColour);
            } else {
                circleView.setColors(secondaryColour, firstColour, greyColour, greyColour);
            }
        }

        // Raw values are passed as percentages, not scaled by stat.max as the bar graph is.
        circleView.setPercentages(stat.getHomeValueAsFloat(), stat.getAwayValueAsFloat());
        circleView.setInCircleLabels(stat.home, stat.away);
        circleView.setInCircleLabelsSubheading(stat.homeSubtitle, stat.awaySubtitle);
        circleView.setTitle(stat.name);
        circleView.setRightDescription(stat.awayDescription);
        circleView.setLeftDescription(stat.homeDescription);
        layoutToAddGraphTo.addView(circleView, layoutToAddGraphTo.getLayoutParams());
    }

    /**
     * Creates a {@link BoxScoreStat} header displaying the string values of the BoxScoreStat. Useful as a header
     * for rows containing {@link BoxScoreStat} values.
     * @param layoutToAddGraphTo ViewGroup to add the created graph to
     * @param stat The {@link BoxScoreStat} from which the graph should be drawn
     */
    public static void createTextHeader(ViewGroup layoutToAddGraphTo, BoxScoreStat stat, Context context){
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // without adding the view. The addView below adds it exactly once.
        View layoutToAdd = LayoutInflater.from(context).inflate(R.layout.stat_text_header, layoutToAddGraphTo, false);
        StatTextHeaderBinding.bind(layoutToAdd).setStat(stat);
        layoutToAddGraphTo.addView(layoutToAdd);
    }

    /**
     * Creates a row for a {@link BoxScoreStat} displaying its string values.
     * @param layoutToAddGraphTo ViewGroup to add the created graph to
     * @param stat The {@link BoxScoreStat} from which the text cell should be created
     */
    public static void createText(ViewGroup layoutToAddGraphTo, BoxScoreStat stat, Context context){
        View layoutToAdd = LayoutInflater.from(context).inflate(R.layout.stat_text, layoutToAddGraphTo, false);
        StatTextBinding.bind(layoutToAdd).setStat(stat);
        layoutToAddGraphTo.addView(layoutToAdd);
    }

    /**
     * Creates the header for a section of graphs.
     * @param layoutToAddGraphTo ViewGroup to add the created graph to
     * @param sectionTitle String to be used as the section title
     */
    public static void createSectionHeader(ViewGroup layoutToAddGraphTo, String sectionTitle, Context context){
        View headerToAdd = LayoutInflater.from(context).inflate(R.layout.stats_graph_section_header, layoutToAddGraphTo, false);
        // The layout must contain an R.id.heading TextView. Otherwise findViewById returns null
        // and setText throws.
        TextView tv = (TextView)headerToAdd.findViewById(R.id.heading);
        tv.setText(sectionTitle);
        layoutToAddGraphTo.addView(headerToAdd);
    }

    /**
     * Creates a standard column header for a row of stats.
     * @param layoutToAddGraphTo ViewGroup to add the created graph to
     * @param stat The {@link BoxScoreStat} bound to the column header layout
     */
    public static void createStatHeader(ViewGroup layoutToAddGraphTo, BoxScoreStat stat, Context context){
        View layoutToAdd = LayoutInflater.from(context).inflate(R.layout.stat_header, layoutToAddGraphTo, false);
        StatHeaderBinding.bind(layoutToAdd).setStat(stat);
        layoutToAddGraphTo.addView(layoutToAdd);
    }

}
