package com.belravel.nba.mobile.gamestats.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The injuries page of another sport's match centre. This program's box score feeds name no such
 * tab, so the page only keeps the game it was made for.
 */
public class InjuriesFragmentFactory extends Fragment {
    public static InjuriesFragmentFactory createFragment(String gameId) {
        Bundle args = new Bundle();
        args.putString("ARG_GAME_ID", gameId);
        InjuriesFragmentFactory fragment = new InjuriesFragmentFactory();
        fragment.setArguments(args);
        return fragment;
    }
}
