package app.garremex.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.graphics.Insets
import app.feature.news.NewsNavigationHandler
import app.garremex.compose.GarreMexComposeAdapter.ResponseModel
import app.playerstats.PlayerStatsRouter
import carousel.CarouselSpacing
import config.ClientConfig
import players.PlayerClickListener
import schedule.ScheduleActions
import videos.ItemActionListener
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel

/**
 * A summary-like tab ([summary]: the summary or the highlights) of the match centre: its sections in one lazy
 * list ([SummaryLazyColumnContent]), live ([isLive]) or not, with [selectedTeamId] as the label the sections
 * filter by. Draws nothing without match data or sections.
 */
@Composable
fun GarreMexSummaryTabComposeAdapter.ComposeSummaryTab(
    summary: GarreMexParcel.SummaryResponse?,
    response: ResponseModel.GarreMexResponseModel?,
    isLive: Boolean,
    clientConfig: ClientConfig?,
    carouselSpacing: CarouselSpacing?,
    playerStatsRouter: PlayerStatsRouter?,
    newsNavigationHandler: NewsNavigationHandler?,
    itemActionListener: ItemActionListener?,
    scheduleActions: ScheduleActions?,
    playerClickListener: PlayerClickListener?,
    showSeason: Boolean?,
    selectedTeamId: String?,
    insets: Insets?,
) {
    val data = response?.garreMexResponse?.data ?: return
    val sections = summary?.sections ?: return
    val playerListState = rememberScrollState()
    val content = SummaryLazyColumnContent(
        sections, this, data, clientConfig, 0, 0, summary, selectedTeamId, playerListState, playerClickListener,
        playerStatsRouter, showSeason, isLive, scheduleActions, carouselSpacing, itemActionListener,
        newsNavigationHandler, insets,
    )
    LazyColumn(modifier = Modifier.fillMaxSize()) { content.buildLazyColumn(this) }
}
