/*
 * Builds an empty-root fixture and an in-memory Room PodcastsV2Database. One show is seeded, and
 * show states are saved for it and for an unknown show, along with an episode position, two push
 * switches and a topic. BackupRestoreWorker.doWork then runs a PodcastBackupRestorer built on
 * those backup stores, the database's orderer and DAO, and a topic recorder. The assertions read
 * the subscriptions, the episode state and the recorded topics back.
 */
package app.podcast.backup

import android.app.Application
import androidx.room.Room
import app.backup.EpisodeStateBackup.LongLongState
import app.backup.EpisodesBackupHelper
import app.backup.PushPrefsBackup
import app.backup.ShowsBackup
import app.podcast.base.PodcastPreferencesBase
import app.prefs.BaerPreferences
import app.show.data.EpisodeDao2
import app.today.ContentFixture
import com.lormeria.bardeen.feature.podcastv2.domain.persistence.PodcastsV2Database
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import podcast.show.ShowProfile
import xyz.bellalor.baer.core_data.domain.backup.BackupRestoreWorker

/**
 * After the system restores the app's backup, BackupRestoreWorker runs the podcast restore step
 * (PodcastBackupRestorer, as BackupRestoreHelperDefinition builds it): subscriptions, listened
 * positions and push topics come back from the restored preferences.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PodcastBackupRestorerTest {
    private val fixture = ContentFixture(ContentFixture.emptyRoot())
    private val context = fixture.context
    /**
     * In memory, so each test instance starts with an empty database.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, PodcastsV2Database::class.java).build()

    /** FirebaseTopicSubscriber's part without Firebase: the topics it would subscribe to. */
    private class RecordingTopics(context: Application, push: PushPrefsBackup, dao: EpisodeDao2) :
        PodcastPreferencesBase(BaerPreferences(context), push, dao) {
        // Topics in the order subscribe was called; unsubscribe records nothing.
        val subscribed = mutableListOf<String>()
        override suspend fun subscribe(topic: String) {
            subscribed += topic
        }
        override suspend fun unsubscribe(topic: String) = Unit
    }

    @After
    fun stop() = fixture.stop()

    @Test
    fun aRestoredBackupResubscribesKnownShowsAndRestoresPositionsAndTopics() = runBlocking {
        val shows = ShowsBackup(context, context.packageName)
        val episodes = EpisodesBackupHelper(context, context.packageName)
        val push = PushPrefsBackup(context, context.packageName)
        // Show 7 is the only show row, and its push topic is show_7; this is what lets show 7 be
        // resubscribed while show 99 is skipped.
        database.showDao().insert(listOf(ShowProfile(7L, 0L, "Show", "", "", "", "", null, null, null, false, "", "show_7")))
        // Each state pairs an id with a value; show 99 has no show row.
        shows.saveStates(listOf(LongLongState(7L, 100L), LongLongState(99L, 100L)))
        episodes.saveStates(listOf(LongLongState(70L, 5_000L)))
        // commit writes synchronously, so the values are in the preferences before the worker
        // reads them.
        push.getPreferences().edit().putBoolean("announcements_push_notification_switch", true)
            .putBoolean("news_push_notification_switch", true).putString("top_news_subscription_topic", "top_news").commit()
        val topics = RecordingTopics(context, push, database.episodeDao2())

        // The restorer reads the same backup objects the states were saved into above.
        val step = PodcastBackupRestorer(shows, episodes, push, database.showOrderer(), database.episodeDao2(), topics)
        BackupRestoreWorker(context, step, fixture.workerParameters()).doWork()

        assertEquals("show_7", database.episodeDao2().observeSubscription(7L).first()?.firebasePushTopic)
        assertEquals(null, database.episodeDao2().observeSubscription(99L).first())
        assertEquals(5_000L, database.episodeDao2().getEpisodeState(70L)?.positionMs)
        // The show's topic comes first, then announcements from its switch, then the topic string
        // saved for news.
        assertEquals(listOf("show_7", "announcements", "top_news"), topics.subscribed)
    }
}
