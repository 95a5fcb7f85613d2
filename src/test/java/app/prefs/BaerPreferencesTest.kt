/*
 * Checks that a null save keeps the stored app update version rather than clearing it; every test
 * gets a fresh Robolectric application, so the store starts empty.
 */
package app.prefs

import android.app.Application
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaerPreferencesTest {

    private val preferences = BaerPreferences(RuntimeEnvironment.getApplication())

    @Test
    fun appUpdateVersionIsNullUntilSavedAndANullSaveKeepsIt() = runBlocking {
        assertNull(preferences.getAppUpdateVersion())
        preferences.saveAppUpdateVersion(42L)
        preferences.saveAppUpdateVersion(null)
        assertEquals(42L, preferences.getAppUpdateVersion())
    }
}
