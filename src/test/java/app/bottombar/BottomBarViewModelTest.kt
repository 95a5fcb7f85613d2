/*
 * Fills an in-memory Room database with five tab settings and checks which of them
 * BottomBarViewModel turns into items, and in what order. entry builds a SettingsEntity with the
 * id repeated as a Long and null for the fields the test doesn't set. The LiveData is observed,
 * and the main looper is idled in a loop of up to ten seconds until a value appears. The disabled
 * tab and the one with an unrecognised identifier are absent, leaving three items.
 */
package app.bottombar

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.persistence.SettingsEntity
import com.lormeria.hall.bottombar.BottomBarModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import xyz.bellalor.baer.R
import xyz.bellalor.baer.core_data.domain.persistence.BaerDatabase

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomBarViewModelTest {

    /**
     * id.toLong() throws for a non-numeric id, so ids must be digit strings.
     */
    private fun entry(id: String, identifier: String?, title: String?, webUrl: String? = null, enabled: Boolean? = true) =
        SettingsEntity(id, id.toLong(), "tab", identifier, title, webUrl, null, enabled, null, null, null, null)

    @Test
    fun storedSettingsBecomeTabsAndLinksInTheirOrder() {
        val context = RuntimeEnvironment.getApplication()
        val database = Room.inMemoryDatabaseBuilder(context, BaerDatabase::class.java).allowMainThreadQueries().build()
        // The DAO returned by getPodcastSubscriptionDao takes these SettingsEntity rows.
        database.getPodcastSubscriptionDao().insertAll(listOf(
            entry("1", "home", "Today"),
            entry("2", "watch", null),
            entry("3", "shop", "Shop", webUrl = "http://127.0.0.1:8765/shop"),
            entry("4", "standings", "Ladder", enabled = false),
            entry("5", "unknown", "Nothing"),
        ))
        val viewModel = BottomBarViewModel(context, database.getPodcastSubscriptionDao(), { null }, "Baer")
        // An active observer is needed for the LiveData to produce a value.
        viewModel.items.observeForever { }
        // Each pass idles the main looper, then sleeps 20 ms so background work can post its
        // result; after ten seconds the !! below fails the test.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.items.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val items = viewModel.items.value!!
        // a tab without a title takes its own label: the watch tab the one the item mapper knows
        assertEquals(listOf("Today", context.getString(R.string.string_7f150093), "Shop"), items.map {
            (it as? BottomBarModel.ResourceItem)?.label ?: (it as BottomBarModel.UrlItem).name
        })
        // The untitled second entry is a TabItem for the Watch tab.
        assertEquals(BottomBarViewModel.Tab.Watch, (items[1] as BottomBarViewModel.TabItem).tab)
        // The URL item keeps the stored webUrl unchanged.
        assertEquals("http://127.0.0.1:8765/shop", (items[2] as BottomBarViewModel.UrlItem).url)
    }
}
