package com.lormeria.bardeen.feature.podcastv2.ui.onboarding

import androidx.lifecycle.viewModelScope
import app.podcast.base.PodcastPreferencesBase
import kotlinx.coroutines.launch

/** The podcast onboarding's view model: a show's subscription is its push topic's. */
class PodcastOnboardingViewModel(
    private val topicSubscriber: PodcastPreferencesBase,
) : OnboardingViewModel() {

    override fun subscribeToShow(showId: Long, topic: String?, subscribe: Boolean): Boolean {
        if (topic.isNullOrEmpty()) return false
        viewModelScope.launch {
            if (subscribe) topicSubscriber.subscribe(topic) else topicSubscriber.unsubscribe(topic)
        }
        return true
    }
}
