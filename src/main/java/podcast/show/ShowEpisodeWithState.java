/*
 * Pairs an episode with its optional playback state and derives how much time is left and what
 * percentage has been played. getProgress builds on getRemainingTime, so both read the same
 * position and duration.
 */
package podcast.show;

public final class ShowEpisodeWithState {
   public final Episode episode;
   /**
    * Null when the episode has no saved playback state; every derived value then treats the
    * episode as unplayed.
    */
   public final EpisodeInfo state;

   public ShowEpisodeWithState(Episode episode, EpisodeInfo state) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(episode, "episode");
      this.episode = episode;
      this.state = state;
   }

   public final Episode getEpisode() {
      return this.episode;
   }

   public final EpisodeInfo getState() {
      return this.state;
   }

   public final float getProgress() {
      // Progress is worked out from the remaining seconds rather than directly from the position,
      // so the clamping done there also applies here.
      float remainingTime = this.getRemainingTime();
      Long position;
      if (this.state != null) {
         EpisodeInfo info = this.state;
         position = info != null ? info.getPositionMs() : null;
      } else {
         position = null;
      }

      float progress;
      // A zero or negative duration yields 0 instead of dividing by zero. Example: duration 600 s
      // and position 150000 ms give remaining 450 and progress (600 - 450) * 100 / 600 = 25.
      if (position != null && this.episode.getDurationSeconds() > 0) {
         progress = ((float)this.episode.getDurationSeconds() - remainingTime) * 100.0F / (float)this.episode.getDurationSeconds();
      } else {
         progress = 0.0F;
      }

      progress = progress > 100.0F ? 100.0F : (progress < 0.0F ? 0.0F : progress);
      return progress;
   }

   public final float getRemainingTime() {
      float remaining;
      if (this.state != null) {
         EpisodeInfo it = this.state;
         // The position is in milliseconds, so it is scaled to seconds before being subtracted
         // from the duration; a position past the end clamps to 0, which makes progress 100.
         remaining = (float)it.getPositionMs() / 1000.0F;
         remaining = (float)this.episode.getDurationSeconds() - remaining;
         if (remaining < 0.0F) {
            remaining = 0.0F;
         }
      } else {
         remaining = (float)this.episode.getDurationSeconds();
      }

      return remaining;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShowEpisodeWithState)) {
         return false;
      } else {
         ShowEpisodeWithState that = (ShowEpisodeWithState)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.episode, that.episode)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.state, that.state);
         }
      }
   }

   public int hashCode() {
      int episodeHash = this.episode.hashCode() * 31;
      EpisodeInfo info = this.state;
      int stateHash;
      if (info == null) {
         stateHash = 0;
      } else {
         stateHash = info.hashCode();
      }

      return episodeHash + stateHash;
   }

   public String toString() {
      Episode episode = this.episode;
      EpisodeInfo info = this.state;
      return "ShowEpisodeWithState(episode=" + episode + ", state=" + info + ")";
   }
}
