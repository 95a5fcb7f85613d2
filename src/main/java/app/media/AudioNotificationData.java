/*
 * Abstract base for the data shown in an audio notification: title, subtitle, image URL, icon,
 * duration, live flag, talk flag, show id and launch intent. The constructors store the fields,
 * and subclasses supply the values that the abstract getters return.
 */
package app.media;

import android.content.Intent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AudioNotificationData {
    public static final int $stable;
    public final boolean audioLive;
    public final String baseShowId;
    public final Long duration;
    public final int iconRes;
    public final Intent intent;
    public final String imgUrl;
    public final boolean supportTalk;
    public final String subtitle;
    public final String title;

    static {
        $stable = 8;
    }

    /**
     * Rejects a null title, subtitle, imgUrl or baseShowId before any field is assigned; duration
     * and intent may be null.
     */
    public AudioNotificationData(int iconRes, String title, String subtitle, String imgUrl, Long duration, boolean audioLive, boolean supportTalk, String baseShowId, Intent intent) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
        Intrinsics.checkNotNullParameter(baseShowId, "baseShowId");
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
        this.imgUrl = imgUrl;
        this.duration = duration;
        this.audioLive = audioLive;
        this.supportTalk = supportTalk;
        this.baseShowId = baseShowId;
        this.intent = intent;
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with its default
    public AudioNotificationData(int iconRes, String title, String subtitle, String imgUrl, Long duration, boolean audioLive, boolean supportTalk, String baseShowId, Intent intent, int mask, DefaultConstructorMarker marker) {
        // Only bits 0x20, 0x40, 0x80 and 0x100 are read, covering audioLive, supportTalk,
        // baseShowId and intent, so the first five arguments always pass through. Example: mask
        // 192 (0x40 | 0x80) turns supportTalk into false and baseShowId into "", so a null
        // baseShowId then passes the check.
        this(iconRes, title, subtitle, imgUrl, duration, (mask & 0x20) != 0 ? false : audioLive, (mask & 0x40) != 0 ? false : supportTalk, (mask & 0x80) != 0 ? "" : baseShowId, (mask & 0x100) != 0 ? null : intent);
    }

    public int getIconRes() {
        return this.iconRes;
    }

    public abstract Long getDuration();

    public abstract Intent getIntent();

    public abstract String getImgUrl();

    public abstract String getSubtitle();

    public abstract String getTitle();

    public abstract boolean isAudioLive();

    public boolean supportsTalk() {
        return false;
    }
}
