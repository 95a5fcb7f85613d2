package app.playback2

import C4.CardModel
import E4.EpisodeListConfig
import Gc.Z_2
import H5.AudioStateBroadcaster
import J4.ShowEpisodeWithState
import J4.Subscription
import Jc.h_2
import K4.EpisodeProgressBase
import K4.PlaybackEpisodeTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.list.ItemModel
import app.media.AudioNotificationData
import androidx.lifecycle.A_2
import androidx.lifecycle.x_2
import androidx.lifecycle.viewModelScope

abstract class PlayerViewModel(
    audioStateBroadcaster: AudioStateBroadcaster
) : PlaybackEpisodeTracker(audioStateBroadcaster) {

    private var playingId: Long? = null
    /**
     * Used only until the first playEpisode call stores a position.
     */
    private var playPosition: Int = EpisodeListConfig.DEFAULT_POSITION
    private var playRequested = false
    private var playJob: Job? = null
    val playlist = A_2<List<ItemModel>>()
    val chapters = A_2<List<String>>()
    val downloads = A_2<List<String>>()
    val bookmarks = A_2<List<Long>>()
    val sleepTimer = A_2<Long>()
    private val speed = A_2<Float>()
    val queue = A_2<List<Long>>()
    val currentEpisode = A_2<String?>()
    val durationLive = A_2<Long>()
    val errorMessage = A_2<String>()
    val title = A_2("")
    private val isBuffering = A_2(false)

    abstract val playerConnection: x_2

    open fun playEpisode(episodeId: Long?, position: Int) {
        playingId = episodeId
        playPosition = position
        // Stays true after the first call, so onEpisodeIdChanged replays the latest id and
        // position from then on.
        playRequested = true

        // Stops the previous request's collection so an older episode's flows can no longer
        // overwrite the playlist.
        playJob?.cancel()
        playJob = viewModelScope.launch(Z_2.a()) {
            val episodesFlow = observeEpisode(episodeId, position)
            val progressFlow = observeProgress(episodeId)

            h_2.m(
                h_2.k(episodesFlow, progressFlow) { episodes, episode ->
                    // The leading item, when present, goes at the top of the list.
                    val list = episodes.toMutableList()
                    // A null leading item leaves the episode list unchanged; otherwise it is
                    // inserted at index 0, ahead of every episode.
                    if (episode != null) {
                        list.add(0, episode)
                    }
                    list
                }
            ).collect(PlaylistCollector(this@PlayerViewModel))
        }

        // Not stored in playJob, so a later playEpisode call does not cancel this fetch.
        viewModelScope.launch(Z_2.a()) {
            fetchEpisode(episodeId)
        }
    }

    abstract fun observeEpisode(episodeId: Long?, position: Int): Flow<List<ItemModel>>

    abstract fun observeProgress(episodeId: Long?): Flow<LeadingItem?>

    private class PlaylistCollector(
        private val viewModel: PlayerViewModel
    ) : FlowCollector<List<ItemModel>> {
        override suspend fun emit(value: List<ItemModel>) {
            viewModel.playlist.m(value)
        }
    }

    abstract suspend fun fetchEpisode(episodeId: Long?)

    fun toEpisodeItem(
        episodeWithState: ShowEpisodeWithState,
        subscription: Subscription?,
        isNew: Boolean,
        position: Int,
        isSelected: Boolean,
        playList: AudioNotificationData
    ): ItemModel {
        val episode = episodeWithState.episode

        // Null title, subtitle and image URL become empty strings and a null duration becomes 0.
        // The isCurrent flags reflect the current episode when the item is built, so older items
        // keep their value.
        return EpisodeListItem(
            id = episode.id,
            payload = CardModel.Episode(
                episodeId = episode.id.toString(),
                showId = episode.showId.toString(),
                title = episode.title ?: "",
                subtitle = episode.subtitle ?: "",
                durationMs = episode.durationMs ?: 0L,
                timestampMs = episode.timestampMs,
                imageUrl = episode.imageUrl ?: "",
                isSelected = isSelected,
                isNew = isNew,
                isCurrent = episode.id == currentEpisodeId(),
                progress = EpisodeProgressBase.calculator.calculate(episodeWithState, subscription),
                playList = playList
            ),
            episode = toEpisodeEntry(episodeWithState.episode, position, episodeWithState.state),
            isCurrent = episode.id == currentEpisodeId(),
        )
    }

    // Repeats the last playback request, if one was made.
    override fun onEpisodeIdChanged() {
        // Before any playEpisode call there is no request to replay, so nothing happens.
        if (playRequested) {
            playEpisode(playingId, playPosition)
        }
    }

    abstract fun saveProgress(position: Long, duration: String, isComplete: Boolean?): Boolean

}
