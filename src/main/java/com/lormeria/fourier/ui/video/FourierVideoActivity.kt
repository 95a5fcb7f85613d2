/*
 * Base activity for video screens that reads a VideoIntentParcel from its intent, lays out a
 * StyledPlayerView inside an aspect-ratio frame and saves or restores the viewing position through
 * VideoService. onCreate binds the views and picks a layout from the orientation. Each onStart
 * runs readIntentExtras, which builds notification data, pushes it, then calls the subclass hook
 * onIntentProcessed. onStop stores progress and onDestroy clears the shared stream data unless
 * keepNotification is set. The layout methods all read intentParcel and displayRatio, which are
 * shared state.
 */
package com.lormeria.fourier.ui.video

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listener.AudioStateListener
import controller.PlayerController
import logging.Logger
import app.media.AudioNotificationDataStreaming
import storage.VideoService
import com.lormeria.fourier.background.service.FourierPlayerServiceBinder
import com.lormeria.fourier.domain.generated.Video
import com.lormeria.fourier.player.FourierPlayerState.PlayerState
import com.lormeria.fourier.ui.VideoIntentParcel
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.StyledPlayerView
import org.koin.android.ext.android.inject
import media.player.VideoPlayerManager
import res.Drawables
import res.Ids
import res.Layouts
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

abstract class FourierVideoActivity : AppCompatActivity(), AudioStateListener {
    lateinit var playerView: StyledPlayerView
    private var titleView: TextView? = null
    private var subtitleView: TextView? = null
    private var controlsLayout: LinearLayout? = null
    /**
     * aspectRatio and lastAspectRatio hold the last target and natural ratios seen, so
     * onAspectRatioChanged can skip repeat callbacks.
     */
    private var aspectRatio: Float = 0f
    private var lastAspectRatio: Float = 0f
    private var isAnamorphic: Boolean = false
    /**
     * Stays 0 until the first aspect callback, so layouts applied during onCreate take the
     * ratio-at-most-1 branches.
     */
    private var displayRatio: Float = 0f

    private var aspectRatioLayout: AspectRatioFrameLayout? = null
    private var progressView: View? = null
    var intentParcel: VideoIntentParcel? = null
        private set
    protected var resumed = false
    protected var hasStartedPlayback = false
    private val videoService: VideoService by inject()
    protected var keepNotification = false
    val playerHolder = VideoPlayerManager(this, this)
    /**
     * Invoked from onStart with the parcel's video id, and only when that id is non-empty.
     */
    abstract val presenter: ((String) -> Unit)?
    abstract val playbackService: FourierPlayerServiceBinder

    companion object {
        /**
         * Writes under "BUNDLE_TYPE_KEY", the same key readIntentExtras reads back. videoImaTag
         * becomes imaAdUrl and castMedia is always false.
         */
        fun putVideoParcel(
            intent: Intent,
            videoUrl: String,
            videoTitle: String? = null,
            videoSubTitle: String? = null,
            imageUrl: String? = null,
            videoId: String? = null,
            isLive: Boolean = false,
            startPosition: Long = 0L,
            videoImaTag: String? = null,
        ) {
            intent.putExtra(
                "BUNDLE_TYPE_KEY",
                VideoIntentParcel(
                    videoUrl = videoUrl,
                    videoTitle = videoTitle,
                    videoSubTitle = videoSubTitle,
                    imageUrl = imageUrl,
                    imaAdUrl = videoImaTag,
                    isLive = isLive,
                    videoId = videoId,
                    position = startPosition,
                    castMedia = false
                )
            )
        }
    }

    /**
     * Acts only when either ratio differs from the stored pair, so identical callbacks do not
     * toggle visibility again.
     */
    private fun onAspectRatioChanged(targetRatio: Float, naturalRatio: Float, anamorphic: Boolean) {
        if (aspectRatio != targetRatio || lastAspectRatio != naturalRatio) {
            aspectRatio = targetRatio
            lastAspectRatio = naturalRatio
            isAnamorphic = targetRatio != naturalRatio
            // Both branches yield targetRatio. For example, target 1.78 with natural 1.33 gives
            // displayRatio 1.78 and isAnamorphic true.
            displayRatio = if (targetRatio == naturalRatio) naturalRatio else targetRatio

            // A wide video (16:9 is about 1.78) shows the controls row. A ratio of 1 or less hides
            // it and shows the title instead.
            if (displayRatio > 1f) {
                controlsLayout?.visibility = View.VISIBLE
            } else {
                controlsLayout?.visibility = View.GONE
                titleView?.visibility = View.VISIBLE
            }
            aspectRatioLayout?.setAspectRatio(displayRatio)
        }
    }

    /**
     * In landscape the frame keeps a fixed height. Wide video hides the controls row and shows
     * progress, while tall video hides progress. The title is visible in both cases.
     */
    protected fun applyFullscreenLayout() {
        aspectRatioLayout?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
        if (displayRatio > 1f) {
            controlsLayout?.visibility = View.GONE
            showProgressView()
        } else {
            progressView?.visibility = View.GONE
        }
        titleView?.visibility = View.VISIBLE
    }

    /**
     * In portrait the frame keeps a fixed width, and wide video swaps the title for the controls
     * row. Tall video leaves those two views as they were.
     */
    private fun applyWindowedLayout() {
        aspectRatioLayout?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
        if (displayRatio > 1f) {
            controlsLayout?.visibility = View.VISIBLE
            titleView?.visibility = View.GONE
        }
        showProgressView()
   }

    fun showProgressView() {
        // Progress controls are not shown for live content
        if (intentParcel?.isLive != true) {
            progressView?.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing until updateNotificationData has set playerListener. The shared value is set
     * right away, and the service call runs in a new Main-dispatcher scope that is not tied to
     * this activity.
     */
    open fun pushNotificationData() {
        playerHolder.playerListener?.let {
            Logger.log("VideoNotificationData ---> to set: $it")
            PlayerController.videoStreamData.value = it
            CoroutineScope(Dispatchers.Main).launch {
                playbackService.notifyAudioUpdate(it.title, it.subtitle, it.imgUrl, it.isAudioLive, it.intent, it.audioUrl, it.iconRes)
            }
        }
    }

    /**
     * Inserts or updates: an index of -1 means no stored entry, so the video is inserted.
     * Otherwise the entry at that index is replaced. The scope is not tied to the activity, so the
     * save can finish after onStop returns.
     */
    fun Video.persistPlaybackProgress() {
        CoroutineScope(Dispatchers.Main).launch {
            val key = videoService.getVideoIndex(videoId)
            if (key != -1) {
                videoService.updateVideo(key, this@persistPlaybackProgress)
            } else {
                videoService.insertVideo(this@persistPlaybackProgress)
            }
        }
    }

    /**
     * Missing parcel fields become empty strings and isLive becomes false. The result is stored in
     * playerHolder.playerListener, which pushNotificationData reads, so this must run first.
     */
    protected fun updateNotificationData():AudioNotificationDataStreaming?{
        val videoTitle = intentParcel?.videoTitle ?: ""
        val videoSubTitle = intentParcel?.videoSubTitle ?: ""
        val videoUrl = intentParcel?.videoUrl ?: ""
        val imageUrl = intentParcel?.imageUrl ?: ""
        val icon = Drawables.notificationIcon
        val isLive = intentParcel?.isLive ?: false

        val audioNotificationDataStreaming = AudioNotificationDataStreaming(
            icon, videoTitle, videoSubTitle, imageUrl, isLive, false, "", null, null, videoUrl, null, null, null, null
        )
        playerHolder.playerListener = audioNotificationDataStreaming
        return playerHolder.playerListener
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> applyFullscreenLayout()
            Configuration.ORIENTATION_PORTRAIT -> applyWindowedLayout()
            // With no known orientation, margins are cleared, the height wraps its content and the
            // controller is enabled.
            Configuration.ORIENTATION_UNDEFINED -> {
                val params = playerView.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, 0, 0, 0)
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                playerView.useController = true
                Logger.warn("orientation changed undefined")
            }
        }
        playerView.requestFocus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Layouts.activityVideo)
        // Fails at once if the layout lacks the player view. The title and progress views are
        // looked up inside the player view, the others in the activity.
        playerView = findViewById<StyledPlayerView>(Ids.playerView)!!
        titleView = playerView.findViewById<TextView>(Ids.videoTitle)
        progressView = playerView.findViewById(Ids.progressLayout)

        subtitleView = findViewById(Ids.subtitleText)
        controlsLayout = findViewById(Ids.controlsLayout)
        aspectRatioLayout = findViewById(Ids.aspectRatioLayout)

        playerView.requestFocus()
         playerView.controllerAutoShow = true
        // Starts at 16:9 until the player reports the real ratio through the listener below.
        aspectRatioLayout?.setAspectRatio(16f/9f)
        if(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE){
            applyFullscreenLayout()
        }else{
            applyWindowedLayout()
        }

        playerView.setAspectRatioListener { targetRatio, naturalRatio, anamorphic ->
            onAspectRatioChanged(targetRatio, naturalRatio, anamorphic)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // keepNotification lets a subclass keep the stream data published after this screen is
        // gone.
        if (!keepNotification) {
            Logger.log("VideoNotificationData ---> onDestroy - setting null...")
            PlayerController.videoStreamData.value = null
        }
        playerHolder.pause()
        playerHolder.release()
    }

    override fun onStart() {
        super.onStart()

        // Runs before readIntentExtras, so it sees the parcel held from any earlier read.
        if (!intentParcel?.videoId.isNullOrEmpty()) {
            presenter?.invoke(intentParcel?.videoId!!)
        }
        // Runs on every start, so returning to the screen re-reads the parcel and pushes
        // notification data again.
        readIntentExtras(intent)
    }

    override fun onStop() {
        super.onStop()
        // Paused here, not only by the posted pause below, so the check sees a stopped player.
        playerHolder.player?.pause()
        // Progress is stored only for non-empty, non-live ids while the player is not playing.
        if (!intentParcel?.videoId.isNullOrEmpty() && intentParcel?.isLive != true && !playerHolder.isPlaying) {
            // Without a player, falls back to positionState. A missing duration counts as 0.
            val currentProgress = playerHolder.player?.currentPosition ?: playerHolder.positionState.longValue
            val duration = playerHolder.player?.duration ?: 0L
            Video.newBuilder()
                .setVideoId(intentParcel?.videoId ?: "")
                .setCurrentTime(if (currentProgress > duration * 0.9f) 0L else currentProgress)
                .setTimestamp(duration)
                .build().let { it as Video }
                .also { it.persistPlaybackProgress() }
        }
        playerHolder.pause()
    }

    /**
     * Applies the same 90% rule as onStop. A stored 300000 of 600000 resumes at 300000, and 580000
     * resumes at 0. The lookup runs on IO, and the seek is posted to the main looper.
     */
    fun restorePlaybackPosition() {
        CoroutineScope(Dispatchers.IO).launch {
            if (intentParcel?.videoId.isNullOrEmpty()) return@launch
            if(intentParcel?.isLive==true) {
                return@launch
            }
            // The videoId is non-empty here because of the early return above.
            val videoEntry = videoService.getVideo(intentParcel?.videoId!!)
            videoEntry?.let { entry ->
                if (entry.currentTime > (entry.timestamp * 0.9f)) {
                    playerHolder.positionState.longValue = 0
                    Handler(Looper.getMainLooper()).post {
                        playerHolder.player?.seekTo(playerHolder.positionState.longValue)
                    }
                } else {
                    playerHolder.positionState.longValue = entry.currentTime
                    Handler(Looper.getMainLooper()).post {
                        playerHolder.player?.seekTo(playerHolder.positionState.longValue)
                    }
                }
            }
        }
    }

    /**
     * Called last by readIntentExtras, after the parcel, views and notification data are set.
     */
    abstract fun onIntentProcessed()

    override fun stateChangeListener(playerState: PlayerState) {
        // Error or Stop closes the screen, and Ended is ignored.
        when (playerState) {
            is PlayerState.Error,
            PlayerState.Stop -> this.finish()

            PlayerState.Ended -> {
            }

            PlayerState.Playing -> {
                hasStartedPlayback = true
                if (intentParcel?.isLive == true) {
                    // For live content, INVISIBLE hides progress while keeping its space in the
                    // layout.
                    progressView?.visibility = View.INVISIBLE
                }
            }

            else -> {

            }
        }
    }
    protected fun readIntentExtras(intent: Intent?) {
        // Replaces any earlier parcel. Without the extra the parcel becomes null and the title and
        // subtitle texts are cleared.
        intentParcel = intent?.getParcelableExtra("BUNDLE_TYPE_KEY")

        titleView?.text = intentParcel?.videoTitle
        subtitleView?.apply {
            text = intentParcel?.videoSubTitle
            visibility = View.VISIBLE
        }
        // Live content hides the time bar and progress and shows the live indicator instead.
        if (intentParcel?.isLive == true) {
            val tb = playerView.findViewById<DefaultTimeBar>(Ids.timeBar)
            val progress = playerView.findViewById<LinearLayout>(Ids.progressLayout)
            val livePreview = playerView.findViewById<LinearLayout>(Ids.liveIndicator)
            tb?.visibility = View.GONE
            progress?.visibility = View.INVISIBLE
            livePreview?.visibility = View.VISIBLE
        }
        // The order matters: data is built, then pushed, then the subclass hook runs.
        updateNotificationData()
        pushNotificationData()
        onIntentProcessed()
    }




}
