/*
 * Draws a placeholder player image at the top center of a caller's Box, tinted by the given text
 * color, and uses the player's name only as its content description. renderName takes a BoxScope
 * because the image aligns itself within that box.
 */
package playerstats.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel

class PlayerNameLabel(
    private val playerParcel: PlayersParcel.PlayerParcel?,
    private val horizontalPadding: Float,
    private val verticalPadding: Float,
    private val textColor: Color
) {

    @Composable
    fun renderName(scope: BoxScope) {
        val placeholder = ImageVector.vectorResource(ThemeDrawables.playerPlaceholder)
        // Picks fullName, else secondaryName, else tertiaryName; the result is null when the
        // parcel or all three names are null.
        val playerName = playerParcel?.run {
            fullName ?: secondaryName ?: tertiaryName
        }
        with(scope) {
            // horizontalPadding sets the width in dp and verticalPadding the height. The
            // background comes before the 15dp top padding, so it covers verticalPadding plus 15
            // in height. Crop with bottom-center alignment keeps the lower part of the vector, and
            // the lighting filter multiplies by textColor and adds the placeholder tint.
            Image(
                imageVector = placeholder,
                contentDescription = playerName,
                modifier = Modifier
                    .background(colorResource(ThemeTokens.placeholderBackground))
                    .width(horizontalPadding.dp)
                    .padding(top = 15.dp)
                    .height(verticalPadding.dp)
                    .align(Alignment.TopCenter),
                alignment = Alignment.BottomCenter,
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.lighting(textColor, colorResource(ThemeTokens.placeholderTint))
            )
        }
    }
}
