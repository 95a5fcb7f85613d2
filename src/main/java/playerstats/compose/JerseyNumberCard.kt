/*
 * Draws a player's jersey number, or the position when there is no number, as a large faint
 * watermark at the top centre of an enclosing BoxWithConstraints, whose scope supplies maxHeight
 * and align.
 */
package playerstats.compose

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import textsize.resolveFontSize
import theme.ThemeTokens
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel

class JerseyNumberCard(private val player: PlayersParcel.PlayerParcel?) {
    @Composable
    fun BoxWithConstraintsScope.renderJerseyNumber() {
        // This is the fraction of the box height used for the upward shift: a 200 dp box moves the
        // text up 44 dp.
        val x = 0.22
        val fontSize = resolveFontSize(134.sp)
        // A null player, or both fields null, gives an empty string.
        val textToDisplay = player?.firstJerseyNumberByComma ?: player?.firstPositionByComma ?: ""
        val textStyle = MaterialTheme.typography.bodyLarge.copy(
            color = colorResource(ThemeTokens.cardText).copy(alpha = 0.15f),
            fontSize = fontSize,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        // Unbounded height and visible overflow let the oversized single line be measured taller
        // than the box and drawn past it, instead of being cut or ellipsized.
        Text(
            textToDisplay,
            modifier = Modifier
                // Shift the number up by a fraction of the available height
                .offset(y = (-maxHeight) * x.toFloat())
                .wrapContentHeight(unbounded = true)
                .align(Alignment.TopCenter),
            overflow = TextOverflow.Visible,
            maxLines = 1,
            style = textStyle
        )
    }
}
