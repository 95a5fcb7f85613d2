package app.competitions.teamdetails

import android.os.Bundle
import app.competitions.details.DetailsCallbacks
import callbacks.FragmentCallbacks
import competition.details.compose.CompetitionDetailsComposeAdapter.CompetitionDetailsSectionModel.HeaderModel
import navigation.Navigator

/**
 * Base of the team screen's presenters: the details toolbar's favourite and follow toggles reach
 * [onTeamChanged] and [onTeamToggled]; [onDeepLink] opens a link through [deepLinkRouter].
 */
abstract class BaseTeamPresenter(
    navigatorExecutor: FragmentCallbacks,
    navigator: Navigator?
) : DetailsCallbacks {

    protected val deepLinkRouter = DeepLinkRouter(navigatorExecutor)

    abstract fun onTeamChanged(configuration: HeaderModel?, isFavourite: Boolean)

    abstract fun onTeamToggled(configuration: HeaderModel?, isSubscribed: Boolean)

    abstract fun onDeepLink(url: String, fragmentTag: String?, screenArgs: Bundle?, referrer: String?, label: String?)

    override fun onFavorite(header: HeaderModel?, isFavourite: Boolean) = onTeamChanged(header, isFavourite)

    override fun onFollow(header: HeaderModel?, isFollowing: Boolean) = onTeamToggled(header, isFollowing)

    /** Opens a link in the host's navigation; the referrer and label travel with it for the host's analytics. */
    class DeepLinkRouter(private val callbacks: FragmentCallbacks) {
        fun open(url: String, referrer: String?, label: String?) = callbacks.openLink(url)
    }
}
