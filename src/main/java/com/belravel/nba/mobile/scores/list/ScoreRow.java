/*
 * Holds one entry of the scores list: a type, plus whichever of game, day, date or dateCheck its
 * constructor sets. Fields that a constructor leaves out stay null.
 */
package com.belravel.nba.mobile.scores.list;

import com.belravel.nba.mobile.scores.data.Day;
import com.belravel.nba.mobile.scores.data.Game;

public class ScoreRow {

    /**
     * No constructor here produces SCORE_2_LINE; the adapter binds it the same way as
     * SCORE_1_LINE.
     */
    public enum Type {
        HEADER, HEADER2, NEW_SCORE_LINE, SCORE_1_LINE, SCORE_2_LINE
    }


    public Type type;
    public Game game;
    public Day day;
    public String date;
    public Boolean dateCheck;

    public ScoreRow(Day day) {
        this.type = Type.HEADER;
        this.day = day;
    }

    public ScoreRow(Game game, String date) {
        this.game = game;
        this.date = date;
        this.type = Type.NEW_SCORE_LINE;
    }

    public ScoreRow(Boolean dateCheck){
        this.type = Type.HEADER2;
        this.dateCheck = dateCheck;
    }

    /**
     * Builds a HEADER that carries a game and a flag rather than a Day.
     */
    public ScoreRow(Game game, Boolean dateCheck){
        this.type = Type.HEADER;
        this.game = game;
        this.dateCheck = dateCheck;
    }

    public ScoreRow(Game game) {
        this.game = game;
        this.type = Type.SCORE_1_LINE;
    }
}
