package com.lormeria.bardeen.feature.podcastv2.ui.onboarding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * Subclasses supply the onboarding state and the subscription.
 */
public abstract class OnboardingViewModel extends ViewModel {

    /** The shows that the onboarding offers, one row each (the layout's binding hands them to its list). */
    public abstract LiveData<List<SubscribeViewHolder.Base>> getShows();

    /** Subscribes to (or, with subscribe false, unsubscribes from) a show and its push topic. */
    public abstract boolean subscribeToShow(long showId, String topic, boolean subscribe);
}
