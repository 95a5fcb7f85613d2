/*
 * Shows a player's photo, filling and cropped to the enclosing BoxWithConstraints, with a vector
 * placeholder tinted by the caller's colour as the alternative content. The photo's description is
 * the first non-null of full, secondary and tertiary name.
 */
package playerstats.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import image.MaxwellComposedImage
import theme.ThemeDrawables
import theme.ThemeTokens
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel

class PlayerImageCard(private val player: PlayersParcel.PlayerParcel?, private val color: Color) {
    @Composable
    fun BoxWithConstraintsScope.renderImageAndName() {
        // A missing player or imageUrl becomes an empty URL string rather than null.
        val url = player?.imageUrl ?: ""
        val imageDescription = player?.fullName ?: player?.secondaryName ?: player?.tertiaryName
        // The arguments are positional: URL, modifier, description, then crop scaling. The
        // placeholder instead fits inside the box and is described only by the full name. Its
        // lighting filter multiplies its colours by the accent colour and adds the imageLighting
        // colour.
        MaxwellComposedImage(
            url,
            Modifier
                .fillMaxSize()
                .align(Alignment.Center)
                .graphicsLayer(scaleX = 1f, scaleY = 1f, translationX = 0f, translationY = 0f),
            imageDescription,
            ContentScale.Crop,
            showFallback = true
        ) {
            // Tinted fallback drawable shown by the image loader
            Image(
                imageVector = ImageVector.vectorResource(ThemeDrawables.playerFallbackImage),
                contentDescription = player?.fullName,
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center),
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.lighting(color, colorResource(ThemeTokens.imageLighting))
            )
        }
    }
}
