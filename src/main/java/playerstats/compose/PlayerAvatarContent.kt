/*
 * Draws a player's avatar as a cropped, cross-fading remote image centered in the enclosing box,
 * with a fixed width and height over a background color resource. A null parcel gives a null image
 * URL and description. The same parcel, size and tint also feed the name-label placeholder.
 */
package playerstats.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import app.ads.AsyncImage
import designsystem.R
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel

// Avatar image for a player; the name label is shown as the image placeholder.
class PlayerAvatarContent(
    private val parcel: PlayersParcel.PlayerParcel?,
    private val width: Dp,
    private val height: Dp,
    private val tint: Long,
) {
    /**
     * The operator lets callers write the instance like a function call, passing their
     * BoxWithConstraints scope so the image can be centered within it.
     */
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // The description takes the first non-null of fullName, secondaryName and tertiaryName;
        // with fullName null and secondaryName set, secondaryName is used.
        AsyncImage(
            imageUrl = parcel?.imageUrl,
            modifier = scope.align(
                Modifier
                    .background(colorResource(R.color.player_avatar_background))
                    .width(width)
                    .height(height),
                Alignment.Center
            ),
            description = parcel?.fullName ?: parcel?.secondaryName ?: parcel?.tertiaryName,
            contentScale = ContentScale.Crop,
            crossfade = true,
            placeholder = { PlayerNameLabel(parcel, width, height, tint) },
        )
    }
}
