package com.belravel.nba.mobile.home;

/** The home screen of the apps that are not cards-style; it is the same screen as the cards home. */
public class HomeActivity extends NBAHomeActivity {
}
