package com.belravel.nba.mobile.c2dm;

import java.util.ArrayList;

/** The push notification tags of one team. */
public class NotificationTags extends ArrayList<NotificationTag> {
}
