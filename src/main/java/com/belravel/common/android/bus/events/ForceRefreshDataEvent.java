package com.belravel.common.android.bus.events;

/** Asks the shown screens to load their data again (e.g. after the mode changed). */
public class ForceRefreshDataEvent {
}
