package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.geo.GeoSource
import app.ui3.ArticleNavigationHost
import org.koin.android.ext.android.inject
import playback.PlaybackHelper
import regions.R
import session.SessionStore

/**
 * A region settings screen: it shows [fallbackTitle] and a button that turns automatic geolocation on through
 * [showEnabledState], for the user's region kept in [regionRepository].
 */
abstract class RegionSettingsFragment : Fragment(), ArticleNavigationHost {

    /** The title shown when the screen gives none of its own. */
    abstract val fallbackTitle: String

    abstract val sessionStore: SessionStore

    abstract val regionRepository: GeoSource

    /** Turns automatic geolocation on; the screen's button calls it. */
    abstract fun showEnabledState()

    private val injectedPlaybackHelper: PlaybackHelper by inject()

    override fun getPlaybackHelper(): PlaybackHelper = injectedPlaybackHelper

    override fun getSourceUrl(): String = ""

    /** Hands [fragment] to the parent navigation, which does nothing when there is none. */
    fun showFragment(fragment: Fragment, addToBackStack: Boolean) =
        ArticleNavigationHost.ArticleNavigationHelper.showFragmentInPane(this, fragment, addToBackStack)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.region_settings, container, false)
        view.findViewById<TextView>(R.id.regionTitle)!!.text = fallbackTitle
        view.findViewById<Button>(R.id.autoRegionButton)!!.setOnClickListener { showEnabledState() }
        return view
    }
}
