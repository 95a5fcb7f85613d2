package app.navigation2;

import android.content.Context;

import androidx.navigation.NavDirections;

import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.TeamsListParcel;

/**
 * The create methods return the directions to navigate by; openExternalApp acts directly and returns
 * nothing.
 */
public interface ScreenFactory {
    NavDirections createTeamsListScreen(TeamsListParcel teamsListSectionHeaderParcel);

    NavDirections createUrlScreen(String url);

    void openExternalApp(Context context, String url, String tag, String tagYear);
}
