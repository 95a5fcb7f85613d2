/*
 * Reacts to team header actions by updating stored favourites and push-topic subscriptions, and
 * routes deep links. Each favourite or subscription change is launched in a new coroutine on the
 * IO dispatcher and is not awaited, so the caller returns before that work finishes.
 */
package teams.notification

import android.os.Bundle
import app.competitions.teamdetails.BaseTeamPresenter
import app.data.UserDataStore
import competition.details.compose.CompetitionDetailsComposeAdapter.CompetitionDetailsSectionModel
import callbacks.FragmentCallbacks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import messaging.FirebaseTopicManager
import navigation.Navigator

class TeamNotificationPresenter(
    navigatorExecutor: FragmentCallbacks,
    private val userRepository: UserDataStore,
    private val pushTopicUseCase: FirebaseTopicManager,
    val navigator: Navigator?
) : BaseTeamPresenter(navigatorExecutor, navigator) {

    override fun onTeamChanged(
        configuration: CompetitionDetailsSectionModel.HeaderModel?,
        isFavourite: Boolean
    ) {
        // Nothing is stored when the header, its team response or the id is null.
        configuration?.teamsResponse?.id?.let { tId ->
            CoroutineScope(Dispatchers.IO).launch {
                when (isFavourite) {
                    true -> userRepository.setFavouriteCompetition(tId)
                    false -> userRepository.removeFavouriteCompetition(tId)
                }
            }
        }
    }

    override fun onTeamToggled(
        configuration: CompetitionDetailsSectionModel.HeaderModel?,
        isSubscribed: Boolean
    ) {
        when (isSubscribed) {
            // Runs only when a team id exists. The topic subscription is made before the team is
            // recorded as subscribed, in the same coroutine.
            true -> configuration?.teamsResponse?.id?.let { tId ->
                CoroutineScope(Dispatchers.IO).launch {
                    pushTopicUseCase.subscribe(
                        configuration?.teamsResponse?.notificationTopic
                    )
                    userRepository.setSubscribedTeam(tId)
                }
            }
            // This branch does not check the id. The topic is unsubscribed with whatever topic is
            // present, and a missing id is passed on as an empty string.
            false -> CoroutineScope(Dispatchers.IO).launch {
                pushTopicUseCase.unsubscribe(configuration?.teamsResponse?.notificationTopic)
                userRepository.removeTeamSubscription(
                    configuration?.teamsResponse?.id.orEmpty()
                )
            }
        }
    }

    override fun onDeepLink(
        url: String,
        fragmentTag: String?,
        screenArgs: Bundle?,
        referrer: String?,
        label: String?
    ) {
        // Navigation by tag and opening the URL are independent, so a call with both a tag and a
        // non-empty URL does both.
        fragmentTag?.let { navigator?.navigateTo(it, screenArgs) }
        if (url.isNotEmpty()) {
            deepLinkRouter.open(url, referrer, label)
        }
    }
}
