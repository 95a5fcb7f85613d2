/*
 * Fills the box with the player's picture, cropped and anchored at the bottom, starting below a
 * top padding read from the adapter. The trailing block given to MaxwellComposedImage draws
 * PlayerPlaceholderContent tinted with placeholderColor.
 */
package playerstats.compose

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import image.MaxwellComposedImage

@Composable
internal fun BoxWithConstraintsScope.PlayerImageCard(
    player: PlayerStatsSectionComposeAdapter.SectionItem.PlayerItem?,
    adapter: PlayerStatsSectionComposeAdapter,
    placeholderColor: Color
) {
    // A null player or URL becomes an empty string, so imageUrl always gets a string.
    val imageUrl = player?.playerParcel?.imageUrl ?: ""
    // The name chain is full, then secondary, then tertiary, and it may still end as null. It
    // serves as the accessibility description.
    val playerName = player?.playerParcel?.fullName
        ?: player?.playerParcel?.secondaryName ?: player?.playerParcel?.tertiaryName

    // Padding comes after fillMaxSize, so an imageTopPadding of 24 places the picture's top edge
    // 24.dp below the box top. The graphicsLayer values are identity, and changing them would
    // scale or shift the picture.
    MaxwellComposedImage(
        imageUrl = imageUrl,
        modifier = Modifier
            .fillMaxSize()
            .align(Alignment.BottomCenter)
            .padding(top = adapter.imageTopPadding.dp)
            .graphicsLayer(
                scaleX = 1f,
                scaleY = 1f,
                translationX = 0f,
                translationY = 0f
            ),
        contentDescription = playerName,
        contentScale = ContentScale.Crop,
        useFallback = true
    ) {
        // The placeholder gets the same player and uses placeholderColor as its tint.
        PlayerPlaceholderContent(player, placeholderColor)
    }
}
