package resources;

/**
 * The small icon of a media notification whose data names none.
 */
public abstract class NotificationIcons {
    public static final int DEFAULT_ICON = xyz.bellalor.baer.R.drawable.ic_notification;
}
