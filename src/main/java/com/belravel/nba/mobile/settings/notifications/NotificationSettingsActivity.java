package com.belravel.nba.mobile.settings.notifications;

import com.belravel.nba.mobile.settings.application.ApplicationSettingsActivity;

/** The push notification settings: the app settings screen, which holds them. */
public class NotificationSettingsActivity extends ApplicationSettingsActivity {
}
