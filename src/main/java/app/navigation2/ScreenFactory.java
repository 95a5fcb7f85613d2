package app.navigation2;

import android.content.Context;

import routing.Route;

import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.TeamsListParcel;

/**
 * The create methods return a Route to navigate to; openExternalApp acts directly and returns
 * nothing.
 */
public interface ScreenFactory {
    Route createTeamsListScreen(TeamsListParcel teamsListSectionHeaderParcel);

    Route createUrlScreen(String url);

    void openExternalApp(Context context, String url, String tag, String tagYear);
}
