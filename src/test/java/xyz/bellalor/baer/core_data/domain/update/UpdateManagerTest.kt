/*
 * Checks how UpdateManager runs registered update listeners against the app version kept in
 * BaerPreferences, and what version it stores afterwards. Each test saves a starting version, adds
 * listeners, calls runUpdates once and reads the outcome back. The tests expect a listener to run
 * only when its version is newer than the stored one, and a throwing listener to leave the stored
 * version unchanged so the next start tries again.
 */
package xyz.bellalor.baer.core_data.domain.update

import android.app.Application
import app.di5.VersionCodeProvider
import app.prefs.BaerPreferences
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.TestWorkManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateManagerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val preferences = BaerPreferences(context)
    private val manager = UpdateManager(context, preferences)

    @Test
    fun anUpdateFromAnOlderVersionQueuesThePreferencesMigrationAndStoresTheInstalledVersion() = runBlocking {
        // Set up first so the queued migration work can be looked up by its tag afterwards.
        val workManager = TestWorkManager.initialize(context)
        preferences.saveAppUpdateVersion(1_000_000L)
        manager.addUpdateListener(SharedPreferencesMigrationWorker.createMigrationUpdate(context))

        manager.runUpdates()

        // Exactly one work item tagged with the worker's class name was queued.
        assertEquals(1, workManager.getWorkInfosByTag(SharedPreferencesMigrationWorker::class.java.name).get().size)
        // After a clean run, the stored version becomes the installed version code.
        assertEquals(VersionCodeProvider.getVersionCode(context), preferences.getAppUpdateVersion())
    }

    @Test
    fun onlyNewerUpdatesRunAndAFailureKeepsTheStoredVersionForTheNextStart() = runBlocking {
        preferences.saveAppUpdateVersion(5L)
        val ran = mutableListOf<Long>()
        manager.addUpdateListener(UpdateManager.OnAppUpdate(5L, "current") { ran += 5L; true })
        manager.addUpdateListener(UpdateManager.OnAppUpdate(6L, "failing") { ran += 6L; error("no room") })
        manager.addUpdateListener(UpdateManager.OnAppUpdate(7L, "next") { ran += 7L; true })

        manager.runUpdates()

        // Version 5 equals the stored 5 and is skipped; 7 still runs after 6 throws.
        assertEquals(listOf(6L, 7L), ran)
        assertEquals(5L, preferences.getAppUpdateVersion())
    }
}
