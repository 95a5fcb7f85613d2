package com.belravel.nba.mobile.application;

import android.content.Context;

import com.belravel.common.android.mode.ModeManager;

/**
 * The netball app's modes (Super Netball, International): they are read from the mode config at
 * start, and the onboarding notes here whether the favourite Super Netball team was set while the
 * International mode was on.
 */
public class AppModeManager {
    public static boolean isSSNFavSetOnDiamondsOnboardingMode = false;

    /** Reads the modes from the config; with reload false, modes that are already read stay. */
    public static void init(Context context, String configName, boolean reload) {
        if (reload || ModeManager.getModes().isEmpty()) {
            ModeManager.init(configName, context.getApplicationContext());
        }
    }
}
