package com.belravel.nba.mobile.home;

/**
 * A row of a home-style list. The fixture page keeps a list of them but fills its rows from the
 * score adapter, so no row carries data here.
 */
public class HomeRow {
}
