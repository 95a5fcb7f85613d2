package com.belravel.nba.mobile.web;

import android.webkit.WebView;

/**
 * A video that plays on a web page: the web screen with the page's scripts allowed to run.
 */
public class NBAVideoWebActivity extends WebActivity {
    @Override
    protected WebView createWebView() {
        WebView webView = super.createWebView();
        webView.getSettings().setJavaScriptEnabled(true);
        return webView;
    }
}
