package com.belravel.nba.mobile.personalization.data;

import java.io.Serializable;

/**
 * A player of the league player list, which the roster hands on to the player screen; the list is
 * sorted by sortField: the feed's name rank, or else the last and first name.
 */
public class FavoritePlayer implements Serializable {
    private static final long serialVersionUID = 1L;

    public final String id;
    public final String lastName;
    public final String sortField;

    public FavoritePlayer(String id, String externalId, String firstName, String lastName, String nameRank) {
        this.id = id;
        this.lastName = lastName;
        this.sortField = nameRank != null ? nameRank : lastName + " " + firstName;
    }
}
