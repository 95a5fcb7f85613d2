/*
 * Feedback screen that answers the base class's geolocation queries from an injected location
 * store and hands an injected playback helper to the base class. Requesting auto geolocation opens
 * the fragment at once and starts a collector that shows its page on true values.
 */
package xyz.bellalor.baer.feature.bardeen.ui.audio

import androidx.lifecycle.lifecycleScope
import base.GeolocationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.data.LocationDataStore
import app.ui3.ArticleNavigationHost
import app.ui3.NavigationHost
import org.koin.android.ext.android.inject
import playback.PlaybackHelper
import resources.R
import timber.log.Timber

class AppActiveAudioFeedbackFragment :
    GeolocationFragment(),
    ArticleNavigationHost {

    val title: String by lazy { getString(R.string.teams_spinner_select_team) }

    private val viewModel: LocationDataStore by inject()

    override val screenName: String = "Feedback"

    private val locationProvider: PlaybackHelper by inject()

    override fun getPlaybackHelper(): PlaybackHelper = locationProvider

    override val parentHost: NavigationHost get() = activity as NavigationHost

    /**
     * Reads only the first emitted region; an empty flow yields false.
     */
    override suspend fun isGeolocationEnabled(): Boolean = (viewModel.regionFlow().map { it.isGeoLocationAuto }.firstOrNull() ?: false)

    override suspend fun requestAutoGeolocation() {
        // The collector runs until the lifecycle scope is cancelled, so it can fire many times.
        lifecycleScope.launch(Dispatchers.Main) {
            // Shows the page each time auto geolocation reports as enabled
            viewModel.regionFlow().map { it.isGeoLocationAuto }.collect {
                Timber.i("Waiting for auto geolocation (%s)", it)

                if (it) {
                    showFragmentPage(this@AppActiveAudioFeedbackFragment)
                }
            }
        }
        Timber.i("Asked for auto geolocation from feedback fragment")
        // This runs right after launching, without waiting for the collector's first value.
        openFragment(this, false)
    }
}
