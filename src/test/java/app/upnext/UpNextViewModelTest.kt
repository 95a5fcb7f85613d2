package app.upnext

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.audio.AudioStateBroadcaster
import app.media.AudioNotificationDataStreaming
import app.media.AudioPlaylistNotificationData
import app.playback2.EpisodeItemModel
import app.playback2.PodcastAudioExtrasKt.toEpisodeEntry
import app.playlist.PlaylistUseCase
import com.lormeria.bardeen.feature.podcastv2.domain.persistence.PodcastsV2Database
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import podcast.show.Episode
import podcast.show.EpisodeInfo

/**
 * The playlist see-all's up-next list: the stored episodes queued after the one that plays (but the
 * queue's last, which UpNextViewModel leaves out), each with the playlist that plays it from its
 * place, and the live stream's row at the end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpNextViewModelTest {

    @Test
    fun theQueuedEpisodesAreListedInOrderAndTheLiveStreamEndsTheList() {
        val context = RuntimeEnvironment.getApplication()
        val database = Room.inMemoryDatabaseBuilder(context, PodcastsV2Database::class.java).allowMainThreadQueries().build()
        val episodes = (1L..4L).map {
            Episode(it, 7L, "http://127.0.0.1:8765/episode$it.mp3", null, "Episode $it", null, "The show", 60L, null, true)
        }
        runBlocking { database.episodeDao().insert(episodes) }
        runBlocking { database.episodeDao2().upsertEpisodeState(EpisodeInfo(2, 15_000, 0)) }
        val queue = AudioPlaylistNotificationData(episodes.map { toEpisodeEntry(it, 0, null).audio }, 0)
        val liveStream = AudioNotificationDataStreaming(
            0, "Live radio", "The station", "", true, false, "", null, -1L, "http://127.0.0.1:8765/live", null, null, null, null
        )
        val viewModel = UpNextViewModel(
            database.episodeDao2(), database.episodeDao(), PlaylistUseCase(), queue, liveStream, AudioStateBroadcaster()
        )

        viewModel.playEpisode(null, 0)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.playlist.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val rows = viewModel.playlist.value!!.map { it as EpisodeItemModel }
        assertEquals(listOf("Episode 2", "Episode 3", "Episode 4", "Live radio"), rows.map { it.payload.title })
        // Episode 2 was listened to for 15 of its 60 seconds.
        assertEquals(25f, rows[0].payload.progress)
        // Each episode row plays the rebuilt queue from its own place; the live row plays after them.
        val played = rows.map { it.payload.playList as AudioPlaylistNotificationData }
        assertEquals(listOf(0, 1, 2, 3), played.map { it.index })
        assertEquals(
            listOf("http://127.0.0.1:8765/episode2.mp3", "http://127.0.0.1:8765/episode3.mp3",
                "http://127.0.0.1:8765/episode4.mp3", "http://127.0.0.1:8765/live"),
            played.last().playlist.map { (it as AudioNotificationDataStreaming).audioUrl }
        )
        assertEquals("Up Next", viewModel.playerConnection.value)
        database.close()
    }
}
