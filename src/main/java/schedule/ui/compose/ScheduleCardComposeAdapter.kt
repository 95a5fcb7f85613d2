package schedule.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.display.ScreenMetrics
import app.res.ScheduleColors
import config.ClientConfig
import content.ContentModifier
import kotlin.jvm.internal.DefaultConstructorMarker
import schedule.ScheduleActions
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel

/**
 * Draws one match of a schedule as a card ([ScheduleCardContent]): competition and date, the two
 * teams with their scores, the kick-off time or the match state, the venue and the channels. The
 * schedule carousel, the see-all section, the schedule screen and the match centre share it.
 * [teamWeight] and [centreWeight] split a card's width between each team column and the centre;
 * a [cardWidth] of 0 takes the screen's width.
 */
class ScheduleCardComposeAdapter(
    private val screenMetrics: ScreenMetrics,
    private val teamWeight: Float,
    private val centreWeight: Float,
    private val showScores: Boolean,
    private val showMatchDetails: Boolean,
    private val compactLayout: Boolean,
    private val useTeamColours: Boolean,
    private val cardWidth: Float,
) {

    /** The Java form of the defaults: bit 7 of [mask] leaves [cardWidth] at 0. */
    constructor(
        screenMetrics: ScreenMetrics, teamWeight: Float, centreWeight: Float, showScores: Boolean, showMatchDetails: Boolean,
        compactLayout: Boolean, useTeamColours: Boolean, cardWidth: Float, mask: Int, marker: DefaultConstructorMarker?
    ) : this(screenMetrics, teamWeight, centreWeight, showScores, showMatchDetails, compactLayout, useTeamColours, if (mask and 128 != 0) 0f else cardWidth)

    private val clientConfig = ClientConfig()

    /** The match the user picked (its card takes [highlightColour]), and that colour. */
    val selectedMatchId = mutableStateOf<String?>(null)
    val highlightColour = mutableStateOf<Color?>(null)

    /** The height of a team column once measured; the card's match details take the same. */
    private val measuredHeight = mutableStateOf(0f)

    @JvmName("teamColourOf")
    /** A colour written as "#RRGGBB" or "#AARRGGBB"; null when [hex] is none. */
    fun teamColourOf(hex: String?): Color? =
        runCatching { Color(android.graphics.Color.parseColor(hex)) }.getOrNull()

    @Composable
    fun composeScheduleCard(
        match: ScheduleParcel.MatchesResponse?,
        index: Int,
        venues: List<ScheduleParcel.VenuesResponse?>?,
        teams: List<ScheduleParcel.TeamsResponse?>?,
        channels: List<ScheduleParcel.ChannelsResponse?>?,
        actions: ScheduleActions?,
        highlighted: Boolean = false,
        pagerState: PagerState? = null,
        page: Int = 0,
        isFixedColours: Boolean,
        contentModifier: ContentModifier? = null,
        forceCancelled: Boolean = false,
        selectedRound: String? = null,
        primaryColor: String? = null,
        enforcedTeamColor: String? = null,
        showChannels: Boolean = false,
    ) {
        val width = if (cardWidth > 0f) cardWidth else screenMetrics.widthDp
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
            shape = RoundedCornerShape(8.dp),
            backgroundColor = colorResource(ScheduleColors.card_background),
        ) {
            ScheduleCardContent(
                match, this, actions, selectedRound, primaryColor, enforcedTeamColor, contentModifier, highlighted,
                venues, teams, channels, isFixedColours, width, showChannels, 48f, forceCancelled,
                null, 0, 24f
            ).invoke(currentComposer, 0)
        }
    }

    /** A team's logo and name, as wide as its share of the card. */
    @Composable
    fun ColumnScope.TeamColumn(team: ScheduleParcel.TeamsResponse?) {
        val density = LocalDensity.current
        Box(Modifier.onSizeChanged { measuredHeight.value = with(density) { it.height.toDp().value } }) {
            ComposeMeasureScoresBlock(team, 48.dp.value, 48.dp.value, this@ScheduleCardComposeAdapter, 96.dp.value, null)
                .invoke(currentComposer, 0)
        }
    }

    /** The state of the match (its clock or "FINAL"), or [statusText] in its place. */
    @Composable
    fun MatchStatus(
        match: ScheduleParcel.MatchesResponse,
        cancelled: Boolean,
        modifier: Modifier,
        statusText: String? = null,
    ) {
        val state = match.gameState
        val text = statusText ?: when {
            cancelled -> "Cancelled"
            state?.isStatusLive == true -> listOfNotNull(state.period, state.clock).joinToString(" ").ifEmpty { state.textValue.orEmpty() }
            else -> state?.textValue.orEmpty()
        }
        Text(
            text = text,
            modifier = modifier,
            textAlign = TextAlign.Center,
            color = state?.labelColour?.let { teamColourOf(it) } ?: colorResource(ScheduleColors.time_text),
            style = MaterialTheme.typography.caption,
        )
    }

    companion object {
        /** The width in dp that the card's sizes are drawn for; a card scales them to its own width. */
        private const val BASE_WIDTH = 375f

        @JvmStatic fun titleOf(adapter: ScheduleCardComposeAdapter): String? = adapter.selectedMatchId.value
        @JvmStatic @JvmName("labelColourOf") fun labelColourOf(adapter: ScheduleCardComposeAdapter): Color? = adapter.highlightColour.value
        @JvmStatic fun getShowScores(adapter: ScheduleCardComposeAdapter): Boolean = adapter.showScores
        @JvmStatic fun showMatchDetails(adapter: ScheduleCardComposeAdapter): Boolean = adapter.showMatchDetails
        @JvmStatic fun useTeamColours(adapter: ScheduleCardComposeAdapter): Boolean = adapter.useTeamColours
        @JvmStatic fun cardDataOf(adapter: ScheduleCardComposeAdapter): ClientConfig = adapter.clientConfig
        @JvmStatic fun isCompactLayout(adapter: ScheduleCardComposeAdapter): Boolean = adapter.compactLayout
        @JvmStatic fun isExtendedLayout(adapter: ScheduleCardComposeAdapter): Boolean = !adapter.compactLayout
        @JvmStatic fun baseWidth(adapter: ScheduleCardComposeAdapter): Float = BASE_WIDTH
        @JvmStatic fun teamWeight(adapter: ScheduleCardComposeAdapter): Float = adapter.teamWeight
        @JvmStatic fun centreWeight(adapter: ScheduleCardComposeAdapter): Float = adapter.centreWeight
        @JvmStatic fun totalWeight(adapter: ScheduleCardComposeAdapter): Float = 2 * adapter.teamWeight + adapter.centreWeight
        @JvmStatic fun detailsHeight(adapter: ScheduleCardComposeAdapter): Float = adapter.measuredHeight.value
    }
}
