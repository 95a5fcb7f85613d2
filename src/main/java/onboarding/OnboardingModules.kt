package onboarding

import app.podcast.backup.FirebaseTopicSubscriber
import com.lormeria.bardeen.feature.podcastv2.ui.onboarding.OnboardingViewModel
import com.lormeria.bardeen.feature.podcastv2.ui.onboarding.PodcastOnboardingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The onboarding's definitions: the podcast onboarding's view model, which offers the region's
 * suggested shows and subscribes to shows' push topics.
 */
class OnboardingModules {

    val modules: List<Module> = listOf(
        module {
            viewModel<OnboardingViewModel> { PodcastOnboardingViewModel(get<FirebaseTopicSubscriber>(), get(), get(), get(), get()) }
        },
    )

    companion object {
        fun create(): OnboardingModules = OnboardingModules()
    }
}
