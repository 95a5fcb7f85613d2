package competitions

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavDirections
import app.landing.ToolbarActivity
import discover.compose.DiscoverComposeAdapter.DiscoverItem
import navigation.MainNavigationActions

/**
 * The discover screen's tab handler: a tab with a web link opens it in the landing screen's browser tab, in the
 * tab's colours; a tab with one of the app's own links opens the teams list of the feed's teams section, which
 * every tab carries, through [navigate]. A tab without a link does nothing.
 */
class ItemClickListener(
    private val competitionRepository: CompetitionRepository,
    private val navigate: (NavDirections) -> Unit,
) : discover.listener.ItemClickListener {

    override fun onItemClick(
        item: DiscoverItem,
        context: Context,
        primaryColor: String?,
        secondaryColor: String?,
        sectionTitle: String?,
        extras: Bundle?
    ) {
        val (url, header) = when (item) {
            is DiscoverItem.HeroItem -> item.androidUrl to item.sectionHeader
            is DiscoverItem.CardItem -> item.androidUrl to item.sectionHeader
            is DiscoverItem.ToolbarItem -> return
        }
        if (url.isNullOrEmpty()) return
        when (Uri.parse(url).scheme) {
            "http", "https" -> (context as? ToolbarActivity)?.openUrl(url, primaryColor, secondaryColor)
            else -> navigate(MainNavigationActions.Companion.actionTeamsList(false, header))
        }
    }
}
