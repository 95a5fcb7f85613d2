/*
 * Adapts a shared standings screen by supplying its dependencies, ad settings and header layout.
 * Each dependency comes from Koin injection or navigation arguments through a lazy delegate that a
 * getter reads. On start the fragment registers with the article navigation helper and reads the
 * first-load flag to size the header. On a first load it also copies a stored counter from the
 * settings rows into MockFiles. Loading runs the download worker as unique work and suspends until
 * the scheduler reports its state.
 */
package xyz.bellalor.baer.ui.standings

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.core.graphics.Insets
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.landing.LandingActivity
import app.background.MockFiles
import app.ui3.ArticleNavigationHost
import app.ui3.BaseActivity
import app.ui3.NavigationHost
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import playback.PlaybackHelper
import app.persistence.SettingsDao
import standings.ui.AbstractStandingsFragment
import standings.ui.StandingsActions
import standings.ui.StandingsViewModel
import app.standings.compose.StandingsComposeAdapter
import standingsfeature.StandingsFragmentArgs
import standingsfeature.StandingsPresenter
import timber.log.Timber
import app.work2.WorkScheduler
import xyz.bellalor.baer.R
import xyz.bellalor.baer.feature.bardeen.ui.standings.BaerStandingsDownloadWorker
import xyz.bellalor.maxwell.feature.standings.domain.persistence.StandingsParcel

/**
 * Customize the provided standings UI.
 */
class StandingsFragment : AbstractStandingsFragment(), ArticleNavigationHost {

    /**
     * Starts as null, and nothing in this class assigns it.
     */
    override var standingsData: StandingsParcel.StandingsDataResponseParcel? = null

    private val argsDelegate = navArgs<StandingsFragmentArgs>()
    /**
     * The presenter gets this fragment as its parameter, so it is resolved only on the first read
     * of presenter.
     */
    private val presenterDelegate = inject<StandingsPresenter> { parametersOf(this) }

    private val repositoryDelegate = inject<SettingsDao>()
    private val workManagerDelegate = inject<WorkScheduler>()
    /**
     * The lambda reads presenter, so the first access to standingsFilter resolves the presenter
     * before StandingsActions.
     */
    private val navigatorDelegate = inject<StandingsActions> { parametersOf(presenter) }
    private val adSettingsDelegate = inject<StandingsComposeAdapter>()
    private val standingsViewModelDelegate = viewModel<StandingsViewModel>()
    /**
     * These qualifiers must match named bindings in the Koin modules, or the first read of the
     * value throws.
     */
    private val adsEnabledDelegate = inject<Boolean>(named("BEAN_ADS_ENABLED"))

    var firstLoad: Boolean = true

    private val adPlaceholderResDelegate = inject<Int>(named("BEAN_AD_PLACEHOLDER_RES"))
    private val adIdResDelegate = inject<Int>(named("BEAN_AD_ID"))

    /**
     * 64 + 90 gives 154.dp, the same height onStart picks for a first load.
     */
    var headerHeight: Dp = 64.dp + 90.dp

    /**
     * This runs at construction, before the fragment is attached, so context is null and the value
     * is always "Standings". The title getter below reads the resource again on each call.
     */
    private val defaultTitle = context?.getString(R.string.standings_TabTitle_Standings) ?: "Standings"
    val title get() = context?.getString(R.string.standings_TabTitle_Standings) ?: "Standings"

    private val eventTrackerDelegate = inject<PlaybackHelper>()

    private val repository get() = repositoryDelegate.value
    private val presenter get() = presenterDelegate.value
    val args get() = argsDelegate.value
    override val standingsViewModel get() = standingsViewModelDelegate.value

    override val workContext get() = workManagerDelegate.value
    override val standingsFilter get() = navigatorDelegate.value
    override val standingsTable get() = adSettingsDelegate.value

    override val isAdsEnabled get() = adsEnabledDelegate.value

    /**
     * adPosition returns the value bound as BEAN_AD_ID, and adSlotId returns the placeholder
     * resource.
     */
    override val adPosition get() = adIdResDelegate.value

    override val adSlotId get() = adPlaceholderResDelegate.value

    /** The banner shows below the ladder, as it does below the schedule. */
    override val isBannerVisible = true

    override val bannerTopPadding = 0f

    /** The screen's name, which the analytics of each start report. */
    override fun getSourceUrl() = title

    override val bottomInsets: Insets?
        get() {
            // requireActivity throws when the fragment is detached. The safe cast yields null for
            // any activity that is not a LandingActivity, and then no insets are returned.
            val landingActivity: BaseActivity? = requireActivity() as? LandingActivity
            return landingActivity?.bottomInsets
        }

    suspend fun awaitLoad(): Unit? {
        return null
    }

    // Enqueues the standings download once and waits for its result.
    override suspend fun loadStandings() {
        val scheduler = workContext
        val inputData = Data.Builder().build()
        val constraints = scheduler.connectedConstraints
        // The name is built from the worker class and the empty input data, so repeated loads
        // share one unique name.
        val workName = scheduler.tracker.uniqueWorkName(BaerStandingsDownloadWorker::class.java, inputData)
        val finalState: WorkInfo.State = try {
            val request = OneTimeWorkRequest.Builder(BaerStandingsDownloadWorker::class.java)
                .setConstraints(constraints)
                .setInputData(inputData)
                .build()
            // APPEND_OR_REPLACE queues this request after unfinished work under this name, so the
            // wait on its id ends.
            scheduler.workManager.enqueueUniqueWork(workName, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
            // This is the LiveData for this request's id only, which the scheduler observes to
            // produce the final state.
            val workInfo = scheduler.workManager.getWorkInfoByIdLiveData(request.id)
            scheduler.enqueueAndWait(workInfo)
        } catch (e: Exception) {
            // Any exception from enqueuing or waiting is logged here and turned into ENQUEUED, so
            // it never leaves the method.
            Timber.e(e, "Error running worker %s", BaerStandingsDownloadWorker::class.java.simpleName)
            WorkInfo.State.ENQUEUED
        }
    }

    /**
     * Returns null when there is no activity or the activity is not a NavigationHost.
     */
    override fun getParentNavigation() = activity as? NavigationHost

    override fun getPlaybackHelper() = eventTrackerDelegate.value

    override fun onStart() {
        super.onStart()
        ArticleNavigationHost.ArticleNavigationHelper.startPlayback(this, this)
        args.isFirstLoad.let { isFirstLoad ->
            firstLoad = isFirstLoad
            // For example, a first load gives 154.dp and later loads give 90.dp, dropping the
            // 64.dp part.
            headerHeight = if (isFirstLoad) 64.dp + 90.dp else 90.dp
            //  Mock Standings Counter
            if (isFirstLoad) {
                // The arguments stay the same, so this runs on every start while isFirstLoad is
                // true. It is cancelled with the fragment's lifecycle.
                lifecycleScope.launch {
                    // first() takes only the current list. If the list is null or no row matches
                    // the counter type, the counter keeps its value.
                    repository.all.first()?.find {
                        it.type == getString(R.string.counter_standings)
                    }?.let {
                        MockFiles.counter.value = it.sortOrder.toInt()
                    }
                }
            }
        }
    }
}
