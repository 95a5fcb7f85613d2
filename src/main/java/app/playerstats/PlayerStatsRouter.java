/*
 * Forwards player-stats clicks to a Navigator supplied at construction, logging each click first.
 * onSeeAllTeamStatsClicked and onPlayerClicked each make exactly one Navigator call with the
 * arguments they received, so all routing decisions live in the Navigator implementation.
 */
package app.playerstats;

import com.lormeria.maxwell.core.domain.persistence.ValuesResponseParcel;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import playerstats.compose.PlayerStatsSectionComposeAdapter;
import timber.log.Timber;
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsParcel;
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel;

public class PlayerStatsRouter implements players.PlayerClickListener {
   // Compose stability flags for this class.
   public static final int STABILITY;
   public final Navigator navigator;

   static {
      STABILITY = 8;
   }

   public PlayerStatsRouter(Navigator navigator) {
      super();
      // A null navigator fails here at construction instead of on the first click.
      Intrinsics.checkNotNullParameter(navigator, "navigator");
      this.navigator = navigator;
   }

   public void onSeeAllTeamStatsClicked(PlayerStatsSectionComposeAdapter.ListItem.PlayerStatsSectionHeaderItem headerItem) {
      Timber.Forest logger = Timber.Forest;
      CompetitionDetailsParcel.PlayerStatsHeaderParcel headerParcel;
      List<ValuesResponseParcel> listPlayerStats;
      Integer listSize;
      // The size is worked out only for the log line. A null item, header parcel or stats list
      // gives null, which is logged as "null", and the null item is still passed on to the
      // navigator.
      if (headerItem != null && (headerParcel = headerItem.getHeaderParcel()) != null && (listPlayerStats = headerParcel.getListPlayerStats()) != null) {
         listSize = listPlayerStats.size();
      } else {
         listSize = null;
      }

      logger.d("Clicked on see all team player stats - list size: %s", listSize);
      this.navigator.onSeeAllStats(headerItem);
   }

   public void onPlayerClicked(PlayersParcel.HeaderParcel headerParcel, PlayersParcel.PlayerParcel playerParcel, ValuesResponseParcel stats) {
      Timber.Forest.d("Clicked on playerParcel: %s", playerParcel);
      this.navigator.onPlayerSelected(headerParcel, playerParcel, stats);
   }

   /**
    * Implemented by the owner of navigation; the router never inspects or changes what it passes
    * in.
    */
   public interface Navigator {
      void onSeeAllStats(PlayerStatsSectionComposeAdapter.ListItem.PlayerStatsSectionHeaderItem headerItem);

      void onPlayerSelected(PlayersParcel.HeaderParcel headerParcel, PlayersParcel.PlayerParcel playerParcel, ValuesResponseParcel stats);
   }
}
