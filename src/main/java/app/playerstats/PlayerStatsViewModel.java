/*
 * Holds two tab selections as Compose int state and turns a player-stats header parcel into the
 * ordered row list for the stats screen. buildSections puts an optional toolbar row first, then a
 * "Top Performers" header with one PlayerStatsItem per stat, then a "Players" header with one
 * PlayerItem per matched player, taking the rows from buildPlayerStatItems and buildPlayerItems.
 * The list is wrapped in a flow that emits once, so callers must call buildSections again to see
 * new data. The tab states are not read while building sections.
 */
package app.playerstats;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import android.view.View;
import playerstats.PlayerStatsHubViewModel;
import com.lormeria.maxwell.core.domain.persistence.ValuesResponseParcel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import playerstats.compose.PlayerStatsSectionComposeAdapter;
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsParcel;
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel;

public class PlayerStatsViewModel extends PlayerStatsHubViewModel {
   /**
    * Both tabs start at 0. Because these are snapshot state, a composable that reads them through
    * the getters recomposes when a setter writes a new value.
    */
   public final MutableIntState statsTab$delegate = SnapshotIntStateKt.mutableIntStateOf(0);
   public final MutableIntState playersTab$delegate = SnapshotIntStateKt.mutableIntStateOf(0);

   public final int getStatsTab() {
      return this.statsTab$delegate.getIntValue();
   }

   public final void setStatsTab(int value) {
      this.statsTab$delegate.setIntValue(value);
   }

   public final int getPlayersTab() {
      return this.playersTab$delegate.getIntValue();
   }

   public final void setPlayersTab(int value) {
      this.playersTab$delegate.setIntValue(value);
   }

   public Flow<List<PlayerStatsSectionComposeAdapter.ListItem>> buildSections(CompetitionDetailsParcel.PlayerStatsHeaderParcel statsHeaderParcel, View statsToolbarView) {
      List sections = new ArrayList<>();
      if (statsToolbarView != null) {
         sections.add(new PlayerStatsSectionComposeAdapter.ListItem.ToolbarItem(statsToolbarView));
      }

      // Built before the parcel type is checked. A null parcel or a null stats list gives an empty
      // collection, which skips the whole stats block.
      Collection statItems = this.buildPlayerStatItems(statsHeaderParcel);
      if (!statItems.isEmpty()) {
         // The stats header is only shown when a players section exists as well.
         if (statsHeaderParcel != null && statsHeaderParcel.isTypePlayers()) {
            Collection<String> playerIds = statsHeaderParcel.getPlayerIds();
            if (playerIds != null && !playerIds.isEmpty()) {
               // The header key "playerStats" and the parcel's two section colors are the same in
               // both type branches; the players header below reuses the same colors.
               sections.add(new PlayerStatsSectionComposeAdapter.ListItem.GridListSectionHeaderItem("playerStats", "Top Performers", statsHeaderParcel.getSectionPrimaryColor(), statsHeaderParcel.getSectionSecondaryColor(), "slash"));
            }

            sections.addAll(statItems);
         } else if (statsHeaderParcel != null && statsHeaderParcel.isTypePlayerStats()) {
            Collection<String> playerIds = statsHeaderParcel.getPlayerIds();
            if (playerIds != null && !playerIds.isEmpty()) {
               sections.add(new PlayerStatsSectionComposeAdapter.ListItem.GridListSectionHeaderItem("playerStats", "Top Performers", statsHeaderParcel.getSectionPrimaryColor(), statsHeaderParcel.getSectionSecondaryColor(), "slash"));
            }

            sections.addAll(statItems);
         }
      }

      // The players header is only shown when a stats section exists as well.
      if (statsHeaderParcel != null && statsHeaderParcel.isTypePlayers()) {
         // Both type branches build the same rows. A parcel that is neither type adds nothing
         // here, and one that reports both types takes this first branch.
         Collection playerItems = this.buildPlayerItems(statsHeaderParcel);
         if (!playerItems.isEmpty()) {
            Collection<ValuesResponseParcel> listPlayerStats = statsHeaderParcel.getListPlayerStats();
            if (listPlayerStats != null && !listPlayerStats.isEmpty()) {
               sections.add(new PlayerStatsSectionComposeAdapter.ListItem.GridListSectionHeaderItem("players", "Players", statsHeaderParcel.getSectionPrimaryColor(), statsHeaderParcel.getSectionSecondaryColor(), "slash"));
            }

            sections.addAll(playerItems);
         }
      } else if (statsHeaderParcel != null && statsHeaderParcel.isTypePlayerStats()) {
         Collection playerItems = this.buildPlayerItems(statsHeaderParcel);
         if (!playerItems.isEmpty()) {
            Collection<ValuesResponseParcel> listPlayerStats = statsHeaderParcel.getListPlayerStats();
            if (listPlayerStats != null && !listPlayerStats.isEmpty()) {
               sections.add(new PlayerStatsSectionComposeAdapter.ListItem.GridListSectionHeaderItem("players", "Players", statsHeaderParcel.getSectionPrimaryColor(), statsHeaderParcel.getSectionSecondaryColor(), "slash"));
            }

            sections.addAll(playerItems);
         }
      }

      // Example: a players-type parcel with a toolbar view, three stats, ids [a, b] and players
      // [a, b, c] gives the toolbar, the Top Performers header, three PlayerStatsItem rows indexed
      // 0 to 2, the Players header, and two PlayerItem rows indexed 0 and 1. flowOf emits this one
      // list and completes.
      return FlowKt.flowOf(sections);
   }

   /**
    * Turns each stat into a PlayerStatsItem carrying its position in getListPlayerStats, so
    * indexes run 0, 1, 2 in list order. A null parcel or a null list gives an empty list, never
    * null.
    */
   public final List buildPlayerStatItems(CompetitionDetailsParcel.PlayerStatsHeaderParcel statsHeaderParcel) {
      List items = new ArrayList<>();
      if (statsHeaderParcel != null) {
         List<ValuesResponseParcel> listPlayerStats = statsHeaderParcel.getListPlayerStats();
         if (listPlayerStats != null) {
            int index = 0;
            for (Object item : listPlayerStats) {
               int nextIndex = index + 1;
               // The index only goes negative after wrapping past Integer.MAX_VALUE. throwIndexOverflow() is
               // called in that case.
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
               }

               ValuesResponseParcel stat = (ValuesResponseParcel) item;
               items.add(new PlayerStatsSectionComposeAdapter.ListItem.PlayerStatsItem(stat, index));
               index = nextIndex;
            }
         }
      }

      return items;
   }

   /**
    * Keeps only players whose id appears in getPlayerIds. Order follows the list from
    * filterNotNull(listPlayers), not the id list. The index counts matched players only: ids [b] and
    * players [a, b, c] give one PlayerItem for b with index 0. A null id list gives nothing even
    * when players exist.
    */
   public final List buildPlayerItems(CompetitionDetailsParcel.PlayerStatsHeaderParcel statsHeaderParcel) {
      List sectionItems = new ArrayList<>();
      if (statsHeaderParcel != null) {
         List<String> playerStatsPlayerIds = statsHeaderParcel.getPlayerIds();
         if (playerStatsPlayerIds != null) {
            List<PlayersParcel.PlayerParcel> listPlayers = statsHeaderParcel.getListPlayers();
            List playerStatsPlayers;
            Collection playerItems;
            if (listPlayers != null && (playerStatsPlayers = CollectionsKt.filterNotNull(listPlayers)) != null) {
               ArrayList matchingPlayers = new ArrayList<>();
               for (Object element : playerStatsPlayers) {
                  // contains on the id list is a linear scan, so matching costs players times ids.
                  // Duplicate ids change nothing, but a player listed twice yields two items.
                  if (playerStatsPlayerIds.contains(((PlayersParcel.PlayerParcel) element).getId())) {
                     matchingPlayers.add(element);
                  }
               }

               // Presized to the match count, since every matched player becomes exactly one item.
               playerItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matchingPlayers, 10));
               Iterator iterator = matchingPlayers.iterator();
               int index = 0;
               while (iterator.hasNext()) {
                  Object element = iterator.next();
                  int nextIndex = index + 1;
                  if (index < 0) {
                     CollectionsKt.throwIndexOverflow();
                  }

                  PlayersParcel.PlayerParcel playerParcel = (PlayersParcel.PlayerParcel) element;
                  playerItems.add(new PlayerStatsSectionComposeAdapter.ListItem.PlayerItem(playerParcel, index));
                  index = nextIndex;
               }
            } else {
               // No player list means no items, even when ids are present.
               playerItems = null;
            }

            if (playerItems != null) {
               sectionItems.addAll(playerItems);
            }
         }
      }

      // Always a new list, empty rather than null when nothing matches.
      return sectionItems;
   }
}
