/*
 * A region settings screen whose enabled state switches region selection back to automatic. It
 * saves the stored region with the sub-region cleared and automatic geolocation on, then calls
 * showFragment with this fragment. The title, session store and region source come from string
 * resources and Koin injection.
 */
package xyz.bellalor.baer.feature.settings.ui.settings

import androidx.lifecycle.lifecycleScope
import app.geo.GeoSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui3.ArticleNavigationHost
import app.ui3.NavigationHost
import org.koin.android.ext.android.inject
import regions.R
import app.ui.RegionSettingsFragment
import session.SessionStore

class ManualRegionFragment : RegionSettingsFragment(), ArticleNavigationHost {
    override val fallbackTitle: String by lazy { getString(R.string.manual_region_title) }
    override val sessionStore: SessionStore by inject()
    override val regionRepository: GeoSource by inject()
    /**
     * Computed once on first read; requireContext throws if the fragment is not attached at that
     * moment.
     */
    val headerLabel: String by lazy { requireContext().getString(R.string.manual_region_title) }

    override fun showEnabledState() {
        lifecycleScope.launch {
            // The copy keeps every loaded setting except the sub-region fields, which are cleared, and
            // isGeoLocationAuto, which is set to true.
            val enabledState = regionRepository.region()
                .copy(subRegionId = null, subRegionTitle = null, isGeoLocationAuto = true)
            regionRepository.setRegion(enabledState)
            delay(100)
        }
        // launch returns at once, so this runs before the region has been read and saved.
        showFragment(this, false)
    }

    override fun getParentNavigation(): NavigationHost? {
        return activity as? NavigationHost
    }
}
