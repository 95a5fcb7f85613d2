/*
 * Turns a player selection into navigation: navigate asks the subclass for NavDirections from the
 * header, player and featured-player parcels and forwards any non-null result to the fragment
 * callbacks given at construction. The AppModules navigation module takes an instance as the first
 * parameter when building a PlayerNavigator.
 */
package app.player.di;

import kotlin.jvm.internal.Intrinsics;
import navigation.PlayerNavigator;
import callbacks.FragmentCallbacks;
import androidx.navigation.NavDirections;
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel;

public abstract class PlayerNavigatorBase implements PlayerNavigator.Callback {

    public final FragmentCallbacks navigator;

    public PlayerNavigatorBase(final FragmentCallbacks navigatorExecutor) {
        Intrinsics.checkNotNullParameter(navigatorExecutor, "navigatorExecutor");
        this.navigator = navigatorExecutor;
    }

    /**
     * Returning null means no destination; navigate then does nothing.
     */
    public abstract NavDirections buildScreen(
            PlayersParcel.HeaderParcel headerParcel,
            PlayersParcel.PlayerParcel playerParcel,
            PlayersParcel.FeaturedPlayerParcel playerToFeatureParcelIn
    );

    @Override
    public void navigate(
            final PlayersParcel.HeaderParcel headerParcel,
            final PlayersParcel.PlayerParcel playerParcel,
            final PlayersParcel.FeaturedPlayerParcel playerToFeatureParcelIn) {
        final NavDirections action = buildScreen(
                headerParcel,
                playerParcel,
                playerToFeatureParcelIn
        );

        if (action != null) {
            navigator.navigate(action);
        }
    }
}
