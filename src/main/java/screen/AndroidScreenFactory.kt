/*
 * Maps the screen factory's requests to navigation directions for in-app screens, and starts an
 * ACTION_VIEW intent for outside links.
 */
package screen

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavDirections
import app.navigation2.ScreenFactory
import navigation.MainNavigationActions
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.TeamsListParcel

/** The ScreenFactory the landing injects: its screens are the navigation graph's actions, other apps open by intent. */
class AndroidScreenFactory : ScreenFactory {
    /**
     * The section parcel becomes the destination's argument, with the leading false fixed for
     * every call.
     */
    override fun createTeamsListScreen(teamsListSectionHeaderParcel: TeamsListParcel): NavDirections =
        MainNavigationActions.Companion.actionTeamsList(false, teamsListSectionHeaderParcel)

    override fun createUrlScreen(url: String): NavDirections = MainNavigationActions.Companion.actionWallpaper(url)

    override fun openExternalApp(context: Context, url: String, tag: String, tagYear: String) {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when context is not an Activity, such
        // as the application context.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
