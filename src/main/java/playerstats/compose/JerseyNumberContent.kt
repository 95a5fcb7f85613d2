/*
 * Draws a player's jersey number as an oversized, faint watermark, centered and lifted inside a
 * BoxWithConstraints. As an extension on that scope it can read maxHeight for the lift and use
 * align for centering. When no jersey number is present it shows the first position instead, and
 * it shows empty text when both are missing or the player is null.
 */
package playerstats.compose

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentSize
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
import dimens.scaledSp
import resources.R

@Composable
internal fun BoxWithConstraintsScope.JerseyNumberCard(
    player: PlayerStatsSectionComposeAdapter.SectionItem.PlayerItem?
) {
    // The 134 sp base size goes through scaledSp before use.
    val jerseyFontSize = scaledSp(134.sp)

    // For example, a maxHeight of 200.dp lifts the text by 44.dp. Unbounded wrapContentSize lets
    // the wide line measure past the box, and visible overflow keeps it from being clipped. Alpha
    // 0.15 keeps the number faint behind the image.
    Text(
        text = player?.playerParcel?.firstJerseyNumberByComma
            ?: player?.playerParcel?.firstPositionByComma.orEmpty(),
        modifier = Modifier
            // Lift the oversized number by a share of the available height
            .offset(y = -maxHeight * 0.22f)
            .wrapContentSize(unbounded = true)
            .align(Alignment.Center),
        overflow = TextOverflow.Visible,
        softWrap = false, // force single line
        maxLines = 1,
        style = MaterialTheme.typography.headlineLarge.copy(
            color = colorResource(R.color.jersey_number).copy(alpha = 0.15f),
            fontSize = jerseyFontSize,
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center
        )
    )
}
