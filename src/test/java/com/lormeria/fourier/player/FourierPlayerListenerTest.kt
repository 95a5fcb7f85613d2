/*
 * Calls a FourierPlayerListener's player callbacks by hand and records each PlayerState it passes
 * to its AudioStateListener. It also counts calls to the stop action given as its last argument.
 * failWith wraps an IOException as an ExoPlaybackException source error. The tests expect the
 * error to be held until the next idle state and reported then, with its kind chosen from the
 * cause's HTTP code or its type. JUnit builds a new instance for each test, so each test starts
 * with a fresh listener, list and count.
 */
package com.lormeria.fourier.player

import android.app.Application
import android.net.Uri
import cast.CastMediaSessionFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.lormeria.fourier.player.FourierPlayerState.PlayerState
import listener.AudioStateListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FourierPlayerListenerTest {
    private val reported = mutableListOf<PlayerState>()
    private var stops = 0
    private val listener = FourierPlayerListener(
        object : AudioStateListener {
            override fun stateChangeListener(playerState: PlayerState) { reported += playerState }
        },
        CastMediaSessionFactory(RuntimeEnvironment.getApplication()),
        { stops++ }
    )
    private val spec = DataSpec(Uri.parse("http://127.0.0.1/live.m3u8"))

    private fun failWith(cause: IOException) =
        listener.onPlayerError(ExoPlaybackException.createForSource(cause, PlaybackException.ERROR_CODE_IO_UNSPECIFIED))

    @Test
    fun playerStatesAreReportedOnceEachAndAFailureOnlyWhenThePlayerGoesIdle() {
        listener.onPlayerStateChanged(true, Player.STATE_BUFFERING)
        listener.onPlayerStateChanged(true, Player.STATE_READY)
        // A repeated READY with the same play flag adds nothing, which is why Playing appears once
        // in the expected list.
        listener.onPlayerStateChanged(true, Player.STATE_READY)
        listener.onPlayerStateChanged(false, Player.STATE_READY)
        // A 403 failure while paused is not reported at once: the list still ends with Paused.
        failWith(HttpDataSource.InvalidResponseCodeException(403, "Forbidden", null, emptyMap(), spec, ByteArray(0)))
        assertEquals(listOf(PlayerState.Buffering, PlayerState.Playing, PlayerState.Paused), reported)

        listener.onPlayerStateChanged(false, Player.STATE_IDLE)
        assertTrue(reported.last() is PlayerState.Error.Blocked)
        // A second idle, with no failure pending, reports Stop instead of repeating the error.
        listener.onPlayerStateChanged(false, Player.STATE_IDLE)
        assertEquals(PlayerState.Stop, reported.last())
    }

    @Test
    fun failuresMapToTheirKindAndAStopReachesTheStopAction() {
        // Here the code is 500, which is expected to map to the Http kind, where 403 mapped to
        // Blocked.
        failWith(HttpDataSource.InvalidResponseCodeException(500, "Error", null, emptyMap(), spec, ByteArray(0)))
        listener.onPlayerStateChanged(false, Player.STATE_IDLE)
        assertTrue(reported.last() is PlayerState.Error.Http)

        listener.onPlayerStateChanged(true, Player.STATE_READY)
        // A cause with no HTTP response code is expected to map to OtherError.
        failWith(IOException("disk"))
        listener.onPlayerStateChanged(false, Player.STATE_IDLE)
        assertTrue(reported.last() is PlayerState.Error.OtherError)

        listener.onIsPlayingChanged(true)
        // Playing followed by not playing is expected to run the stop action, exactly once here.
        listener.onIsPlayingChanged(false)
        assertEquals(1, stops)
    }
}
