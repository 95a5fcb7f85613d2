/*
 * Each object is a Koin definition function, a (Scope, ParametersHolder) -> T that builds one type
 * when resolved. The objects hold no state of their own. Most ignore both arguments and build a
 * new instance per call. The navigation handlers and the team notification presenter read the
 * caller's fragment, and most of them also resolve PlayerHandler from the scope, so resolving them
 * without a fragment parameter or a PlayerHandler definition fails.
 */
package xyz.bellalor.baer.domain

import androidx.fragment.app.Fragment
import app.bottombar.BottomBarItemFactory
import app.data.UserDataStore
import app.di7.ConfigRepositoryFactory
import app.landing.BottomBarItemMapper
import app.navigation.FragmentCallbackForwarder
import app.navigation2.AssociationDetailsNavigationHandler
import app.navigation2.DeepLinkNavigationHandler
import app.navigation2.LiveAudioNavigationHandler
import app.navigation2.PlayersNavigationHandler
import app.navigation2.ScheduleNavigationHandler
import app.navigation2.ScreenFactory
import app.navigation2.UrlNavigationHandler
import app.navigation2.WebUrlNavigationHandler
import audiosettings.AudioPlayerSettings
import bottomnav.BottomBarCoordinator
import callback.FragmentCallbackRegistry
import formatting.PlayerStatsFormatter
import matches.MatchRepository
import messaging.FirebaseTopicManager
import navigation.Navigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import player.PlayerHandler
import playerstats.PlayerStatsRepository
import profile.ProfileRepository
import screen.AndroidScreenFactory
import screenstate.ScreenStateProvider
import teams.notification.TeamNotificationPresenter

// The definitions DomainModule.defineBeans registers. Those of a fragment's handler take the
// Fragment as parameter 0 and wrap it in its own FragmentCallbackForwarder.

private fun ParametersHolder.forwarder() = FragmentCallbackForwarder(elementAt<Fragment>(0, Fragment::class))

/**
 * The explicit return type makes the result the BottomBarItemFactory interface rather than the
 * mapper class.
 */
object DefaultServiceProvider : (Scope, ParametersHolder) -> BottomBarItemFactory {
    override fun invoke(scope: Scope, params: ParametersHolder): BottomBarItemFactory = BottomBarItemMapper()
}

object DualResourceProvider : (Scope, ParametersHolder) -> PlayerStatsFormatter {
    override fun invoke(scope: Scope, params: ParametersHolder) = PlayerStatsFormatter()
}

object EmptyHandlerProvider : (Scope, ParametersHolder) -> PlayerStatsRepository {
    override fun invoke(scope: Scope, params: ParametersHolder) = PlayerStatsRepository()
}

/**
 * scope.get fails when no PlayerHandler is defined, unlike the getOrNull used for Navigator in the
 * presenter below.
 */
object ContextBoundProvider : (Scope, ParametersHolder) -> AssociationDetailsNavigationHandler {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        AssociationDetailsNavigationHandler(params.forwarder(), scope.get<PlayerHandler>())
}

object DefaultContextProvider : (Scope, ParametersHolder) -> ScreenStateProvider {
    override fun invoke(scope: Scope, params: ParametersHolder) = ScreenStateProvider()
}

object FragmentLinkProvider : (Scope, ParametersHolder) -> DeepLinkNavigationHandler {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        DeepLinkNavigationHandler(params.forwarder(), scope.get<PlayerHandler>())
}

/**
 * Navigator is resolved with getOrNull, so the presenter receives null rather than failing when
 * none is defined. UserDataStore and FirebaseTopicManager are required.
 */
object FragmentCompositeProvider : (Scope, ParametersHolder) -> TeamNotificationPresenter {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        TeamNotificationPresenter(params.forwarder(), scope.get<UserDataStore>(), scope.get<FirebaseTopicManager>(), scope.getOrNull<Navigator>())
}

object FragmentCoordinatorProvider : (Scope, ParametersHolder) -> FragmentCallbackRegistry {
    override fun invoke(scope: Scope, params: ParametersHolder) = FragmentCallbackRegistry()
}

/**
 * This handler and the players handler below take only the forwarder and need no PlayerHandler.
 */
object FragmentHandlerProvider : (Scope, ParametersHolder) -> LiveAudioNavigationHandler {
    override fun invoke(scope: Scope, params: ParametersHolder) = LiveAudioNavigationHandler(params.forwarder())
}

object FragmentControllerProvider : (Scope, ParametersHolder) -> PlayersNavigationHandler {
    override fun invoke(scope: Scope, params: ParametersHolder) = PlayersNavigationHandler(params.forwarder())
}

object FragmentViewModelProvider : (Scope, ParametersHolder) -> BottomBarCoordinator {
    override fun invoke(scope: Scope, params: ParametersHolder) = BottomBarCoordinator()
}

object FragmentTrackerProvider : (Scope, ParametersHolder) -> ScheduleNavigationHandler {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        ScheduleNavigationHandler(params.forwarder(), scope.get<PlayerHandler>())
}

/**
 * The result type is fixed as the ScreenFactory interface, while the instance built is an
 * AndroidScreenFactory.
 */
object FragmentLoggerProvider : (Scope, ParametersHolder) -> ScreenFactory {
    override fun invoke(scope: Scope, params: ParametersHolder): ScreenFactory = AndroidScreenFactory()
}

object FragmentReporterProvider : (Scope, ParametersHolder) -> UrlNavigationHandler {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        UrlNavigationHandler(params.forwarder(), scope.get<PlayerHandler>())
}

object ArgumentsHolderProvider : (Scope, ParametersHolder) -> MatchRepository {
    override fun invoke(scope: Scope, params: ParametersHolder) = MatchRepository()
}

object FragmentMediatorProvider : (Scope, ParametersHolder) -> WebUrlNavigationHandler {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        WebUrlNavigationHandler(params.forwarder(), scope.get<PlayerHandler>())
}

/**
 * Creation is handed to ConfigRepositoryFactory's single instance, with the scope and parameters
 * passed on unchanged.
 */
object ParametersHolderProvider : (Scope, ParametersHolder) -> ProfileRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): ProfileRepository = ConfigRepositoryFactory.INSTANCE.create(scope, params)
}

object FragmentBinderProvider : (Scope, ParametersHolder) -> AudioPlayerSettings {
    override fun invoke(scope: Scope, params: ParametersHolder) = AudioPlayerSettings()
}
