package base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui3.ArticleNavigationHost
import app.ui3.NavigationHost
import kotlinx.coroutines.launch

/**
 * A screen that needs automatic geolocation: when it is created with automatic geolocation off, it asks for it through
 * [requestAutoGeolocation]. [showFragmentPage] and [openFragment] hand a fragment to [parentHost], whose landing
 * activity fetches the device's location for it.
 */
abstract class GeolocationFragment : Fragment(), ArticleNavigationHost {

    abstract val screenName: String

    abstract val parentHost: NavigationHost

    abstract suspend fun isGeolocationEnabled(): Boolean

    abstract suspend fun requestAutoGeolocation()

    override fun getParentNavigation(): NavigationHost? = activity as? NavigationHost

    override fun getSourceUrl(): String = ""

    fun showFragmentPage(fragment: Fragment) = openFragment(fragment, true)

    fun openFragment(fragment: Fragment, addToBackStack: Boolean) = parentHost.showFragment(fragment, addToBackStack)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch { if (!isGeolocationEnabled()) requestAutoGeolocation() }
    }
}
