/*
 * Presents a playlist and a position in it as one notification entry that shows whichever item
 * sits at that position. The item is looked up once in the constructor and held in currentItem.
 * The overridden getters forward to it and fall back to empty strings, null, false or the default
 * icon when there is no item. Equality, hashing and toString depend only on the playlist and the
 * index.
 */
package app.media;

import android.content.Intent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import resources.NotificationIcons;

public final class AudioPlaylistNotificationData extends AudioNotificationData {
    public final AudioNotificationData currentItem;
    public final int index;
    public final List<? extends AudioNotificationData> playlist;

    public AudioPlaylistNotificationData(List<? extends AudioNotificationData> playlist, int index) {
        // Mask 192 (0x40 | 0x80) makes the base store supportTalk as false and baseShowId as "",
        // so the null passed for baseShowId clears the base null check. The base fields are
        // placeholders that the getters below mostly bypass.
        super(NotificationIcons.DEFAULT_ICON, "", "", "", null, false, false, null, null, 192, null);
        Intrinsics.checkNotNullParameter(playlist, "playlist");
        this.playlist = playlist;
        this.index = index;
        // Must follow the two assignments above, because resolveCurrentItem reads playlist and
        // index. With playlist still null, the call would throw, be caught and leave currentItem
        // null.
        this.currentItem = resolveCurrentItem();
    }

    // Copy with defaults: each set bit in mask takes the value from source instead of the argument
    public static AudioPlaylistNotificationData copy$default(AudioPlaylistNotificationData source, List<? extends AudioNotificationData> playlist, int index, int mask, Object marker) {
        return source.copy((mask & 1) != 0 ? source.playlist : playlist, (mask & 2) != 0 ? source.index : index);
    }

    @Override
    public Long getDuration() {
        AudioNotificationData audioNotificationData = this.currentItem;
        if (audioNotificationData != null) {
            return audioNotificationData.getDuration();
        }
        return null;
    }

    @Override
    public String getImgUrl() {
        String imgUrl;
        AudioNotificationData audioNotificationData = this.currentItem;
        // Example: with no current item, or an item whose getImgUrl returns null, the result is
        // "". getTitle and getSubtitle fall back the same way.
        return (audioNotificationData == null || (imgUrl = audioNotificationData.getImgUrl()) == null) ? "" : imgUrl;
    }

    @Override
    public Intent getIntent() {
        AudioNotificationData audioNotificationData = this.currentItem;
        if (audioNotificationData != null) {
            return audioNotificationData.getIntent();
        }
        return null;
    }

    @Override
    public int getIconRes() {
        AudioNotificationData audioNotificationData = this.currentItem;
        // Without a current item this returns the base iconRes, which the constructor set to
        // NotificationIcons.DEFAULT_ICON.
        return audioNotificationData != null ? audioNotificationData.getIconRes() : super.getIconRes();
    }

    @Override
    public String getSubtitle() {
        String subtitle;
        AudioNotificationData audioNotificationData = this.currentItem;
        return (audioNotificationData == null || (subtitle = audioNotificationData.getSubtitle()) == null) ? "" : subtitle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AudioPlaylistNotificationData)) {
            return false;
        }
        AudioPlaylistNotificationData other = (AudioPlaylistNotificationData) o;
        // currentItem is left out because it is derived from these two fields.
        if (!Intrinsics.areEqual(this.playlist, other.playlist)) {
            return false;
        }
        return this.index == other.index;
    }

    @Override
    public String getTitle() {
        String title;
        AudioNotificationData audioNotificationData = this.currentItem;
        return (audioNotificationData == null || (title = audioNotificationData.getTitle()) == null) ? "" : title;
    }

    @Override
    public boolean supportsTalk() {
        // Always false, whatever the current item's supportsTalk returns.
        return false;
    }

    @Override
    public boolean isAudioLive() {
        AudioNotificationData audioNotificationData = this.currentItem;
        if (audioNotificationData != null) {
            return audioNotificationData.isAudioLive();
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.playlist.hashCode() * 31 + Integer.hashCode(this.index);
    }

    public final AudioPlaylistNotificationData copy(List<? extends AudioNotificationData> playlist, int index) {
        Intrinsics.checkNotNullParameter(playlist, "playlist");
        return new AudioPlaylistNotificationData(playlist, index);
    }

    public final AudioNotificationData resolveCurrentItem() {
        try {
            // Any exception from get yields null. Example: for a two-item playlist, index 2 or -1
            // throws IndexOutOfBoundsException, so currentItem is null and getTitle returns "".
            return this.playlist.get(this.index);
        } catch (Exception ignored) {
            return null;
        }
    }

    public final Object getCurrentExtra() {
        AudioNotificationData audioNotificationData = this.currentItem;
        // Only streaming items carry an extra; any other item type, or no item at all, gives null.
        AudioNotificationDataStreaming audioNotificationDataStreaming = (AudioNotificationDataStreaming) (audioNotificationData instanceof AudioNotificationDataStreaming ? audioNotificationData : null);
        if (audioNotificationDataStreaming != null) {
            return audioNotificationDataStreaming.getExtra();
        }
        return null;
    }

    public final int getIndex() {
        return this.index;
    }

    public final List<? extends AudioNotificationData> getPlaylist() {
        return this.playlist;
    }

    @Override
    public String toString() {
        return "AudioPlaylistNotificationData(playlist=" + this.playlist + ", index=" + this.index + ")";
    }
}
