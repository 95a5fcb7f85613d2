/*
 * Converts a network episode response into the domain Episode, filling defaults for missing
 * numbers and turning the ISO-8601 broadcast time into epoch seconds; the caller supplies the show
 * name, which the response does not carry.
 */
package podcast.show;

import com.lormeria.bardeen.feature.podcastv2.domain.network.EpisodesResponse;

public abstract class EpisodeMapperKt {
   public static final Episode toEpisode(EpisodesResponse response, String showName) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "<this>");
      Long broadcastTimestamp = null;

      // A parsing failure only logs and leaves the timestamp null, so one malformed time never
      // stops the episode from mapping.
      try {
         String broadcastTime = response.getBroadcastTime();
         if (broadcastTime != null) {
            java.time.Instant instant = java.time.Instant.parse(broadcastTime);
            if (instant != null) {
               broadcastTimestamp = instant.getEpochSecond();
            }
         }
      } catch (Exception e) {
         timber.log.Timber.e(e, "While parsing podcastv2 episode time");
      }

      Long boxedValue = response.getEpisodeId();
      // A missing episode id and duration fall back to 0, showId to -1, and eligibility to false.
      long episodeId = boxedValue != null ? boxedValue : 0L;
      boxedValue = response.getShowId();
      long showId = boxedValue != null ? boxedValue : -1L;
      String audioPath = response.getUrl();
      String title = response.getTitle();
      String imageUrl = response.getImageUrl();
      boxedValue = response.getDurationSeconds();
      long durationSeconds = boxedValue != null ? boxedValue : 0L;
      Boolean eligible = response.isEligibleForMyEpisodes();
      boolean isEligibleForMyEpisodes = eligible != null ? eligible : false;
      return new Episode(episodeId, showId, audioPath, null, title, imageUrl, showName, durationSeconds, broadcastTimestamp, isEligibleForMyEpisodes);
   }
}
