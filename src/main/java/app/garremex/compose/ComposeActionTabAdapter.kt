package app.garremex.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.graphics.Insets as BottomInsets
import app.garremex.compose.GarreMexComposeAdapter.ResponseModel
import app.garremex.res.GarreMexColors
import carousel.CarouselContent
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel

/**
 * The match centre's action tab: the play-by-play of the response's action tab, period by period,
 * over a spacer as tall as the host's bottom insets. [shotChartWidth] and [shotChartHeight] (dp)
 * size the shot chart section.
 */
class ComposeActionTabAdapter @JvmOverloads constructor(
    val shotChartWidth: Float = 343f,
    val shotChartHeight: Float = 200f,
) : CarouselContent() {

    @Composable
    fun ComposeActionTab(response: ResponseModel.GarreMexResponseModel?, teamId: String?, insets: BottomInsets?) {
        val data = response?.garreMexResponse?.data ?: return
        val bottom = with(LocalDensity.current) { (insets?.bottom ?: 0).toDp() }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item { composePlayByPlaySection(data, teamId) }
            item { Spacer(Modifier.height(bottom)) }
        }
    }

    /** Each period's title, then its events (time, text, score); with [teamId] set, only that team's events. */
    @Composable
    fun composePlayByPlaySection(response: GarreMexParcel.DataResponse, teamId: String? = null) {
        val periods = response.tabs?.action?.playByPlay ?: return
        Column(Modifier.fillMaxWidth().padding(horizontal = getEdgePadding().dp)) {
            periods.filterNotNull().forEach { period ->
                Text(
                    period.periodTitle.orEmpty(),
                    color = colorResource(GarreMexColors.titleText),
                    style = MaterialTheme.typography.subtitle2,
                    modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
                )
                period.events.orEmpty().filterNotNull()
                    .filter { teamId.isNullOrEmpty() || it.teamId == teamId }
                    .forEach { event ->
                        Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                            Text(event.time.orEmpty(), color = colorResource(GarreMexColors.valueText), modifier = Modifier.width(56.dp))
                            Column(Modifier.weight(1f)) {
                                Text(event.text.orEmpty(), color = colorResource(GarreMexColors.valueText))
                                event.subtext?.let { Text(it, color = colorResource(GarreMexColors.titleText), style = MaterialTheme.typography.caption) }
                            }
                            Text(event.score.orEmpty(), color = colorResource(GarreMexColors.valueText), fontWeight = FontWeight.Bold)
                        }
                    }
            }
        }
    }
}
