package com.belravel.nba.mobile.home.recycler;

/**
 * The scores strip of the home screens, of which the fixture page names only the item type; this
 * program's fixture list uses NetLeagueScoreRecyclerAdapter instead.
 */
public class ScoresRecyclerViewAdapter {
    /** One game of the strip. */
    public static class Item {
    }
}
