/*
 * Hosts the background audio player behind a media browser session and drives its notification,
 * queue and metadata. onCreate builds the player, hands it to the session connector on the main
 * thread and registers the instance with the companion's lock. Other components reach the service
 * through runWithServiceLock or startedOrNull. Requests to play by media id or by search run one
 * at a time as a cancellable coroutine on the main dispatcher. Loaded data becomes the session
 * queue and the cached metadata that the connector's provider returns. Foreground state is guarded
 * by an atomic flag. Task removal, timeout and destruction each stop and release the player.
 */
package com.lormeria.fourier.background.service

import android.app.Notification
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaMetadataCompat
import androidx.core.app.NotificationCompat
import androidx.media.MediaBrowserServiceCompat.Result
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.audio.BackgroundAudioPlayer
import com.lormeria.fourier.background.service.worker.FourierPlayerWorker
import fourier.R
import images.ImageLoader
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import listener.AudioStateListener
import app.logging.Logger
import app.media.AudioNotificationData
import app.media.AudioPlaylistNotificationData
import app.media.AudioNotificationDataStreaming
import app.media.MediaNotificationManager
import org.koin.android.ext.android.inject
import session.MediaSessionManager2
import session.ServiceLock
import app.storage.PlayerRepository

open class FourierPlayerService : MediaPlaybackService() {
    private val mediaSessionManager: MediaSessionManager2 by inject()
    private val playerRepository: PlayerRepository by inject()
    lateinit var player: BackgroundAudioPlayer
        private set
    /**
     * True from the first enterForeground call until exitForeground, or until a failed
     * notification clears it, so that foreground start is attempted only once per cycle.
     */
    private val foregroundStarted = AtomicBoolean(false)
    /**
     * Passed to the player as its state-change listener, so listeners attached through addListener
     * receive the player's state changes.
     */
    private val listenerRegistry = WeakStateListener()

    private fun buildNotification(): Notification {
        // Binding the style to the session token lets the system show transport controls for this
        // session in the notification.
        val style =
            MediaStyle()
                .setMediaSession(sessionToken)
        return NotificationCompat.Builder(applicationContext, MediaNotificationManager.getChannelName(this))
            .setSmallIcon(R.drawable.ic_stat_name)
            .setStyle(style)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()
    }

    fun enterForeground() {
        // getAndSet lets only the call that flips the flag from false proceed; concurrent or
        // repeated calls do nothing.
        if (!foregroundStarted.getAndSet(true)) {
            Logger.tree.info("StartForeground change state (before)")
            showNotification()
            val playerServiceIntent = Intent(this, FourierPlayerService::class.java)
            // On API 31 and above a tagged one-time WorkManager request is enqueued instead of
            // calling startForegroundService; older versions start this service directly.
            if (Build.VERSION.SDK_INT >= 31) {
                Logger.tree.debug("moveToStartedState S ")
                val request =
                    OneTimeWorkRequestBuilder<FourierPlayerWorker>()
                        .addTag("FOURIER_PLAYER_WORKER")
                        .build()
                WorkManager.getInstance(this).enqueue(request)
            } else {
                startForegroundService(playerServiceIntent)
            }
        }
    }

    fun exitForeground(removeNotification: Boolean) {
        Logger.tree.info("StopForeground (before) removeNotification = %s", removeNotification)

        // Clearing the flag first lets a later enterForeground show the notification again.
        foregroundStarted.set(false)
        stopSelf()
        stopForeground(removeNotification)
    }

    fun addListener(listener: AudioStateListener) = listenerRegistry.attachListener(listener)

    private fun showNotification() {
        // startForeground runs inside the try; on any exception the flag is reset so that the next
        // enterForeground retries.
        try {
            MediaNotificationManager.initialize(this)
            startForeground(MediaNotificationManager.getConfiguredInteger(this), buildNotification())
        } catch (e: Exception) {
            foregroundStarted.set(false)
            timber.log.Timber.w(e, "While showNotification")
        }
    }

    /**
     * Latest session metadata built by updateMetadata; the metadata provider set in onCreate
     * returns it.
     */
    var metadata: MediaMetadataCompat? = null
        private set

    /**
     * The single in-flight load started by playFromMediaId or playFromSearch; each new request
     * cancels the previous one.
     */
    var playJob: Job? = null

    override fun playFromMediaId(
        mediaId: String?,
        playWhenReady: Boolean?,
        extras: Bundle?,
    ) {
        // playWhenReady is applied on the main looper, and a null value counts as false.
        Handler(Looper.getMainLooper()).post {
            player.getPlayerWithResume().playWhenReady = playWhenReady ?: false
        }
        playJob?.cancel()
        playJob =
            CoroutineScope(Dispatchers.Main).launch {
                // A null result from loadFeaturedMedia leaves the queue and metadata unchanged.
                mediaSessionManager.loadFeaturedMedia(mediaId, null, extras, this@FourierPlayerService)?.let {
                    playAudioData(it)
                }
            }
    }

    fun playAudioData(dataToPlay: AudioNotificationData) {
        // A playlist becomes a multi-item queue and anything else becomes a single-item queue, so
        // the queue navigator is installed only where skipping makes sense.
        if (dataToPlay is AudioPlaylistNotificationData) {
            val songs = dataToPlay.playlist

            setQueue(
                songs.map {
                    val metadata = mediaController.metadata
                    // Each item starts from the controller's current metadata and overrides title,
                    // artist, art and duration, so other keys carry over.
                    val metadataBuilder = MediaMetadataCompat.Builder(metadata)
                    metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, it.title)
                    metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, it.subtitle)
                    metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, it.imgUrl)
                    // Duration arrives in seconds and is stored in milliseconds; 180 becomes
                    // 180000, and a missing duration becomes -1 × 1000 = -1000.
                    metadataBuilder.putLong(
                        MediaMetadataCompat.METADATA_KEY_DURATION,
                        (it.duration ?: -1L) * 1000L,
                    )
                    metadataBuilder.build()
                },
            )
            // Session metadata is updated only when the playlist resolves a current item.
            dataToPlay.resolveCurrentItem()?.let {
                updateMetadata(dataToPlay)
            }
            // A navigator is added only for two or more items; a one-item playlist keeps whatever
            // navigator was set before.
            if (queue.size > 1) {
                mediaSessionConnector.setQueueNavigator(
                    MediaDescriptionAdapter(
                        mediaSession,
                    ),
                )
            }
        } else { // singleton
            val metadata = mediaController.metadata
            val metadataBuilder = MediaMetadataCompat.Builder(metadata)
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, dataToPlay.title)
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, dataToPlay.subtitle)
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, dataToPlay.imgUrl)
            val duration = dataToPlay.duration ?: -1L
            metadataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration * 1000L)
            setQueue(listOf(metadataBuilder.build()))
            updateMetadata(dataToPlay)
            // A single item removes the navigator and empties the session's own queue, so no skip
            // controls remain.
            mediaSessionConnector.setQueueNavigator(null)
            mediaSession.setQueue(emptyList())
        }
    }

    fun updateMetadata(audioNotificationData: AudioNotificationData?) {
        try {
            // A playlist is reduced to its current item, which can be null; any other data,
            // streaming included, is used as it is.
            val dataToPlay =
                when (audioNotificationData) {
                    is AudioPlaylistNotificationData -> audioNotificationData.resolveCurrentItem()
                    is AudioNotificationDataStreaming -> audioNotificationData
                    else -> audioNotificationData
                }

            // Unlike playAudioData, this starts from empty metadata, so keys that are not set here
            // are dropped.
            val metadataBuilder = MediaMetadataCompat.Builder()
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, dataToPlay?.title)
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, dataToPlay?.subtitle)
            metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, dataToPlay?.imgUrl)
            val duration = dataToPlay?.duration ?: -1L
            metadataBuilder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration * 1000)
            metadata = metadataBuilder.build()
            mediaSession.setMetadata(metadata)
        } catch (ex: Exception) {
            Logger.tree.error(ex, "While updating metadata...")
        }
    }

    override fun onCreate() {
        super.onCreate()
        ImageLoader.getInstance(this).initialize()
        mediaSessionManager.initialize()

        // The session token must already be set after super.onCreate; without it no player is
        // built and creation fails.
        val token = sessionToken ?: throw RuntimeException("Service still doesn't have session token")

        val player =
            BackgroundAudioPlayer(
                service = this,
                stateChangeListener = listenerRegistry,
                sessionToken = token,
                fourierStreamPlayerStateDataRepository = playerRepository,
            )
        // player is lateinit and is assigned before register, so code that obtains the service
        // through the lock finds an initialized player.
        this.player = player

        Handler(Looper.getMainLooper())
            .post {
                // The connector receives the player on the main looper, so this happens after
                // onCreate returns.
                mediaSessionConnector.setPlayer(player.getPlayerWithResume())
            }
        serviceLock.register(this)
        mediaSessionManager.startSession()

        // The provider never returns null; before updateMetadata has run it gives empty metadata.
        mediaSessionConnector.setMediaMetadataProvider {
            metadata ?: MediaMetadataCompat.Builder().build()
        }
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        // START_STICKY asks the system to recreate the service after it is killed; the intent
        // itself is ignored.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Closing the app's task stops playback, drops the notification and releases the player.
        player.stopAudio("player service onTaskRemoved")
        exitForeground(true)
        Logger.tree.debug("Release ExoPlayer instance from onTaskRemoved...")
        player.destroy()
        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    /**
     * Called by the system when a foreground service time limit runs out; it releases the player
     * the same way onTaskRemoved does.
     */
    override fun onTimeout(startId: Int) {
        super.onTimeout(startId)
        player.stopAudio("player service onTimeout")
        Logger.tree.debug("Release ExoPlayer instance from onTimeout...")

        player.destroy()
        stopForeground(STOP_FOREGROUND_REMOVE)
        exitForeground(true)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        // Returning true makes the system call onRebind when clients bind again.
        return true
    }

    override fun onDestroy() {
        // A destroyed instance is handed out no more; the next bind creates and registers a new one.
        serviceLock.unregister(this)
        // The pending load is cancelled before the player is destroyed, so a finishing load does
        // not call playAudioData afterwards.
        playJob?.cancel()
        player.stopAudio("player service onDestroy")
        player.destroy()
        mediaSessionManager.release()
        super.onDestroy()
    }

    override fun loadChildren(
        parentId: String,
        result: Result<MutableList<MediaItem>>,
    ) {
        mediaSessionManager.loadChildren(parentId, result)
    }

    override fun playFromSearch(
        query: String,
        playWhenReady: Boolean,
        extras: Bundle?,
    ) {
        playJob?.cancel()
        playJob =
            CoroutineScope(Dispatchers.Main).launch {
                mediaSessionManager.playFromSearch(query, playWhenReady, extras, this@FourierPlayerService)
            }
    }

    override fun search(
        query: String,
        result: Result<MutableList<MediaItem>>,
    ) {
        mediaSessionManager.search(query, result)
    }

    companion object {
        private val serviceLock: ServiceLock<FourierPlayerService> = ServiceLock()

        /**
         * Suspends in the lock's awaitService; checkInactivity in the stop job uses it to get this
         * service.
         */
        suspend fun runWithServiceLock(): FourierPlayerService = serviceLock.awaitService()

        /**
         * Returns the lock's registered instance without waiting, or null when none is registered.
         */
        fun startedOrNull(): FourierPlayerService? = serviceLock.registeredOrNull()
    }
}
