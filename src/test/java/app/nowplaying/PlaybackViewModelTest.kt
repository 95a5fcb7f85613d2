/*
 * Four Robolectric tests of background audio. The first drives a PlaybackViewModel and a
 * NowPlayingViewModel from one FourierPlayerServiceBinder and checks the current audio and the
 * mini-player visibility that each player state gives. The second broadcasts live audio and then a
 * paused episode, and checks that a show saved afterwards for the live channel raises no poll. The
 * third starts the inactivity job service, stops it, and checks that it reports the job finished.
 * The fourth clicks the mini-player bar's next button against a real ExoPlayer. After each step,
 * idling the main looper runs whatever the code posted there.
 */
package app.nowplaying

import android.app.Activity
import android.app.Application
import android.app.job.JobParameters
import android.os.Looper
import android.widget.ImageButton
import androidx.activity.ComponentActivity
import app.audio.AudioStateBroadcaster
import app.landing.PollsDeepLinkParser
import app.media.AudioNotificationDataStreaming
import app.nowplaying2.NowPlayingNotificationUseCase
import app.nowplaying2.NowPlayingRepository
import app.nowplaying2.NowPlayingStreamUseCase
import app.nowplaying2.PollUseCase
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.lormeria.bardeen.feature.domain.nowplaying.ChannelResponse
import com.lormeria.bardeen.feature.domain.nowplaying.NowPlayingResponse
import com.lormeria.bardeen.feature.domain.nowplaying.PollResponse
import com.lormeria.bardeen.feature.domain.nowplaying.ShowResponse
import com.lormeria.fourier.R
import com.lormeria.fourier.background.FourierBackgroundPlayerStopJobService
import com.lormeria.fourier.background.service.FourierPlayerServiceBinder
import com.lormeria.fourier.player.FourierPlayerState.PlayerState
import com.lormeria.fourier.ui.view.miniplayer.MiniPlayerBarComposedView
import java.time.Instant
import network.XmlNetworkClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Background audio as the landing screen holds it: its view models follow the player service
 * binder, which the app's modules hand out as the AudioStateBroadcaster; its mini-player bar and
 * inactivity job act on the player.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaybackViewModelTest {

    @Test
    fun anItemPlayedFromTheLandingScreenReachesThePlayerAndTheMiniPlayerFollowsItsState() {
        val context = RuntimeEnvironment.getApplication()
        // Both view models share this binder, so audio played through one is seen by the other.
        val binder = FourierPlayerServiceBinder(context, AudioStateBroadcaster())
        val playback = PlaybackViewModel(binder, XmlNetworkClient(), NowPlayingNotificationUseCase(context))
        val nowPlaying = NowPlayingViewModel(
            binder, NowPlayingRepository(), PollNotification(context, PollsDeepLinkParser(), Activity::class.java),
            NowPlayingStreamUseCase(), PollUseCase()
        )
        val miniPlayerShown = mutableListOf<Boolean>()
        // Records every visibility the callback reports; the first value comes before anything
        // plays and must be false.
        nowPlaying.observeNowPlaying({ miniPlayerShown += it }, false)
        // Compared by identity with assertSame further down, so each holder must keep this very
        // instance.
        val episode = AudioNotificationDataStreaming(
            0, "Episode", "", "", false, false, "", null, 60L, "http://127.0.0.1/episode.mp3", null, null, null, null
        )

        playback.playMedia(episode)
        // Runs what playMedia posted to the main thread before any player state is fed in.
        shadowOf(Looper.getMainLooper()).idle()
        // Each state shows or hides the mini player (a player service another test left running may add its own).
        val shownAfter = listOf(PlayerState.Playing, PlayerState.Paused, PlayerState.Stop).map {
            // The state is fed to the binder's listener directly, and the latest visibility is
            // read after each one: Playing gives true, Paused true, and Stop false.
            binder.stateChangeListener(it)
            miniPlayerShown.last()
        }

        assertSame(episode, binder.currentAudioData)
        assertSame(episode, playback.currentAudio.value)
        assertSame(episode, nowPlaying.currentAudio.value)
        // The view model keeps the last state fed to it, here Stop.
        assertEquals(PlayerState.Stop, playback.playerState)
        assertEquals(false, miniPlayerShown.first())
        assertEquals(listOf(true, true, false), shownAfter)
    }

    @Test
    fun aSwitchFromLiveAudioToAPausedEpisodeStopsWatchingTheLiveChannelForPolls() {
        val context = RuntimeEnvironment.getApplication()
        // The broadcaster is used without a binder, so the test sets both the audio and the state
        // it reports.
        val broadcaster = AudioStateBroadcaster()
        val repository = NowPlayingRepository()
        val nowPlaying = NowPlayingViewModel(
            broadcaster, repository, PollNotification(context, PollsDeepLinkParser(), Activity::class.java),
            NowPlayingStreamUseCase(), PollUseCase()
        )
        var pollsDue = 0
        // Counts each poll the view model finds due; the callback returns null.
        nowPlaying.setSessionInfo({ pollsDue++; null }, true)
        // Idling between the broadcast and the state change lets the view model see the new audio
        // before the state that goes with it.
        fun play(title: String, live: Boolean, state: PlayerState) {
            broadcaster.broadcast(
                AudioNotificationDataStreaming(0, title, "", "", live, false, "", null, 60L, "http://127.0.0.1/a.mp3", null, null, null, null)
            )
            shadowOf(Looper.getMainLooper()).idle()
            broadcaster.stateChangeListener(state)
            shadowOf(Looper.getMainLooper()).idle()
        }

        play("Radio", true, PlayerState.Playing)
        // A non-live paused episode replaces the live radio item, so the live channel should no
        // longer be followed.
        play("Episode", false, PlayerState.Paused)
        // The show runs from a minute ago to an hour from now, and its poll opened ten seconds
        // ago, so it is current and due when the show's channel is followed.
        val now = Instant.now()
        val show = ShowResponse(
            "Breakfast", now.minusSeconds(60).toString(), now.plusSeconds(3600).toString(),
            PollResponse("1", "Who wins?", now.minusSeconds(10).toString())
        )
        // The channel carries the same name as the earlier live item's title, so only the switch
        // to the episode can keep its poll from being counted.
        repository.save(NowPlayingResponse(listOf(ChannelResponse(channelName = "Radio", shows = listOf(show)))))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, pollsDue)
    }

    @Test
    fun theInactivityJobTellsTheSchedulerItIsFinishedWhenItStops() {
        val service = Robolectric.setupService(FourierBackgroundPlayerStopJobService::class.java)
        // JobParameters has no constructor tests can call, so reflection takes the first declared
        // constructor with more than one parameter and makes it accessible.
        val constructor = JobParameters::class.java.declaredConstructors.first { it.parameterTypes.size > 1 }
        constructor.isAccessible = true
        // Every int parameter gets 0, every boolean false and every other parameter null.
        val params = constructor.newInstance(*constructor.parameterTypes.map {
            when (it) { Int::class.java -> 0; Boolean::class.java -> false; else -> null }
        }.toTypedArray()) as JobParameters

        service.onStartJob(params)
        // Stopping the service is what should make it report the job as finished; the idle runs
        // anything posted on the way.
        service.stopService()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(shadowOf(service).isJobFinished)
    }

    @Test
    fun theMiniPlayerNextButtonMovesThePlayerToItsNextItem() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Two media items start the player at index 0, so one press of next should move it to 1.
        val player = ExoPlayer.Builder(activity).build()
        player.setMediaItems(listOf(MediaItem.fromUri("http://127.0.0.1/1.mp3"), MediaItem.fromUri("http://127.0.0.1/2.mp3")))
        // The override hands the bar this ExoPlayer when it asks for the player's status.
        val binder = object : FourierPlayerServiceBinder(activity, AudioStateBroadcaster()) {
            override suspend fun queryPlayerStatusAsync(): Player = player
        }
        val bar = MiniPlayerBarComposedView(activity)
        // The bar is the activity's content view, so findViewById can reach its next button.
        activity.setContentView(bar)
        bar.setUpFourierPlayerServiceBinder(binder)
        // The Playing state is set and the looper idled before the click, so the bar has finished
        // its setup with the player.
        bar.setupPlayerState(PlayerState.Playing)
        shadowOf(Looper.getMainLooper()).idle()

        bar.findViewById<ImageButton>(R.id.exo_next)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, player.currentMediaItemIndex)
        // Reached only when the assertion passes.
        player.release()
    }
}
