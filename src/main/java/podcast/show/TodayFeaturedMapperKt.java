/*
 * Turns a map from region name to a list of podcast ids into a flat list of
 * TodayFeaturedPodcastV2, recording each id's position within its region's list as the order.
 * Regions appear in the map's iteration order, and a null map yields an empty list.
 */
package podcast.show;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class TodayFeaturedMapperKt {
   public static final List toTodayFeaturedList(Map podcastsByRegion) {
      List result;
      if (podcastsByRegion != null) {
         Set entries = podcastsByRegion.entrySet();
         if (entries != null) {
            Iterable entryIterable = (Iterable)entries;
            Collection regionPodcasts = new ArrayList<>();
            for (Map.Entry entry : (Iterable<Map.Entry>)entryIterable) {
               String region = (String)entry.getKey();
               List podcastIds = (List)entry.getValue();
               Collection mappedPodcasts;
               // A null id list skips the region rather than contributing an empty group.
               if (podcastIds != null) {
                  Iterable idIterable = (Iterable)podcastIds;
                  int capacity = CollectionsKt.collectionSizeOrDefault(idIterable, 10);
                  mappedPodcasts = new ArrayList<>(capacity);
                  // The index restarts at 0 for every region, e.g. {"UK": [42, 7]} gives (uk, 42,
                  // 0) and (uk, 7, 1).
                  int index = 0;
                  for (Object item : idIterable) {
                     int nextIndex = index + 1;
                     // Guards against the int index wrapping negative once a list exceeds
                     // Integer.MAX_VALUE items.
                     if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                     }
                     // Each element must be a Number; its long value is used as the podcast id.
                     long podcastId = ((Number)item).longValue();
                     Locale locale = Locale.UK;
                     kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "UK");
                     String regionId = region.toLowerCase(locale);
                     kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(regionId, "this as java.lang.String).toLowerCase(locale)");
                     mappedPodcasts.add(new TodayFeaturedPodcastV2(regionId, podcastId, index));
                     index = nextIndex;
                  }
               } else {
                  mappedPodcasts = null;
               }
               if (mappedPodcasts != null) {
                  regionPodcasts.add(mappedPodcasts);
               }
            }
            result = CollectionsKt.flatten(regionPodcasts);
            if (result != null) {
               return result;
            }
         }
      }

      result = CollectionsKt.emptyList();
      return result;
   }
}
