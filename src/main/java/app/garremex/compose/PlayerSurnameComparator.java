/*
 * Orders schedule rows by the surname of the player each row refers to, found by matching the
 * row's id against the players list in the shared data response. Each comparison scans that list
 * once per row, so sorting cost grows with the list length. A row with no matching player, or a
 * player without a name, yields a null name, which NullSafeComparator handles.
 */
package app.garremex.compose;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel;

import comparison.NullSafeComparator;

public final class PlayerSurnameComparator implements Comparator {
    /**
     * Holds the players list, which is read again on every compare call, so it must be non-null
     * whenever sorting runs.
     */
    public final GarreMexParcel.DataResponse dataResponse;

    public PlayerSurnameComparator(GarreMexParcel.DataResponse dataResponse) {
        this.dataResponse = dataResponse;
    }

    @Override
    public final int compare(Object p1, Object p2) {
        GarreMexParcel.RowsResponse first = (GarreMexParcel.RowsResponse) p1;
        String firstPlayerName = null;
        List<PlayersParcel.PlayerParcel> players = dataResponse.getPlayers();
        if (players != null) {
            Object found = null;
            Iterator iterator = players.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object candidate = iterator.next();
                // Intrinsics.areEqual treats two nulls as equal, so a null row or a row without an
                // id stops at the first null list entry or player with a null id.
                if (Intrinsics.areEqual(((PlayersParcel.PlayerParcel) candidate) != null ? ((PlayersParcel.PlayerParcel) candidate).getId() : null, first != null ? first.getId() : null)) {
                    found = candidate;
                    break;
                }
            }
            PlayersParcel.PlayerParcel player = (PlayersParcel.PlayerParcel) found;
            if (player != null) {
                String name = player.getFullName();
                if (name != null) {
                    // Everything after the first space; the whole name when there is none
                    firstPlayerName = name.substring(name.indexOf(" ") + 1);
                }
            }
        }
        GarreMexParcel.RowsResponse second = (GarreMexParcel.RowsResponse) p2;
        String secondPlayerName = null;
        List<PlayersParcel.PlayerParcel> players2 = dataResponse.getPlayers();
        if (players2 != null) {
            Object found2 = null;
            Iterator iterator2 = players2.iterator();
            while (true) {
                if (!iterator2.hasNext()) {
                    break;
                }
                Object candidate = iterator2.next();
                if (Intrinsics.areEqual(((PlayersParcel.PlayerParcel) candidate) != null ? ((PlayersParcel.PlayerParcel) candidate).getId() : null, second != null ? second.getId() : null)) {
                    found2 = candidate;
                    break;
                }
            }
            PlayersParcel.PlayerParcel player2 = (PlayersParcel.PlayerParcel) found2;
            if (player2 != null) {
                String name2 = player2.getFullName();
                if (name2 != null) {
                    // For "Xa Yb Zc", indexOf gives 2, so the name becomes "Yb Zc"; with no space,
                    // indexOf is -1 and substring(0) keeps the whole name.
                    secondPlayerName = name2.substring(name2.indexOf(" ") + 1);
                }
            }
        }
        // Passes the first row before the second, unlike the numeric comparators, which pass the
        // second row's value first.
        return NullSafeComparator.compare(firstPlayerName, secondPlayerName);
    }
}
