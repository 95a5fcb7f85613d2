/*
 * Shows a web page as a game tab. newInstance stores the url in the arguments bundle, and
 * onCreateView reads it back and loads it into a new WebView that becomes the fragment's whole
 * view. onCreateView expects those arguments, so the fragment is meant to be made through
 * newInstance.
 */
package com.belravel.nba.mobile.gamestats.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/**
 * A web page tab of a game: shows the page at the url it was made with.
 */
public class WebGameTabsFragment extends Fragment {
    private static final String ARG_URL = "ARG_URL";

    public static WebGameTabsFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        WebGameTabsFragment fragment = new WebGameTabsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        // The url lives in the arguments rather than a field, so it is still there when the system
        // recreates the fragment.
        webView.loadUrl(getArguments().getString(ARG_URL));
        return webView;
    }
}
