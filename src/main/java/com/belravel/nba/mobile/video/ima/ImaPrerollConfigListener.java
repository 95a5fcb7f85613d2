package com.belravel.nba.mobile.video.ima;

/**
 * Stand-in for the listener that hands the ad SDK's video preroll settings to the players; the ad
 * service is outside the program and not rebuilt here, so no preroll is configured.
 */
public class ImaPrerollConfigListener {
}
