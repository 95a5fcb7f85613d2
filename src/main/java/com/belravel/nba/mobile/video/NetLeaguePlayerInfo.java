package com.belravel.nba.mobile.video;

import com.ooyala.android.PlayerInfo;

/**
 * What this app's player can play, handed to the Ooyala player through its options.
 */
public class NetLeaguePlayerInfo implements PlayerInfo {
}
