/*
 * Holds the player screen's state in LiveData and StateFlow fields and builds its playlist from
 * flows that subclasses supply. A call to playEpisode records the requested episode and position.
 * It then replaces any running playlist job with one that merges the episode-list flow and the
 * progress flow, and separately starts fetchEpisode. Each merged list is posted to playlist
 * through PlaylistCollector. When the base tracker reports an episode-id change, the last request
 * is replayed with the stored id and position.
 */
package app.playback2

import download.Downloads
import E4.EpisodeListConfig
import kotlinx.coroutines.Dispatchers
import app.audio.AudioStateBroadcaster
import podcast.show.ShowEpisodeWithState
import podcast.show.Subscription
import kotlinx.coroutines.flow.combine
import app.playback.EpisodeProgressBase
import app.playback.PlaybackEpisodeTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.list.ItemModel
import app.media.AudioNotificationData
import androidx.lifecycle.MutableLiveData
import app.playback2.PodcastAudioExtrasKt.toEpisodeEntry
import androidx.lifecycle.viewModelScope

abstract class PlayerViewModel(
    audioStateBroadcaster: AudioStateBroadcaster
) : PlaybackEpisodeTracker(audioStateBroadcaster) {

    /**
     * Null until playEpisode first runs; together with playPosition it holds the arguments that
     * onEpisodeIdChanged passes back to playEpisode.
     */
    private var playingId: Long? = null
    private var playPosition: Int = EpisodeListConfig.DEFAULT_POSITION
    /**
     * Set by playEpisode and never cleared in this class, so after the first request every
     * episode-id change restarts playlist observation.
     */
    private var playRequested = false
    /**
     * Tracks only the playlist coroutine, which is what the next playEpisode call cancels.
     */
    private var playJob: Job? = null
    val playlist = MutableLiveData<List<ItemModel>>()
    val chapters = MutableLiveData<List<String>>()
    val downloads = MutableLiveData<List<String>>()
    val bookmarks = MutableLiveData<List<Long>>()
    val sleepTimer = MutableLiveData<Long>()
    private val speed = MutableLiveData<Float>()
    val queue = MutableLiveData<List<Long>>()
    val currentEpisode = MutableLiveData<String?>()
    private val durationLiveState = MutableLiveData<String>()
    private val errorMessageState = MutableLiveData<Boolean>()
    val title = MutableLiveData("")
    private val isBuffering = MutableLiveData(false)

    abstract val playerConnection: MutableLiveData<String>

    // The shown feed: its id and URL (what subscribing stores), its talk link and title.
    private val feedIdState = MutableLiveData<Long>()
    private val feedUrlState = MutableStateFlow("")
    private val talkLinkState = MutableLiveData<String>()
    private val podcastTitleState = MutableLiveData<String>()

    fun getDurationLive(): MutableLiveData<String> = durationLiveState
    /** Whether the shown feed is subscribed to (the subscribe buttons' state). */
    fun getErrorMessage(): MutableLiveData<Boolean> = errorMessageState
    fun getFeedId(): MutableLiveData<Long> = feedIdState
    fun getFeedUrl(): MutableStateFlow<String> = feedUrlState
    fun getTalkLink(): MutableLiveData<String> = talkLinkState
    fun getPodcastTitle(): MutableLiveData<String> = podcastTitleState

    open fun playEpisode(episodeId: Long?, position: Int) {
        playingId = episodeId
        playPosition = position
        playRequested = true

        // Cancelling first stops the previous combine from posting lists for the earlier episode
        // once the new request is made.
        playJob?.cancel()
        playJob = viewModelScope.launch(Dispatchers.Main) {
            // combine emits nothing until both flows have emitted at least once, then rebuilds the
            // list from the latest value of each flow whenever either one emits.
            val episodesFlow = observeEpisode(episodeId, position)
            val progressFlow = observeProgress(episodeId)

            (
                combine(episodesFlow, progressFlow) { episodes, episode ->
                    // The leading item, when present, goes at the top of the list.
                    val list = episodes.toMutableList()
                    // A null progress item leaves the episode list unchanged; three episodes plus
                    // a non-null item give four rows, with the item at index 0.
                    if (episode != null) {
                        list.add(0, episode)
                    }
                    list
                }
            ).collect(PlaylistCollector(this@PlayerViewModel))
        }

        // Not stored in playJob, so a later playEpisode call does not cancel a fetch that is
        // already running.
        viewModelScope.launch(Dispatchers.Main) {
            fetchEpisode(episodeId)
        }
    }

    abstract fun observeEpisode(episodeId: Long?, position: Int): Flow<List<ItemModel>>

    abstract fun observeProgress(episodeId: Long?): Flow<ItemModel?>

    /**
     * postValue hands each list to the main thread; if several lists arrive before that happens,
     * LiveData delivers only the latest one.
     */
    private class PlaylistCollector(
        private val viewModel: PlayerViewModel
    ) : FlowCollector<List<ItemModel>> {
        override suspend fun emit(value: List<ItemModel>) {
            viewModel.playlist.postValue(value)
        }
    }

    abstract suspend fun fetchEpisode(episodeId: Long?)

    /**
     * Null text fields become empty strings, and times are converted from seconds to milliseconds:
     * a durationSeconds of 90 gives a durationMs of 90000, and a missing broadcast time leaves
     * timestampMs null. The same getEpisodeId() comparison fills both isCurrent and the model's
     * last argument.
     */
    fun toEpisodeItem(
        episodeWithState: ShowEpisodeWithState,
        subscription: Subscription?,
        isNew: Boolean,
        position: Int,
        isSelected: Boolean,
        playList: AudioNotificationData
    ): ItemModel {
        val episode = episodeWithState.episode

        return EpisodeItemModel(
            episode.episodeId,
            Downloads.DownloadableEpisode(
                episodeId = episode.episodeId.toString(),
                showId = episode.showId.toString(),
                title = episode.title ?: "",
                subtitle = episode.showName ?: "",
                durationMs = episode.durationSeconds * 1000,
                timestampMs = episode.broadcastTimeEpochSeconds?.times(1000),
                imageUrl = episode.imageUrl ?: "",
                isSelected = isSelected,
                isNew = isNew,
                isCurrent = episode.episodeId == getEpisodeId(),
                progress = EpisodeProgressBase.calculator.progressOf(episodeWithState, subscription),
                playList = playList
            ),
            toEpisodeEntry(episodeWithState.episode, position, episodeWithState.state),
            episode.episodeId == getEpisodeId(),
        )
    }

    // Repeats the last playback request, if one was made.
    override fun onEpisodeIdChanged() {
        // The replay reuses the stored arguments, so it cancels the current playlist job and
        // launches another fetchEpisode for the same id.
        if (playRequested) {
            playEpisode(playingId, playPosition)
        }
    }

    abstract fun saveProgress(position: Long, duration: String, isComplete: Boolean?): Boolean

}
