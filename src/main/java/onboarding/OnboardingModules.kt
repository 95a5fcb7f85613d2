package onboarding

import org.koin.core.module.Module

/**
 * The onboarding's definitions. The podcast onboarding's view model (OnboardingViewModel) is
 * abstract and no screen of the build resolves it yet, so nothing is defined here yet.
 */
class OnboardingModules {

    val modules: List<Module> = emptyList()

    companion object {
        fun create(): OnboardingModules = OnboardingModules()
    }
}
