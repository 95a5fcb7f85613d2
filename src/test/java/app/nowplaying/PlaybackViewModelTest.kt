package app.nowplaying

import android.app.Activity
import android.app.Application
import android.os.Looper
import app.audio.AudioStateBroadcaster
import app.landing.PollsDeepLinkParser
import app.media.AudioNotificationDataStreaming
import app.nowplaying2.NowPlayingNotificationUseCase
import app.nowplaying2.NowPlayingRepository
import app.nowplaying2.NowPlayingStreamUseCase
import app.nowplaying2.PollUseCase
import com.lormeria.fourier.background.service.FourierPlayerServiceBinder
import com.lormeria.fourier.player.FourierPlayerState.PlayerState
import network.XmlNetworkClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Background audio as the landing screen holds it: its view models follow the player service
 * binder, which the app's modules hand out as the AudioStateBroadcaster.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaybackViewModelTest {

    @Test
    fun anItemPlayedFromTheLandingScreenReachesThePlayerAndTheMiniPlayerFollowsItsState() {
        val context = RuntimeEnvironment.getApplication()
        val binder = FourierPlayerServiceBinder(context, AudioStateBroadcaster())
        val playback = PlaybackViewModel(binder, XmlNetworkClient(), NowPlayingNotificationUseCase(context))
        val nowPlaying = NowPlayingViewModel(
            binder, NowPlayingRepository(), PollNotification(context, PollsDeepLinkParser(), Activity::class.java),
            NowPlayingStreamUseCase(), PollUseCase()
        )
        val miniPlayerShown = mutableListOf<Boolean>()
        nowPlaying.observeNowPlaying({ miniPlayerShown += it }, false)
        val episode = AudioNotificationDataStreaming(
            0, "Episode", "", "", false, false, "", null, 60L, "http://127.0.0.1/episode.mp3", null, null, null, null
        )

        playback.playMedia(episode)
        shadowOf(Looper.getMainLooper()).idle()
        // Each state shows or hides the mini player (a player service another test left running may add its own).
        val shownAfter = listOf(PlayerState.Playing, PlayerState.Paused, PlayerState.Stop).map {
            binder.stateChangeListener(it)
            miniPlayerShown.last()
        }

        assertSame(episode, binder.currentAudioData)
        assertSame(episode, playback.currentAudio.value)
        assertSame(episode, nowPlaying.currentAudio.value)
        assertEquals(PlayerState.Stop, playback.playerState)
        assertEquals(false, miniPlayerShown.first())
        assertEquals(listOf(true, true, false), shownAfter)
    }
}
