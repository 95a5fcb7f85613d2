package com.belravel.nba.mobile.video;

/**
 * The view shown over the Ooyala player while it plays on a cast device. No cast session is available
 * here, so it holds nothing.
 */
public class CastViewManager {
}
