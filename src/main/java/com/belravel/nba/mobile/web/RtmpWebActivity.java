package com.belravel.nba.mobile.web;

/**
 * A live stream with an rtmp:// address, handed to the web view like any other video page.
 */
public class RtmpWebActivity extends NBAVideoWebActivity {
}
