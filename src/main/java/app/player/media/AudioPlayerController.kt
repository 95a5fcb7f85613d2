/*
 * Drives audio playback through an ExoPlayer owned by a replaceable PlayerHolder, which is rebuilt
 * whenever the released flag is set. play resolves the media source on the calling thread, posts
 * startPlayback to the main looper, and updates service metadata on an IO coroutine. pause, both
 * stops and release are also posted, so they run on the main thread in the order they were posted.
 * Playlist index changes travel from the holder's tracker through volumeCallback and withOffset to
 * playlistCallback.
 */
package app.player.media

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.lormeria.fourier.background.service.FourierPlayerService
import com.lormeria.fourier.background.service.PlayerStateTracker
import com.lormeria.fourier.player.FourierPlayerListener
import com.lormeria.fourier.player.FourierPlayerState
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import config.PlayerIntegers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import app.media.AudioNotificationDataStreaming
import app.media.AudioNotificationData
import app.media.AudioPlaylistNotificationData
import playback.AudioPlayer
import cast.CastMediaSessionFactory

open class AudioPlayerController(
    val context: Context,
    val fourierMediaSourceFactory: FourierMediaSourceFactory,
    private val audioStateListener: PlayerStateTracker
): AudioPlayer {
    /**
     * The holder of the current [ExoPlayer] instance in use
     */
    private var playerHolder = PlayerHolder(context, audioStateListener)
    /**
     * Reads the holder on every access, so once a holder is replaced this refers to the new
     * player.
     */
    val exoPlayer: ExoPlayer get() = playerHolder.exoPlayer

    /**
     * A callback used whenever the playlist advances to a new item.
     */
    var playlistCallback: (AudioNotificationData) -> Unit = PlaylistAdvancedLogger

    /**
     * A reference to the current [AudioNotificationData] passed in the [play] method
     */
    var currentData: AudioNotificationData? = null

    /**
     * A reference to the current [MediaSource] resolved by [MediaSourceResolver].
     */
    private lateinit var mediaSource: MediaSource

    /**
     * A flag that indicates if the current instance of [exoPlayer] has been released for usage.
     * This also means that a new [PlayerHolder] needs to be generated before using [exoPlayer]
     * again.
     */
    private var released = false

    /**
     * Obtains the current position.
     */
    override suspend fun getPosition(): Long =
        withContext(Dispatchers.Main) {
            // The player lives on the main looper, so it is read there, and callers suspend until
            // the main thread answers.
            playerHolder.exoPlayer.currentPosition
        }

    /**
     * Prepares the player to play an audio using the provided [audioNotificationData].
     */
    open fun play(
        audioNotificationData: AudioNotificationData,
        onAudioPlaylistAdvanced: (AudioNotificationData) -> Unit = { }
    ) {
        // A released holder cannot be reused, so a new one is built before anything else touches
        // the player.
        if (released) {
            Logger.debug("playAudio ---> Player instance has been released before. Assigning new player instance...")
            playerHolder = PlayerHolder(context, audioStateListener)
            released = false
        }
        // Each call replaces the callback, and the default argument is a no-op, so the warning
        // logger only applies before the first play.
        playlistCallback = onAudioPlaylistAdvanced

        // A null source returns here. Nothing is posted and metadata is not updated, though the
        // holder swap and callback change above have already taken effect.
        MediaSourceResolver(fourierMediaSourceFactory)
            .createMediaSource(audioNotificationData)
            ?.also { mediaSource -> this.mediaSource = mediaSource } ?: return

        // startPlayback reads the mediaSource assigned just above. A holder released after the
        // check above, by a stop posted before this, is replaced here before playback starts.
        Handler(Looper.getMainLooper()).post {
            if (released) {
                Logger.debug("playAudio ---> Player instance has been released before. Assigning new player instance...")
                playerHolder = PlayerHolder(context, audioStateListener)
                released = false
            }
            startPlayback(audioNotificationData)
        }

        // Playlists update the service metadata only once they resolve a current item
        CoroutineScope(Dispatchers.IO).launch {
            if (audioNotificationData !is AudioPlaylistNotificationData || audioNotificationData.resolveCurrentItem() != null) {
                // Runs on an IO thread, so it is not ordered against the playback posted above.
                FourierPlayerService.runWithServiceLock().updateMetadata(audioNotificationData)
            }
        }
    }

    override fun pause() {
        // Posted because the player must be driven on the main thread.
        Handler(Looper.getMainLooper()).post { pausePlayback() }
    }

    open fun stopAudio(reason: String) {
        Handler(Looper.getMainLooper()).post { stopAudioOnMain(reason) }
    }

    /**
     * Runs on the main thread, posted by [stopAudio].
     */
    private fun stopAudioOnMain(reason: String) {
        Logger.info("stopAudio ---> reason: %s", reason)
        // The player is paused and then released here, after the calls below, so a playback
        // posted afterwards finds the released flag set.
        playerHolder.fourierPlayer.setStopped()
        exoPlayer.removeListener(playerHolder.fourierPlayer)
        exoPlayer.removeAnalyticsListener(FourierAnalyticsListener(playerHolder.progressTracker))
        exoPlayer.pause()
        released = true
        playerHolder.releaseSafely()
    }

    /**
     * Stops without releasing. The holder and the released flag stay unchanged, so the same player
     * can be prepared again by the next play.
     */
    fun stopAudioWithLog(reason: String) {
        Handler(Looper.getMainLooper()).post { stopPlayerOnMain(reason) }
    }

    private fun stopPlayerOnMain(reason: String) {
        Logger.info("stopAudio ---> reason: %s", reason)
        exoPlayer.stop()
        playerHolder.fourierPlayer.setStopped()
    }

    open fun release() {
        Handler(Looper.getMainLooper()).post {
            // The flag is set in the same main-thread task as the release, so a play that follows
            // replaces the holder instead of using the released player.
            released = true
            playerHolder.releaseSafely()
        }
    }

    private fun pausePlayback() {
        // Playback is halted here in every case, and the branch below only chooses between pausing
        // and stopping.
        playerHolder.exoPlayer.playWhenReady = false
        // Within this class, currentData is set only in withOffset, so until a playlist index
        // change has been reported it is null and only playWhenReady changes.
        when(currentData) {
            null -> Unit
            is AudioNotificationDataStreaming -> if ((currentData as AudioNotificationDataStreaming).isAudioLive) {
                // A live stream is stopped rather than paused, and stopAudioWithLog posts the stop
                // as a further main-looper task. The explicit cast is needed because currentData
                // is a mutable property, which Kotlin will not smart-cast.
                stopAudioWithLog("Stopping live stream audio from player")
            } else {
                exoPlayer.pause()
            }
            else -> exoPlayer.pause()
        }
    }

    private fun startPlayback(
        audioNotificationData: AudioNotificationData,
    ){
        playerHolder.progressTracker.reset()
        // Reports the playlist item changes through [playlistCallback]
        playerHolder.volumeCallback = {
            this@AudioPlayerController.playlistCallback(
                withOffset(audioNotificationData, it)
            )
        }
        playerHolder.fourierPlayer.setPreparingPlay()
        // Passing true lets the player manage audio focus with these attributes.
        exoPlayer.setAudioAttributes(playerHolder.audioAttributes, true)
        // playWhenReady is set before preparing, so playback begins as soon as the source is
        // ready.
        exoPlayer.playWhenReady = true
        playMedia(exoPlayer, mediaSource, audioNotificationData)
    }

    private fun playMedia(
        player: ExoPlayer,
        media: MediaSource,
        audioNotificationData: AudioNotificationData
    ) = when {
        // Branches are tried in order and the first match wins. Example: a non-live stream with
        // startPositionMs 30000 on a progressive source seeks to 30000, and setMediaSource with
        // resetPosition false then keeps that position through prepare.
        audioNotificationData is AudioNotificationDataStreaming && audioNotificationData.startPositionMs != null && !audioNotificationData.isAudioLive && media is ProgressiveMediaSource -> {
            Logger.verbose("Playing with seek (1)")
            player.seekTo(audioNotificationData.startPositionMs)
            player.setMediaSource(media, false)
            player.volume = 1f
            player.prepare()
        }
        // Every forwarding source lands here, a playlist's included, so a playlist whose source is
        // a ForwardingMediaSource never reaches the index seek below.
        media is ForwardingMediaSource -> if (audioNotificationData is AudioNotificationDataStreaming && audioNotificationData.startPositionMs != null && !audioNotificationData.isAudioLive) {
            Logger.verbose("Playing with seek (2)")
            player.seekTo(audioNotificationData.startPositionMs)
            player.setMediaSource(media, false)
            player.volume = 1f
            player.prepare()
        } else {
            Logger.verbose("Playing without seek (2)")
            // Without a start position, the source is wrapped in a concatenating source and the
            // position is reset to the default.
            player.setMediaSource(ConcatenatingMediaSource(media), true)
            player.volume = 1f
            player.prepare()
        }

        audioNotificationData is AudioPlaylistNotificationData -> {
            // The seek comes after prepare and carries both the item index and the offset.
            // Example: index 2 whose current item is a stream with startPositionMs 45000 gives
            // seekTo(2, 45000), while a current item that is not a stream gives offset 0.
            val index = audioNotificationData.index
            val offset = (audioNotificationData
                .resolveCurrentItem() as? AudioNotificationDataStreaming)?.startPositionMs ?: 0L
            Logger.verbose("Playing without seek (4) on index %s offset %s",
                audioNotificationData.index,
                offset
            )
            player.setMediaSource(media, false)
            player.volume = 1f
            player.prepare()
            player.seekTo(index, offset)
        }

        else -> {
            Logger.verbose("Playing without seek (3)")
            player.setMediaSource(media, true)
            player.volume = 1f
            player.prepare()
        }
    }

    /**
     * Owns one ExoPlayer and its listeners, and is discarded once released. Properties initialize
     * top to bottom, so fourierPlayer exists before exoPlayer is built, loadControl is created
     * lazily by the builder, and progressTracker's lambdas read exoPlayer and volumeCallback only
     * when invoked.
     */
    private class PlayerHolder(context: Context, audioStateListener: PlayerStateTracker) {
        private val appContext: Context = context.applicationContext

        var volumeCallback: (Int) -> Unit = { }

        private val loadControl: DefaultLoadControl by lazy {
            // If the builder rejects these durations, the code falls back to the default buffer
            // settings instead of failing player creation.
            try {
                DefaultLoadControl.Builder()
                    .setBufferDurationsMs(
                        10_000,  // minBuffer 10 seconds
                        20_000,  // maxBuffer 20 seconds
                        5_000,   // bufferForPlayback 5 seconds
                        10_000   // bufferForPlaybackAfterRebuffer 10 seconds
                    )
                    .build()
            } catch (e: Exception) {
                Logger.error(e, "While creating DefaultLoadControl")
                DefaultLoadControl()
            }
        }

        val audioAttributes: AudioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_SPEECH)
            .build()

        /**
         * Reports playlist index changes through [volumeCallback].
         */
        val progressTracker = PlaylistItemTracker(
            { exoPlayer.currentMediaItemIndex },
            { volumeCallback(it as Int) }
        )

        val fourierPlayer: FourierPlayerListener = FourierPlayerListener(
            FourierPlayerState(audioStateListener),
            CastMediaSessionFactory(context.applicationContext),
            { }
        )

        /**
         * Built on the main looper, so every call on it must come from the main thread, which is
         * why the controller posts its work.
         */
        val exoPlayer = ExoPlayer.Builder(appContext)
            .setLooper(Looper.getMainLooper())
            .setLoadControl(loadControl)
            .setSeekBackIncrementMs(appContext.resources.getInteger(PlayerIntegers.seekBackIncrement).toLong())
            .setSeekForwardIncrementMs(appContext.resources.getInteger(PlayerIntegers.seekForwardIncrement).toLong())
            .build()
            .also { player ->
                Handler(Looper.getMainLooper()).post { setPlayerMode(player) }
                // Listener attachment is posted, so it runs later on the main thread rather than
                // inside this initializer.
                Handler(Looper.getMainLooper()).post { initializePlayer(player, this) }
            }

        fun releaseSafely() {
            // The player must be released on its looper thread, so callers off the main thread
            // post the release.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                Handler(Looper.getMainLooper()).post { releasePlayer(this) }
            } else {
                exoPlayer.release()
            }
        }

        companion object {
            fun setPlayerMode(exoPlayer: ExoPlayer) {
                exoPlayer.setWakeMode(2)
            }

            fun initializePlayer(exoPlayer: ExoPlayer, playerHolder: PlayerHolder) {
                exoPlayer.addListener(playerHolder.fourierPlayer)
                exoPlayer.addAnalyticsListener(FourierAnalyticsListener(playerHolder.progressTracker))
                // The player pauses itself when audio output becomes noisy, for example when
                // headphones are unplugged.
                exoPlayer.setHandleAudioBecomingNoisy(true)
            }

            fun releasePlayer(playerHolder: PlayerHolder) {
                playerHolder.exoPlayer.release()
            }
        }
    }

    /**
     * A callback used by default for [playlistCallback]
     */
    private object PlaylistAdvancedLogger : (AudioNotificationData) -> Unit {
        /**
         * Logs a warning so that a playlist advance with no callback set shows up in the log.
         */
        override fun invoke(audioPlaylistNotificationData: AudioNotificationData) {
            Logger.warn("onAudioPlaylistAdvanced was not initialized  (%s)", audioPlaylistNotificationData)
        }
    }

    private fun withOffset(
        notificationData: AudioNotificationData,
        offset: Int
    ): AudioNotificationData {
        // Stores the data given to startPlayback as currentData, not the copy, and pausePlayback
        // reads it. For a playlist, the callback gets a copy with the same playlist and the value
        // reported through volumeCallback, while other data passes through unchanged.
        currentData = notificationData
        return if (notificationData is AudioPlaylistNotificationData)
            notificationData.copy(notificationData.playlist, offset)
        else notificationData
    }
}
