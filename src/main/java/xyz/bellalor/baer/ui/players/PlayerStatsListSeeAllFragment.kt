/*
 * Feeds AbstractPlayerStatsListFragment everything it asks for through getters: the details parcel
 * comes from navigation arguments, while the adapter, view model, repository, shared state and
 * router come from Koin. The router is built from the navigation handler, which itself is built
 * with this fragment, and both are resolved lazily on first access. List items are kept locally,
 * written by setStatsItems and read back by getPlayerStats.
 */
package xyz.bellalor.baer.ui.players

import Af.SeeAllArgs
import app.playerstats.AbstractPlayerStatsListFragment
import app.playerstats.PlayerStatsRouter
import app.playerstats.PlayerStatsViewModel
import playerstats.compose.PlayerStatsSectionComposeAdapter
import androidx.navigation.fragment.navArgs
import be.SharedState
import app.unstructured.TodayRepository
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import app.navigation2.PlayersNavigationHandler
import app.work2.WorkScheduler
import app.ui3.ArticleNavigationHost
import app.ui3.NavigationHost
import androidx.core.graphics.Insets
import app.landing.LandingActivity
import xyz.bellalor.baer.R
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsParcel

class PlayerStatsListSeeAllFragment : AbstractPlayerStatsListFragment(), ArticleNavigationHost {

    val navArgs by navArgs<SeeAllArgs>()

    private val interactor: PlayersNavigationHandler by inject {
        parametersOf(this)
    }

    private val workScheduler: WorkScheduler by inject()

    private val viewModel: PlayerStatsViewModel by viewModel()

    /**
     * The JvmName renames the generated getter, which would otherwise clash on the JVM with the
     * getStatsAdapter() override below.
     */
    @get:JvmName("statsAdapter") private val statsAdapter: PlayerStatsSectionComposeAdapter by inject()

    private val teamDetailsRepository: TodayRepository by inject(named("BEAN_TEAM_DETAILS_REPOSITORY"))

    /**
     * Renamed for the same reason: a default getter would collide with getSharedState().
     */
    @get:JvmName("sharedState") private val sharedState: SharedState by inject()

    private val trackingName = "Team-Player-Stats"

    /**
     * Evaluated once when the object is built; if no context is available then, the title is the
     * tracking name.
     */
    private val title: String = context?.getString(R.string.title_player_stats) ?: trackingName

    override fun onResume() {
        super.onResume()
        attachFragment(this)
    }

    override fun getParentNavigation(): NavigationHost? {
        return activity as? NavigationHost
    }

    /**
     * Returns null without loading anything.
     */
    override suspend fun loadData(): Any? = null

    override fun getStatsAdapter(): PlayerStatsSectionComposeAdapter {
        return statsAdapter
    }

    override fun setStatsItems(playerStats: List<PlayerStatsSectionComposeAdapter.ListItem>) {
        items = playerStats
    }

    /**
     * Yields null when the host activity is not a LandingActivity; requireActivity throws if the
     * fragment is detached.
     */
    override fun getBottomInsets(): Insets? {
        return (requireActivity() as? LandingActivity)?.bottomInsets
    }

    override fun getStatsPresenter(): PlayerStatsViewModel = viewModel

    override fun getStatsConfig(): PlayerStatsRouter = listViewModel

    override fun getPlayerStats(): List<PlayerStatsSectionComposeAdapter.ListItem> = items

    override fun getDetailsParcel(): CompetitionDetailsParcel {
        return navArgs.details
    }

    override fun getStatsRepository(): TodayRepository {
        return teamDetailsRepository
    }

    override fun getSharedState(): SharedState {
        return sharedState
    }

    /**
     * Resolved lazily, so its place below getStatsConfig does not matter: the first call there
     * creates the router, passing the interactor, which in turn is created with this fragment.
     */
    private val listViewModel: PlayerStatsRouter by inject {
        parametersOf(interactor)
    }

    private var items: List<PlayerStatsSectionComposeAdapter.ListItem> = emptyList()

    /**
     * Returns the tracking name as the source identifier.
     */
    override fun getSourceUrl(): String {
        return trackingName
    }

}
