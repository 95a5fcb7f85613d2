/*
 * Shows a match-centre screen in Compose for the first match in a schedule parcel and keeps that
 * match's data refreshed in the background. Subclasses supply the parcel, view model, adapter,
 * listeners and work scheduler. The base class picks the first match id and seeds a response from
 * the parcel. It then renders whatever the view model's flow emits for that id through the
 * adapter. On every resume it enqueues a unique download request for the same match. The match
 * scheduler gets the id in onCreate and is attached to the view lifecycle from onViewCreated to
 * onDestroyView.
 */
package app.garremex

import videos.ItemActionListener
import base.BaseComposeFragment
import app.garremex.compose.GarreMexComposeAdapter
import players.PlayerClickListener
import xyz.bellalor.baer.feature.garremex.GarreMexScheduler
import logging.Logger
import app.feature.news.NewsNavigationHandler
import schedule.ScheduleActions
import app.playerstats.PlayerStatsRouter
import app.work2.WorkScheduler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import android.os.Bundle
import android.view.View
import androidx.core.graphics.Insets
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import xyz.bellalor.baer.feature.garremex.BaerGarreMexDownloadWorker
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel

/**
 * Match Centre Fragment
 */
abstract class AbstractGarreMexFragment : BaseComposeFragment() {

    /**
     * Stays empty until the composable finds a non-empty first match id, and nothing is rendered
     * while it is empty. An empty id from the parcel leaves any earlier value in place.
     */
    open var currentMatchId: String? = ""
    /**
     * Each composition overwrites this with a seed built from the schedule parcel, then with each
     * value the view model emits. The seed serves as the initial state of the collected flow.
     */
    abstract var garreMexResponse: GarreMexParcel.GarreMexResponse?

    private var hostActivity: FragmentActivity? = null

    abstract fun onClickBack()

    /**
     * Passed unchanged to the adapter as its loaded argument.
     */
    open val isLoaded: Boolean = false

    abstract val flag: Boolean?

    abstract val scheduleParcel: ScheduleParcel?
    abstract val scheduleActions: ScheduleActions
    abstract val itemActionListener: ItemActionListener

    abstract fun getWorkContext(): WorkScheduler

    abstract val garreMexController: GarreMexComposeAdapter

    abstract val viewModel: GarreMexViewModel

    abstract val garreMexScheduler: GarreMexScheduler

    abstract val playerClickListener: PlayerClickListener

    abstract val newsNavigationHandler: NewsNavigationHandler

    abstract val playerStatsRouter: PlayerStatsRouter

    @Composable
    override fun OnCreateComposableContent() {
        // The interop connection lets this Compose content take part in nested scrolling with a
        // view-based parent.
        Surface(
            modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
        ) {
            this.hostActivity = requireActivity()
            val viewCompose = remember { mutableStateOf<View?>(null) }
            LaunchedEffect(Unit) { viewCompose.value = awaitView() }
            // Only a SchedulesResponse parcel produces content; a null parcel or any other subtype
            // leaves the surface empty.
            this.scheduleParcel?.let {
                when (it) {
                    is ScheduleParcel.SchedulesResponse -> {
                        // For matches [A with id "m1", B with id "m2"], currentMatchId becomes
                        // "m1". An empty list, a null id or an empty id leaves it unchanged.
                        it.matches?.firstOrNull()?.id?.let { id ->
                            if (id.isNotEmpty()) {
                                currentMatchId = id
                            }
                        }
                        // The seed wraps the whole schedule parcel in a DataResponse with null
                        // siblings, so there is a value to show before the view model's first
                        // emission.
                        this.garreMexResponse = GarreMexParcel.GarreMexResponse(
                            null,
                            null,
                            GarreMexParcel.DataResponse(it, null, null)
                        )

                        // The non-null assertion on the next line relies on this isNullOrEmpty
                        // check.
                        if (!currentMatchId.isNullOrEmpty()) {
                            viewModel.observeGarreMex(currentMatchId!!)
                                .distinctUntilChanged()
                                .collectAsState(garreMexResponse).value?.let { response ->
                                    this.garreMexResponse = response
                                    // Content is drawn only for a non-null collected value. The
                                    // adapter receives the stored response together with the
                                    // subclass callbacks, summary flag, icon index and activity
                                    // insets.
                                    Column(
                                        modifier = Modifier
                                            .fillMaxWidth(),
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.Start,
                                        content = {
                                            garreMexController.ComposeGarreMex(
                                                response = GarreMexComposeAdapter.ResponseModel.GarreMexResponseModel(
                                                    garreMexResponse
                                                ),
                                                isLoaded,
                                                onClickBack = ::onClickBack,
                                                eventHandler = playerClickListener,
                                                teamFilter = playerStatsRouter,
                                                navigator = newsNavigationHandler,
                                                action = itemActionListener,
                                                viewModel = scheduleActions,
                                                summaryFlag = flag,
                                                selectedIndex = iconResId,
                                                insets = getActivityInsets()
                                            )
                                        },
                                    )
                                }
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Forwarded to the adapter as selectedIndex, and null unless a subclass overrides it.
     */
    open val iconResId: Int? = null

    abstract fun getActivityInsets(): Insets?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike the composable, this hands the first match id to the scheduler without checking
        // for an empty string.
        scheduleParcel?.let {
            when (it) {
                is ScheduleParcel.SchedulesResponse -> it.matches?.firstOrNull()?.id?.let { id ->
                    garreMexScheduler.setMatchIdFromArgs(
                        id
                    )
                }

                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        // Removed before super, matching the addObserver in onViewCreated, so the scheduler stops
        // following a view that is being torn down. A recreated view registers it again.
        viewLifecycleOwner.lifecycle.removeObserver(this.garreMexScheduler)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs in the fragment's lifecycle scope, so a download is requested on every resume and
        // is tied to the fragment rather than to its view.
        lifecycleScope.launch { enqueueDownload() }
    }

    /**
     * Schedules work only for the first match of a SchedulesResponse. A null parcel, a null or
     * empty matches list, or a null first id return without scheduling anything, and any other
     * parcel type only logs a warning.
     */
    open suspend fun enqueueDownload() {
        when (val currentParcel = scheduleParcel) {
            null -> {
                // do nothing
                return
            }
            !is ScheduleParcel.SchedulesResponse -> {
                Logger.w("refresh data for $currentParcel model type is not yet implemented...")
            }
            else -> {
                val parcelResponse =
                    (currentParcel as ScheduleParcel.SchedulesResponse).matches ?: return
                val parcel: ScheduleParcel.MatchesResponse = parcelResponse.firstOrNull() ?: return
                parcel.id?.let {
                    // The worker input carries only the match id. The unique work name is derived
                    // from the worker class and this data.
                    val data = BaerGarreMexDownloadWorker.buildInputData(it)
                    val workScheduler = getWorkContext()
                    val constraints = workScheduler.connectedConstraints
                    val work = BaerGarreMexDownloadWorker::class.java
                    val uniqueName: String = workScheduler.tracker.uniqueWorkName(work, data)
                    try {
                        val request = OneTimeWorkRequestBuilder<BaerGarreMexDownloadWorker>()
                            .setConstraints(constraints)
                            .setInputData(data)
                            .build()
                        // APPEND_OR_REPLACE queues this request after unfinished work under the
                        // same name, so the wait on its id ends.
                        workScheduler.workManager.enqueueUniqueWork(uniqueName, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
                        // Hands the request's own WorkInfo LiveData, looked up by its id, to the
                        // scheduler's enqueueAndWait.
                        workScheduler.enqueueAndWait(
                            workScheduler.workManager.getWorkInfoByIdLiveData(request.id)
                        )
                    } catch (e: Exception) {
                        // Any exception from building, enqueuing or waiting is logged with the
                        // worker's simple name and not rethrown, so onResume's coroutine carries
                        // on normally.
                        Logger.e(e, "Error running worker %s", work.simpleName)
                        WorkInfo.State.ENQUEUED
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on the view lifecycle owner, so the scheduler follows the view's lifecycle
        // rather than the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(this.garreMexScheduler)
    }


}
