package com.belravel.common.android.bus.events;

/** Posted when the server says that this version of the program must be updated. */
public class AppVersionUpdateRequired {
}
