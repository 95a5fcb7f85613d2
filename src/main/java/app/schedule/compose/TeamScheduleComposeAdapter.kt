package app.schedule.compose

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import app.schedule.R
import schedule.ScheduleActions
import schedule.ui.compose.ScheduleCardComposeAdapter
import xyz.bellalor.maxwell.feature.schedule.v2.domain.persistence.ScheduleV2Parcel

/**
 * One team's schedule: the header view above every match of the team, in the order the view
 * model keeps them, scrolled to the match closest to now, with [spacing] dp below the last card.
 */
class TeamScheduleComposeAdapter(
    private val scheduleCardComposeAdapter: ScheduleCardComposeAdapter,
    private val spacing: Float
) {

    @Composable
    fun ComposeTeamSchedule(
        header: ScheduleV2Parcel.HeaderParcel?,
        headerView: View?,
        isFixedColours: Boolean,
        closestMatchIndex: Int,
        actions: ScheduleActions?,
        activity: FragmentActivity?
    ) {
        val schedules = header?.schedulesResponse
        val matches = schedules?.matches?.filterNotNull().orEmpty()
        val listState = rememberLazyListState()
        Column(Modifier.fillMaxSize().background(colorResource(R.color.schedule_background))) {
            headerView?.let { view ->
                AndroidView(factory = { (view.parent as? ViewGroup)?.removeView(view); view })
            }
            LazyColumn(state = listState) {
                itemsIndexed(matches) { index, match ->
                    scheduleCardComposeAdapter.composeScheduleCard(
                        match, index, schedules?.venues, schedules?.teams, schedules?.channels, actions,
                        isFixedColours = isFixedColours,
                        primaryColor = header?.primaryColor?.light,
                        enforcedTeamColor = header?.primaryColor?.light
                    )
                }
                item { Spacer(Modifier.height(spacing.dp)) }
            }
        }
        LaunchedEffect(closestMatchIndex, matches.size) {
            if (closestMatchIndex in matches.indices) listState.scrollToItem(closestMatchIndex)
        }
    }
}
