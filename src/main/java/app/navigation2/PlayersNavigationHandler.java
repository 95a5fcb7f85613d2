/*
 * Routes player list actions to the navigator. Choosing a player opens the players screen for the
 * competition and the player, and see-all opens the stats details for the given section header.
 */
package app.navigation2;

import com.lormeria.maxwell.core.domain.persistence.ValuesResponseParcel;

import callbacks.FragmentCallbacks;

import app.garremex.di.NavigatorHolder;

import playerstats.compose.PlayerStatsSectionComposeAdapter;

import kotlin.jvm.internal.Intrinsics;

import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel;

public final class PlayersNavigationHandler extends NavigatorHolder {

    public final FragmentCallbacks navigator;

    public PlayersNavigationHandler(FragmentCallbacks navigatorExecutor) {
        super(navigatorExecutor);
        Intrinsics.checkNotNullParameter(navigatorExecutor, "navigatorExecutor");
        // Stored in its own field as well as being handed to the NavigatorHolder constructor.
        this.navigator = navigatorExecutor;
    }

    @Override // app.garremex.di.NavigatorHolder
    public void onPlayerSelected(PlayersParcel.HeaderParcel competition, PlayersParcel.PlayerParcel player, ValuesResponseParcel currentTab) {
        // The current tab is dropped; the third argument passed on is always null.
        this.navigator.showPlayers(competition, player, null);
    }

    @Override // app.garremex.di.NavigatorHolder
    public void onSeeAllStats(PlayerStatsSectionComposeAdapter.ListItem.PlayerStatsSectionHeaderItem descriptor) {
        this.navigator.showDetails(descriptor);
    }
}
