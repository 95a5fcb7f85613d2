/*
 * Converts a network show-profile response into ShowProfile, substituting numeric defaults and
 * unpacking the nested on-air block.
 */
package podcast.show;

import com.lormeria.bardeen.feature.podcastv2.domain.network.ShowProfileResponse;

public abstract class ShowProfileMapperKt {
   public static final ShowProfile toShowProfile(ShowProfileResponse response) {
      // Fails fast when the response itself is null.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "<this>");
      Long boxedValue = response.getId();
      long showId = boxedValue != null ? boxedValue : 0L;
      boxedValue = response.getSortOrder();
      // A missing id becomes 0 and a missing sort order becomes 1000.
      long sortOrder = boxedValue != null ? boxedValue : 1000L;
      String title = response.getTitle();
      String subtitle = response.getSubtitle();
      String description = response.getDescription();
      String heroImageUrl = response.getHeroImageUrl();
      String imageUrl = response.getImageUrl();
      // The on-air block is fetched again before each read and checked for null each time, so a
      // response without it gives null start, end and days.
      ShowProfileResponse.OnAirTime onAirTime = response.getOnAirTime();
      String airTimeStart = onAirTime != null ? onAirTime.getStart() : null;
      onAirTime = response.getOnAirTime();
      String airTimeEnd = onAirTime != null ? onAirTime.getEnd() : null;
      onAirTime = response.getOnAirTime();
      String airTimeWeekday = onAirTime != null ? onAirTime.getDays() : null;
      // The talk flag, base show id and push topic pass through unchanged and may be null.
      return new ShowProfile(
         showId,
         sortOrder,
         title,
         subtitle,
         description,
         heroImageUrl,
         imageUrl,
         airTimeStart,
         airTimeEnd,
         airTimeWeekday,
         response.getSupportsTalk(),
         response.getBaseShowId(),
         response.getPushNotificationTopic()
      );
   }
}
