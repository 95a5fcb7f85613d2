/*
 * Gives an explicit Intent for opening this menu-based activity; it declares only that factory and
 * a public file-name constant.
 */
package com.belravel.nba.mobile.application.players;

import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.ui.menu.YinzMenuActivity;

public class NetLeaguePlayerListActivity extends YinzMenuActivity {
	
	public final static String favPlayerFileName = "fav_players";
	
	public static Intent buildIntent(Context context){
		return new Intent(context, NetLeaguePlayerListActivity.class);
	}
	

}
