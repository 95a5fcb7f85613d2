package app.res;

import app.R;

/**
 * The string resources of the debug environment sheet and the diagnostics export.
 */
public abstract class StringRes {

    public static final int environment = R.string.debug_environment_title;

    public static final int league = R.string.debug_league_title;

    public static final int appVersionKey = R.string.diagnostics_app_version_key;

    public static final int androidVersionKey = R.string.diagnostics_android_version_key;

    public static final int notificationsKey = R.string.diagnostics_notifications_key;

    public static final int labelKey = R.string.diagnostics_label_key;

    public static final int geniusKey = R.string.diagnostics_genius_key;

    public static final int supportEmail = R.string.feedback_email;

    public static final int emailSubject = R.string.diagnostics_email_subject;

    public static final int shareChooserTitle = R.string.diagnostics_share_title;
}
