/*
 * Wires the schedule base fragment to its view model, renderers, ad settings and section actions,
 * resolving most of them from Koin by type or by name. The schedule parcel is read from the
 * arguments on every access and is null when there are no arguments or no such entry. The section
 * actions are built on a ScheduleNavigationHandler that receives this fragment. A jump card writes
 * its competition id into the view model, then reloads in the fragment's lifecycle scope, so the
 * reload is cancelled if that lifecycle ends.
 */
package xyz.bellalor.baer.ui.schedule

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.navigation2.ScheduleNavigationHandler
import app.schedule.compose.ScheduleV2ComposeAdapter
import app.schedule.compose.TeamScheduleComposeAdapter
import app.schedule.viewmodel.AbstractScheduleV2Fragment
import app.schedule.viewmodel.ScheduleV2ViewModel
import app.work2.WorkScheduler
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import schedule.ScheduleActions
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel
import xyz.bellalor.maxwell.feature.schedule.v2.domain.persistence.ScheduleV2Parcel

/**
 * The schedule screen that the landing activity's schedule action opens: the fixtures of the schedule
 * module's view model, or one team's when the action carries a header with a team.
 */
class ScheduleFragment : AbstractScheduleV2Fragment() {

    /**
     * Starts null; nothing in this class assigns it.
     */
    override var headerParcel: ScheduleV2Parcel.HeaderParcel? = null

    override val viewModel: ScheduleV2ViewModel by viewModel()

    override val workManagerHost: WorkScheduler by inject()

    /**
     * Not cached: every read goes back to the bundle. A missing bundle yields null here instead of
     * throwing, unlike requireArguments.
     */
    @Suppress("DEPRECATION")
    override val scheduleParcel: ScheduleParcel?
        get() = arguments?.getParcelable("scheduleParcel")

    /**
     * Created with this fragment on first read. sectionStyle reads this property, so both use the
     * same handler instance.
     */
    private val navigationHandler: ScheduleNavigationHandler by inject { parametersOf(this) }

    override val sectionStyle: ScheduleActions by inject { parametersOf(navigationHandler) }

    override val listRenderer: ScheduleV2ComposeAdapter by inject()

    override val headerRenderer: TeamScheduleComposeAdapter by inject()

    /**
     * The ad position, the ad switch and the placeholder resource come from named Koin
     * definitions; a missing definition throws when the property is first read.
     */
    override val bannerModelPosition: Int by inject(named("BEAN_AD_ID"))

    override val bannerEnabled: Boolean by inject(named("BEAN_ADS_ENABLED"))

    private val adPlaceholderRes: Int by inject(named("BEAN_AD_PLACEHOLDER_RES"))

    /**
     * Returns the value bound under BEAN_AD_PLACEHOLDER_RES unchanged.
     */
    override fun getBannerMargin(): Int = adPlaceholderRes

    override fun getBannerSpacing(): Dp = 0.dp

    /** A jump card opens its competition's fixtures. */
    override fun onClickJump(competitionId: String) {
        // The id is set before the coroutine starts, so loadData sees it; for example, a jump for
        // "c-2" sets "c-2" and then reloads for it.
        viewModel.selectedCompetitionId.value = competitionId
        lifecycleScope.launch { viewModel.loadData() }
    }
}
