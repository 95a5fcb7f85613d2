/*
 * Carries one streamable audio item for a notification: the shared notification fields plus an
 * audio URL, a pre-roll URL, a start position and an opaque extra object. Construction passes
 * every shared value to the base and also stores it in the subclass's own fields, and the
 * overridden getters, equals, hashCode and toString read those fields. The default-arguments
 * constructor resolves its bit mask into arguments and calls the full constructor. copy$default
 * resolves its mask and calls copy, which builds a new instance. The stadiumChannelExtra argument
 * is accepted by every constructor and copy method but never kept.
 */
package app.media;

import android.content.Intent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps its own copy of every notification field, and the overridden getters read these copies.
 * The base also receives the real supportTalk and baseShowId, so its getters report them too.
 */
public final class AudioNotificationDataStreaming extends AudioNotificationData {
    public final String audioPreRollUrl;
    public final String audioUrl;
    public final String baseShowId2;
    public final boolean supportTalk2;
    public final Intent intent2;
    public final Long duration2;
    /**
     * Untyped payload passed through untouched; AudioPlaylistNotificationData.getCurrentExtra
     * reads it for the current item.
     */
    public final Object extra;
    public final boolean isAudioLive;
    public final int notificationIconRes;
    /**
     * Nullable; null when the default-arguments constructor is called with bit 0x1000 set.
     */
    public final Long startPositionMs;
    public final String subtitle2;
    public final String imgUrl2;
    public final String title2;

    // Default-arguments constructor: each set bit in mask replaces the matching argument with its default
    public AudioNotificationDataStreaming(int notificationIconRes, String title, String subtitle, String imgUrl, boolean isAudioLive, boolean supportTalk, String baseShowId, Intent intent, Long duration, String audioUrl, Object extra, String audioPreRollUrl, Long startPositionMs, ShowProfileDao stadiumChannelExtra, int mask, DefaultConstructorMarker marker) {
        // Only bits from 0x10 upward are resolved here. Icon, title, subtitle, imgUrl, duration
        // and audioUrl always pass through, so the caller must still supply a non-null title,
        // subtitle, imgUrl and audioUrl. Example: mask 0xC0 (0x40 | 0x80) sets baseShowId to ""
        // and intent to null.
        this(notificationIconRes, title, subtitle, imgUrl, (mask & 0x10) != 0 ? false : isAudioLive, (mask & 0x20) != 0 ? false : supportTalk, (mask & 0x40) != 0 ? "" : baseShowId, (mask & 0x80) != 0 ? null : intent, duration, audioUrl, (mask & 0x400) != 0 ? null : extra, (mask & 0x800) != 0 ? null : audioPreRollUrl, (mask & 0x1000) != 0 ? null : startPositionMs, (mask & 0x2000) != 0 ? null : stadiumChannelExtra);
    }

    public AudioNotificationDataStreaming(int notificationIconRes, String title, String subtitle, String imgUrl, boolean isAudioLive, boolean supportTalk, String baseShowId, Intent intent, Long duration, String audioUrl, Object extra, String audioPreRollUrl, Long startPositionMs, ShowProfileDao stadiumChannelExtra) {
        // Mask 0 makes the base store every argument as passed, including supportTalk, baseShowId
        // and intent. A null title, subtitle or imgUrl is rejected
        // by the base constructor before the checks below run.
        super(notificationIconRes, title, subtitle, imgUrl, duration, isAudioLive, supportTalk, baseShowId, intent, 0, null);
        // These repeat the base checks for the shared strings. Only the audioUrl check is new, and
        // it runs after the base part is already built, so a null audioUrl fails here and not in
        // super.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
        Intrinsics.checkNotNullParameter(baseShowId, "baseShowId");
        Intrinsics.checkNotNullParameter(audioUrl, "audioUrl");
        this.notificationIconRes = notificationIconRes;
        this.title2 = title;
        this.subtitle2 = subtitle;
        this.imgUrl2 = imgUrl;
        this.isAudioLive = isAudioLive;
        this.supportTalk2 = supportTalk;
        this.baseShowId2 = baseShowId;
        this.intent2 = intent;
        this.duration2 = duration;
        this.audioUrl = audioUrl;
        this.extra = extra;
        this.audioPreRollUrl = audioPreRollUrl;
        this.startPositionMs = startPositionMs;
    }

    // Copy with defaults: each set bit in mask takes the value from source instead of the argument
    public static AudioNotificationDataStreaming copy$default(AudioNotificationDataStreaming source, int notificationIconRes, String title, String subtitle, String imgUrl, boolean isAudioLive, boolean supportTalk, String baseShowId, Intent intent, Long duration, String audioUrl, Object extra, String audioPreRollUrl, Long startPositionMs, ShowProfileDao stadiumChannelExtra, int mask, Object marker) {
        // Bit 0x2000 yields null rather than a source value because no instance keeps
        // stadiumChannelExtra. Example: mask 0x1FFE takes fields 2 through 13 from source and only
        // notificationIconRes from the argument, giving a copy that differs just in its icon. The
        // null checks in copy still apply to the resolved values.
        return source.copy(
                (mask & 1) != 0 ? source.notificationIconRes : notificationIconRes,
                (mask & 2) != 0 ? source.title2 : title,
                (mask & 4) != 0 ? source.subtitle2 : subtitle,
                (mask & 8) != 0 ? source.imgUrl2 : imgUrl,
                (mask & 0x10) != 0 ? source.isAudioLive : isAudioLive,
                (mask & 0x20) != 0 ? source.supportTalk2 : supportTalk,
                (mask & 0x40) != 0 ? source.baseShowId2 : baseShowId,
                (mask & 0x80) != 0 ? source.intent2 : intent,
                (mask & 0x100) != 0 ? source.duration2 : duration,
                (mask & 0x200) != 0 ? source.audioUrl : audioUrl,
                (mask & 0x400) != 0 ? source.extra : extra,
                (mask & 0x800) != 0 ? source.audioPreRollUrl : audioPreRollUrl,
                (mask & 0x1000) != 0 ? source.startPositionMs : startPositionMs,
                (mask & 0x2000) != 0 ? null : stadiumChannelExtra);
    }

    @Override
    public int getIconRes() {
        // Reads the subclass field; the base iconRes holds the same number because the constructor
        // passes notificationIconRes to super.
        return this.notificationIconRes;
    }

    @Override
    public String getTitle() {
        return this.title2;
    }

    @Override
    public String getSubtitle() {
        return this.subtitle2;
    }

    @Override
    public String getImgUrl() {
        return this.imgUrl2;
    }

    @Override
    public boolean isAudioLive() {
        // Returns the subclass flag, which the base audioLive field also holds.
        return this.isAudioLive;
    }

    @Override
    public Long getDuration() {
        return this.duration2;
    }

    @Override
    public Intent getIntent() {
        return this.intent2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AudioNotificationDataStreaming)) {
            return false;
        }
        AudioNotificationDataStreaming other = (AudioNotificationDataStreaming) o;
        // Compares the subclass copies field by field in declaration order, and the first mismatch
        // returns false. The base fields are not compared, which matches because the constructor
        // gives both the same values. Nullable fields go through Intrinsics.areEqual, which treats
        // two nulls as equal.
        if (this.notificationIconRes != other.notificationIconRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title2, other.title2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle2, other.subtitle2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imgUrl2, other.imgUrl2)) {
            return false;
        }
        if (this.isAudioLive != other.isAudioLive) {
            return false;
        }
        if (this.supportTalk2 != other.supportTalk2) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseShowId2, other.baseShowId2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.intent2, other.intent2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration2, other.duration2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioUrl, other.audioUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extra, other.extra)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audioPreRollUrl, other.audioPreRollUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startPositionMs, other.startPositionMs)) {
            return false;
        }
        // stadiumChannelExtra is never stored, so both sides compare as null
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same fields that equals compares into the usual multiply-by-31 chain. title2,
        // subtitle2, imgUrl2, baseShowId2 and audioUrl are dereferenced directly because the
        // constructor rejects null for each. Nullable fields add 0 when null, and booleans add 1
        // or 0.
        int result = Integer.hashCode(this.notificationIconRes);
        result = result * 31 + this.title2.hashCode();
        result = result * 31 + this.subtitle2.hashCode();
        result = result * 31 + this.imgUrl2.hashCode();
        result = result * 31 + (this.isAudioLive ? 1 : 0);
        result = result * 31 + (this.supportTalk2 ? 1 : 0);
        result = result * 31 + this.baseShowId2.hashCode();
        result = result * 31 + (this.intent2 == null ? 0 : this.intent2.hashCode());
        result = result * 31 + (this.duration2 == null ? 0 : this.duration2.hashCode());
        result = result * 31 + this.audioUrl.hashCode();
        result = result * 31 + (this.extra == null ? 0 : this.extra.hashCode());
        result = result * 31 + (this.audioPreRollUrl == null ? 0 : this.audioPreRollUrl.hashCode());
        result = result * 31 + (this.startPositionMs == null ? 0 : this.startPositionMs.hashCode());
        // stadiumChannelExtra is never stored and hashes as 0
        return result * 31;
    }

    public final AudioNotificationDataStreaming copy(int notificationIconRes, String title, String subtitle, String imgUrl, boolean isAudioLive, boolean supportTalk, String baseShowId, Intent intent, Long duration, String audioUrl, Object extra, String audioPreRollUrl, Long startPositionMs, ShowProfileDao stadiumChannelExtra) {
        // These checks run before construction, so a null argument fails here. Duration, intent,
        // extra, audioPreRollUrl and startPositionMs may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
        Intrinsics.checkNotNullParameter(baseShowId, "baseShowId");
        Intrinsics.checkNotNullParameter(audioUrl, "audioUrl");
        return new AudioNotificationDataStreaming(notificationIconRes, title, subtitle, imgUrl, isAudioLive, supportTalk, baseShowId, intent, duration, audioUrl, extra, audioPreRollUrl, startPositionMs, stadiumChannelExtra);
    }

    /**
     * Never null, since the full constructor, which every path reaches, rejects a null audioUrl.
     */
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    public final Object getExtra() {
        return this.extra;
    }

    public final Long getStartPositionMs() {
        return this.startPositionMs;
    }

    @Override
    public String toString() {
        // Prints the subclass copies, with stadiumChannelExtra always shown as null since it is
        // never stored.
        return "AudioNotificationDataStreaming(notificationIconRes=" + this.notificationIconRes + ", title=" + this.title2 + ", subtitle=" + this.subtitle2
                + ", imgUrl=" + this.imgUrl2 + ", isAudioLive=" + this.isAudioLive + ", supportTalk=" + this.supportTalk2 + ", baseShowId=" + this.baseShowId2 + ", intent=" + this.intent2
                + ", duration=" + this.duration2 + ", audioUrl=" + this.audioUrl + ", extra=" + this.extra + ", audioPreRollUrl=" + this.audioPreRollUrl
                + ", startPositionMs=" + this.startPositionMs + ", stadiumChannelExtra=" + null + ")";
    }
}
