package com.lormeria.bardeen.feature.podcastv2.ui.onboarding;

import androidx.lifecycle.ViewModel;

/**
 * Declares no members of its own; subclasses supply the onboarding state.
 */
public abstract class OnboardingViewModel extends ViewModel {

}
