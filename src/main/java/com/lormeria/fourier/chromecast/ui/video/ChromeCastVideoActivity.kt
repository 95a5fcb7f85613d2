package com.lormeria.fourier.chromecast.ui.video

import android.os.Bundle
import android.view.View
import androidx.mediarouter.app.MediaRouteButton
import com.lormeria.fourier.ui.video.FourierPipVideoActivity
import org.koin.android.ext.android.inject
import app.playback3.CastPlaybackService
import videores.VideoViewIds

/**
 * Subclasses implement onCastEnded. The playback service is injected through Koin and shared with
 * the superclass through getPlaybackService.
 */
abstract class ChromeCastVideoActivity : FourierPipVideoActivity() {

    /**
     * Cast specific properties
     */
    private var castContext: s8.b_2? = null
    private var castSession: s8.e_2? = null
    private lateinit var castPlayer: R6.s_2
    private lateinit var mSessionManager: s8.s_2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        castPlayer = R6.s_2(s8.b_2.f(applicationContext))
        castContext = s8.b_2.f(this)
        castSession = castContext?.d()?.c()

        // The layout must contain this id as a MediaRouteButton; a missing view or another type
        // makes the cast throw.
        val mediaRouteButton = findViewById<View>(VideoViewIds.media_route_button) as MediaRouteButton
        s8.a_2.b(applicationContext, mediaRouteButton)

        readIntentExtras(intent)
        updateNotificationData()
        pushNotificationData()
        // Assigned during onCreate, so it is set before onResume and onPause use it.
        mSessionManager = s8.b_2.f(this).d()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (checkCastPlayback()) {
            castPlayer.stop()
        }
        getPlaybackService().pause()
    }

    /**
     * Every stop ends any cast playback, pauses local playback and removes this task, not only
     * when the activity is destroyed.
     */
    override fun onStop() {
        super.onStop()
        if (checkCastPlayback()) {
            castPlayer.stop()
        }
        getPlaybackService().pause()
        finishAndRemoveTask()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so session events arrive only while this screen
        // is in the foreground.
        mSessionManager.e(sessionListener, s8.e_2::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Re-read on resume because a session may have started or ended while paused.
        castSession = mSessionManager.c()
        mSessionManager.a(sessionListener, s8.e_2::class.java)
    }

    /**
     * Also stores the result in keepNotification, so each call updates that flag.
     */
    fun checkCastPlayback(): Boolean {
        keepNotification = (castPlayer.o1() || castSession?.c() == true)
        return keepNotification
    }

    abstract fun onCastEnded()

    fun loadVideoOnCast() {
        playerHolder.play(this, playerView, videoParcel?.videoUrl ?: "", videoParcel?.imaAdUrl)
    }

    /**
     * Looks the session up again on each call and returns null, with a log line, when there is
     * none.
     */
    fun getRemoteMediaClient(): t8.i_2? {
        val session = s8.b_2.f(this).d().c()
        if (session != null && session.c()) {
            return session.r()
        }
        timber.log.Timber.w("Trying to get a RemoteMediaClient when no CastSession is started.")
        return null
    }

    protected interface CastUiState {
    }

    /**
     * Syncs progress once right away instead of waiting for the first callback.
     */
    private fun registerCastCallback() {
        getRemoteMediaClient()?.let {
            it.I(remoteClientCallbacks)
            syncCastProgress()
        }
    }

    private fun syncCastProgress() {
        getRemoteMediaClient()?.let {
            getPlaybackService().busy.m(it.w())
        }
    }

    private val remoteClientCallbacks = object : t8.i_2.a_2() {
        override fun q() {
            syncCastProgress()
        }

        override fun n() {
            syncCastProgress()
        }

        override fun m() {
            syncCastProgress()
        }
    }

    private val sessionListener: s8.t_2<s8.e_2> = object : s8.t_2<s8.e_2> {
        override fun b(session: s8.e_2, code: Int) {
        }

        override fun c(session: s8.e_2, code: Int) {
        }

        // onCastEnded runs before finish, while the activity is still alive.
        override fun d(session: s8.e_2, sessionId: String) {
            onCastEnded()
            registerCastCallback()
            finish()
        }

        override fun e(session: s8.e_2, value: String) {
        }

        override fun f(session: s8.e_2, code: Int) {
        }

        override fun g(session: s8.e_2) {
        }

        override fun h(session: s8.e_2, code: Int) {
        }

        override fun l(session: s8.e_2, flag: Boolean) {
            registerCastCallback()
        }

        override fun o(session: s8.e_2) {
        }
    }

    /**
     * Lazy, so the position is read once on first access and not updated afterwards. Live streams
     * always give 0.
     */
    private val remotePosition: Long by lazy {
        if (playerHolder.isLive()) 0L else playerHolder.getPlayer().b()
    }

    companion object

    private val playbackManager: CastPlaybackService by inject()

    override fun getPlaybackService(): CastPlaybackService {
        return playbackManager
    }
}
