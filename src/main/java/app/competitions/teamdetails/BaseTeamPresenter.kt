package app.competitions.teamdetails

import android.os.Bundle
import app.competitions.details.DetailsCallbacks
import callbacks.FragmentCallbacks
import competition.details.compose.CompetitionDetailsComposeAdapter.CompetitionDetailsSectionModel.HeaderModel
import navigation.Navigator

/**
 * Base of the team presenters that the team details toolbar reports to: the favourite toggle reaches
 * [onTeamChanged] and the follow toggle [onTeamToggled]. Links open through the host screen's callbacks.
 */
abstract class BaseTeamPresenter(
    navigatorExecutor: FragmentCallbacks,
    navigator: Navigator?,
) : DetailsCallbacks {

    /** Opens a link through the host, with the referrer and label it was tapped under. */
    class DeepLinkRouter(private val host: FragmentCallbacks) {
        fun open(url: String, referrer: String?, label: String?) {
            host.onStringsSelected(url, referrer, label)
        }
    }

    protected val deepLinkRouter = DeepLinkRouter(navigatorExecutor)

    abstract fun onTeamChanged(configuration: HeaderModel?, isFavourite: Boolean)

    abstract fun onTeamToggled(configuration: HeaderModel?, isSubscribed: Boolean)

    abstract fun onDeepLink(url: String, fragmentTag: String?, screenArgs: Bundle?, referrer: String?, label: String?)

    override fun onFavorite(header: HeaderModel?, isFavourite: Boolean) = onTeamChanged(header, isFavourite)

    override fun onFollow(header: HeaderModel?, isFollowing: Boolean) = onTeamToggled(header, isFollowing)
}
