/*
 * Draws a remote image inside a transparent Material Surface. The Surface supplies the clip shape,
 * border and shadow, and Coil's AsyncImage loads the URL inside it.
 */
package image

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import coil.compose.AsyncImage

/**
 * The image at [url], loaded by Coil, clipped to [shape] (or corners of [cornerRadius]) with an optional
 * [border] and [elevation]; [placeholder] shows while it loads and when it fails.
 */
@Composable
fun NetworkImage(
    url: String?,
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 0.dp,
    elevation: Dp = 0.dp,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
    @DrawableRes placeholder: Int? = null,
    shape: Shape? = null,
    border: BorderStroke? = null,
) {
    // An explicit shape wins over cornerRadius. Without one, the default 0.dp radius gives a
    // square RectangleShape, while 8.dp gives RoundedCornerShape(8.dp).
    Surface(
        modifier = modifier,
        shape = shape ?: if (cornerRadius > 0.dp) RoundedCornerShape(cornerRadius) else RectangleShape,
        color = Color.Transparent,
        border = border,
        elevation = elevation,
    ) {
        // One painter serves both the loading and the error state. With no placeholder id both are
        // null, so nothing is drawn while loading or after a failure.
        val placeholderPainter = placeholder?.let { painterResource(it) }
        AsyncImage(
            model = url,
            contentDescription = contentDescription,
            contentScale = contentScale,
            placeholder = placeholderPainter,
            error = placeholderPainter,
        )
    }
}
