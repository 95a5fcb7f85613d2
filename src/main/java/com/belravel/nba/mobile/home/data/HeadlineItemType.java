package com.belravel.nba.mobile.home.data;

/** The kinds of page the home headline strip shows. */
public enum HeadlineItemType {
    BOXSCORE, EVENT, HEADLINELINK, MEDIA, BLANK, KEYDATES, DRAFT, WEBSITE
}
