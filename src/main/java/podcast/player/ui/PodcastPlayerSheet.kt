/*
 * Presents a bottom-sheet player whose contents follow the view model's now-playing audio, which a
 * single observer created at view setup watches. Each change refreshes the up-next card, the
 * download controls and the ad, and passes the audio to subclasses through onAudioChanged. The
 * up-next lookup runs on a background coroutine and posts its result back to the main thread, with
 * only the latest job kept. The download controls start and cancel WorkManager jobs tagged with
 * the episode id, and watch their status through LiveData that is dropped whenever the controls
 * are rebuilt.
 */
package podcast.player.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import app.ads.AdViewFactory
import app.databinding.PodcastPlayerSheetBinding
import storage.CacheKeys
import workstatus.WorkStatusRepository
import app.download.ProgressState
import logging.Logger
import player.PlayerViewModel
import app.playback2.PodcastAudioNotificationExtra
import app.show.data.EpisodeDao
import textutils.setAdjustedTextSize
import app.ui2.visibilityOf
import app.work2.WorkScheduler
import app.media.AudioNotificationData
import app.media.AudioNotificationDataStreaming
import app.media.AudioPlaylistNotificationData
import com.lormeria.bardeen.feature.podcastv2.domain.work.PodcastDownloadWorker
import com.lormeria.bardeen.feature.podcastv2.ui.compose.playlist.ViewPlaylistUpNextComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import podcast.show.EpisodeInfo
import ui.click.ClickHelper
import click.ClickPayload
import carousel.CarouselSpacing

/**
 * Subclasses supply the scheduler, ad factory, view model, click helper and episode store, and
 * decide the layout and the download switch.
 */
abstract class PodcastPlayerSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: PodcastPlayerSheetBinding

    /**
     * Holds only the latest up-next lookup, so a newer playlist can cancel the older one.
     */
    private var downloadJob: Job? = null

    // The download status that the controls follow, for the audio that plays; dropped when it changes.
    private val downloadStatusLiveData = mutableListOf<LiveData<ProgressState>>()

    /**
     * Always true here; subclasses change the result through isDownloadEnabled instead.
     */
    private val downloadEnabled: Boolean = true

    abstract val downloadManager: WorkScheduler
    abstract val adViewFactory: AdViewFactory
    abstract val playerViewModel: PlayerViewModel
    abstract val playbackHandler: ClickHelper
    abstract val durationRepository: EpisodeDao

    /**
     * Runs once when the views are set up and again each time the sheet starts.
     */
    abstract fun updateLayout()

    abstract fun onPayloadClicked(clickPayload: ClickPayload)

    /**
     * Called on each now-playing emission, after the up-next and download updates for that audio.
     */
    abstract fun onAudioChanged(audioNotificationData: AudioNotificationData)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Clears the window background so only the inflated layout draws.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val sheetBinding = PodcastPlayerSheetBinding.inflate(inflater, container, false)
        // A lifecycle owner is needed for LiveData expressions in the layout to update.
        sheetBinding.lifecycleOwner = this
        sheetBinding.viewModel = playerViewModel
        binding = sheetBinding
        setupViews()
        return sheetBinding.root
    }

    private fun setupViews() {
        // A null pin state is not false, so the card stays where it is until the value is known.
        if (playerViewModel.isActiveAudioPinned.value == false) {
            // move the active audio card to the top of the bottom sheet
            val activeAudioCard = binding.materialCardViewContainerActiveAudio
            val parent = activeAudioCard.parent as? ViewGroup
            val bottomSheet = binding.bottomSheet
            parent?.removeView(activeAudioCard)
            bottomSheet.addView(activeAudioCard, 0)
        }
        observeNowPlaying()
        binding.locationWarning.locationWarningButton.setAdjustedTextSize(13f)
        binding.locationWarning.locationWarningText.setAdjustedTextSize(13f)
        updateLayout()
    }

    /**
     * Returns an id only for a playlist whose current item is a stream with a podcast extra, for
     * example an episodeId of 42 gives "42"; every other audio gives null.
     */
    fun extractAudioId(audioNotificationData: AudioNotificationData): String? {
        var nowPlayingId: String? = null
        if (audioNotificationData is AudioPlaylistNotificationData) {
            val playlistData = audioNotificationData as AudioPlaylistNotificationData
            if (playlistData.currentItem is AudioNotificationDataStreaming
                && playlistData.currentExtra is PodcastAudioNotificationExtra
            ) {
                val episodeExtra = playlistData.currentExtra as PodcastAudioNotificationExtra
                nowPlayingId = episodeExtra.listenState.episodeId.toString()
            }
        }
        return nowPlayingId
    }

    private fun observeNowPlaying() {
        // The observer is tied to the view lifecycle, so it is removed when the sheet's view is
        // destroyed.
        lifecycleScope.launch {
            // observe currently played audio
            playerViewModel.nowPlaying
                .observe(
                    viewLifecycleOwner,
                    Observer<AudioNotificationData> { audioData ->
                        if (audioData is AudioPlaylistNotificationData) {
                            updateUpNextVisibility(true)
                            updateUpNext(audioData)
                            updateDownloadButton(isDownloadEnabled())
                        } else {
                            // This launch queues the reset on the main thread, so it runs after
                            // this callback returns, after onAudioChanged and the ad binding
                            // below.
                            CoroutineScope(Dispatchers.Main).launch {
                                binding.upNextView.bindUpNext(null, null, null, null)
                                updateUpNextVisibility(false)
                                updateDownloadButton(false)
                            }
                        }
                        onAudioChanged(audioData)
                        val adModel = adViewFactory.createAdModel(audioData)
                        binding.adView.bindModel(adModel)
                    },
                )
        }
    }

    open fun updateDownloadButton(isDownloadEnable: Boolean) {
        // Removes and forgets every status observer added by an earlier call or by startDownload,
        // so controls stop following the previous audio's work.
        downloadStatusLiveData.onEach { it.removeObservers(this) }.clear()
        if (isDownloadEnable) {
            binding.playerControls.showDownloadButton()
            binding.playerControls.spaceDownloadButton.visibility = View.VISIBLE
            binding.playerControls.wrapperDownloadButton.visibility = View.VISIBLE


            // The id is read once here and captured by the click handlers below, so they keep
            // using it until this method runs again.
            val nowPlayingId = playerViewModel.nowPlaying.value?.let { audioData ->
                extractAudioId(audioData)
            }
            Logger.debug("setupDownloadButton ---> nowPlayingId: $nowPlayingId")

            // When no id is found, the fallback key "0" is observed instead; the LiveData is added
            // to the list so the next rebuild can detach it.
            context
                ?.let { WorkStatusRepository.observeWorkStatus(it.applicationContext, nowPlayingId ?: "0") }
                ?.also { downloadStatusLiveData += it }
                ?.observe(
                    this,
                    Observer { status: ProgressState ->
                        Logger.debug("setupDownloadButton ---> status: $status")
                        // IdleProgress shows the downloaded state, DoneProgress brings back the
                        // download button, and percent updates go to the view model; pending and
                        // other states change nothing.
                        when (status) {
                            is ProgressState.IdleProgress -> {
                                binding.playerControls.showDownloaded()
                            }
                            is ProgressState.PendingProgress -> {
                                //TODO show pending and cancel button
                            }
                            is ProgressState.DoneProgress -> {
                                binding.playerControls.showDownloadButton()
                            }
                            is ProgressState.PercentProgress -> {
                                playerViewModel.setDownloadProgress(status.progress)
                            }
                            else -> {

                            }
                        }
                    }
                )

            // Only when the controls are not yet marked downloaded does it look for a cached file
            // named from the id, such as "podcasts/42.mp3".
            if (!binding.playerControls.downloadedState.get()) {
                if (isDownloaded("podcasts/", "$nowPlayingId.mp3")) {
                    binding.playerControls.showDownloaded()
                }
            }

            // The stream URL is read from the now-playing value at click time, while the tag is
            // the id captured above.
            binding.playerControls.downloadButton.setOnClickListener {
                val status =
                    playerViewModel.nowPlaying.value as AudioPlaylistNotificationData
                binding.playerControls.showDownloadProgress()
                startDownload(
                    (status.currentItem as AudioNotificationDataStreaming).audioUrl,
                    nowPlayingId ?: ""
                )
            }

            binding.playerControls.downloadProgressButton.setOnClickListener {
                // Cancels by the same tag that startDownload adds to its request.
                cancelDownload(nowPlayingId ?: "")
            }

        } else {
            // Hides the download area and resets its buttons when downloads are off or the audio
            // is not a playlist.
            binding.playerControls.resetDownloadButtons()
            binding.playerControls.spaceDownloadButton.visibility = View.GONE
            binding.playerControls.wrapperDownloadButton.visibility = View.GONE
        }
    }

    private fun cancelDownload(workTag: String) {
        // Cancels every queued or running job carrying this tag, not just the newest.
        downloadManager.workManager.cancelAllWorkByTag(workTag)
    }

    private fun isDownloaded(folder: String, title: String): Boolean {
        // The context may be null when the fragment is detached, and it is passed on as is.
        return CacheKeys.fileExists(context?.applicationContext, folder, title)
    }

    /**
     * Builds a one-time download job under the scheduler's connectivity constraints; the tag is
     * used as file title, work id and work tag, so cancelDownload and status lookups find it by
     * the episode id.
     */
    open fun startDownload(url: String, workTag: String) {
        val scheduler = downloadManager
        try {
            val request = OneTimeWorkRequest.Builder(PodcastDownloadWorker::class.java)
                .setConstraints(scheduler.connectedConstraints)
                .setInputData(
                    Data.Builder()
                        .putString("media_url", url)
                        .putString("folder_path", "podcasts/")
                        .putString("file_title", workTag)
                        .putString("file_extension", ".mp3")
                        .putString("work_id", workTag)
                        .putBoolean("broadcast_progress", true)
                        .putBoolean("save_external", false)
                        .build()
                )
                .addTag(workTag)
                .build()
            scheduler.workManager.enqueue(request)
            Logger.info("media status work tag work builder method: $workTag")
        } catch (e: Exception) {
            // Enqueue errors are only logged, and the status observer below is still attached.
            Logger.error(e, "Error running worker %s", PodcastDownloadWorker::class.java.simpleName)
        }
        context
            ?.let { WorkStatusRepository.observeWorkStatus(it.applicationContext, workTag) }
            ?.also { downloadStatusLiveData += it }
            ?.observe(
                this,
                Observer { state: ProgressState ->
                    when (state) {
                        is ProgressState.PendingProgress -> {
                        }
                        is ProgressState.PercentProgress -> {
                            // Here DoneProgress resets the progress to 0 and IdleProgress sets it
                            // to 100, unlike the mapping in updateDownloadButton.
                            playerViewModel.setDownloadProgress(state.progress)
                        }
                        is ProgressState.DoneProgress -> {
                            playerViewModel.setDownloadProgress(0)
                        }
                        is ProgressState.IdleProgress -> {
                            playerViewModel.setDownloadProgress(100)
                        }
                    }
                },
            )
    }

    /**
     * update up next view with data from the playlist
     */
    private fun updateUpNext(
        audioPlaylistNotificationData: AudioPlaylistNotificationData
    ) {
        // Cancellation is cooperative, so the old job stops at its next suspension point rather
        // than at once.
        downloadJob?.cancel()
        downloadJob = CoroutineScope(Dispatchers.Default).launch {
            with(audioPlaylistNotificationData) {
                // No next item exists at the last index or past it: with 3 items, index 2 gives 2
                // >= 2 and clears the card; an empty playlist gives index >= -1 and also clears
                // it.
                if (index >= playlist.size - 1) {
                    withContext(Dispatchers.Main) {
                        binding.upNextView.bindUpNext(null, null, null, null)
                    }
                    return@launch
                }

                val nextAudio = playlist[index + 1]

                var nextAudioDate = ""
                val nowPlayingId = playerViewModel.nowPlaying.value
                    ?.let { audioData ->
                        extractAudioId(audioData)
                    }
                val nextAudioData = episodeDuration(nextAudio as? AudioNotificationDataStreaming?)
                // Stays -1 when no stored episode info is found for the next audio.
                var nextAudioTotalProgress = -1L

                if (nextAudioData != null) {
                    // Stored info supplies the date, taken from its update time, and the saved
                    // position; without it, a non-live item falls back to its subtitle and a live
                    // one keeps an empty date.
                    nextAudioDate = CarouselSpacing().formatDate(java.time.Instant.ofEpochMilli(nextAudioData.updateTimeMs).toString(), true).uppercase()
                    nextAudioTotalProgress = nextAudioData.positionMs
                } else if (!nextAudio.isAudioLive) {
                    nextAudioDate = nextAudio.subtitle
                }

                // Binding happens on the main thread after the database lookup on the background
                // dispatcher.
                withContext(Dispatchers.Main) {
                binding.upNextView.bindUpNext(
                    ViewPlaylistUpNextComposeView.PlaylistUpNextModel(
                        audioTitle = nextAudio.title,
                        imageUrl = nextAudio.imgUrl,
                        formattedDate = nextAudioDate,
                        totalProgress = nextAudioTotalProgress,
                        isListened = (nowPlayingId == nextAudioData?.episodeId.toString()),
                        isLive = nextAudio.isAudioLive,
                        isSharable = nextAudio.isAudioLive,
                    ),
                    AudioPlaylistNotificationData(
                        playlist,
                        index + 1,
                    ),
                    nextAudioData,
                    playbackHandler,
                )
                }
            }
        }
    }

    /**
     * Yields null when the audio is not a stream, its extra is not a podcast extra, or it has no
     * listen state; otherwise it asks the episode store by episode id.
     */
    private suspend fun episodeDuration(
        nextAudio: AudioNotificationDataStreaming?,
    ): EpisodeInfo? {
        val episodeExtra =
            nextAudio?.extra as? PodcastAudioNotificationExtra
        return episodeExtra?.listenState?.let { episodeInfo ->
            return@let durationRepository.getEpisodeInfo(
                episodeInfo.episodeId
            )
        }
    }

    /**
     * visible or hide up next cardview
     */
    private fun updateUpNextVisibility(isVisible: Boolean) {
        // Posted to the main thread, so the change lands after the current callback finishes.
        CoroutineScope(Dispatchers.Main).launch {
            binding.upNextView.visibility = visibilityOf(isVisible)
        }
    }

    // TODO override to allow your player to force this value
    open fun isDownloadEnabled(): Boolean {
        // Subclasses can override this; observeNowPlaying reads it on each playlist emission.
        return downloadEnabled
    }

    override fun onStart() {
        super.onStart()
        updateLayout()
    }
}
