/*
 * Hosts a match-centre screen by giving the abstract base fragment its dependencies, its
 * navigation arguments and two jobs: picking a header icon and starting a background download for
 * the shown match. Koin builds the navigation handlers lazily with this fragment as their
 * parameter. It then builds the routers, listeners and schedule actions with those handlers, so
 * reading one resolves the chain behind it. Both the icon choice and the download read
 * scheduleParcel, which is the navigation argument read again on every access. The download path
 * builds the worker's input and a unique work name, enqueues the request, then passes the
 * request's WorkInfo LiveData to the work context's enqueueAndWait.
 */
package xyz.bellalor.baer.ui.garremex

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import ads.AdsManager
import videos.ItemActionListener
import app.garremex.compose.GarreMexComposeAdapter
import args.MatchCentreArgs
import app.garremex.AbstractGarreMexFragment
import app.garremex.GarreMexViewModel
import app.navigation2.AssociationDetailsNavigationHandler
import app.navigation2.ExternalLinkHandler
import app.navigation2.PlayersNavigationHandler
import app.navigation2.ScheduleNavigationHandler
import app.ui3.ArticleNavigationHost
import app.ui3.BaseActivity
import app.ui3.NavigationHost
import androidx.core.graphics.Insets
import app.landing.LandingActivity
import logging.Logger
import app.feature.news.NewsNavigationHandler
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import playback.PlaybackHelper
import app.playerstats.PlayerStatsRouter
import schedule.ScheduleActions
import app.work2.WorkScheduler
import xyz.bellalor.baer.R
import xyz.bellalor.baer.feature.garremex.BaerGarreMexDownloadWorker
import xyz.bellalor.baer.feature.garremex.GarreMexScheduler
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel

class GarreMexFragment : AbstractGarreMexFragment(),
    ArticleNavigationHost {

    /**
     * navArgs reads the fragment's arguments bundle lazily on first access, so scheduleParcel and
     * flag can only be read once arguments are set.
     */
    val args: MatchCentreArgs by navArgs()

    /**
     * Overrides the base-class property; this class never assigns it, so it stays null unless
     * other code sets it.
     */
    override var garreMexResponse: GarreMexParcel.GarreMexResponse? = null

    /**
     * Koin creates this handler on first read, with this fragment as its parameter;
     * playerClickListener depends on it.
     */
    val playersNavigationHandler: PlayersNavigationHandler by inject {
        parametersOf(this)
    }

    /**
     * Only feeds playerStatsRouter, which is injected with this instance as its parameter.
     */
    private val playerStatsNavigationHandler: PlayersNavigationHandler by inject {
        parametersOf(this)
    }

    val externalLinkHandler: ExternalLinkHandler by inject {
        parametersOf(this)
    }
    private val associationDetailsNavigationHandler: AssociationDetailsNavigationHandler by inject {
        parametersOf(this)
    }
    private val scheduleNavigationHandler: ScheduleNavigationHandler by inject {
        parametersOf(this)
    }

    /**
     * Returned by getWorkContext; supplies the WorkManager, the constraints and the unique-name
     * tracker that enqueueDownload uses.
     */
    private val workRuntime: WorkScheduler by inject()

    private val injectedPlaybackHelper: PlaybackHelper by inject()

    override val garreMexController: GarreMexComposeAdapter by inject()

    /**
     * Koin's viewModel() scopes this view model to the fragment, so it outlives configuration
     * changes while the fragment is alive.
     */
    override val viewModel: GarreMexViewModel by viewModel()

    /**
     * Each of these dependencies takes an already-injected instance as its parameter, so reading
     * it first resolves that lazy delegate too. For example, playerClickListener resolves
     * playersNavigationHandler, which is built with this fragment.
     */
    override val playerClickListener: PlayerStatsRouter by inject {
        parametersOf(playersNavigationHandler)
    }

    override val playerStatsRouter: PlayerStatsRouter by inject {
        parametersOf(playerStatsNavigationHandler)
    }

    override val newsNavigationHandler: NewsNavigationHandler by inject{
        parametersOf(externalLinkHandler)
    }

    private val injectedItemActionListener: ItemActionListener by inject{
        parametersOf(associationDetailsNavigationHandler)
    }

    private val injectedScheduleActions: ScheduleActions by inject{
        parametersOf(scheduleNavigationHandler)
    }

    private val injectedGarreMexScheduler: GarreMexScheduler by inject()

    /**
     * Default icon; onActivityCreated may replace it, depending on the teams in the first match.
     */
    override var iconResId: Int? =
        R.drawable.baer_ic_content_key_moment_badge

    val screenTitle: String = "Match-Centre"

    val adsManager: AdsManager by inject()

    private val analyticsScreenName: String = "Match-Centre"

    /**
     * A getter rather than a stored value, so each read goes back to args and nothing is cached.
     */
    override val scheduleParcel: ScheduleParcel? get() {
        return args.parcel
    }

    override val flag: Boolean? get() {
        return args.flag
    }

    override val garreMexScheduler: GarreMexScheduler get() {
        return this.injectedGarreMexScheduler
    }

    override val itemActionListener: ItemActionListener get() {
        return this.injectedItemActionListener
    }

    override val scheduleActions: ScheduleActions get() {
        return this.injectedScheduleActions
    }

    override fun getPlaybackHelper(): PlaybackHelper = injectedPlaybackHelper

    override fun getSourceUrl(): String = ""

    override fun getParentNavigation(): NavigationHost? {
        return activity as? NavigationHost
    }

    override fun getActivityInsets(): Insets? {
        // If the host is not a LandingActivity, the safe cast gives null and so does the result;
        // requireActivity throws if the fragment is not attached.
        val hostActivity: BaseActivity? = requireActivity() as? LandingActivity
        return hostActivity?.bottomInsets
    }

    suspend fun createHeaderView(): View? {
        // Returns null when the host is not a LandingActivity or its nav controller has no current
        // destination; otherwise the host builds the view for that destination with this
        // fragment's arguments.
        val hostActivity = requireActivity() as? LandingActivity ?: return null
        val destination = hostActivity.navController?.currentDestination ?: return null
        return hostActivity.createDestinationView(context, destination, arguments)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val model = scheduleParcel

        // Only SchedulesResponse parcels with a non-empty match list change the icon. Other parcel
        // types, and null or empty lists, keep the default.
        if(model is ScheduleParcel.SchedulesResponse) {

            model.matches?.firstOrNull()?.let { match ->
                // matches involving team 811 get the alternative icon
                iconResId = if(match.homeTeamId.equals("811", ignoreCase = true) ||
                    match.awayTeamId.equals("811", ignoreCase = true)) {
                    R.drawable.baer_ic_notification_apache
                }
                else {
                    R.drawable.baer_ic_content_key_moment_badge
                }
            }
        }
    }

    override fun getWorkContext(): WorkScheduler {
        return workRuntime
    }

    override suspend fun enqueueDownload() {
        // A null parcel returns at once, so no work is enqueued.
        val model = scheduleParcel ?: return

        when(model) {
            is ScheduleParcel.SchedulesResponse -> {

                // Because let is inline, the returns below leave enqueueDownload itself. A null
                // match list, an empty list, or a first match with a null id all end without
                // enqueueing work.
                model.matches?.let { matches ->

                    val match = matches.firstOrNull() ?: return

                    val id = match.id ?: return

                    // generate input data and pass to worker
                    val inputData = BaerGarreMexDownloadWorker.buildInputData(id)

                    // WorkManager holds the request until these constraints are met.
                    val constraints = getWorkContext().connectedConstraints

                    // unique identifier for this work request
                    val uniqueName = getWorkContext().tracker.uniqueWorkName(
                        BaerGarreMexDownloadWorker::class.java,
                        inputData
                    )

                    // Any Exception from building, enqueueing or waiting is logged here and not
                    // rethrown, so callers of enqueueDownload do not see it.
                    try {
                        // create a one-time work request for the download
                        val workRequest = OneTimeWorkRequestBuilder<BaerGarreMexDownloadWorker>()
                            .setConstraints(constraints)
                            .setInputData(inputData)
                            .build()

                        // APPEND_OR_REPLACE queues this after pending work of the same unique name
                        getWorkContext().workManager.enqueueUniqueWork(
                            uniqueName,
                            ExistingWorkPolicy.APPEND_OR_REPLACE,
                            workRequest
                        ).also {

                            // The LiveData is looked up by the new request's own id, so it tracks
                            // this request and not earlier work queued under the same unique name.
                            getWorkContext().enqueueAndWait(
                                getWorkContext()
                                    .workManager
                                    .getWorkInfoByIdLiveData(workRequest.id)
                            )
                        }
                    } catch (e: Exception) {
                        Logger.e(e, "Error running worker %s", BaerGarreMexDownloadWorker::class.java.simpleName)
                    }
                }
            }
            else -> {
                // Parcel types other than SchedulesResponse only log a warning and enqueue
                // nothing.
                Logger.w("refresh data for $model model type is not yet implemented...")
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the fragment is put back in its pane each time it becomes
        // visible again.
        ArticleNavigationHost.ArticleNavigationHelper.showFragmentInPane(this, this, false)
    }

    override fun onClickBack() {
        // navigateUp follows the nav graph's up hierarchy from the current destination.
        findNavController().navigateUp()
    }
}
