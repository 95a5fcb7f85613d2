/*
 * Downloads the schedule in the background and renders it in Compose, with the layout chosen by
 * whether the schedule parcel names a team. On creation the fragment enqueues a one-time download
 * as unique work and waits on its state. Subclasses supply the view model, the two renderers, the
 * work host and the banner settings. During composition, a header parcel with a non-empty team id
 * is copied into competitionId and into the view model. The observed header state then drives one
 * of two layouts: the team renderer above an inset spacer, or the list renderer above a divider, a
 * banner ad row and a spacer.
 */
package app.schedule.viewmodel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import android.os.Bundle
import android.view.View
import com.google.android.gms.ads.AdSize
import kotlinx.coroutines.launch
import timber.log.Timber
import app.schedule.R
import app.schedule.compose.ScheduleV2ComposeAdapter
import app.schedule.compose.TeamScheduleComposeAdapter
import app.ads.AdComposedView
import com.lormeria.bardeen.core.ui.ads.BaseAdView
import app.work2.WorkScheduler
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel
import xyz.bellalor.maxwell.feature.schedule.v2.domain.persistence.ScheduleV2DownloadWorker
import xyz.bellalor.maxwell.feature.schedule.v2.domain.persistence.ScheduleV2Parcel
import app.ui3.BaseActivity
import base.BaseComposeFragment
import schedule.ScheduleActions

abstract class AbstractScheduleV2Fragment : BaseComposeFragment() {
    /**
     * Serves as the initial value while the header state has no value, is overwritten by each
     * non-null emission, and is passed to both renderers.
     */
    abstract var headerParcel: ScheduleV2Parcel.HeaderParcel?
    abstract val viewModel: ScheduleV2ViewModel
    abstract val workManagerHost: WorkScheduler
    abstract val scheduleParcel: ScheduleParcel?
    abstract val sectionStyle: ScheduleActions?
    abstract val listRenderer: ScheduleV2ComposeAdapter
    abstract val headerRenderer: TeamScheduleComposeAdapter
    /**
     * Passed as the banner ad model's adIdRes.
     */
    abstract val bannerModelPosition: Int

    /**
     * Its result is passed as the banner ad model's adPlaceholderRes.
     */
    abstract fun getBannerMargin(): Int
    abstract fun getBannerSpacing(): Dp

    /**
     * Filled from a header parcel's team id during composition; when non-empty it selects the team
     * layout, and otherwise the list layout with the banner is used.
     */
    open var competitionId: String? = null
    /**
     * Passed unchanged to whichever renderer is shown.
     */
    open var isLoaded: Boolean = false

    abstract val bannerEnabled: Boolean
    /**
     * Used only by the list renderer.
     */
    open var headerOffset: Int? = null

    /**
     * Reassigned from requireActivity() on every composition of the content and handed to the team
     * renderer.
     */
    private var hostActivity: FragmentActivity? = null

    /** The bottom system insets that the landing activity keeps; null under any other host. */
    private val systemInsets get() = (activity as? BaseActivity)?.bottomInsets

    /** The view shown above the schedule; none unless a subclass gives one. */
    open suspend fun createHeaderView(): View? = null

    /**
     * Passed as the list renderer's click callback.
     */
    abstract fun onClickJump(competitionId: String)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The wait runs in lifecycleScope, so it ends when the fragment's lifecycle is destroyed;
        // it starts once for each onCreate.
        lifecycleScope.launch {
            enqueueScheduleWorkerAsync()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Enqueues the schedule download as unique work and waits on its state; failures are only logged.
    open suspend fun enqueueScheduleWorkerAsync() {
        val host = workManagerHost
        // The input data is empty, so the unique work name depends only on the worker class and
        // the tracker's naming.
        val inputData = Data.Builder().build()
        val constraints = host.connectedConstraints
        val workName = host.tracker.uniqueWorkName(ScheduleV2DownloadWorker::class.java, inputData)
        try {
            val request = OneTimeWorkRequest.Builder(ScheduleV2DownloadWorker::class.java)
                .setConstraints(constraints)
                .setInputData(inputData)
                .build()
            // APPEND_OR_REPLACE queues this request after any unfinished work under the same
            // name, so only one schedule download runs at a time and the wait on its id ends.
            host.workManager.enqueueUniqueWork(workName, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
            // Observes this request's own id rather than the unique name, so the wait follows this
            // request and not earlier work under the name.
            val workInfo = host.workManager.getWorkInfoByIdLiveData(request.id)
            host.enqueueAndWait(workInfo)
        } catch (e: Exception) {
            Timber.e(e, "Error running worker %s", ScheduleV2DownloadWorker::class.java.simpleName)
        }
    }

    @Composable
    override fun OnCreateComposableContent() {
        hostActivity = requireActivity()
        // Starts as null, so the renderers first compose without a header view and recompose when
        // createHeaderView returns.
        var headerView by remember { mutableStateOf<View?>(null) }
        // Keyed on Unit, so the header view is created once while this content stays in
        // composition.
        LaunchedEffect(Unit) {
            headerView = createHeaderView()
        }
        val parcel = scheduleParcel
        // Any other parcel, or a blank team id, leaves competitionId unchanged.
        if (parcel is ScheduleParcel.HeaderParcel) {
            if (!parcel.teamId.isNullOrEmpty()) {
                competitionId = parcel.teamId

                viewModel.selectedTeamId.value = competitionId

                // copy only applies to an existing value, so a null header state stays null and
                // nothing below is composed.
                viewModel.headerState.value = viewModel.headerState.value?.copy(
                    teamId = parcel.teamId,
                    primaryColor = parcel.primaryColor,
                    secondaryColor = parcel.secondaryColor
                )

            }
        }

        // distinctUntilChanged drops emissions equal to the previous one, so rewriting the same
        // header on recomposition does not push a new value.
        val header = viewModel.headerState.distinctUntilChanged().observeAsState(headerParcel).value
        header?.also {
            headerParcel = it
            Column {
                // weight(1f) gives the renderer all the height left after the footer, keeping the
                // footer at the bottom.
                Column(Modifier.weight(1f)) {
                    if (!competitionId.isNullOrEmpty()) {
                        headerRenderer.ComposeTeamSchedule(
                            headerParcel,
                            headerView,
                            isLoaded,
                            viewModel.matchCount.value ?: 0,
                            sectionStyle,
                            hostActivity
                        )
                    } else {
                        listRenderer.Compose(
                            headerParcel,
                            headerView,
                            isLoaded,
                            sectionStyle,
                            null,
                            ::onClickJump,
                            headerOffset
                        )
                    }
                }

                if (!competitionId.isNullOrEmpty()) {
                    val density = LocalDensity.current
                    // The bottom inset is in pixels and is converted to dp; it is 0 when the host
                    // is not a BaseActivity.
                    Spacer(Modifier.height(with(density) { (systemInsets?.bottom ?: 0).toDp() }))
                } else {
                    TabRowDefaults.Divider(thickness = 0.5.dp, color = colorResource(R.color.divider))

                    Row(
                        modifier = Modifier.fillMaxWidth().wrapContentHeight().background(Color.White),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        AdComposedView(
                            adModel = BaseAdView.BaseAdModel(
                                sectionName = "schedule",
                                adSize = AdSize.BANNER,
                                isShow = bannerEnabled,
                                adIdRes = bannerModelPosition,
                                adPlaceholderRes = getBannerMargin()
                            )
                        )
                    }

                    // For example, a banner spacing of 8.dp plus a 63-pixel inset at density 2.625
                    // gives 8 + 24 = 32.dp of height.
                    val spacing = if (!competitionId.isNullOrEmpty()) 0.dp else getBannerSpacing()
                    val density = LocalDensity.current
                    Spacer(Modifier.height(spacing + with(density) { (systemInsets?.bottom ?: 0).toDp() }))
                }
            }
        }
    }
}
