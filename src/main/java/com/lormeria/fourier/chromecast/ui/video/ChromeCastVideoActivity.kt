/*
 * Adds Cast support to a picture-in-picture video screen. On create it looks up the shared
 * CastContext, wraps it in a CastPlayer, wires the media route button and pushes notification
 * data. A session listener is attached in onResume and removed in onPause. When a session starts,
 * the listener calls onCastEnded, registers a RemoteMediaClient callback and finishes the screen.
 * That callback posts the remote stream position into playbackService.busy, and on stop or destroy
 * cast playback is stopped when a session is present and the playback service is paused.
 */
package com.lormeria.fourier.chromecast.ui.video

import android.os.Bundle
import android.view.View
import androidx.mediarouter.app.MediaRouteButton
import com.lormeria.fourier.ui.video.FourierPipVideoActivity
import org.koin.android.ext.android.inject
import app.playback3.CastPlaybackService
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.dynamite.DynamiteModule
import xyz.bellalor.baer.R

/**
 * Subclasses implement onCastEnded. The playback service is injected through Koin and shared with
 * the superclass through playbackService.
 */
abstract class ChromeCastVideoActivity : FourierPipVideoActivity() {

    /**
     * Cast specific properties
     */
    private var castContext: CastContext? = null
    /**
     * Captured in onCreate and refreshed in onResume; checkCastPlayback reads its connection
     * state.
     */
    private var castSession: CastSession? = null
    /**
     * Assigned in onCreate, so calling checkCastPlayback before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var castPlayer: CastPlayer
    /**
     * Assigned last in onCreate and null without a CastContext, which turns the listener add and
     * remove calls into no-ops.
     */
    private var mSessionManager: SessionManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the Cast module the context stays null and the screen plays locally.
        castContext = sharedCastContext()
        castPlayer = CastPlayer(castContext)
        castSession = castContext?.sessionManager?.currentCastSession

        // The layout must hold a MediaRouteButton under this id, or the cast fails.
        val mediaRouteButton = findViewById<View>(R.id.media_route_button) as MediaRouteButton
        CastButtonFactory.setUpMediaRouteButton(applicationContext, mediaRouteButton)

        readIntentExtras(intent)
        updateNotificationData()
        pushNotificationData()
        mSessionManager = castContext?.sessionManager
    }

    override fun onDestroy() {
        super.onDestroy()
        // Besides deciding whether to stop, this call also rewrites keepNotification.
        if (checkCastPlayback()) {
            castPlayer.stop()
        }
        // Nothing is unregistered when no connected session exists, since getRemoteMediaClient
        // then returns null.
        getRemoteMediaClient()?.unregisterCallback(remoteClientCallbacks)
        playbackService.pause()
    }

    override fun onStop() {
        super.onStop()
        if (checkCastPlayback()) {
            castPlayer.stop()
        }
        playbackService.pause()
        // Leaving the foreground ends the screen and removes its task, after playback is paused
        // whether or not it was casting.
        finishAndRemoveTask()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so session events arrive only while the screen is in the
        // foreground.
        mSessionManager?.removeSessionManagerListener(sessionListener, CastSession::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Re-read because a session may have started or ended while the screen was paused.
        castSession = mSessionManager?.currentCastSession
        mSessionManager?.addSessionManagerListener(sessionListener, CastSession::class.java)
    }

    /**
     * True when CastPlayer reports an available session or the cached session is connected; each
     * call also stores the result in the shared keepNotification flag.
     */
    fun checkCastPlayback(): Boolean {
        keepNotification = (castPlayer.isCastSessionAvailable || castSession?.isConnected == true)
        return keepNotification
    }

    /**
     * Called from onSessionStarted before the progress callback is registered and the screen
     * finishes.
     */
    abstract fun onCastEnded()

    /**
     * The shared CastContext, or null when the Cast dynamite module is missing (getSharedInstance
     * then throws with a DynamiteModule.LoadingException in its cause chain); other failures are
     * rethrown, as in CastManager.
     */
    private fun sharedCastContext(): CastContext? = try {
        CastContext.getSharedInstance(applicationContext)
    } catch (re: RuntimeException) {
        // The search starts at the cause, not at the exception itself: a RuntimeException caused
        // by X, which in turn is caused by a LoadingException, yields null, while one with no
        // LoadingException in its chain is rethrown.
        if (generateSequence<Throwable>(re.cause) { it.cause }.none { it is DynamiteModule.LoadingException }) throw re
        null
    }

    fun loadVideoOnCast() {
        // A missing parcel or URL passes an empty string; the ad URL may stay null.
        playerHolder.play(this, playerView, intentParcel?.videoUrl ?: "", intentParcel?.imaAdUrl)
    }

    /**
     * Looks the context up again on each call instead of using the cached fields, and logs a
     * warning before returning null when there is no connected session.
     */
    fun getRemoteMediaClient(): RemoteMediaClient? {
        val session = sharedCastContext()?.sessionManager?.currentCastSession
        if (session != null && session.isConnected) {
            return session.remoteMediaClient
        }
        timber.log.Timber.w("Trying to get a RemoteMediaClient when no CastSession is started.")
        return null
    }

    protected interface CastUiState {
    }

    private fun registerCastCallback() {
        getRemoteMediaClient()?.let {
            it.registerCallback(remoteClientCallbacks)
            // Syncing right after registering posts a position before the first status update
            // arrives.
            syncCastProgress()
        }
    }

    private fun syncCastProgress() {
        getRemoteMediaClient()?.let {
            // approximateStreamPosition is in milliseconds; postValue lets this run from any
            // thread.
            playbackService.busy.postValue(it.approximateStreamPosition)
        }
    }

    private val remoteClientCallbacks = object : RemoteMediaClient.Callback() {
        override fun onStatusUpdated() {
            syncCastProgress()
        }

        override fun onQueueStatusUpdated() {
            syncCastProgress()
        }

        override fun onMetadataUpdated() {
            syncCastProgress()
        }
    }

    /**
     * Only the started and resumed events act; every other session event is ignored.
     */
    private val sessionListener: SessionManagerListener<CastSession> = object : SessionManagerListener<CastSession> {
        override fun onSessionEnded(session: CastSession, code: Int) {
        }

        override fun onSessionResumeFailed(session: CastSession, code: Int) {
        }

        // Order matters: the subclass reacts first, then progress syncing starts, then finish
        // leads to onDestroy, which unregisters the callback.
        override fun onSessionStarted(session: CastSession, sessionId: String) {
            onCastEnded()
            registerCastCallback()
            finish()
        }

        override fun onSessionResuming(session: CastSession, value: String) {
        }

        override fun onSessionStartFailed(session: CastSession, code: Int) {
        }

        override fun onSessionEnding(session: CastSession) {
        }

        override fun onSessionSuspended(session: CastSession, code: Int) {
        }

        // A resumed session re-registers the callback but, unlike a started one, keeps the screen
        // open.
        override fun onSessionResumed(session: CastSession, flag: Boolean) {
            registerCastCallback()
        }

        override fun onSessionStarting(session: CastSession) {
        }
    }

    /**
     * Computed once on first read: 0 for live streams, otherwise the local player's position, or 0
     * when there is no player.
     */
    private val remotePosition: Long by lazy {
        if (intentParcel?.isLive == true) 0L else playerHolder.player?.currentPosition ?: 0L
    }

    companion object

    /**
     * Resolved from Koin on first access.
     */
    private val playbackManager: CastPlaybackService by inject()

    /**
     * Overrides the superclass property so superclass code drives the Cast playback service.
     */
    override val playbackService: CastPlaybackService
        get() = playbackManager
}
