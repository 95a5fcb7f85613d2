package app.bottombar

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.navigation.NavDirections
import app.persistence.SettingsDao
import app.persistence.SettingsEntity
import com.lormeria.hall.bottombar.BottomBarModel
import navigation.MainNavigationActions
import xyz.bellalor.baer.R

/**
 * The bottom bar of the landing screen: one item per enabled settings entry, a tab where the
 * entry names one of [Tab], a link where it carries a web URL.
 */
class BottomBarViewModel(
    private val context: Context,
    settingsDao: SettingsDao,
    private val itemFactory: BottomBarItemFactory,
    private val appName: String,
) : ViewModel() {

    enum class Tab(val identifier: String, val labelRes: Int, val iconRes: Int) {
        Home("home", R.string.bottom_bar_home, R.drawable.bottom_bar_home),
        // The schedule and watch labels are the ones the item mapper (app.landing.BottomBarItemMapper) maps to the
        // schedule screen and to the shows (videos) screen.
        Schedule("schedule", R.string.string_7f15009a, R.drawable.bottom_bar_schedule),
        Watch("watch", R.string.string_7f150093, R.drawable.bottom_bar_watch),
        Standings("standings", R.string.bottom_bar_standings, R.drawable.bottom_bar_standings),
        Discover("discover", R.string.bottom_bar_discover, R.drawable.bottom_bar_discover),
        // The server's settings entry, no tab of TabListProvider: its label is the one the item mapper maps to the settings screen.
        Settings("settings", R.string.string_7f150095, R.drawable.bottom_bar_settings),
    }

    class TabItem(val tab: Tab, private val title: String, tint: Int?) :
        BottomBarModel.ResourceItem(title, null, tab.iconRes, tab.labelRes, tint != null, tint, 1f, false, null) {
        override fun getSelectedIconRes(): Int? = null
        override fun getIconRes(): Int = tab.iconRes
        override fun getLabelRes(): Int = tab.labelRes
        override fun getLabel(): String = title
        override fun isTintEnabled(): Boolean = getTintColor() != null
        override fun isBadgeVisible(): Boolean = false
    }

    class UrlItem(private val title: String, private val image: String, val url: String, tint: Int?) :
        BottomBarModel.UrlItem(title, image, false, tint, 1f) {
        override fun getName(): String = title
        override fun getImageUrl(): String = image
        override fun isBadgeVisible(): Boolean = false
    }

    val items: LiveData<List<BottomBarModel>> = ItemsFlowMapper(settingsDao.getAll(), this).asLiveData()

    val selected = MutableLiveData<BottomBarModel?>()

    fun selectItem(item: BottomBarModel?) {
        selected.value = item
    }

    /**
     * The item mapper's action; the home and standings tabs, whose labels it does not know, take the home action and the
     * standings action's first-level default, the discover tab the discover action.
     */
    fun actionFor(item: BottomBarModel): NavDirections? = itemFactory.create(item) ?: when ((item as? TabItem)?.tab) {
        Tab.Home -> MainNavigationActions.actionHome()
        Tab.Standings -> MainNavigationActions.ActionFactory.`actionStandings$default`(MainNavigationActions.Companion, false, null, 3, null)
        Tab.Discover -> MainNavigationActions.actionDiscover()
        else -> null
    }

    /** A disabled entry, or one that is neither a known tab (or the settings entry) nor a link, gives null. */
    fun toBottomBarModel(entity: SettingsEntity): BottomBarModel? {
        if (entity.isEnabled == false) return null
        val tint = entity.tintColorHex?.takeIf { it.isNotEmpty() }?.let { Color.parseColor(it) }
        val tab = (TabListProvider() + Tab.Settings).firstOrNull { it.identifier == entity.identifier }
        return when {
            tab != null -> TabItem(tab, entity.title ?: context.getString(tab.labelRes), tint)
            !entity.webUrl.isNullOrEmpty() -> UrlItem(entity.title ?: appName, entity.imageUrl ?: "", entity.webUrl, tint)
            else -> null
        }
    }
}
