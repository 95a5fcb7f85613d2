/*
 * A list fragment that adds nothing to what ListFragment itself supplies.
 */
package com.belravel.nba.mobile.application.players;

import androidx.fragment.app.ListFragment;

public class NetLeaguePlayerListFragment extends ListFragment {
}
