package playerstats.compose

import app.playerstats.PlayerStatsRouter
import app.text.adjustedFontSize
import app.theme.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel
import com.lormeria.maxwell.core.domain.persistence.ValuesStatResponseParcel
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsParcel
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel

class PlayerStatsSectionComposeAdapter {

    open class ListItem {

        class PlayerStatsSectionHeaderItem(
            val type: String,
            val headerParcel: CompetitionDetailsParcel.PlayerStatsHeaderParcel?
        ) : ListItem()

        class PlayerStatsItem(
            val indexSectionGridList: Int,
            val playerStatsParcel: ValuesStatResponseParcel?
        ) : ListItem()


    }

    /**
     * Draws one ranked stat row: position with ordinal suffix, player name and subtitle, then the
     * stat value. Every parcel but the item may be null, and the row still renders.
     */
    class PlayerStatsItemContent2(
        private val y: Float,
        private val router: PlayerStatsRouter?,
        private val player: PlayersParcel.PlayerParcel?,
        private val stats: ValuesStatResponseParcel?,
        private val team: ScheduleParcel.TeamsResponse?,
        private val header: ListItem.PlayerStatsSectionHeaderItem?,
        private val item: ListItem.PlayerStatsItem,
        private val index: Int
    ) {
        @Composable
        fun Content() {
            // The width comes from y, so callers size each row. Click handling is added before
            // padding, so the padded area also takes taps.
            val y1 = Modifier
                .width(y.dp)
                .wrapContentHeight()
                .background(Color.White)
                .clickable {
                    // With no router the row still shows a click ripple, but the click does
                    // nothing.
                    router?.let { rt ->
                        val id = player?.id ?: stats?.playerId
                        // The team id is used first, with the player's team id as the fallback;
                        // the name and both colours come only from the team.
                        val id1 = team?.id ?: player?.teamId
                        val matchId = header?.headerParcel?.matchId
                        val name = team?.name
                        val p: BaseColorResponseParcel? = team?.primaryColor
                        val p1: BaseColorResponseParcel? = team?.secondaryColor
                        val listPlayers = header?.headerParcel?.listPlayers
                        val headerParcel = PlayersParcel.HeaderParcel(
                            id,
                            matchId,
                            id1,
                            name,
                            null,
                            null,
                            p,
                            p1,
                            listPlayers
                        )
                        // Passes the item's parcel, not the stats parcel used for the id fallback
                        // and the value text.
                        rt.onPlayerClicked(headerParcel, player, item.playerStatsParcel)
                    }
                }
                .padding(horizontal = 16.dp, vertical = 12.dp)

            Row(
                modifier = y1,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Ranks are one-based, so index 0 shows as "1ST" and index 10 as "11TH".
                val i = index + 1
                val ordinal = i.toString()
                // Checked before the last-digit cases so 11, 12, 13 and 111 get "TH", while 21, 22
                // and 23 get "ST", "ND" and "RD".
                val suffix = when {
                    i % 100 in 11..13 -> "TH"
                    i % 10 == 1 -> "ST"
                    i % 10 == 2 -> "ND"
                    i % 10 == 3 -> "RD"
                    else -> "TH"
                }

                Text(
                    text = buildAnnotatedString {
                        // The number keeps the headlineLarge style; only the suffix is shrunk and
                        // raised.
                        append(ordinal)
                        // Only the suffix gets the small raised style
                        withStyle(
                            style = SpanStyle(
                                fontSize = adjustedFontSize(7.sp),
                                color = colorResource(R.color.primary_text),
                                fontWeight = FontWeight.Bold,
                                baselineShift = BaselineShift.Superscript,
                            )
                        ) {
                            append(suffix)
                        }
                    },
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight(),
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.headlineLarge.copy(
                        color = colorResource(R.color.primary_text),
                        fontSize = adjustedFontSize(MaterialTheme.typography.headlineLarge.fontSize),
                        fontWeight = FontWeight.Bold
                    ),
                )

                Spacer(
                    modifier = Modifier
                        .width(16.dp)
                )
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentHeight(),
                ) {
                    Text(
                        text = "${player?.fullName ?: ""}",
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.bodyLarge.copy(
                            color = colorResource(R.color.primary_text),
                            fontSize = adjustedFontSize(MaterialTheme.typography.bodyLarge.fontSize),
                            fontWeight = FontWeight.Medium
                        )
                    )

                    Spacer(modifier = Modifier.height(3.dp))

                    Text(
                        text = "${player?.subtitle ?: ""}",
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.labelLarge.copy(
                            color = colorResource(R.color.primary_text),
                            fontSize = adjustedFontSize(MaterialTheme.typography.labelLarge.fontSize),
                            fontWeight = FontWeight.Medium
                        )
                    )
                }

                Spacer(
                    modifier = Modifier
                        .width(16.dp)
                )

                Text(
                    text = "${stats?.value ?: ""}",
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight(),
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.displaySmall.copy(
                        color = colorResource(R.color.primary_text),
                        fontSize = adjustedFontSize(MaterialTheme.typography.displaySmall.fontSize),
                        fontWeight = FontWeight.Black
                    )
                )
            }
        }
    }
}
