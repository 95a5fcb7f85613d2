/*
 * Loads a player's PlayerData through RxLoadingFragment, with the LOADING_PATH_PLAYER string as
 * path and the PLAYER_ID argument as id, then builds the page from child fragments. When the data
 * holds a card with a name, it records a tracking state and removes child fragments left from an
 * earlier player. It then hides the placeholder and adds a card fragment and a stats fragment,
 * plus a media fragment outside the AFLW app. changePlayer rewrites the id argument and reloads.
 */
package com.belravel.nba.mobile.application.players;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telstra.tm.android.TMMobile;
import com.belravel.common.android.loading.RxLoadingFragment;
import com.belravel.nba.mobile.statistics.player.data.PlayerCard;
import com.belravel.nba.mobile.statistics.player.data.PlayerData;
import com.belravel.nba.mobile.util.config.Config;

import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;

public class AflPlayerFragment extends RxLoadingFragment<PlayerData> {

    private static final String PLAYER_CARD_TAG = "player card fragment tag";
    private static final String PLAYER_MEDIA_TAG = "player media fragment tag";
    private static final String PLAYER_STAT_TAG = "player stat fragment tag";
    /**
     * PLAYER_ID and TEAM_ID hold the same text as the keys in AflPlayerActivity; PLAYER_BIO
     * matches the bio button tag in AflPlayerCardFragment.
     */
    public static final String PLAYER_ID = "player activity player id";
    public static final String PLAYER_BIO = "player activity player bio";
    public static final String TEAM_ID = "player activity team id";

    private View rootView;

    private PlayerCard playerCard;

    static public Fragment newInstance(String player_id) {
        return newInstance(player_id, null);
    }

    static public Fragment newInstance(String player_id, String teamId) {
        Bundle args = new Bundle();
        args.putString(PLAYER_ID, player_id);
        if (teamId != null) {
            args.putString(TEAM_ID, teamId);
        }
        Fragment f = new AflPlayerFragment();
        f.setArguments(args);
        return f;
    }

    /**
     * The new id goes into the live arguments bundle, which getLoadingIdObservable reads at load
     * time, so loadData fetches the new player.
     */
    public void changePlayer(String playerId) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(PLAYER_ID, playerId);
        getArguments().putSerializable(PLAYER_ID, playerId);
        loadData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(au.com.netball.R.layout.afl_player_fragment, container, false);
        rootView = v;
        return v;
    }

    @Override
    protected void onDataAvailable(PlayerData data) {
        // The card is kept so onResume can repeat the tracking call; data without a named card
        // leaves the current children in place.
        playerCard = data.player_card;

        if (playerCard != null && !TextUtils.isEmpty(playerCard.name)) {
            TMMobile.tmTrackState("player:" + playerCard.name, null);

            // With no host activity, no transactions are started.
            if (getLifecycleActivity() == null) return;

            // replace any fragments from a previously shown player
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            if(fragments!=null) {
                for (Fragment fragment : fragments) {
                    if (fragment != null) {
                        // Each removal is its own transaction, committed before the adds below, so
                        // the previous player's children are removed before the new ones are
                        // added.
                        getChildFragmentManager().beginTransaction().remove(fragment).commit();
                    }
                }
            }

            rootView.findViewById(au.com.netball.R.id.player_none_selected).setVisibility(View.GONE);

            // The AFLW branch passes no team id or leader stats, so its card gets neither a team
            // background nor additional stats, and no media fragment is added.
            if (Config.isAFLWApp()) {
                if(getChildFragmentManager()!=null)
                    getChildFragmentManager().beginTransaction()
                            .add(au.com.netball.R.id.player_card_container, AflPlayerCardFragment.newInstance(data.player_card, data.playerCardStats), PLAYER_CARD_TAG)
                            .add(au.com.netball.R.id.player_games_container, AflPlayerStatsFragment.newInstance(data.recent_game_stats, data.stat_sections), PLAYER_STAT_TAG)
                            .commit();
            } else {
                if(getChildFragmentManager()!=null)
                    getChildFragmentManager().beginTransaction()
                            .add(au.com.netball.R.id.player_card_container, AflPlayerCardFragment.newInstance(data.player_card, data.playerCardStats, getArguments().getString(TEAM_ID), data.leaderStats), PLAYER_CARD_TAG)
                            .add(au.com.netball.R.id.player_media_container, AflPlayerMediaFragment.newInstance(data.mediaItems), PLAYER_MEDIA_TAG)
                            .add(au.com.netball.R.id.player_games_container, AflPlayerStatsFragment.newInstance(data.recent_game_stats, data.stat_sections), PLAYER_STAT_TAG)
                            .commit();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
            // Repeats the state tracking each time the fragment resumes, once a named player has
            // loaded.
            if (playerCard != null && !TextUtils.isEmpty(playerCard.name)) {
                TMMobile.tmTrackState("player:" + playerCard.name, null);
            }
    }

    @Override
    protected Class<PlayerData> getClazz() {
        return PlayerData.class;
    }

    @Override
    protected Observable<String> getLoadingPathObservable() {
        // fromCallable defers the getString call until subscription.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return getString(au.com.netball.R.string.LOADING_PATH_PLAYER);
            }
        });
    }

    @Override
    protected Observable<String> getLoadingIdObservable() {
        // The id is read at subscription time, so a change made by changePlayer is picked up.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return getArguments().getString(PLAYER_ID);
            }
        });
    }
}
