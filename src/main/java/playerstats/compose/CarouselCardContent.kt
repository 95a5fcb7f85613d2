/*
 * Draws one fixed-size carousel card as three layers stacked in a Box: a rounded gradient made
 * from the primary color with the jersey number at its bottom, the player image, and the name in
 * the secondary color. Later children of a Box draw on top of earlier ones, so the order of these
 * three blocks sets what covers what. A tap anywhere on the card passes the router, player, team
 * and stats holder unchanged to onCarouselPlayerClicked.
 */
package playerstats.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.playerstats.PlayerStatsRouter
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel

// Single player card of the carousel section
@Composable
internal fun CarouselCardContent(
    cardWidth: Dp,
    cardHeight: Dp,
    router: PlayerStatsRouter?,
    player: PlayersParcel.PlayerParcel,
    teamsResponse: ScheduleParcel.TeamsResponse?,
    statsHolder: PlayerStatsSectionComposeAdapter.SectionItem.StatsHolder?,
    primaryColor: Color,
    secondaryColor: Color
) {
    // The clickable sits on the outer Box, so the whole card area is the tap target, whichever
    // layer is under the finger.
    Box(
        modifier = Modifier
            .width(cardWidth)
            .height(cardHeight)
            .clickable { onCarouselPlayerClicked(router, player, teamsResponse, statsHolder) }
    ) {
        // Soft gradient background behind the jersey number
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0f to primaryColor.copy(alpha = 0.9f),
                        1f to primaryColor.copy(alpha = 0.8f),
                        startY = 0f,
                        endY = Float.POSITIVE_INFINITY
                    )
                ),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The gradient fades from alpha 0.9 at the top to 0.8 at the bottom, and endY at
            // infinity stretches it over the full height. The box's BottomCenter alignment pins
            // the number to the bottom middle.
            CarouselJerseyNumber(player)
        }

        // Player image
        Box {
            // This wrapper adds no size or alignment of its own, so the image's own modifiers
            // decide where it lands over the gradient.
            CarouselPlayerImage(player, primaryColor)
        }

        // Content overlay at bottom
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxSize()
        ) {
            // Drawn last and filling the card, so the name lies above the image.
            CarouselPlayerName(player, secondaryColor)
        }
    }
}
