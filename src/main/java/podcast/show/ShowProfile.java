/*
 * Holds one show's profile as an immutable value: identity and sort order, display texts, image
 * URLs, on-air schedule strings, a talk flag and a push topic. Every reference field may be null,
 * and equals, hashCode and toString all cover the same thirteen fields, so two profiles built from
 * the same data compare equal and hash alike.
 */
package podcast.show;

public final class ShowProfile {
   /**
    * Shared holder instance; it carries no state or behaviour of its own.
    */
   public static final ShowProfile.ShowProfileCompanion companion = new ShowProfile.ShowProfileCompanion((kotlin.jvm.internal.DefaultConstructorMarker)null);
   /**
    * Primitive, so it is always present; the mapper in this package substitutes 0 when the
    * response lacks an id.
    */
   public final long showId;
   /**
    * The mapper fills in 1000 when the response omits an order.
    */
   public final long sortOrder;
   /**
    * title, subtitle and description are passed through from the response unchanged.
    */
   public final String title;
   public final String subtitle;
   public final String description;
   public final String heroImageUrl;
   public final String imageUrl;
   /**
    * The three air-time strings are kept exactly as received, with no parsing or validation, and
    * the mapper leaves all three null when the response has no on-air block.
    */
   public final String airTimeStart;
   public final String airTimeEnd;
   public final String airTimeWeekDay;
   /**
    * Boxed so it can be true, false or unknown (null); equals and hashCode treat null as its own
    * value.
    */
   public final Boolean supportsTalk;
   /**
    * baseShowId is a string even though showId is a long; no conversion between them happens here.
    */
   public final String baseShowId;
   public final String pushNotificationTopic;

   /**
    * No argument is checked, so any string or the flag may be null.
    */
   public ShowProfile(long showId, long sortOrder, String title, String subtitle, String description, String heroImageUrl, String imageUrl, String airTimeStart, String airTimeEnd, String airTimeWeekDay, Boolean supportsTalk, String baseShowId, String pushNotificationTopic) {
      this.showId = showId;
      this.sortOrder = sortOrder;
      this.title = title;
      this.subtitle = subtitle;
      this.description = description;
      this.heroImageUrl = heroImageUrl;
      this.imageUrl = imageUrl;
      this.airTimeStart = airTimeStart;
      this.airTimeEnd = airTimeEnd;
      this.airTimeWeekDay = airTimeWeekDay;
      this.supportsTalk = supportsTalk;
      this.baseShowId = baseShowId;
      this.pushNotificationTopic = pushNotificationTopic;
   }

   public final String getAirTimeEnd() {
      return this.airTimeEnd;
   }

   public final String getAirTimeStart() {
      return this.airTimeStart;
   }

   public final String getAirTimeWeekDay() {
      return this.airTimeWeekDay;
   }

   public final String getBaseShowId() {
      return this.baseShowId;
   }

   public final String getDescription() {
      return this.description;
   }

   /**
    * Compares the two longs by value and every reference field with a null-safe equality, stopping
    * at the first field that differs.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShowProfile)) {
         return false;
      } else {
         ShowProfile that = (ShowProfile)other;
         if (this.showId != that.showId) {
            return false;
         } else if (this.sortOrder != that.sortOrder) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subtitle, that.subtitle)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.description, that.description)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.heroImageUrl, that.heroImageUrl)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.airTimeStart, that.airTimeStart)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.airTimeEnd, that.airTimeEnd)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.airTimeWeekDay, that.airTimeWeekDay)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.supportsTalk, that.supportsTalk)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.baseShowId, that.baseShowId)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.pushNotificationTopic, that.pushNotificationTopic);
         }
      }
   }

   public final String getHeroImageUrl() {
      return this.heroImageUrl;
   }

   public final String getImageUrl() {
      return this.imageUrl;
   }

   public final String getPushNotificationTopic() {
      return this.pushNotificationTopic;
   }

   /**
    * Combines the field hashes in declaration order with the usual multiply-by-31 chain, with null
    * fields counting as 0, so it agrees with equals. Example: showId 1 and sortOrder 2 start the
    * chain at 1 * 31 + 2 = 33, which is then multiplied by 31 and added to once per remaining
    * field.
    */
   public int hashCode() {
      int showIdHash = Long.hashCode(this.showId);
      int sortOrderHash = Long.hashCode(this.sortOrder);
      int titleHash = this.title == null ? 0 : this.title.hashCode();
      int subtitleHash = this.subtitle == null ? 0 : this.subtitle.hashCode();
      int descriptionHash = this.description == null ? 0 : this.description.hashCode();
      int heroImageUrlHash = this.heroImageUrl == null ? 0 : this.heroImageUrl.hashCode();
      int imageUrlHash = this.imageUrl == null ? 0 : this.imageUrl.hashCode();
      int airTimeStartHash = this.airTimeStart == null ? 0 : this.airTimeStart.hashCode();
      int airTimeEndHash = this.airTimeEnd == null ? 0 : this.airTimeEnd.hashCode();
      int airTimeWeekDayHash = this.airTimeWeekDay == null ? 0 : this.airTimeWeekDay.hashCode();
      int pushNotificationTopicHash = 0;
      int supportsTalkHash;
      if (this.supportsTalk == null) {
         supportsTalkHash = 0;
      } else {
         supportsTalkHash = this.supportsTalk.hashCode();
      }

      int baseShowIdHash = this.baseShowId == null ? 0 : this.baseShowId.hashCode();
      // Computed after the others but still folded in last, matching its position as the final
      // field.
      if (this.pushNotificationTopic != null) {
         pushNotificationTopicHash = this.pushNotificationTopic.hashCode();
      }

      return (((((((((((showIdHash * 31 + sortOrderHash) * 31 + titleHash) * 31 + subtitleHash) * 31 + descriptionHash) * 31 + heroImageUrlHash) * 31 + imageUrlHash) * 31 + airTimeStartHash) * 31 + airTimeEndHash) * 31 + airTimeWeekDayHash) * 31 + supportsTalkHash) * 31 + baseShowIdHash) * 31 + pushNotificationTopicHash;
   }

   public final long getShowId() {
      return this.showId;
   }

   public final long getSortOrder() {
      return this.sortOrder;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final Boolean getSupportsTalk() {
      return this.supportsTalk;
   }

   public final String getTitle() {
      return this.title;
   }

   /**
    * Prints every field, with nulls as the text null, in the same order as the constructor.
    */
   public String toString() {
      long showId = this.showId;
      long sortOrder = this.sortOrder;
      String title = this.title;
      String subtitle = this.subtitle;
      String description = this.description;
      String heroImageUrl = this.heroImageUrl;
      String imageUrl = this.imageUrl;
      String airTimeStart = this.airTimeStart;
      String airTimeEnd = this.airTimeEnd;
      String airTimeWeekDay = this.airTimeWeekDay;
      Boolean supportsTalk = this.supportsTalk;
      String baseShowId = this.baseShowId;
      String pushNotificationTopic = this.pushNotificationTopic;
      return "ShowProfile(showId=" + showId + ", sortOrder=" + sortOrder + ", title=" + title + ", subtitle=" + subtitle + ", description=" + description + ", heroImageUrl=" + heroImageUrl + ", imageUrl=" + imageUrl + ", airTimeStart=" + airTimeStart + ", airTimeEnd=" + airTimeEnd + ", airTimeWeekDay=" + airTimeWeekDay + ", supportsTalk=" + supportsTalk + ", baseShowId=" + baseShowId + ", pushNotificationTopic=" + pushNotificationTopic + ")";
   }

   /**
    * Has no members beyond its constructors; the second ignores its marker argument and delegates
    * to the first.
    */
   public static final class ShowProfileCompanion {
      public ShowProfileCompanion() {
      }

      public ShowProfileCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }
   }
}
