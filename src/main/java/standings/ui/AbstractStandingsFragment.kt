/*
 * Base Compose fragment that, on creation, enqueues a BaerStandingsDownloadWorker through
 * WorkManager and then draws the standings ladder with an optional ad banner below it. Subclasses
 * supply the view model, the work scheduler, the table adapter, the filter actions and the banner
 * settings. loadStandings runs once per onCreate in the lifecycle scope, while the composable
 * separately collects the view model's ladder flow. That collection starts from the stored
 * standingsData and writes each new ladder back into it. A header view from loadView is loaded
 * once per composition and handed to the table alongside the data.
 */
package standings.ui

import com.google.android.gms.ads.AdSize
import androidx.core.graphics.Insets
import androidx.compose.material.Divider
import timber.log.Timber
import app.ads.AdComposedView
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import base.BaseComposeFragment
import com.lormeria.bardeen.core.ui.ads.BaseAdView
import kotlinx.coroutines.launch
import res.StandingsColors
import app.standings.compose.StandingsComposeAdapter
import app.work2.WorkScheduler
import xyz.bellalor.baer.feature.bardeen.ui.standings.BaerStandingsDownloadWorker
import xyz.bellalor.maxwell.feature.standings.domain.persistence.StandingsParcel

abstract class AbstractStandingsFragment : BaseComposeFragment() {

    abstract val standingsViewModel: StandingsViewModel
    /**
     * Last ladder shown; it is the value used before the flow emits, and each ladder received
     * overwrites it.
     */
    abstract var standingsData: StandingsParcel.StandingsDataResponseParcel?
    abstract val workContext: WorkScheduler
    /**
     * isAdsEnabled, adPosition and adSlotId only feed the banner's ad model; isBannerVisible
     * decides whether the divider, banner and bottom spacer are drawn at all.
     */
    abstract val isAdsEnabled: Boolean
    abstract val isBannerVisible: Boolean
    abstract val adPosition: Int
    abstract val adSlotId: Int
    /**
     * Added, in dp, to the bottom inset to size the spacer under the banner.
     */
    abstract val bannerTopPadding: Float
    abstract val standingsTable: StandingsComposeAdapter
    abstract val standingsFilter: StandingsActions
    /** The bottom system insets of the host; null under a host that keeps none. */
    abstract val bottomInsets: Insets?

    /** The view shown above the ladder; none unless a subclass gives one. */
    open suspend fun loadView(): View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lifecycleScope cancels this load when the fragment is destroyed, and a recreated
        // fragment starts a new one.
        lifecycleScope.launch {
            loadStandings()
        }
    }

    open suspend fun loadStandings() {
        val workContext = workContext
        val inputData = Data.Builder().build()
        val constraints = workContext.connectedConstraints
        // The name is derived from the worker class and the input data. Because the input data is
        // always empty, every call shares one name, and overlapping loads queue one after the
        // other.
        val uniqueWorkName = workContext.tracker.uniqueWorkName(
            BaerStandingsDownloadWorker::class.java,
            inputData
        )
        @Suppress("TooGenericExceptionCaught")
        val state = try {
            val workRequest = OneTimeWorkRequest.Builder(BaerStandingsDownloadWorker::class.java)
                .setConstraints(constraints)
                .setInputData(inputData)
                .build()
            // APPEND_OR_REPLACE chains this request after pending work of the same name, or
            // replaces that chain if it has failed or been cancelled.
            workContext.workManager.enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.APPEND_OR_REPLACE, workRequest)
            // Waits on this request's LiveData, looked up by its id, through enqueueAndWait; what
            // that returns becomes state.
            workContext.enqueueAndWait(workContext.workManager.getWorkInfoByIdLiveData(workRequest.id))
        } catch (e: Exception) {
            // Any exception from building, enqueueing or waiting is logged here and not rethrown,
            // and state falls back to ENQUEUED.
            Timber.e(
                e,
                "Error running worker %s",
                BaerStandingsDownloadWorker::class.java.simpleName
            )
            WorkInfo.State.ENQUEUED
        }
    }

    @Composable
    override fun OnCreateComposableContent() {
        // Holds the header view; it stays null until loadView completes, and setting it recomposes
        // the table with the view.
        val handle = remember { mutableStateOf<View?>(null) }
        // Keyed on Unit, so loadView runs once while this content stays in composition.
        LaunchedEffect(Unit) {
            setViewState(handle, loadView())
        }
        // Starts from the stored standingsData, so an earlier ladder shows before the flow's first
        // emission.
        val standingsState = standingsViewModel.ladderFlow.collectAsState(initial = standingsData).value
        // While no ladder is stored and none has arrived, nothing is drawn.
        if (standingsState != null) {
            standingsData = standingsState
            Column {
                // weight(1f) gives the table all the height left over once the banner section is
                // measured.
                Column(modifier = Modifier.weight(1.0f)) {
                    standingsTable.Compose(
                        standingsData,
                        getViewState(handle),
                        standingsFilter
                    )
                }
                if (isBannerVisible) {
                    Divider(thickness = 0.5.dp, color = colorResource(StandingsColors.divider))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .background(Color.White),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        AdComposedView(
                            BaseAdView.BaseAdModel(
                                "standings",
                                AdSize.BANNER,
                                isAdsEnabled,
                                adPosition,
                                adSlotId
                            )
                        )
                    }
                    // Example: bannerTopPadding 8 and a bottom inset of 63 px at density 2.625
                    // give 8 + 24 = 32 dp; a null inset counts as 0.
                    val density = LocalDensity.current
                    // Banner padding plus the bottom inset converted to dp
                    Spacer(
                        Modifier.height(
                            (bannerTopPadding + with(density) { (bottomInsets?.bottom ?: 0).toDp() }.value).dp
                        )
                    )
                }
            }
        }
    }

    private fun getViewState(handle: MutableState<View?>): View? = handle.value

    private fun setViewState(handle: MutableState<View?>, value: View?) {
        handle.value = value
    }
}
