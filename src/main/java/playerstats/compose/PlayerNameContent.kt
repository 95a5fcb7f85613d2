/*
 * Draws the player placeholder icon at the bottom center of its box, tinted by a lighting filter.
 * It is a BoxScope extension so it can align itself within the parent box.
 */
package playerstats.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import resources.R

// Placeholder shown by the player image when no picture is available
@Composable
internal fun BoxScope.PlayerPlaceholderContent(
    player: PlayerStatsSectionComposeAdapter.SectionItem.PlayerItem?,
    tintColor: Color
) {
    // The placeholder vector drawable is loaded from resources on each composition.
    val placeholderIcon = ImageVector.vectorResource(R.drawable.ic_player_placeholder)
    // Uses the same fallback chain as PlayerImageCard, so the placeholder and the picture share
    // one description.
    val playerName = player?.playerParcel?.fullName
        ?: player?.playerParcel?.secondaryName ?: player?.playerParcel?.tertiaryName

    // ContentScale.Inside only shrinks the icon when it is larger than the box and never enlarges
    // it. The lighting filter multiplies each pixel's color by tintColor and then adds
    // placeholder_tint. For example, a white pixel becomes tintColor brightened by the added
    // color.
    Image(
        imageVector = placeholderIcon,
        contentDescription = playerName,
        modifier = Modifier
            .fillMaxSize()
            .align(Alignment.BottomCenter),
        alignment = Alignment.BottomCenter,
        contentScale = ContentScale.Inside,
        colorFilter = ColorFilter.lighting(
            multiply = tintColor,
            add = colorResource(R.color.placeholder_tint)
        )
    )
}
