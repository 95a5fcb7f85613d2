/*
 * Supplies the concrete collaborators that AbstractVideosSearchFragment needs. Most come lazily
 * from Koin, the feed view model comes from the fragment's view-model store, and search state
 * comes from navigation arguments. The navigator is built with this fragment as its parameter and
 * then passed into the ItemActionListener, so resolving gridSpec first resolves navigator.
 * Cancelling a search resets it before leaving through the activity's back handling.
 */
package xyz.bellalor.baer.ui.videos.search

import videos.ItemActionListener
import android.os.Bundle
import androidx.navigation.fragment.navArgs
import app.videos.feed.VideoFeedViewModel
import app.videos.gridlist.VideosGridListComposeAdapter
import app.landing.LandingActivity
import app.video.unstructured.VideoSearchManager
import app.ui3.ArticleNavigationHost
import app.ui3.NavigationHost
import app.navigation2.AssociationDetailsNavigationHandler
import app.search.VoiceSearchHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.work2.WorkScheduler
import search.SearchViewModel
import playback.PlaybackHelper
import app.videosearch.ui.AbstractVideosSearchFragment
import androidx.core.graphics.Insets
import xyz.bellalor.baer.R

class VideosSearchGridListFragment : AbstractVideosSearchFragment(), ArticleNavigationHost {

    private val searchViewModel: SearchViewModel by navArgs()

    // Bound to this fragment; handed on to the item action listener
    private val navigator: AssociationDetailsNavigationHandler by inject {
        parametersOf(this)
    }

    override val searchController: VideoSearchManager by inject()

    private val playback: PlaybackHelper by inject()

    override fun getPlaybackHelper() = playback

    override val workManagerProvider: WorkScheduler by inject()

    /**
     * The delegates are lazy, so the navigator is created on first access of gridSpec rather than
     * at construction.
     */
    override val gridSpec: ItemActionListener by inject {
        parametersOf(navigator)
    }

    override val videoSearchRepository: VideoFeedViewModel by viewModel()

    override val videoGrid: VideosGridListComposeAdapter by inject()

    override val searchViewHelper: VoiceSearchHelper by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onSearchCancelled() {
        // The reset runs before navigating back so the search is reset before the screen is left.
        resetSearch()
        requireActivity().onBackPressed()
    }

    private val title: String
        get() = context?.getString(R.string.activity_video_search) ?: "Video-Search"

    override fun getSourceUrl() = title

    /**
     * isEnabled() is read once on first use and later changes are not seen.
     */
    private val searchEnabled by lazy { searchViewModel.isEnabled() }

    override val isSearchReady: Boolean
        get() = searchEnabled

    override fun getParentNavigation() = activity as? NavigationHost

    /**
     * Null when the host activity is not a LandingActivity.
     */
    override val bottomInsets: Insets?
        get() = (requireActivity() as? LandingActivity)?.bottomInsets

    override suspend fun fetchData(): Any? = null

    private val fallbackTitle = context?.getString(R.string.activity_video_search) ?: "Video-Search"
}
