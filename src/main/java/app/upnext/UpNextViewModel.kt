/*
 * Builds the up-next list for the player. When the playback state is a playlist, the entries after
 * the current index are resolved to stored episodes, ordered by PlaylistUseCase and turned into
 * item models, followed by one item for the currently playing stream. observeEpisode hands this
 * work to UpNextFlow, whose collector runs it once per upstream value. The collector writes the
 * ordered list into the episodes field, and that list with the now-playing entry into upNext; the
 * per-item playlist data then reads upNext. Progress saving and observation are stubbed, and
 * fetchEpisode only clears chapters and sets the title.
 */
package app.upnext

import androidx.lifecycle.MutableLiveData
import app.list.ItemModel
import app.media.AudioNotificationData
import app.media.AudioNotificationDataStreaming
import app.media.AudioPlaylistNotificationData
import app.playback2.EpisodeItemModel
import app.playback2.PlayerViewModel
import app.playback2.PodcastAudioNotificationExtra
import app.show.data.EpisodeDao
import app.show.data.EpisodeDao2
import download.Downloads
import app.playlist.PlaylistUseCase
import app.audio.AudioStateBroadcaster
import media.PlaybackSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

open class UpNextViewModel(
    private val subscriptionDao: EpisodeDao2,
    private val showEpisodeDao: EpisodeDao,
    private val playlistUseCase: PlaylistUseCase,
    private val playbackState: AudioNotificationData?,
    private val nowPlaying: AudioNotificationDataStreaming?,
    audioStateBroadcaster: AudioStateBroadcaster
) : PlayerViewModel(audioStateBroadcaster) {
    /**
     * Backs playerConnection, so observers of playerConnection see the title set in fetchEpisode.
     */
    private val titleLiveData: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Written during each emit: the built playlist, with nowPlaying appended at the end when
     * nowPlaying is set.
     */
    open var upNext: MutableList<AudioNotificationData>? = null
    open var episodes: List<AudioNotificationData>? = null

    override val playerConnection: MutableLiveData<String>
        get() = titleLiveData


    /**
     * Reports success without storing anything.
     */
    override fun saveProgress(
        episodeId: Long,
        currentPlaylistEpisode: String,
        manual: Boolean?
    ): Boolean {
        return true
    }

    /**
     * combine of two single-value flows emits once, so each collection builds the list a single
     * time; episodeId is not used.
     */
    override fun observeEpisode(episodeId: Long?, now: Int): Flow<List<ItemModel>> {
        return UpNextFlow(combine(flowOf(true), flowOf(true)) { _, _ -> }, this, now)
    }

    override fun observeProgress(episodeId: Long?): Flow<ItemModel?> {
        return flowOf(null)
    }

    /**
     * Sets the screen title through titleLiveData; no episode is fetched.
     */
    override suspend fun fetchEpisode(episodeId: Long?) {
        chapters.value = null
        playerConnection.value = "Up Next"
    }

    class UpNextFlow(
        val upstream: Flow<Any?>,
        val viewModel: UpNextViewModel,
        val now: Int
    ): Flow<List<ItemModel>> {
        class UpNextFlowCollector(
            val collector: FlowCollector<List<ItemModel>>,
            val viewModel: UpNextViewModel,
            val now: Int
        ): FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                val episodes =
                    when (val playbackDataPre = viewModel.playbackState) {
                        is AudioPlaylistNotificationData -> {
                            // Takes the entries after the current one: with index 1 in a
                            // five-entry playlist, entries 2 to 4 remain. A current index at the
                            // last entry gives an empty sublist, and that ends in an empty
                            // emission.
                            playbackDataPre.playlist?.subList(
                                playbackDataPre.index + 1,
                                playbackDataPre.playlist.size
                            )?.mapNotNull {
                                // Only streaming entries with a podcast extra and an episode id
                                // survive. Each is looked up by id, then its state is read as the
                                // first value of the subscription Dao's flow, and any miss drops
                                // the entry.
                                if (it is AudioNotificationDataStreaming) {
                                    ((it.extra) as? PodcastAudioNotificationExtra)?.listenState?.episodeId?.let {
                                        viewModel.showEpisodeDao.getEpisode(it)
                                    }?.let { episode ->
                                        viewModel.subscriptionDao.observeEpisodeWithState(
                                            episode.showId,
                                            episode.episodeId
                                        ).first()
                                    }
                                } else {
                                    null
                                }
                            }?.takeIf { it.isNotEmpty() } // no episode found: nothing is shown
                        }
                        else -> {
                            null
                        }
                    }

                // mapIndexed runs over the looked-up episodes returned by also. The playlist data
                // given to each item uses upNext, which is built from the buildPlaylist result.
                val upNextItems =
                    episodes?.also {
                        viewModel.episodes =
                            viewModel.playlistUseCase.buildPlaylist(
                                it,
                                now
                            )
                        // A mutable copy, so appending nowPlaying leaves episodes as the ordered
                        // playlist alone.
                        viewModel.upNext = viewModel.episodes?.toMutableList()
                        viewModel.nowPlaying?.let { playing -> viewModel.upNext?.add(playing) }
                    }?.mapIndexed { index, episode ->
                        val show =
                            viewModel.subscriptionDao.observeSubscription(episode.episode.showId)
                                .first()
                        // Every item except the first gets true for this flag, and each carries
                        // the whole upNext list with its own index.
                        viewModel.toEpisodeItem(
                            episode,
                            show,
                            true,
                            now,
                            index != 0,
                            AudioPlaylistNotificationData(
                                viewModel.upNext ?: emptyList(),
                                index
                            )
                        )
                    }?.toMutableList()?.also { list ->
                        list.add(
                            EpisodeItemModel(
                                0,
                                Downloads.DownloadableEpisode(
                                    subtitle = viewModel.nowPlaying?.subtitle ?: "",
                                    title = viewModel.nowPlaying?.title ?: "",
                                    imageUrl = viewModel.nowPlaying?.imgUrl ?: "",
                                    timestampMs = -1L,
                                    durationMs = -1L,
                                    playList = AudioPlaylistNotificationData(
                                        viewModel.upNext?.toList() ?: listOf(),
                                        viewModel.episodes?.size ?: 0
                                    ),
                                ),
                                PlaybackSource.Entry(
                                    viewModel.nowPlaying?.audioUrl ?: "",
                                    AudioNotificationDataStreaming(
                                        now,
                                        viewModel.nowPlaying?.title ?: "",
                                        "",
                                        viewModel.nowPlaying?.imgUrl ?: "",
                                        true, false, "", null,
                                        viewModel.nowPlaying?.duration ?: -1, viewModel.nowPlaying?.audioUrl ?: "",
                                        null, null, null, null
                                    )
                                ),
                                false
                            )
                        )
                    }?.toList()
                // After the mapped items comes one item for nowPlaying, whose playlist index is
                // episodes.size. With three episodes and nowPlaying set, upNext has four entries
                // and that index, 3, is the position of nowPlaying. An empty list is emitted when
                // there is no playlist state or no entry resolves.
                collector.emit(upNextItems ?: emptyList())
            }
        }
        override suspend fun collect(collector: FlowCollector<List<ItemModel>>) {
            upstream.collect(UpNextFlowCollector(collector, viewModel, now))
        }
    }
}
