/*
 * Sets up a teams list screen on top of TeamsListBaseFragment by supplying Koin-injected adapters,
 * a presenter and a playback helper, plus a parcel read from the navigation arguments. The header
 * adapter receives the list presenter, and the presenter in turn receives this fragment; each is
 * resolved lazily on first access. fetchData yields null, and the fragment binds itself again on
 * every onStart.
 */
package xyz.bellalor.baer.ui.team

import androidx.navigation.fragment.navArgs
import args.ArgsViewModel
import app.ui3.ArticleNavigationHost
import app.ui3.NavigationHost
import androidx.navigation.NavController
import app.landing.LandingActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import playback.PlaybackHelper
import presenter.ListPresenter
import app.work2.WorkScheduler
import solralor.HeaderAdapter
import solralor.ListViewModel
import solralor.TeamsListBaseFragment
import solralor.TeamsListComposeAdapter
import xyz.bellalor.baer.R
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.TeamsListParcel

class TeamsListFragment : TeamsListBaseFragment(), ArticleNavigationHost {
    /**
     *  Items to render
     **/
    override var items: List<Any?> = emptyList()

    private val argsViewModel by navArgs<ArgsViewModel>()

    override suspend fun fetchData(): Any? {
        return null
    }

    /**
     *  arguments [Parcel]
     **/
    override fun getParcel(): TeamsListParcel {
        // navArgs reads the fragment's arguments lazily and throws if none were set.
        return argsViewModel.parcel()
    }

    /**
     *  Items to render view adapter
     **/
    override val listAdapter: TeamsListComposeAdapter by inject()

    /**
     *  options to render
     **/
    override val listOptions: HeaderAdapter by inject {
        // Reading listOptions for the first time also resolves listPresenter.
        parametersOf(listPresenter)
    }

    override val headerBuilder: ListViewModel by viewModel()


    private val listPresenter: ListPresenter by inject {
        parametersOf(this@TeamsListFragment)
    }


    val analytics: PlaybackHelper by inject()

    override fun getPlaybackHelper(): PlaybackHelper? {
        return analytics
    }

    override fun getSourceUrl(): String? {
        // Falls back to the literal Teams when the fragment is detached and context is null.
        return context?.getString(R.string.title_analytics_leagues) ?: "Teams"
    }

    override fun onStart() {
        super.onStart()
        bindFragment(this@TeamsListFragment)
    }

    val settings: WorkScheduler by inject()
    override fun getHostBinding(): NavController? {
        // Null unless the host activity is LandingActivity.
        return  (activity as? LandingActivity)?.navController
    }

    /**
     * Null when there is no parent fragment or it is not a NavigationHost.
     */
    override fun getParentNavigation(): NavigationHost? =
        parentFragment as? NavigationHost
}
