package xyz.bellalor.baer.core_data.domain.backup

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.backup.PushPrefsBackup
import app.prefs.BaerPreferences
import app.prefs.migration.SharedPrefsMigrator
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaerBackupHelperTest {

    private val context = RuntimeEnvironment.getApplication()

    // WorkManager is a process-wide singleton: each test that starts it drops it again.
    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    @Test
    fun finishedRestoreQueuesThePostRestoreWorker() {
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(context, Configuration.Builder().build())

        Robolectric.setupBackupAgent(BaerBackupHelper::class.java).onRestoreFinished()

        val queued = WorkManager.getInstance(context).getWorkInfosByTag(BackupRestoreWorker::class.java.name).get()
        assertEquals(1, queued.size)
    }

    @Test
    fun migratorMovesOnlyTheListedKeysIntoTheBackedUpPreferences() = runBlocking {
        val old = BaerPreferences(context)
        val backup = PushPrefsBackup(context, context.packageName)
        old.getPreferences().edit().putString("my_team_id", "t-1").putBoolean("news_push_notification_switch", true)
            .putString("install_id", "keep").commit()

        SharedPrefsMigrator(old, backup, listOf("my_team_id", "news_push_notification_switch")).migrateAll()

        assertEquals("t-1", backup.getPreferences().getString("my_team_id", null))
        assertEquals(true, backup.isNewsPushEnabled())
        assertFalse(old.getPreferences().contains("my_team_id"))
        assertEquals("keep", old.getPreferences().getString("install_id", null))
        assertEquals(false, context.getSharedPreferences("baer_backup_push_preferences", Context.MODE_PRIVATE).contains("install_id"))
    }
}
