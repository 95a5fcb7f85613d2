/*
 * Registers twenty definitions in a Koin module, each keyed only by its class with a null
 * qualifier. Two of the factories are defined here, and both read a Fragment from the first
 * element of the ParametersHolder and wrap it in a FragmentCallbackForwarder before building their
 * handler. Anyone resolving ExternalLinkHandler or FragmentCallbackHandler must therefore pass the
 * fragment as an injection parameter, and ExternalLinkHandler additionally pulls a PlayerHandler
 * from the scope. As elsewhere in this package, each factory object's invoke forwards to its
 * create method so the object itself acts as the definition function.
 */
package xyz.bellalor.baer.domain

import androidx.fragment.app.Fragment
import audiosettings.AudioPlayerSettings
import app.bottombar.BottomBarItemFactory
import bottomnav.BottomBarCoordinator
import callback.FragmentCallbackHandler
import callback.FragmentCallbackRegistry
import formatting.PlayerStatsFormatter
import app.navigation.FragmentCallbackForwarder
import kotlin.reflect.KClass
import matches.MatchRepository
import app.navigation2.AssociationDetailsNavigationHandler
import app.navigation2.DeepLinkNavigationHandler
import app.navigation2.ExternalLinkHandler
import app.navigation2.LiveAudioNavigationHandler
import app.navigation2.PlayersNavigationHandler
import app.navigation2.ScheduleNavigationHandler
import app.navigation2.ScreenFactory
import app.navigation2.UrlNavigationHandler
import app.navigation2.WebUrlNavigationHandler
import teams.notification.TeamNotificationPresenter
import player.PlayerHandler
import playerstats.PlayerStatsRepository
import profile.ProfileRepository
import screenstate.ScreenStateProvider
import org.koin.core.registry.ScopeRegistry
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory

object DomainModule : Function1<Module, Unit> {
    override fun invoke(p1: Module) {
        defineBeans(p1)
    }

    /**
     * Builds an ExternalLinkHandler for one fragment; the handler receives the forwarder rather
     * than the fragment itself, plus the scope's PlayerHandler.
     */
    object FragmentPresenterFactory: Function2<Scope, ParametersHolder, ExternalLinkHandler> {
        /**
         * elementAt(0, Fragment::class) reads the first injection parameter as a Fragment, so the
         * caller must supply the Fragment as the first parameter when resolving this type.
         */
        fun createFragmentPresenter(scope: Scope, params: ParametersHolder): ExternalLinkHandler {
            // Get parameters
            val fragment = params.elementAt<Fragment>(0, Fragment::class)

            // Return ExternalLinkHandler instance
            return ExternalLinkHandler(
                // Wrap the fragment before passing it into this bean
                FragmentCallbackForwarder(fragment),
                // Get PlayerHandler instance from scope
                scope.get<PlayerHandler>(PlayerHandler::class, null, null),
            )
        }

        override fun invoke(p1: Scope, p2: ParametersHolder): ExternalLinkHandler {
            return createFragmentPresenter(p1, p2)
        }
    }

    /**
     * Follows the same fragment-parameter rule as FragmentPresenterFactory, but the handler gets
     * only the forwarder, passed as the named argument fragmentNavigationWrapper, and nothing from
     * the scope.
     */
    object FragmentDefinitionFactory: Function2<Scope, ParametersHolder, FragmentCallbackHandler> {
        fun createFragmentDefinition(scope: Scope, params: ParametersHolder): FragmentCallbackHandler {
            // Get parameters
            val fragment = params.elementAt<Fragment>(0, Fragment::class)

            // Return FragmentCallbackHandler instance
            return FragmentCallbackHandler(
                // Wrap the fragment before passing it into this bean
                fragmentNavigationWrapper = FragmentCallbackForwarder(fragment)
            )
        }

        override fun invoke(p1: Scope, p2: ParametersHolder): FragmentCallbackHandler {
            return createFragmentDefinition(p1, p2)
        }
    }

    /**
     * Each call pairs the requested class with the object that builds it and passes no qualifier,
     * so every type here is looked up by class alone.
     */
    fun defineBeans(module: Module) {
        registerFactory(module, BottomBarItemFactory::class, null, DefaultServiceProvider)
        registerFactory(module, PlayerStatsFormatter::class, null, DualResourceProvider)
        registerFactory(module, PlayerStatsRepository::class, null, EmptyHandlerProvider)
        registerFactory(module, AssociationDetailsNavigationHandler::class, null, ContextBoundProvider)
        registerFactory(module, ScreenStateProvider::class, null, DefaultContextProvider)
        registerFactory(module, DeepLinkNavigationHandler::class, null, FragmentLinkProvider)
        registerFactory(module, TeamNotificationPresenter::class, null, FragmentCompositeProvider)
        // These two entries need a Fragment parameter at resolution time; what parameters the
        // other entries need depends on their provider objects.
        registerFactory(module, ExternalLinkHandler::class, null, FragmentPresenterFactory)
        registerFactory(module, FragmentCallbackHandler::class, null, FragmentDefinitionFactory)
        registerFactory(module, FragmentCallbackRegistry::class, null, FragmentCoordinatorProvider)
        registerFactory(module, LiveAudioNavigationHandler::class, null, FragmentHandlerProvider)
        registerFactory(module, PlayersNavigationHandler::class, null, FragmentControllerProvider)
        registerFactory(module, BottomBarCoordinator::class, null, FragmentViewModelProvider)
        registerFactory(module, ScheduleNavigationHandler::class, null, FragmentTrackerProvider)
        registerFactory(module, ScreenFactory::class, null, FragmentLoggerProvider)
        registerFactory(module, UrlNavigationHandler::class, null, FragmentReporterProvider)
        registerFactory(module, MatchRepository::class, null, ArgumentsHolderProvider)
        registerFactory(module, WebUrlNavigationHandler::class, null, FragmentMediatorProvider)
        registerFactory(module, ProfileRepository::class, null, ParametersHolderProvider)
        registerFactory(module, AudioPlayerSettings::class, null, FragmentBinderProvider)
    }
}
