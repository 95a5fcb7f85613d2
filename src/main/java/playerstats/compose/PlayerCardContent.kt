/*
 * Lays out the text face of a player card as one gradient-filled, padded column. The jersey number
 * (or position) and a short accent bar sit at the top, and the player's secondary name sits at the
 * bottom. The caller supplies the accent colour and must call renderCardContent inside a
 * BoxWithConstraints scope.
 */
package playerstats.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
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
import text.adjustedFontSize
import theme.ThemeTokens
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel

class PlayerCardContent(private val player: PlayersParcel.PlayerParcel?, private val color: Color) {
    @Composable
    fun BoxWithConstraintsScope.renderCardContent() {
        // Repeating the start colour keeps the top solid before the fade. The four stops are
        // evenly spaced, so the first third of the height stays at the start colour, then blends
        // through the middle colour to the end colour.
        val gradientBrush = Brush.verticalGradient(
            colors = listOf(
                colorResource(ThemeTokens.cardGradientStart),
                colorResource(ThemeTokens.cardGradientStart),
                colorResource(ThemeTokens.cardGradientMiddle),
                colorResource(ThemeTokens.cardGradientEnd),
            )
        )
        // SpaceBetween with two children pins the number group to the top and the name to the
        // bottom. When secondaryName is null, only one child remains and it sits at the top.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(gradientBrush)
                .padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .wrapContentSize(),
            ) {
                // This uses the same fallback as JerseyNumberCard: number first, then position,
                // then an empty string, so the watermark and this label show the same text.
                val textToDisplay =
                    player?.firstJerseyNumberByComma ?: player?.firstPositionByComma ?: ""
                // The font size is passed through adjustedFontSize, starting from the titleMedium
                // size. The secondary name below uses the same style, so both lines match.
                Text(
                    text = textToDisplay,
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(bottom = 3.dp),
                    style = MaterialTheme.typography.titleMedium.copy(
                        color = colorResource(ThemeTokens.cardText),
                        fontSize = adjustedFontSize(MaterialTheme.typography.titleMedium.fontSize),
                        fontWeight = FontWeight.SemiBold
                    )
                )
                // Short accent bar under the jersey number
                Box(
                    Modifier
                        .width(16.dp)
                        .height(2.dp)
                        .clip(CircleShape)
                        .background(color)
                )
            }
            // The name block is skipped entirely when secondaryName is null; long names wrap to
            // two lines and then end with an ellipsis.
            player?.secondaryName?.let { secondaryName ->
                Text(
                    text = secondaryName,
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(top = 3.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.titleMedium.copy(
                        color = colorResource(ThemeTokens.cardText),
                        fontSize = adjustedFontSize(MaterialTheme.typography.titleMedium.fontSize),
                        fontWeight = FontWeight.SemiBold
                    )
                )
            }
        }
    }
}
