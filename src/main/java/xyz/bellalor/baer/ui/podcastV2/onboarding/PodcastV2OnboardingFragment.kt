/*
 * Gives the shared onboarding screen a Koin-provided OnboardingViewModel. When subscribe is
 * clicked, it navigates up instead of moving further into onboarding.
 */
package xyz.bellalor.baer.ui.podcastV2.onboarding

import com.lormeria.bardeen.feature.podcastv2.ui.onboarding.OnboardingViewModel
import app.navigation3.FragmentNavigationKt
import app.onboarding.listeners.OnboardingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PodcastV2OnboardingFragment : OnboardingFragment() {
    /**
     *  onboarding [ViewModel]
     **/
    override val viewModel by viewModel<OnboardingViewModel>()

    override fun onSubscribeClick() {
        FragmentNavigationKt.navigateUp(this)
    }
}
