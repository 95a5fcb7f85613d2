package com.belravel.nba.mobile.gamestats.scores;

import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.scores.data.Game;

import java.util.ArrayList;

/**
 * A game of the scores feed as the league calendar shows it: the feed's game with its state text,
 * its start time and its buttons (HeadlineButtons, as in the box score).
 */
public class ScoresGame extends Game {
    private static final long serialVersionUID = 1L;

    public String state_string;
    public String time_formatted;
    public ArrayList<BoxScoreData.HeadlineButton> buttons = new ArrayList<>();

    public ScoresGame(Node n) {
        super(n);
        state_string = gameState;
        time_formatted = time_formatted_preview;
        for (Node button : n.getChildWithName("HeadlineButtons").getChildrenWithName("Button")) {
            buttons.add(new BoxScoreData.HeadlineButton(button));
        }
    }

    public String getId() {
        return game_id;
    }

    public String getTicketsUrl() {
        return ticketsUrl;
    }

    public String getTicketsLabel() {
        return ticketsLabel;
    }
}
