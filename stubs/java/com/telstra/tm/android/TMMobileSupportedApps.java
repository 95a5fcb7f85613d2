package com.telstra.tm.android;

/** Stand-in (see {@link TMMobile}): the apps the Telstra SDK knows. */
public enum TMMobileSupportedApps {
    TM_NETBALL
}
