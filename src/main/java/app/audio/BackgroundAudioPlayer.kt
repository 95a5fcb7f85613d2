/*
 * Runs audio playback for a background service by wrapping an AudioPlayerController, keeping the
 * notification, the media session helper, retry reporting and saved pause state in step with the
 * player. The controller is handed this object as its listener, and each state reported through
 * stateChangeListener starts or stops the buffering monitor, drives live retries and shows or
 * removes the notification. currentAudioData is what plays now and becomes null on stop, while
 * lastAudioData keeps the last non-null item, so retries and notifications still work after a
 * stop. pendingSeek is set when a live item pauses and is consumed by getPlayerWithResume.
 */
package app.audio

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import playback.AudioPlayer
import listener.AudioStateListener
import app.media.AudioNotificationData
import app.media.AudioNotificationDataStreaming
import app.media.MediaNotificationManager
import app.player.media.AudioPlayerController
import app.player.media.FourierMediaSourceFactory
import app.storage.PlayerRepository
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import androidx.annotation.DrawableRes
import com.lormeria.fourier.background.FourierBackgroundPlayerStopJobService
import com.lormeria.fourier.background.service.FourierPlayerService
import com.lormeria.fourier.background.service.PlayerStateTracker
import com.lormeria.fourier.domain.generated.StreamPlayerState
import com.lormeria.fourier.player.FourierPlayerState.PlayerState
import com.google.android.exoplayer2.ExoPlayer
import diagnostics.RetryReason
import cast.CastCoroutineRunner
import cast.CastMediaSessionFactory
import diagnostics.RetryReporter
import java.util.concurrent.atomic.AtomicInteger

class BackgroundAudioPlayer(
    service: FourierPlayerService,
    stateChangeListener: AudioStateListener,
    private val sessionToken: MediaSessionCompat.Token,
    fourierStreamPlayerStateDataRepository: PlayerRepository
) : PlayerStateTracker(stateChangeListener), AudioPlayer {

    private val playerService = service
    private val streamStateRepository = fourierStreamPlayerStateDataRepository

    /**
     * Counts back-to-back reload attempts for a failing live item. It returns to 0 on Playing or
     * once the retry limit is hit.
     */
    private val retryCount = AtomicInteger(0)

    private val appContext = service.applicationContext
    private val stateUpdater = MediaNotificationManager()
    private val bufferMonitor = BufferMonitor(appContext)
    private val mediaSessionHelper = AudioPinger(appContext.packageName)

    /**
     * Passing this makes the controller report its states back into this class.
     */
    private val player = AudioPlayerController(
        appContext,
        FourierMediaSourceFactory(appContext),
        this
    )

    // 用以跟踪恢复播放请求
    private var pendingSeek = false

    /**
     * Incremented only inside logRecoveredError and never reset, so it is a running total for the
     * life of this object.
     */
    private var errorRecoveryCount = 0

    // 最近一次使用的音频对象
    private var lastAudioData: AudioNotificationData? = null

    /**
     * Null after stopAudio, unlike lastAudioData, which setCurrentAudioData overwrites only with
     * non-null values.
     */
    var currentAudioData: AudioNotificationData? = null
        private set

    /**
     * Returns the shared ExoPlayer. When a live item was paused, the posted seekToDefaultPosition
     * moves playback to the default position when it resumes.
     */
    fun getPlayerWithResume(): ExoPlayer {
        return player.exoPlayer.apply {
            // pendingSeek is one-shot. Both branches clear it, so only the first call after a live
            // pause runs the posted block, and that happens only when the item is live.
            if (pendingSeek && player.exoPlayer.isCurrentMediaItemLive) {
                pendingSeek = false
                timber.log.Timber.d("getExoPlayer ---> Resuming live stream with Seeking to default position")
                // 切换到主线程恢复直播
                Handler(Looper.getMainLooper()).post {
                    seekToDefaultPosition()
                }
            } else {
                pendingSeek = false
            }
        }
    }

    /**
     * False when nothing is current, for example after stopAudio.
     */
    val isLiveAudio: Boolean
        get() = currentAudioData?.isAudioLive == true

    /**
     * stopAudio runs first so the notification and session state are cleared before the player and
     * helper are released.
     */
    fun destroy() {
        stopAudio("audio destroy")
        player.release()
        mediaSessionHelper.release()
    }

    /**
     * The data is made current before loading, so lastAudioData already points at this item if the
     * load fails and handlePlayerError retries it.
     */
    fun playAudio(
        audioNotificationData: AudioNotificationData,
        callback: ((AudioNotificationData) -> Unit)?
    ) {
        mediaSessionHelper.start(audioNotificationData, callback)
        setCurrentAudioData(audioNotificationData)
        loadAudioStream(audioNotificationData)
    }

    /**
     * Any running buffering loop is cancelled before the new item starts, so reports from the old
     * item's buffering stop.
     */
    private fun loadAudioStream(audioData: AudioNotificationData) {
        CastCoroutineRunner.execute {
            bufferMonitor.cancelBuffering()
            player.play(audioData)
        }
    }

    /**
     * Records a retry reason for Blocked and NoInternet errors. Only live items are reloaded: the
     * 1st and 2nd errors reload lastAudioData, and the 3rd records RETRY_LIMIT_REACHED and resets
     * the counter, so a 4th error starts a new cycle. Non-live errors are logged and recorded but
     * never reloaded.
     */
    private fun handlePlayerError(e: PlayerState.Error) {
        timber.log.Timber.e(
            "While processing error '%s', retry count %s, network state is '%s'",
            e,
            retryCount,
            CastMediaSessionFactory(playerService).networkState()
        )

        when (e) {
            is PlayerState.Error.Blocked -> bufferMonitor.reportRetry(RetryReason.BLOCKED_ERROR)
            is PlayerState.Error.NoInternet -> bufferMonitor.reportRetry(RetryReason.NO_INTERNET_ERROR)
            else -> {}
        }
        // 对直播音频重试
        if (lastAudioData?.isAudioLive == true) {
            val count = retryCount.incrementAndGet()
            if (count < 3) {
                lastAudioData?.let {
                    bufferMonitor.reportRetry(RetryReason.RETRY_AFTER_FAILURE)
                    timber.log.Timber.i("Load audio stream after failure. isLive = ${it.isAudioLive}")
                    loadAudioStream(it)
                }
            } else {
                bufferMonitor.reportRetry(RetryReason.RETRY_LIMIT_REACHED)
                retryCount.set(0)
            }
        }
    }

    /**
     * When the controller advances the playlist, the new item becomes current and the caller is
     * told. Metadata is pushed on CastCoroutineRunner, and the helper and notification are
     * refreshed with the new item.
     */
    fun setPlaylistAdvancedListener(onAudioPlaylistAdvanced: (AudioNotificationData) -> Unit) {
        player.playlistCallback = {
            setCurrentAudioData(it)
            onAudioPlaylistAdvanced(it)

            CastCoroutineRunner.execute {
                playerService.updateMetadata(currentAudioData)
            }
            mediaSessionHelper.updatePendingData(it)
            updateMediaSession()
        }

    }

    /**
     * Passing null clears only the current item and leaves lastAudioData as it was.
     */
    private fun setCurrentAudioData(data: AudioNotificationData?) {
        if (data != null) {
            lastAudioData = data
        }
        currentAudioData = data
    }

    fun stopAudio(reason: String) {
        setCurrentAudioData(null)
        // Cleared so a later getPlayerWithResume does not seek a stream that was stopped on
        // purpose.
        pendingSeek = false
        player.stopAudio(reason = reason)
        stateUpdater.stopNotification()
        mediaSessionHelper.setPlaying(false)
        timber.log.Timber.d("FourierBackgroundAudioPlayer ---> stopAudio ")
    }

    /**
     * Builds a new streaming item by merging each argument with the matching field of the current
     * item. A null argument falls back to the current value, then to a default. For example, title
     * "News" wins over a current title "Old". A null title with a current item that is not
     * AudioNotificationDataStreaming gives "". Duration, extra and startPositionMs always come
     * from the current item or default to 0 or null.
     */
    suspend fun startAudioStream(
        title: String? = null,
        subtitle: String? = null,
        imgUrl: String? = null,
        isLive: Boolean? = null,
        intent: Intent? = null,
        audioUrl: String? = null,
        @DrawableRes iconRes: Int? = null
    ) {

        // The controller receives the item from before the merge.
        player.currentData = currentAudioData

        currentAudioData.let {
            AudioNotificationDataStreaming(
                iconRes ?: (it as? AudioNotificationDataStreaming)?.iconRes ?: 0,
                title ?: (it as? AudioNotificationDataStreaming)?.title ?: "",
                subtitle ?: (it as? AudioNotificationDataStreaming)?.subtitle
                    ?: "",
                imgUrl ?: (it as? AudioNotificationDataStreaming)?.imgUrl ?: "",
                isLive ?: (it as? AudioNotificationDataStreaming)?.isAudioLive ?: false,
                false,
                "",
                intent ?: (it as? AudioNotificationDataStreaming)?.intent,
                (it as? AudioNotificationDataStreaming)?.duration ?: 0,
                audioUrl ?: (it as? AudioNotificationDataStreaming)?.audioUrl ?: "",
                (it as? AudioNotificationDataStreaming)?.extra,
                null,
                (it as? AudioNotificationDataStreaming)?.startPositionMs ?: 0,
                null
            ).also {
                setCurrentAudioData(it)
                lastAudioData = it
                CastCoroutineRunner.execute { playerService.updateMetadata(currentAudioData) }

            }

        }

        // The notification gets the raw arguments, so null arguments reach it as null rather than
        // as the merged values.
        stateUpdater.updateNotification(
            title,
            subtitle,
            imgUrl,
            isLive,
            intent,
            audioUrl,
            iconRes

        )

    }

    /**
     * Does nothing until some item has been set, because it relies on lastAudioData.
     */
    private fun updateMediaSession() {
        lastAudioData?.let { audioData ->
            stateUpdater.startNotification(
                playerService,
                player.exoPlayer,
                sessionToken,
                audioData,
            )

        }
    }

    override fun pause() {
        player.pause()
    }

    override suspend fun getPosition(): Long {
        return player.getPosition()
    }

    /**
     * The base tracker runs first. Buffering is then cancelled for every state, so the loop runs
     * only between a Buffering state and the next state change.
     */
    override fun stateChangeListener(playerState: PlayerState) {
        super.stateChangeListener(playerState)
        bufferMonitor.cancelBuffering()

        when (playerState) {
            is PlayerState.Error ->
                handlePlayerError(playerState)
            PlayerState.Playing ->
                retryCount.set(0)
            PlayerState.Buffering ->
                bufferMonitor.startBuffering()
            // A pause of a live item marks the next getPlayerWithResume call to jump back to the
            // default position. The flag is set asynchronously on CastCoroutineRunner.
            PlayerState.Paused -> {
                CastCoroutineRunner.execute {
                    currentAudioData?.let {
                        if (it.isAudioLive) {
                            pendingSeek = true
                        }
                    }
                }
            }

            PlayerState.PreparingPlay,
            PlayerState.Stop, PlayerState.Ended -> {
                // Nothing to do
            }

            PlayerState.Other -> {
                // Nothing to do
            }
        }

        // On pause, a StreamPlayerState keyed by the item title (or "" when there is none) is
        // saved with the pause time. Any other state deletes saved state if some exists.
        if (playerState is PlayerState.Paused) {
            CoroutineScope( Dispatchers.Main).launch {
                val streamPlayerState = StreamPlayerState.newBuilder()
                    .setStreamId(currentAudioData?.title?:"")
                    .setLastPausedAtTimeStamp(System.currentTimeMillis())
                    .build() as StreamPlayerState


                timber.log.Timber.d("FOURIER_BACKGROUND ---> data to update on pause - $streamPlayerState")
                streamStateRepository.saveState(streamPlayerState)
            }

            CastCoroutineRunner.execute {
                // Schedule the job service that stops the background player
                timber.log.Timber.d("FOURIER_BACKGROUND ---> launching FourierBackgroundPlayerStopJobService...")

                val component = ComponentName(appContext, FourierBackgroundPlayerStopJobService::class.java)
                // Uses a fixed job id of 1. JobScheduler replaces a pending job with the same id,
                // so repeated pauses leave one scheduled stop job.
                val jobInfo = JobInfo.Builder(1, component)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .build()

                val scheduler = appContext.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
                scheduler.schedule(jobInfo)
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                val streamData = streamStateRepository.loadState()
                streamData?.let {
                    timber.log.Timber.d("FOURIER_BACKGROUND ---> remove local StreamPlayerState data on player state change...")
                    streamStateRepository.clearState()
                }
            }
        }

        logRecoveredError(lastError, playerState, retryCount)

        // Update the media session
        mediaSessionHelper.setPlaying(playerState == PlayerState.Playing)
        // Only Playing shows the notification. Every other state, including Buffering and Paused,
        // removes it.
        if (playerState == PlayerState.Playing) {
            updateMediaSession()
        } else {
            stateUpdater.stopNotification()
        }


    }

    /**
     * Logs a warning, and bumps errorRecoveryCount, only when the state is Playing and the given
     * counter is above zero.
     */
    private fun logRecoveredError(
        lastError: PlayerState.Error?,
        playerState: PlayerState,
        currentRetries: AtomicInteger
    ) {
        if (playerState == PlayerState.Playing && currentRetries.get() > 0) {
            timber.log.Timber.w("Player recover from error: count=%s / last error %s", ++errorRecoveryCount, lastError)
        }
    }

    /**
     * Monitors buffering: while a round of buffering lasts, it periodically reports it and
     * logs whether the network is reachable.
     */
    class BufferMonitor(context: Context) {

        private val playerRepository = RetryReporter.create(context.applicationContext)

        private val networkChecker = CastMediaSessionFactory(context.applicationContext)

        /**
         * Holds the current loop so that startBuffering and cancelBuffering can stop it.
         */
        private var bufferingJob: Job? = null

        fun reportRetry(reason: Int) {
            playerRepository.recordRetry(reason)
        }

        /**
         * Cancelling first keeps a single loop alive. Each round waits 2 s, records BUFFERING,
         * logs the network state on the main thread, then waits 20 s. Reports therefore land at
         * about 2 s, 24 s and 46 s until the loop is cancelled.
         */
        fun startBuffering() {
            cancelBuffering()
            bufferingJob = CoroutineScope(Dispatchers.IO).launch {
                try {
                    timber.log.Timber.d("Buffering loop start")
                    while (true) {
                        timber.log.Timber.d("Buffering loop while")
                        delay(2 * 1000)
                        reportRetry(RetryReason.BUFFERING)
                        withContext(Dispatchers.Main) {
                            timber.log.Timber.d("Can we reach google servers? %s", networkChecker.networkState())
                        }

                        delay(20 * 1000)
                    }
                } finally {
                    // Runs when the loop is cancelled, because the loop has no other exit.
                    timber.log.Timber.d("Buffering loop end")
                }
            }
        }

        fun cancelBuffering() {
            // Cancelling an already finished job or a null reference has no effect, so this is
            // safe to call on every state change.
            bufferingJob?.cancel()
        }

    }

    companion object
}
