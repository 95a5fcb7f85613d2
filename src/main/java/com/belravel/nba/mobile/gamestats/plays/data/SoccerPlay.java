package com.belravel.nba.mobile.gamestats.plays.data;

/**
 * A play of a football (soccer) match; the box score's events name their kind by these constants.
 */
public class SoccerPlay {
    public enum PlayType {
        GOAL, OWN_GOAL, PENALTY_GOAL, YELLOW_CARD, RED_CARD, SUBSTITUTION
    }
}
