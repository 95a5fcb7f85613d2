/*
 * Runs SharedPreferencesMigrationWorker on preferences seeded by each test and checks what it
 * moves and which push topics it turns on. migrate starts the global Koin container with the real
 * BaerPreferences and PushPrefsBackup on the fixture's context, a PushNotificationSync stub and
 * the worker's own definition, then resolves and runs the worker with the fixture's parameters.
 * Because startKoin happens inside migrate and stopKoin in @After, a test can call migrate only
 * once. The stub records, in call order, every announcement it is asked to show.
 */
package xyz.bellalor.baer.core_data.domain.update

import android.content.Context
import androidx.core.content.edit
import androidx.work.ListenableWorker
import app.backup.PushPrefsBackup
import app.notifications.PushNotificationSync
import app.prefs.BaerPreferences
import app.today.ContentFixture
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import xyz.bellalor.baer.domain.MigrationWorkerDefinition

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SharedPreferencesMigrationWorkerTest {

    private val fixture = ContentFixture()
    private val context = fixture.context
    private val shown = mutableListOf<String>()

    // Records the topics the worker turns on; the program's own subscriber talks to Firebase.
    private val sync = object : PushNotificationSync(BaerPreferences(context), PushPrefsBackup(context, context.packageName)) {
        override suspend fun showAnnouncement(announcement: String) {
            shown += announcement
        }

        // Any attempt to turn a topic off throws and so fails the run.
        override suspend fun hideAnnouncement(announcement: String) = error("nothing is turned off")
    }

    @After
    fun stop() {
        stopKoin()
        fixture.stop()
    }

    private fun prefs(name: String) = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    private fun migrate(): ListenableWorker.Result = runBlocking {
        val koin = startKoin {
            modules(module {
                single<Context> { context }
                single { BaerPreferences(get()) }
                single { PushPrefsBackup(get(), context.packageName) }
                single<PushNotificationSync> { sync }
                // MigrationWorkerDefinition registers how the worker is built; its worker
                // parameters arrive through parametersOf when it is resolved below.
                factory(definition = MigrationWorkerDefinition)
            })
        }.koin
        koin.get<SharedPreferencesMigrationWorker> { parametersOf(fixture.workerParameters()) }.doWork()
    }

    @Test
    fun pushSwitchesMoveToTheBackupAndTheirTopicsAreSubscribed() {
        // commit = true writes synchronously, so the values are stored before the worker reads
        // them.
        prefs("baer_preferences").edit(commit = true) {
            putBoolean("announcements_push_notification_switch", true)
            putBoolean("news_push_notification_switch", true)
            putString("my_team_id", "t1")
            putString("unlisted", "stays")
        }
        prefs("baer_backup_push_preferences").edit(commit = true) {
            putString("region_subscription_topic", "region-tas")
            putString("top_news_subscription_topic", "news-top")
        }

        assertEquals(ListenableWorker.Result.success(), migrate())

        // The announcements topic comes first, then the region and top-news topics read from the
        // backup file.
        assertEquals(listOf("announcements", "region-tas", "news-top"), shown)
        assertEquals("t1", prefs("baer_backup_push_preferences").getString("my_team_id", null))
        // A moved key is removed from the old file, while a key the migration does not list keeps
        // its value there.
        assertFalse(prefs("baer_preferences").contains("my_team_id"))
        assertEquals("stays", prefs("baer_preferences").getString("unlisted", null))
    }

    @Test
    fun newsWithoutAStoredTopicAndAnnouncementsOffSubscribeNothing() {
        // News is on but the backup file holds no top-news topic and the announcements switch is
        // absent, so nothing is shown.
        prefs("baer_preferences").edit(commit = true) { putBoolean("news_push_notification_switch", true) }

        assertEquals(ListenableWorker.Result.success(), migrate())

        assertEquals(emptyList<String>(), shown)
    }
}
