/*
 * Registers Koin factory definitions for fragment-scoped screen helpers: navigation handlers,
 * lifecycle, binding, saved-state and argument holders, and a few stateless providers. Most
 * definitions take a caller-supplied Fragment as a definition parameter and wrap it in a new
 * FragmentCallbackForwarder, so each resolved helper gets its own forwarder around the same
 * fragment. Shared services such as PlayerHandler come from the wider graph through get(). Because
 * every entry is a factory, each resolution builds a new instance and nothing is cached here.
 */
package xyz.bellalor.baer.domain

import androidx.fragment.app.Fragment
import arguments.ArgumentsHolder
import binding.FragmentBinder
import app.bottombar.BottomBarItemFactory
import context.ContextProvider
import coordinator.FragmentCoordinator
import app.data.UserDataStore
import directions.NavigationDirectionsProvider
import app.navigation.FragmentCallbackForwarder
import handler.EmptyHandler
import landing.DefaultBottomBarItemFactory
import lifecycle.ScreenLifecycleHandler
import navgraph.GraphDirections
import app.navigation2.AssociationDetailsNavigationHandler
import app.navigation2.DeepLinkNavigationHandler
import app.navigation2.LiveAudioNavigationHandler
import app.navigation2.PlayersNavigationHandler
import app.navigation2.ScheduleNavigationHandler
import app.navigation2.ScreenFactory
import app.navigation2.UrlNavigationHandler
import app.navigation2.WebUrlNavigationHandler
import org.koin.core.module.Module
import player.PlayerHandler
import savedstate.SavedStateHolder
import screen.AndroidScreenFactory
import screen.DefaultContextImpl
import settings.SettingsDrawables
import teams.notification.TeamNotificationPresenter

public object FragmentModule {
    public fun configure(module: Module) {
        // The Fragment is destructured from the parameters given at resolution, so callers must
        // pass it with parametersOf; a missing or wrongly typed parameter makes resolution fail.
        module.factory { (fragment: Fragment) ->
            FragmentCoordinator(FragmentCallbackForwarder(fragment), get<PlayerHandler>())
        }
        module.factory { (fragment: Fragment) ->
            AssociationDetailsNavigationHandler(FragmentCallbackForwarder(fragment), get<PlayerHandler>())
        }
        module.factory { (fragment: Fragment) ->
            UrlNavigationHandler(FragmentCallbackForwarder(fragment), get<PlayerHandler>())
        }
        module.factory { (fragment: Fragment) ->
            ScreenLifecycleHandler(FragmentCallbackForwarder(fragment))
        }
        module.factory { (fragment: Fragment) ->
            DeepLinkNavigationHandler(FragmentCallbackForwarder(fragment), get<PlayerHandler>())
        }
        module.factory { (fragment: Fragment) ->
            ScheduleNavigationHandler(FragmentCallbackForwarder(fragment))
        }
        module.factory { (fragment: Fragment) ->
            PlayersNavigationHandler(FragmentCallbackForwarder(fragment))
        }
        // ArgumentsHolder and SavedStateHolder take their data only from the resolution
        // parameters, never from the graph.
        module.factory { (arguments: ArgumentsHolder.Arguments) ->
            ArgumentsHolder(arguments)
        }
        module.factory { (fragment: Fragment) ->
            LiveAudioNavigationHandler(FragmentCallbackForwarder(fragment), get<PlayerHandler>())
        }
        module.factory { (state: SavedStateHolder.State) ->
            SavedStateHolder(state)
        }
        module.factory<BottomBarItemFactory> { DefaultBottomBarItemFactory() }
        // An anonymous implementation maps each direction to a fixed GraphDirections action, and a
        // new object is created on every resolution.
        module.factory<NavigationDirectionsProvider> {
            object : NavigationDirectionsProvider {
                override fun primaryDirections() = GraphDirections.actionPrimary()

                override fun secondaryDirections() = GraphDirections.actionSecondary()
            }
        }
        module.factory { (fragment: Fragment) ->
            FragmentBinder(FragmentCallbackForwarder(fragment))
        }
        // The empty object body compiles only because EmptyHandler declares no abstract members.
        module.factory<EmptyHandler> { object : EmptyHandler {} }
        // The single constructor dependency is resolved from the graph by inferred type.
        module.factory<ScreenFactory> { AndroidScreenFactory(get()) }
        module.factory<ContextProvider> { DefaultContextImpl() }
        module.factory { (fragment: Fragment) ->
            WebUrlNavigationHandler(FragmentCallbackForwarder(fragment), get<PlayerHandler>())
        }
        // Besides the fragment, this presenter needs UserDataStore, SettingsDrawables and
        // PlayerHandler to be resolvable in the graph.
        module.factory { (fragment: Fragment) ->
            TeamNotificationPresenter(
                FragmentCallbackForwarder(fragment),
                get<UserDataStore>(),
                get<SettingsDrawables>(),
                get<PlayerHandler>()
            )
        }
    }
}
