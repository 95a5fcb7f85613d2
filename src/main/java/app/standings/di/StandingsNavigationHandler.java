/*
 * Routes the two standings actions to fragment navigation: subclasses build the NavDirections, and
 * this base class navigates only when they return one. The FragmentCallbacks passed in at
 * construction performs every navigation, and a null result from a builder means nothing happens.
 */
package app.standings.di;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import callbacks.FragmentCallbacks;

import standings.ui.StandingsActions;

import xyz.bellalor.maxwell.feature.standings.domain.persistence.StandingsParcel;

public abstract class StandingsNavigationHandler implements StandingsActions.Listener {

    /**
     * Receives every non-null direction that the two builders produce.
     */
    public final FragmentCallbacks navigator;

    public StandingsNavigationHandler(FragmentCallbacks navigatorExecutor) {
        super();

        Intrinsics.checkNotNullParameter(navigatorExecutor, "navigatorExecutor");

        this.navigator = navigatorExecutor;
    }

    @Override
    public void showStandings(StandingsParcel.StandingsRowsResponseParcel rows, StandingsParcel.HeaderParcel headers) {
        NavDirections standings = buildStandings(rows, headers);
        // A null direction skips navigation, so a subclass can leave this action unhandled.
        if (standings != null) {
            this.navigator.navigate(standings);
        }
    }

    @Override
    public void showStandingsRefresh(StandingsParcel.StandingsRowsResponseParcel rows, StandingsParcel.HeaderParcel headers, boolean inMonitoredService) {
        NavDirections refresh = buildStandingsRefresh(rows, headers, inMonitoredService);
        if (refresh != null) {
            this.navigator.navigate(refresh);
        }
    }

    /**
     * Return null to skip navigation for this action.
     */
    public abstract NavDirections buildStandings(
            StandingsParcel.StandingsRowsResponseParcel rows,
            StandingsParcel.HeaderParcel headers
    );

    /**
     * inMonitoredService is passed through unchanged from the action; return null to skip
     * navigation.
     */
    public abstract NavDirections buildStandingsRefresh(
            StandingsParcel.StandingsRowsResponseParcel rows,
            StandingsParcel.HeaderParcel headers,
            boolean inMonitoredService
    );

}
