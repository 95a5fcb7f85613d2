package com.belravel.nba.mobile.media.photos;

/**
 * The photo gallery of the AFL apps' redesign; it opens like PhotoThumbsActivity.
 */
public class RedesignPhotoThumbsActivity extends PhotoThumbsActivity {
}
