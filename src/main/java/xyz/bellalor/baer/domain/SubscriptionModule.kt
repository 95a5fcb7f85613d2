/*
 * Adds a team-subscription view model and a list adapter factory to the receiving Koin module.
 */
package xyz.bellalor.baer.domain

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import xyz.bellalor.baer.ui.team.subscription.FollowYourTeamsListComposeAdapter
import xyz.bellalor.baer.ui.team.subscription.TeamSubscriptionViewModel

object SubscriptionModule  {

    public fun Module.defineSubscriptionModule() {
        viewModel {
            // The first argument resolves the definition named BEAN_TODAY_REPOSITORY; the others
            // resolve by type.
            TeamSubscriptionViewModel(
                get(qualifier = named("BEAN_TODAY_REPOSITORY")),
                get(),
                get()
            )
        }

        // A new adapter is built on every injection.
        factory {
            FollowYourTeamsListComposeAdapter()
        }
    }

}
