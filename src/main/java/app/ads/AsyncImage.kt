package app.ads

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.request.ImageRequest

/**
 * A card image for the Java section adapters: the image at [url], loaded by Coil, fading in when
 * [crossfade] is set; [placeholder] (0 for none) shows while it loads and when it fails.
 * [unused6] is a position every caller leaves at its default.
 */
@Composable
fun AsyncImage(
    url: String?,
    modifier: Modifier,
    contentDescription: String?,
    contentScale: ContentScale,
    @DrawableRes placeholder: Int = 0,
    crossfade: Boolean? = null,
    unused6: Any? = null,
) {
    val placeholderPainter = if (placeholder != 0) painterResource(placeholder) else null
    coil.compose.AsyncImage(
        model = ImageRequest.Builder(LocalContext.current).data(url).crossfade(crossfade == true).build(),
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = placeholderPainter,
        error = placeholderPainter,
        contentScale = contentScale,
    )
}
