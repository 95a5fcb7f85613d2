/*
 * Supplies the base video list screen with its dependencies: the video parcel from navigation
 * arguments, a compose adapter, an action listener and a loader view model. All are resolved
 * lazily on first access. The navigation handler is built with this fragment as its parameter and
 * is then handed to the action listener.
 */
package xyz.bellalor.baer.ui.videos

import app.nav.args.VideosListFragmentArgs
import app.landing.LandingActivity
import app.navigation2.AssociationDetailsNavigationHandler
import videoitems.ItemActionListener
import video.list.ui.AbstractVideosListFragment
import videolist.VideoLoader
import ui.videos.list.VideosListComposeAdapter
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideosListParcel

class VideosListFragment : AbstractVideosListFragment() {

    private val navArgs by navArgs<VideosListFragmentArgs>()

    /**
     * Passing this fragment lets the handler be bound to this screen.
     */
    private val navigationHandler by inject<AssociationDetailsNavigationHandler> {
        parametersOf(this)
    }

    private val settings by inject<s4.c_2>()

    private val viewModel by viewModel<VideoLoader>()
    private val repository by inject<VideosListComposeAdapter>()
    /**
     * Resolving this listener also resolves navigationHandler.
     */
    private val playlistRepository by inject<ItemActionListener> {
        parametersOf(navigationHandler)
    }

    override fun getToolbarSource(): w1.b_2? {
        val activity = requireActivity()
        // Is null when the host activity is not a LandingActivity.
        return (activity as? LandingActivity)?.navController
    }

    override suspend fun fetchVideos(): VideosListLoaded? {
        return null
    }

    override var videoList: List<DisplayableVideo> = emptyList()

    override fun getVideosParcel(): VideosListParcel {
        // Reading navArgs throws if the fragment has no arguments.
        return navArgs.videosParcel
    }

    override fun getVideosUi(): VideosListComposeAdapter {
        return repository
    }

    override fun getVideoStyle(): ItemActionListener {
        return playlistRepository
    }

    override fun getVideoLoader(): VideoLoader {
        return viewModel
    }
}
