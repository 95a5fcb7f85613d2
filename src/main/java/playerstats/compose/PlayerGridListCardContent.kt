/*
 * Renders one player card for a grid as three stacked layers: a rounded card tinted with
 * headerColor that holds the player image, an overlay from PlayerGridOverlayContent, and a bottom
 * caption with a number or position, a short colored bar and the secondary name. Box draws its
 * children in declaration order, so the caption sits on top. renderContent must run during
 * composition, and a tap anywhere on the card builds a header parcel from the team response, the
 * player parcel and the stats holder and hands it to the router.
 */
package playerstats.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import fontsize.scaledFontSize
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel

class PlayerGridListCardContent(
    private val router: PlayerStatsRouter,
    private val playerItem: ListItem.PlayerItem?,
    private val teamsResponse: ScheduleParcel.TeamsResponse,
    private val statsHolder: StatsHolder,
    private val headerColor: Color,
    private val adapter: PlayerStatsSectionComposeAdapter,
    private val boxColor: Color
) {


    @Composable
    fun renderContent() {
        // The whole card is the click target, so taps on the image, the overlay or the caption all
        // lead to the same router call.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Each team field prefers the teams response and falls back to the player
                    // parcel, or, for the two colors, to the stats detail holder; the team image
                    // has no fallback. For example, a null teamsResponse.name with a player
                    // teamName of X sends X. The player parcel is the second argument and the
                    // third is always null.
                    router.onPlayerClicked(
                        PlayersParcel.HeaderParcel(
                            playerItem?.playerParcel?.id,
                            statsHolder.detailHolder?.matchId,
                            teamsResponse.id ?: playerItem?.playerParcel?.teamId,
                            teamsResponse.name ?: playerItem?.playerParcel?.teamName,
                            teamsResponse.teamImageParcel,
                            teamsResponse.motifImage ?: playerItem?.playerParcel?.teamMotifImage,
                            teamsResponse.primaryColor ?: statsHolder.detailHolder?.sectionPrimaryColor,
                            teamsResponse.secondaryColor ?: statsHolder.detailHolder?.sectionSecondaryColor,
                            statsHolder.detailHolder?.listPlayers
                        ),
                        playerItem?.playerParcel,
                        null
                    )
                }
        ) {
            // The card background is a vertical gradient of headerColor from 90% alpha at the top
            // to 80% at the bottom, and an endY of Float.POSITIVE_INFINITY stretches it to the
            // bottom of the drawn area. The card is clipped to 16dp corners, and its content
            // aligns to the bottom center.
            BoxWithConstraints(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .fillMaxWidth()
                    .background(
                        Brush.verticalGradient(
                            0f to headerColor.copy(alpha = 0.9f),
                            1f to headerColor.copy(alpha = 0.8f),
                            startY = 0f,
                            endY = Float.POSITIVE_INFINITY
                        )
                    ),
                contentAlignment = Alignment.BottomCenter
            ) {
                // Receives this BoxWithConstraints scope, which exposes the card's size
                // constraints.
                PlayerGridImageContent(playerItem).renderContent(this)
            }
            BoxWithConstraints {
                PlayerGridOverlayContent(playerItem, adapter, headerColor).renderContent(this)
            }
            // Pinned to the bottom-start corner, the caption overlaps the lower part of the image
            // instead of sitting below it.
            BoxWithConstraints(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
            ) {
                // The start color is listed twice, so with four evenly spaced stops at 0, 1/3, 2/3
                // and 1 it stays solid over the top third, blends to the middle color by two
                // thirds and reaches the end color at the bottom. The content is padded 10dp on
                // each side and packed to the bottom left.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()

                        .background(
                            Brush.verticalGradient(
                                colors = listOf(
                                    colorResource(ThemeTokens.cardGradientStart),
                                    colorResource(ThemeTokens.cardGradientStart),
                                    colorResource(ThemeTokens.cardGradientMiddle),
                                    colorResource(ThemeTokens.cardGradientEnd),
                                )
                            )
                        )
                        .padding(
                            start = 10.dp,
                            top = 10.dp,
                            end = 10.dp,
                            bottom = 10.dp
                        ),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.Start
                ) {
                    Column(
                        modifier = Modifier.wrapContentSize()
                    ) {
                        val parcel = playerItem?.playerParcel
                        // Uses the first comma-separated jersey number if there is one, otherwise
                        // the first position. It falls back to an empty string when the parcel or
                        // both values are null, so Text always gets a non-null value.
                        val position =
                            parcel?.firstJerseyNumberByComma ?: parcel?.firstPositionByComma
                            ?: ""
                        // Bold body1 text in the card text color, with its size passed through
                        // scaledFontSize; the secondary name below uses the same style.
                        Text(
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(bottom = 3.dp),
                            style = MaterialTheme.typography.body1.copy(
                                color = colorResource(ThemeTokens.cardText),
                                fontSize = scaledFontSize(MaterialTheme.typography.body1.fontSize),
                                fontWeight = FontWeight.Bold
                            ),
                            text = position
                        )
                        // A 16 by 2 dp bar with rounded ends, filled with boxColor, under the
                        // number or position.
                        Box(
                            modifier = Modifier
                                .width(16.dp)
                                .height(2.dp)
                                .clip(CircleShape)
                                .background(boxColor)
                        )
                    }
                    // The name row is composed only when secondaryName is non-null, and inside
                    // apply, this is that string. Long names wrap to two lines and end in an
                    // ellipsis.
                    playerItem?.playerParcel?.secondaryName?.apply {
                        Text(
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(top = 3.dp),
                            style = MaterialTheme.typography.body1.copy(
                                color = colorResource(ThemeTokens.cardText),
                                fontSize = scaledFontSize(MaterialTheme.typography.body1.fontSize),
                                fontWeight = FontWeight.Bold
                            ),
                            text = this,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }
                }
            }
        }
    }

}
