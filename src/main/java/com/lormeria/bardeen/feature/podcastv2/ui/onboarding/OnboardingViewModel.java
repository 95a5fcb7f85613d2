package com.lormeria.bardeen.feature.podcastv2.ui.onboarding;

import androidx.lifecycle.V_2;

/**
 * Declares no members of its own; subclasses supply the onboarding state.
 */
public abstract class OnboardingViewModel extends V_2 {

}
