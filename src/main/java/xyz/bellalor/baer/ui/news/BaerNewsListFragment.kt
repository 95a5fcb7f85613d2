/*
 * Fragment that shows a news list picked by the parcel in its navigation arguments. In onCreate it
 * starts a coroutine that reads the parcel. For a header parcel whose key class name matches the
 * today or competition response type, it wraps the matching repository stream in TodayNewsFlow or
 * CompetitionNewsFlow. It then writes each filtered list into the view model's newsItems. The
 * playback helper, navigation handler, view model and grid adapter come from Koin lazily and reach
 * the base class through overrides.
 */
package xyz.bellalor.baer.ui.news

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.news.navigation.NewsListFragmentArgs
import competitions.details.CompetitionDetailsResponse
import news.gridlist.compose.NewsGridListComposeAdapter
import app.feature.news.NewsNavigationHandler
import androidx.core.graphics.Insets
import kotlinx.coroutines.launch
import app.landing.LandingActivity
import app.navigation2.ExternalLinkHandler
import logging.Logger
import app.ui3.ArticleNavigationHost
import app.ui3.NavigationHost
import newslist.BaseNewsListFragment
import newslist.NewsListViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import playback.PlaybackHelper
import app.unstructured.TodayRepository
import app.work2.WorkScheduler
import xyz.bellalor.baer.feature.today.domain.today.server.BaerTodayResponse
import xyz.bellalor.maxwell.feature.news.unstructured.domain.persistence.NewsListParcel

class BaerNewsListFragment : BaseNewsListFragment(),
    ArticleNavigationHost {

    /**
     * Resolved by Koin on first access; getPlaybackHelper hands this one instance to the base
     * class and article host.
     */
    private val injectedPlaybackHelper: PlaybackHelper by inject()
    override fun getPlaybackHelper() = injectedPlaybackHelper
    override var pageId: String? = null
    override val pageTitle: String = ""
    override fun getSourceUrl(): String = ""

    /**
     * Null when the activity is not a NavigationHost.
     */
    override fun getParentNavigation(): NavigationHost? = activity as? NavigationHost

    // ----------------------------------------------------------

    private val todayRepository: TodayRepository by inject(named("BEAN_TODAY_REPOSITORY"))

    /**
     * Both repositories share a type and are told apart only by qualifier: the today one supplies
     * todayNews, the team-details one supplies competitionNews.
     */
    private val teamDetailsRepository: TodayRepository by inject(named("BEAN_TEAM_DETAILS_REPOSITORY"))

    // ----------------------------------------------------------

    val newsListArgs: NewsListFragmentArgs by navArgs()

    // ----------------------------------------------------------

    override suspend fun loadData(): Any? {
        return null
    }

    /**
     * navArgs reads the fragment's arguments lazily, so calling this before arguments are set
     * throws rather than returning null.
     */
    override fun newsListParcel(): NewsListParcel? {
        return newsListArgs.newsListParcel
    }

    private suspend fun loadNewsList() {
        // Only a HeaderParcel starts loading; a null parcel or any other subtype leaves newsItems
        // untouched.
        when (val newsListParcel: NewsListParcel? = newsListParcel()) {
            is NewsListParcel.HeaderParcel -> {
                // Matching is by fully qualified class name string, so a parcel whose keyClassName
                // equals BaerTodayResponse's name selects the today stream, and each emitted list
                // replaces the previous newsItems value while collect stays suspended.
                if (newsListParcel.keyClassName == BaerTodayResponse::class.java.name) {
                    TodayNewsFlow(
                        flow = todayRepository.todayNews(),
                        parcel = newsListParcel,
                    ).collect { newsParcelList: List<NewsListParcel.NewsParcel> ->
                        viewModel
                            .newsItems()
                            .setValue(newsParcelList)
                    }
                } else if (newsListParcel.keyClassName == CompetitionDetailsResponse::class.java.name) {
                    // The suffix is used as the competition stream id; when it is null nothing is
                    // collected and the list stays empty.
                    newsListParcel.keySuffix?.let { streamId ->
                        CompetitionNewsFlow(
                            flow =  teamDetailsRepository.competitionNews(streamId),
                            parcel = newsListParcel,
                        ).collect { newsParcelList: List<NewsListParcel.NewsParcel> ->
                            viewModel
                                .newsItems()
                                .setValue(newsParcelList)
                        }
                    }
                } else {
                    // Any other key class name only produces a log line and no data.
                    Logger
                        .log("newsListModel is not yet implemented for ${newsListParcel.keyClassName}")
                }
            }
            else -> {
            }
        }
    }

    // ----------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lifecycleScope belongs to the fragment, not its view, so collection runs from creation
        // until the fragment is destroyed, surviving view recreation.
        lifecycleScope
            .launch {
                loadNewsList()
            }
    }

    private val workScheduler: WorkScheduler by inject()

    // ----------------------------------------------------------

    private val externalLinkHandler: ExternalLinkHandler by inject { parametersOf(this@BaerNewsListFragment) }

    // ----------------------------------------------------------

    private val newsNavigationHandler: NewsNavigationHandler by inject { parametersOf(externalLinkHandler) }

    /**
     * Resolving this handler first resolves externalLinkHandler, which Koin builds with this
     * fragment as its parameter.
     */
    override fun navigationHandler(): NewsNavigationHandler {
        return newsNavigationHandler
    }

    // ----------------------------------------------------------

    override val viewModel: NewsListViewModel by viewModel()

    // ----------------------------------------------------------

    private var items: List<Any> = emptyList()

    /**
     * Backing list that the base class reads here and replaces through updateItems; it starts
     * empty.
     */
    override fun currentItems(): List<Any> {
        return items
    }

    override fun updateItems(list: List<Any>) {
        this.items = list
    }

    // ----------------------------------------------------------

    private val newsGridListAdapter: NewsGridListComposeAdapter by inject()

    override fun gridListAdapter(): NewsGridListComposeAdapter {
        return newsGridListAdapter
    }

    // ----------------------------------------------------------

    override fun onStart() {
        super.onStart()
        // Runs on every start, passing this fragment both as the fragment and as the article host.
        ArticleNavigationHost.ArticleNavigationHelper.startPlayback(this, this)
    }

    override fun bottomInsets(): Insets? {
        // Returns null unless the fragment sits in a LandingActivity; requireActivity throws if
        // the fragment is detached.
        return ((requireActivity() as? LandingActivity)?.bottomInsets)
    }

}
