/*
 * Records a subscription to a show: its id, an optional push topic and when it was made, in epoch
 * seconds. The two-argument constructor stamps the current time through the companion, and
 * equality and hashing include that time, so two otherwise identical subscriptions made in
 * different seconds differ.
 */
package podcast.show;

public final class Subscription {
   public static final Subscription.SubscriptionCompanion companion = new Subscription.SubscriptionCompanion((kotlin.jvm.internal.DefaultConstructorMarker)null);
   public final long showId;
   /**
    * May be null; equals and hashCode treat null as a value of its own.
    */
   public final String firebasePushTopic;
   public final long subscriptionDateSeconds;

   public Subscription(long showId, String firebasePushTopic, long subscriptionDateSeconds) {
      this.showId = showId;
      this.firebasePushTopic = firebasePushTopic;
      this.subscriptionDateSeconds = subscriptionDateSeconds;
   }

   public Subscription(long showId, String firebasePushTopic) {
      // Reads the clock at construction time, so the stored value is fixed from then on.
      this(showId, firebasePushTopic, Subscription.SubscriptionCompanion.defaultDateSeconds(companion));
   }

   public final String getFirebasePushTopic() {
      return this.firebasePushTopic;
   }

   public final long getShowId() {
      return this.showId;
   }

   public final long getSubscriptionDateSeconds() {
      return this.subscriptionDateSeconds;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Subscription)) {
         return false;
      } else {
         Subscription that = (Subscription)other;
         if (this.showId != that.showId) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.firebasePushTopic, that.firebasePushTopic)) {
            return false;
         } else if (this.subscriptionDateSeconds != that.subscriptionDateSeconds) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      int showIdHash = Long.hashCode(this.showId) * 31;
      String topic = this.firebasePushTopic;
      int topicHash;
      if (topic == null) {
         topicHash = 0;
      } else {
         topicHash = topic.hashCode();
      }

      // Combines id, topic and date with the 31-multiplier chain, with a null topic counting as 0,
      // so it agrees with equals.
      return (showIdHash + topicHash) * 31 + Long.hashCode(this.subscriptionDateSeconds);
   }

   public String toString() {
      long showId = this.showId;
      String topic = this.firebasePushTopic;
      long dateSeconds = this.subscriptionDateSeconds;
      return "Subscription(showId=" + showId + ", firebasePushTopic=" + topic + ", subscriptionDateSeconds=" + dateSeconds + ")";
   }

   public static final class SubscriptionCompanion {
      public SubscriptionCompanion() {
      }

      public SubscriptionCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Static helper that just asks the given companion for the current seconds; the companion
       * must be non-null.
       */
      public static final long defaultDateSeconds(SubscriptionCompanion companion) {
         return companion.nowSeconds();
      }

      // Current time in seconds since the epoch.
      public final long nowSeconds() {
         // Integer division truncates toward zero, e.g. 1500 ms after the epoch gives 1 second.
         return java.time.Instant.now().toEpochMilli() / 1000L;
      }
   }
}
