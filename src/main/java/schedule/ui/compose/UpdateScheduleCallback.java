/*
 * A no-argument callback that forwards a captured match and its context to
 * ScheduleActions.updateSchedule when invoked. Before forwarding, it turns an empty title into
 * null and replaces a missing home or away label with the shared default label. When no actions
 * object was captured, the call does nothing.
 */
package schedule.ui.compose;

import content.ContentModifier;
import schedule.ScheduleActions;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

public final class UpdateScheduleCallback extends Lambda implements Function0 {
   public final ScheduleActions $actions;
   public final String $matchTitle;
   public final String $homeLabel;
   public final String $defaultLabel;
   public final String $awayLabel;
   public final ScheduleParcel.MatchesResponse $match;
   public final ContentModifier $activity;
   public final boolean $flag;
   public final List $homeMatches;
   public final List $awayMatches;
   public final List $allMatches;

   public UpdateScheduleCallback(ScheduleActions $actions, String $matchTitle, String $homeLabel, String $defaultLabel, String $awayLabel, ScheduleParcel.MatchesResponse $match, ContentModifier $activity, boolean $flag, List $homeMatches, List $awayMatches, List $allMatches) {
      super(0);
      this.$actions = $actions;
      this.$matchTitle = $matchTitle;
      this.$homeLabel = $homeLabel;
      this.$defaultLabel = $defaultLabel;
      this.$awayLabel = $awayLabel;
      this.$match = $match;
      this.$activity = $activity;
      this.$flag = $flag;
      this.$homeMatches = $homeMatches;
      this.$awayMatches = $awayMatches;
      this.$allMatches = $allMatches;
   }

   @Override
   public Object invoke() {
      this.dispatchUpdate();
      return Unit.INSTANCE;
   }

   public final void dispatchUpdate() {
      ScheduleActions actions = this.$actions;
      if (actions != null) {
         String matchTitle = this.$matchTitle;
         // $matchTitle must be non-null because its length is read directly; only an empty string
         // is mapped to null.
         String title = matchTitle.length() == 0 ? null : matchTitle;
         String home = this.$homeLabel;
         // Example: home null, away "B" and default "X" send "X" and "B".
         String homeLabel = home == null ? this.$defaultLabel : home;
         String away = this.$awayLabel;
         String awayLabel = away == null ? this.$defaultLabel : away;
         // The match, the activity, the flag and the three match lists are passed through
         // unchanged.
         actions.updateSchedule(this.$match, title, this.$activity, this.$flag, this.$homeMatches, this.$awayMatches, this.$allMatches, homeLabel, awayLabel);
      }

   }
}
