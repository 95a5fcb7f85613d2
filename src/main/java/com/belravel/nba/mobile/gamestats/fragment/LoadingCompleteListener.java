package com.belravel.nba.mobile.gamestats.fragment;

/**
 * A parent told by its child pages, by tag, when one of them has shown its data.
 */
public interface LoadingCompleteListener {
    void onLoadingComplete(String tag);
}
