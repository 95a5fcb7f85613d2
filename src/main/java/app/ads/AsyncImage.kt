package app.ads

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import image.NetworkImage

/**
 * The card image at [url] for the Java section adapters: [NetworkImage] with no corners or elevation;
 * [placeholder] 0 means none.
 */
@Composable
fun AsyncImage(
    url: String?,
    modifier: Modifier,
    contentDescription: String?,
    contentScale: ContentScale,
    @DrawableRes placeholder: Int = 0,
    shape: Shape? = null,
    border: BorderStroke? = null,
) {
    NetworkImage(
        url,
        modifier,
        contentDescription = contentDescription,
        contentScale = contentScale,
        placeholder = placeholder.takeIf { it != 0 },
        shape = shape,
        border = border,
    )
}
