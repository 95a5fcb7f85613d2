/*
 * Tests the backup side of the app under Robolectric. One test finishes a restore through the
 * backup agent, checks that this queues the post-restore worker in WorkManager, then waits for
 * that worker to end. The other moves listed keys from the old preferences into the backed-up push
 * preferences and checks that an unlisted key stays behind.
 */
package xyz.bellalor.baer.core_data.domain.backup

import android.app.Application
import android.content.Context
import testsupport.TestWorkManager
import androidx.work.impl.WorkManagerImpl
import app.backup.PushPrefsBackup
import app.prefs.BaerPreferences
import app.prefs.migration.SharedPrefsMigrator
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaerBackupHelperTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun finishedRestoreQueuesThePostRestoreWorker() {
        // TestWorkManager.initialize forgets any WorkManager an earlier test left and initializes
        // one for this application. The cast exposes the processor that the wait below polls.
        val workManager = TestWorkManager.initialize(context) as WorkManagerImpl

        // setupBackupAgent creates the agent for this application; only its restore-finished
        // callback is invoked.
        Robolectric.setupBackupAgent(BaerBackupHelper::class.java).onRestoreFinished()

        // A function rather than a value, so that each call reads the work info again while its
        // state changes.
        val queued = { workManager.getWorkInfosByTag(BackupRestoreWorker::class.java.name).get() }
        assertEquals(1, queued().size)
        // The worker runs on WorkManager's threads, which post its end to the main thread: that end lands in this test.
        repeat(200) {
            // Waits at most 200 × 25 ms, five seconds, while the work is unfinished or the
            // processor still holds work. The loop ends without failing if time runs out.
            if (!queued().single().state.isFinished || workManager.processor.hasWork()) { Thread.sleep(25); ShadowLooper.idleMainLooper() }
        }
    }

    @Test
    fun migratorMovesOnlyTheListedKeysIntoTheBackedUpPreferences() = runBlocking {
        val old = BaerPreferences(context)
        val backup = PushPrefsBackup(context, context.packageName)
        // commit writes synchronously, so all three keys are stored before the migrator reads
        // them.
        old.getPreferences().edit().putString("my_team_id", "t-1").putBoolean("news_push_notification_switch", true)
            .putString("install_id", "keep").commit()

        // Only my_team_id and news_push_notification_switch are listed; install_id is not.
        SharedPrefsMigrator(old, backup, listOf("my_team_id", "news_push_notification_switch")).migrateAll()

        assertEquals("t-1", backup.getPreferences().getString("my_team_id", null))
        assertEquals(true, backup.isNewsPushEnabled())
        // The moved key is gone from the old preferences, not merely copied.
        assertFalse(old.getPreferences().contains("my_team_id"))
        assertEquals("keep", old.getPreferences().getString("install_id", null))
        // Reads the backup file by name to check that install_id was not copied into it.
        assertEquals(false, context.getSharedPreferences("baer_backup_push_preferences", Context.MODE_PRIVATE).contains("install_id"))
    }
}
