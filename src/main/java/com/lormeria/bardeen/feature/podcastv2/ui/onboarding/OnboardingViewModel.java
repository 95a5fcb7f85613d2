package com.lormeria.bardeen.feature.podcastv2.ui.onboarding;

import androidx.lifecycle.ViewModel;

/**
 * Subclasses supply the onboarding state and the subscription.
 */
public abstract class OnboardingViewModel extends ViewModel {

    /** Subscribes to (or, with subscribe false, unsubscribes from) a show and its push topic. */
    public abstract boolean subscribeToShow(long showId, String topic, boolean subscribe);
}
