/*
 * Draws a match response's action tab in Compose. ComposeActionTab emits nothing when the
 * response, its data or its action tab is missing; otherwise it gives a LazyColumn the content
 * built by LiveGameLazyColumnContent with this adapter. The shot chart's body comes from
 * ActionShotChartSectionContent and is run inline, and its rings are drawn through the companion's
 * invokeDrawRingIndicator, which reaches the private drawRingIndicator. teamId narrows the
 * play-by-play to one team's events; when it is null or empty, all events show.
 */
package app.garremex.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.graphics.Insets
import app.garremex.compose.GarreMexComposeAdapter.ResponseModel
import app.garremex.res.GarreMexColors
import carousel.CarouselContent
import kotlin.jvm.internal.Ref.ObjectRef
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel

/**
 * The match centre's action tab: the shot chart and the play-by-play of the response's action tab,
 * period by period, over a spacer as tall as the host's bottom insets. [shotChartWidth] and [shotChartHeight] (dp)
 * size the shot chart section.
 */
class ComposeActionTabAdapter @JvmOverloads constructor(
    val shotChartWidth: Float = 343f,
    val shotChartHeight: Float = 200f,
) : CarouselContent() {

    @Composable
    fun ComposeActionTab(response: ResponseModel.GarreMexResponseModel?, teamId: String?, insets: Insets?) {
        // When the response, its model or its data is null, the function returns before emitting
        // anything, so the tab stays blank.
        val data = response?.garreMexResponse?.data ?: return
        val action = data.tabs?.action ?: return
        // The live game's list: the shot chart, the play-by-play, then the bottom spacer.
        @Suppress("UNCHECKED_CAST")
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            content = LiveGameLazyColumnContent(action, this, data, teamId, 0, insets) as LazyListScope.() -> Unit,
        )
    }

    /** The shot chart's title over its body ([ActionShotChartSectionContent]): the court with the match's two teams. */
    @Composable
    fun composeShotChartSection(response: GarreMexParcel.DataResponse, teamId: String? = null) {
        // Without a shot chart the whole section is skipped, title included.
        val shotChart = response.tabs?.action?.shotChart ?: return
        // Only the schedule's first match is used to pick the two teams.
        val match = response.schedule?.matches?.firstOrNull()
        // The teams are held in ObjectRef holders because ActionShotChartSectionContent takes the
        // refs themselves.
        val homeTeam = ObjectRef<ScheduleParcel.TeamsResponse>()
        val awayTeam = ObjectRef<ScheduleParcel.TeamsResponse>()
        // Each team is the first schedule team whose id equals the match's home or away team id;
        // when none matches, the element stays null.
        homeTeam.element = response.schedule?.teams?.firstOrNull { it?.id == match?.homeTeamId }
        awayTeam.element = response.schedule?.teams?.firstOrNull { it?.id == match?.awayTeamId }
        // The title is drawn only when present; otherwise the body starts at the top.
        shotChart.title?.let {
            Text(
                it,
                color = colorResource(GarreMexColors.titleText),
                style = MaterialTheme.typography.subtitle2,
                modifier = Modifier.padding(start = getEdgePadding().dp, top = 16.dp),
            )
        }
        // Note the argument order: height comes before width.
        @Suppress("UNCHECKED_CAST")
        val body = ActionShotChartSectionContent(shotChartHeight, shotChartWidth, this, response, homeTeam, awayTeam, teamId, 0)
            as (Composer, Int) -> Unit
        // The body is invoked with the current composer, so it composes as part of this function's
        // group.
        body(currentComposer, 0)
    }

    /** Under the court: the two teams' names, then each summary value as home stat, title, away stat. */
    @Composable
    fun composeShotChartSummary(
        response: GarreMexParcel.DataResponse,
        homeTeam: ScheduleParcel.TeamsResponse?,
        awayTeam: ScheduleParcel.TeamsResponse?,
        teamId: String? = null,
    ) {
        // Null summary values skip the whole summary. An empty list still draws the team-name row.
        val values = response.tabs?.action?.shotChart?.summaryValues ?: return
        Column(Modifier.fillMaxWidth()) {
            // The header row puts the two short names in bold, with an empty middle column.
            summaryRow(homeTeam?.shortName, null, awayTeam?.shortName, FontWeight.Bold)
            values.forEach { summaryRow(it.homeTeamStat, it.title, it.awayTeamStat, FontWeight.Normal) }
        }
    }

    @Composable
    private fun summaryRow(home: String?, title: String?, away: String?, weight: FontWeight) {
        // The weights are 1:2:1. In a 360 dp row, for example, the columns get 90, 180 and 90 dp.
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Text(home.orEmpty(), color = colorResource(GarreMexColors.valueText), fontWeight = weight, modifier = Modifier.weight(1f))
            Text(title.orEmpty(), color = colorResource(GarreMexColors.titleText), textAlign = TextAlign.Center, modifier = Modifier.weight(2f))
            Text(away.orEmpty(), color = colorResource(GarreMexColors.valueText), fontWeight = weight, textAlign = TextAlign.End, modifier = Modifier.weight(1f))
        }
    }

    /** A ring at ([x], [y]) in the team colour [color] (hex); one that does not parse draws grey. */
    private fun drawRingIndicator(scope: DrawScope, color: String?, x: Float, y: Float) = with(scope) {
        // Radius and stroke are given in dp and converted by the DrawScope's density; x and y are
        // used as they are, in pixels. At density 2.0 the ring has a 10 px radius and a 4 px
        // stroke.
        drawCircle(
            color = parseColor(color) ?: Color.Gray,
            radius = 5.dp.toPx(),
            center = Offset(x, y),
            style = Stroke(width = 2.dp.toPx()),
        )
    }

    /**
     * JvmStatic gives a static entry point, so the draw callback can reach the private
     * drawRingIndicator through the adapter it holds.
     */
    companion object {
        /** The shot chart's draw callback ([ShotChartTeamDrawer]) draws each shot through this. */
        @JvmStatic
        fun invokeDrawRingIndicator(adapter: ComposeActionTabAdapter, scope: DrawScope, color: String?, x: Float, y: Float) =
            adapter.drawRingIndicator(scope, color, x, y)
    }

    /** Each period's title, then its events (time, text, score); with [teamId] set, only that team's events. */
    @Composable
    fun composePlayByPlaySection(response: GarreMexParcel.DataResponse, teamId: String? = null) {
        // A null play-by-play draws nothing at all.
        val periods = response.tabs?.action?.playByPlay ?: return
        Column(Modifier.fillMaxWidth().padding(horizontal = getEdgePadding().dp)) {
            // Null periods are skipped. A period's title is still drawn when its events are empty
            // or all filtered out.
            periods.filterNotNull().forEach { period ->
                Text(
                    period.periodTitle.orEmpty(),
                    color = colorResource(GarreMexColors.titleText),
                    style = MaterialTheme.typography.subtitle2,
                    modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
                )
                // Unless teamId is null or empty, only events whose teamId is exactly equal are
                // kept. With teamId "12", an event with a null teamId is dropped.
                period.events.orEmpty().filterNotNull()
                    .filter { teamId.isNullOrEmpty() || it.teamId == teamId }
                    .forEach { event ->
                        Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                            // The time column is a fixed 56 dp, the text column takes the rest,
                            // and the score keeps its own width.
                            Text(event.time.orEmpty(), color = colorResource(GarreMexColors.valueText), modifier = Modifier.width(56.dp))
                            Column(Modifier.weight(1f)) {
                                Text(event.text.orEmpty(), color = colorResource(GarreMexColors.valueText))
                                // The subtext line appears only when the event has one.
                                event.subtext?.let { Text(it, color = colorResource(GarreMexColors.titleText), style = MaterialTheme.typography.caption) }
                            }
                            Text(event.score.orEmpty(), color = colorResource(GarreMexColors.valueText), fontWeight = FontWeight.Bold)
                        }
                    }
            }
        }
    }
}
