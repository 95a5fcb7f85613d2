package image

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * The image at [url], loaded by Coil (fading in when [crossfade] is set), with corners of
 * [cornerRadius] and an [elevation].
 */
@Composable
fun RemoteImage(
    url: String?,
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 0.dp,
    elevation: Dp = 0.dp,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
    crossfade: Boolean = false,
) {
    Surface(modifier = modifier, shape = RoundedCornerShape(cornerRadius), color = Color.Transparent, elevation = elevation) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(url).crossfade(crossfade).build(),
            contentDescription = contentDescription,
            contentScale = contentScale,
        )
    }
}

/**
 * [RemoteImage] as the decompiled Java calls it: corner radius, elevation and a third size in dp as plain
 * floats (the size is already on the caller's modifier), then the description and content scale; the last
 * four positions are ones every caller leaves at their defaults.
 */
@Composable
@JvmName("RemoteImage")
fun remoteImage(
    url: String?,
    modifier: Modifier,
    cornerRadius: Float,
    elevation: Float,
    unusedSize: Float,
    contentDescription: String?,
    contentScale: ContentScale,
    unused7: Int = 0,
    unused8: Any? = null,
    unused9: Any? = null,
    unused10: Any? = null,
) = RemoteImage(url, modifier, cornerRadius.dp, elevation.dp, contentDescription, contentScale)
