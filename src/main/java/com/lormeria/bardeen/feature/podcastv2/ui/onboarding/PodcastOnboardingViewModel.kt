package com.lormeria.bardeen.feature.podcastv2.ui.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import app.geo.GeoSource
import app.podcast.base.PodcastPreferencesBase
import app.show.data.ShowOrderer
import app.show.data.SubscriptionHostDao
import kotlinx.coroutines.launch
import podcast.show.ShowProfile
import work.WorkSupervisor
import xyz.bellalor.baer.core_data.domain.podcast.PodcastDownloadWorker
import java.util.Locale

/**
 * The podcast onboarding's view model: the shows the podcast feed suggests for the listener's region (the feed is
 * downloaded first), and a show's subscription, which is its push topic's.
 */
class PodcastOnboardingViewModel(
    private val topicSubscriber: PodcastPreferencesBase,
    workSupervisor: WorkSupervisor,
    suggestions: SubscriptionHostDao,
    showOrderer: ShowOrderer,
    geoSource: GeoSource,
) : OnboardingViewModel() {

    private val shows: LiveData<List<SubscribeViewHolder.Base>> = liveData {
        workSupervisor.startOnceAndWait(PodcastDownloadWorker::class.java, Data.EMPTY)
        // The feed's regions are stored in lower case (toOnboardingList).
        val ids = suggestions.showIdList(geoSource.region().domain.stateCode.lowercase(Locale.UK))
            ?.split(",")?.mapNotNull { it.toLongOrNull() }.orEmpty()
        emit(showOrderer.fetchSorted(ids).map { SuggestedShow(it) })
    }

    override fun getShows(): LiveData<List<SubscribeViewHolder.Base>> = shows

    override fun subscribeToShow(showId: Long, topic: String?, subscribe: Boolean): Boolean {
        if (topic.isNullOrEmpty()) return false
        viewModelScope.launch {
            if (subscribe) topicSubscriber.subscribe(topic) else topicSubscriber.unsubscribe(topic)
        }
        return true
    }

    private class SuggestedShow(show: ShowProfile) : SubscribeViewHolder.Base(show)
}
