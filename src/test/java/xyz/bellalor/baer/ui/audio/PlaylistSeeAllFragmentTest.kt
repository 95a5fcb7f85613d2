package xyz.bellalor.baer.ui.audio

import android.os.Looper
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.audio.AudioStateBroadcaster
import app.media.AudioPlaylistNotificationData
import app.playback2.PodcastAudioExtrasKt.toEpisodeEntry
import app.prefs.BaerPreferences
import app.show.data.EpisodeDao
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import podcast.show.Episode
import testsupport.ProgramScreenTestBase
import timber.log.Timber
import xyz.bellalor.baer.R
import xyz.bellalor.baer.ui.AppLandingActivity
import java.time.Duration

/**
 * B14 playlist see-all: the up-next screen, shown on the landing activity while a queue of stored episodes plays,
 * lists the episodes queued after the playing one through UpNextViewModel over the program's podcast database;
 * tapping a row leaves the screen and plays that episode through the landing's player, whose analytics record its
 * start.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen: the list sits below the show's header, clear of the mini player and the bottom bar.
@Config(qualifiers = "w360dp-h1200dp")
class PlaylistSeeAllFragmentTest : ProgramScreenTestBase() {

    private val logged = mutableListOf<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            logged += message
        }
    }

    @After
    fun uprootTheLog() = Timber.uproot(tree)

    @Test
    fun theQueuedEpisodesShowAndATappedOnePlays() {
        val app = RuntimeEnvironment.getApplication()
        contentServer()
        val koin = GlobalContext.get()
        val episodes = (1L..4L).map {
            Episode(it, 7L, "http://127.0.0.1:8765/episode$it.mp3", null, "Episode $it", null, "The show", 60L, null, true)
        }
        runBlocking {
            koin.get<EpisodeDao>().insert(episodes)
            // The listener's stored choice: no autoplay, so a tapped row plays its own episode.
            koin.get<BaerPreferences>().saveAutoplayAudioPreference(false)
        }
        Timber.plant(tree)

        val landing = Robolectric.buildActivity(AppLandingActivity::class.java).setup().get()
        // The player announces the queue it plays from its first episode.
        koin.get<AudioStateBroadcaster>().broadcast(AudioPlaylistNotificationData(episodes.map { toEpisodeEntry(it, 0, null).audio }, 0))
        val screen = PlaylistSeeAllFragment()
        landing.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        Navigation.setViewNavController(screen.requireView(), NavController(landing))
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        var titles = emptyList<String>()
        val deadline = System.currentTimeMillis() + 20_000
        while (titles.size < 4 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            titles = (0 until list.childCount).map { list.getChildAt(it)!!.findViewById<TextView>(R.id.episodeTitle)!!.text.toString() }
        }
        // The live stream's row (untitled: no stream is stored) ends the list.
        assertEquals(listOf("Episode 2", "Episode 3", "Episode 4", ""), titles)

        list.getChildAt(1)!!.performClick()
        val started = { logged.any { "Podcast_Started" in it && "title=Episode 3" in it } }
        val playDeadline = System.currentTimeMillis() + 10_000
        while (!started() && System.currentTimeMillis() < playDeadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(logged.toString(), started())
    }
}
