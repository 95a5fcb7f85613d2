package com.belravel.nba.mobile.gamestats.player.fragment;

import android.os.Bundle;

import com.belravel.nba.mobile.application.gamestats.fragment.AflBoxPlayersTabFragment;
import com.belravel.nba.mobile.gamestats.player.data.GamePlayerData;

/**
 * The players' box score of one game on the game player screen: the match centre's players tab,
 * which loads the game's players feed itself.
 */
public class BoxPlayersFragment extends AflBoxPlayersTabFragment {

    public static BoxPlayersFragment newInstance(String gameId, GamePlayerData data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("GAME_ID", gameId);
        BoxPlayersFragment fragment = new BoxPlayersFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
