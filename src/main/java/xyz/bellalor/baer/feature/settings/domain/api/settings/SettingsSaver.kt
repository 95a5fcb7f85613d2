/*
 * Stores a fetched settings response locally. Three named settings are looked up and written
 * through the PlayerStateProvider in a background coroutine. The tab list replaces the stored tab
 * rows in one database transaction on the caller's thread, and the whole response is then passed
 * to the TodayRepository in a second coroutine. onSettingsResponse is the entry point, and no
 * order is guaranteed between the coroutine writes and the tab rewrite.
 */
package xyz.bellalor.baer.feature.settings.domain.api.settings

import timber.log.Timber
import app.data.PlayerStateProvider
import app.persistence.SettingsDao
import app.persistence.SettingsEntity
import app.unstructured.TodayRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import xyz.bellalor.baer.core_data.domain.persistence.BaerDatabase

class SettingsSaver(
    private val settingsDao: SettingsDao,
    private val roomDatabase: BaerDatabase,
    private val settingsRepository: PlayerStateProvider,
    private val settingsUnstructuredRepository: TodayRepository
) {
    /**
     * Saves settings response
     */
    fun onSettingsResponse(response: SettingsResponse) {
        CoroutineScope(Dispatchers.Default).launch {
            // Only the first setting with each name is used, and later duplicates are ignored. A
            // missing setting leaves the stored value unchanged.
            response.data?.settings?.firstOrNull { it?.isBuyTicketsUrl() == true }?.let {
                // toString on a null value yields the text "null", which is then stored as the
                // URL.
                settingsRepository.setBuyTicketsUrl(it.value.toString())
            }
            response.data?.settings?.firstOrNull { it?.isSendTestNotificationUrl() == true }?.let {
                settingsRepository.setSendTestNotificationUrl(it.value.toString())
            }
            response.data?.settings?.firstOrNull { it?.isConfig() == true }?.let {
                settingsRepository.setConfigUrl(it.value.toString())
            }

        }
        // A null tab list skips both the tab rewrite and the unstructured save, while an empty
        // list still clears the stored tabs.
        response.data?.tabs?.let { tabs ->
            saveBottomBarTabs(tabs)
            saveUnstructuredSettings(response)
        }
    }

    fun saveUnstructuredSettings(response: SettingsResponse) {
        CoroutineScope(Dispatchers.Default).launch {
            settingsUnstructuredRepository.saveSettings(response)
        }
    }

    fun saveBottomBarTabs(list: List<SettingsResponse.TabsResponse?>?) {
        Timber.i("Found %s entries for bottom bar ---> %s", list?.size, list)

        list?.let {
            val entityList = mutableListOf<SettingsEntity>()
            // Rows are keyed by position, so the third tab gets id "2" and order 2. A null entry
            // still becomes a row whose other fields are all null.
            it.forEachIndexed { index, tabsResponse ->
                entityList.add(
                    SettingsEntity(
                        index.toString(),
                        index.toLong(),
                        tabsResponse?.type,
                        tabsResponse?.identifier,
                        tabsResponse?.title,
                        tabsResponse?.androidURL,
                        tabsResponse?.image,
                        tabsResponse?.enabled,
                        tabsResponse?.hasBrowserControls,
                        tabsResponse?.nativeScrollSpeed,
                        tabsResponse?.tintColor,
                        tabsResponse?.navTintColor
                    )
                )
            }
            // Room rolls back the whole transaction if the insert throws, so the delete never
            // leaves the table empty on its own.
            roomDatabase.runInTransaction {
                replaceTabEntries(entityList)
            }
        }
    }

    /**
     * Must run inside a transaction, because on its own the delete would commit before the insert.
     */
    private fun replaceTabEntries(entries: List<SettingsEntity>) {
        settingsDao.deleteAll()
        settingsDao.insertAll(entries)
    }
}
