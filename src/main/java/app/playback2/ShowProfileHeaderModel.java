/*
 * Immutable value describing a show's profile header row: its id, four text fields, an image URL,
 * an optional topic string and a subscription flag. Its view type is the shared PodcastViewType
 * instance, the same primary type that PodcastItemFactory reports. Equality and hashing cover all
 * eight fields, so any change, the subscription flag included, produces an unequal model.
 */
package app.playback2;

import kotlin.jvm.internal.Intrinsics;

import app.list.ItemModel;
import app.list.ViewType;

public final class ShowProfileHeaderModel extends ItemModel.FirstItemModel {
    /**
     * This is the only field that may be null: the constructor doesn't check it, and the
     * no-argument constructor leaves it null.
     */
    public final String firebaseTopic;
    public final String imageUrl;
    public final boolean isSubscribed;
    public final String showDescription;
    public final long showId;
    public final String showTime;
    public final String subtitle;
    public final String title;

    @Override
    public ViewType getViewType() {
        return PodcastViewType.instance;
    }

    /**
     * Placeholder header with id 0, five empty strings, no topic and not subscribed.
     */
    public ShowProfileHeaderModel() {
        this(0L, "", "", "", "", "", null, false);
    }

    public ShowProfileHeaderModel(long showId, String title, String subtitle, String showTime, String showDescription, String imageUrl, String firebaseTopic, boolean isSubscribed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(showTime, "showTime");
        Intrinsics.checkNotNullParameter(showDescription, "showDescription");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.showId = showId;
        this.title = title;
        this.subtitle = subtitle;
        this.showTime = showTime;
        this.showDescription = showDescription;
        this.imageUrl = imageUrl;
        this.firebaseTopic = firebaseTopic;
        this.isSubscribed = isSubscribed;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getShowTime() {
        return this.showTime;
    }

    public final String getShowDescription() {
        return this.showDescription;
    }

    public final long getShowId() {
        return this.showId;
    }

    public String toString() {
        return "ShowProfileHeaderModel(showId=" + this.showId + ", title=" + this.title + ", subtitle=" + this.subtitle + ", showTime=" + this.showTime + ", showDescription=" + this.showDescription + ", imageUrl=" + this.imageUrl + ", firebaseTopic=" + ((Object) this.firebaseTopic) + ", isSubscribed=" + this.isSubscribed + ')';
    }

    /**
     * Compares all eight fields. The strings go through areEqual, so two null topics count as
     * equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowProfileHeaderModel)) {
            return false;
        }
        ShowProfileHeaderModel showProfileHeaderModel = (ShowProfileHeaderModel) obj;
        if (this.showId != showProfileHeaderModel.showId || !Intrinsics.areEqual(this.title, showProfileHeaderModel.title) || !Intrinsics.areEqual(this.subtitle, showProfileHeaderModel.subtitle) || !Intrinsics.areEqual(this.showTime, showProfileHeaderModel.showTime) || !Intrinsics.areEqual(this.showDescription, showProfileHeaderModel.showDescription) || !Intrinsics.areEqual(this.imageUrl, showProfileHeaderModel.imageUrl) || !Intrinsics.areEqual(this.firebaseTopic, showProfileHeaderModel.firebaseTopic) || this.isSubscribed != showProfileHeaderModel.isSubscribed) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field in declaration order with the multiplier 31, using 0 for a null topic and 1
     * or 0 for the flag. Two headers that differ only in isSubscribed therefore have hash codes
     * exactly 1 apart.
     */
    public int hashCode() {
        int hashCode = ((((((((((Long.hashCode(this.showId) * 31) + this.title.hashCode()) * 31) + this.subtitle.hashCode()) * 31) + this.showTime.hashCode()) * 31) + this.showDescription.hashCode()) * 31) + this.imageUrl.hashCode()) * 31;
        String str = this.firebaseTopic;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        int i = this.isSubscribed ? 1 : 0;
        return hashCode2 + i;
    }
}
