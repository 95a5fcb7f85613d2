package com.belravel.nba.mobile.home.cards;

/**
 * A card of the home screen; a team stats card loads its data from the card's path.
 */
public class Card {
    public String path;
}
