/*
 * Immutable value naming one featured podcast for a region and its zero-based place in that
 * region's list; equality, hash and text form cover all three fields.
 */
package podcast.show;

public final class TodayFeaturedPodcastV2 {
   public final String regionId;
   public final long podcastId;
   /**
    * Position in the region's source list as assigned by the mapper, starting at 0.
    */
   public final int order;

   /**
    * The region id must be non-null; the mapper passes the lowercased region key.
    */
   public TodayFeaturedPodcastV2(String regionId, long podcastId, int order) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(regionId, "regionId");
      this.regionId = regionId;
      this.podcastId = podcastId;
      this.order = order;
   }

   public final int getOrder() {
      return this.order;
   }

   public final long getPodcastId() {
      return this.podcastId;
   }

   public final String getRegionId() {
      return this.regionId;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TodayFeaturedPodcastV2)) {
         return false;
      } else {
         TodayFeaturedPodcastV2 that = (TodayFeaturedPodcastV2)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.regionId, that.regionId)) {
            return false;
         } else if (this.podcastId != that.podcastId) {
            return false;
         } else {
            return this.order == that.order;
         }
      }
   }

   public int hashCode() {
      // The region hash, podcast id and order are folded with the multiply-by-31 chain, matching
      // equals.
      return (this.regionId.hashCode() * 31 + Long.hashCode(this.podcastId)) * 31 + Integer.hashCode(this.order);
   }

   public String toString() {
      String regionId = this.regionId;
      long podcastId = this.podcastId;
      int order = this.order;
      return "TodayFeaturedPodcastV2(regionId=" + regionId + ", podcastId=" + podcastId + ", order=" + order + ")";
   }
}
