/*
 * Draws one video item of a news grid as a clickable card, with the image and its duration label
 * stacked in a box above a centred text row. The adapter supplies the aspect ratio, the primary
 * color string, color parsing and the label and text composables, and the card reads them on every
 * composition. Clicks go through ClickHandlerInvoker, which hands the item, player source, checked
 * state and primary color to the navigation handler when there is one.
 */
package news.gridlist.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.feature.news.NewsNavigationHandler
import carousel.CarouselSpacing
import content.ContentModifier
import app.ads.MaxwellComposedCardImage

/**
 * Holds everything one card needs, and the operator invoke lets a caller draw it by calling the
 * instance like a composable function.
 */
class ComposeVideoCardContent(
    private val clickHandler: NewsNavigationHandler?,
    private val item: NewsGridListComposeAdapter.GridItem.VideoItem,
    private val videosPlayerSource: String,
    private val checkedState: ContentModifier,
    private val adapterRef: NewsGridListComposeAdapter,
    private val spacing: CarouselSpacing
) {
    @Composable
    operator fun invoke() {
        // The whole card forwards clicks to the navigation handler
        Column(
            modifier = Modifier
                .clickable(onClick = ClickHandlerInvoker(clickHandler, item, videosPlayerSource, checkedState, adapterRef)::performClick)
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
            // The same model feeds the image, the duration label and the text row below.
            val model = item.videosModel
            // Image with the video length label in its top end corner
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(NewsGridListComposeAdapter.readImageAspectRatio(adapterRef)),
                contentAlignment = Alignment.TopEnd,
            ) {
                val imageUrl = model.image?: ""
                // Only the top corners are rounded so the image meets the text row squarely. In
                // dark theme a 1dp white border at 10% alpha outlines it, and in light theme there
                // is no border.
                MaxwellComposedCardImage(
                    url = imageUrl,
                    modifier = Modifier.fillMaxSize(),
                    height = 0.dp,
                    width = 0.dp,
                    headline = model.headline ?: "",
                    contentScale = ContentScale.Crop,
                    overlay = {},
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomStart = 0.dp, bottomEnd = 0.dp),
                    border = if (isSystemInDarkTheme()) BorderStroke(1.dp, Color.White.copy(alpha = 0.1f)) else null,
                )

                // A missing length is passed on as 0 seconds.
                val length = model.length ?: 0L
                adapterRef.renderVideoLengthLabel(
                    durationSeconds = length,
                    textColor = if (!NewsGridListComposeAdapter.readPrimaryColor(adapterRef).isNullOrEmpty()) {
                        adapterRef.parseColor(NewsGridListComposeAdapter.readPrimaryColor(adapterRef))
                            ?: MaterialTheme.colorScheme.onSurface
                    } else {
                        MaterialTheme.colorScheme.onSurface
                    },
                )
            }

            // text
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 10.dp, end = 10.dp, top = 10.dp, bottom = 10.dp),
                horizontalArrangement = Arrangement.Center,
            ) {
                adapterRef.ComposeVideoCardText(
                    newsParcel = model,
                    spacing = spacing,
                )
            }
        }
    }
    /**
     * Implements () -> Unit so an instance can stand wherever a click lambda is expected, and
     * invoke and performClick do the same thing.
     */
    class ClickHandlerInvoker(
        private val handler: NewsNavigationHandler?,
        private val item: NewsGridListComposeAdapter.GridItem.VideoItem,
        private val videosPlayerSource: String,
        private val checkedState: ContentModifier,
        private val adapterRef: NewsGridListComposeAdapter,
    ) : () -> Unit {
        override operator fun invoke() = performClick()

        fun performClick() {
            // With no handler the click is ignored.
            if (handler != null) {
                // The adapter's primary color is passed as both the background and the text color.
                handler.handleGridCardClick(
                    item = item,
                    videosSource = videosPlayerSource,
                    state = checkedState,
                    backgroundColor = NewsGridListComposeAdapter.readPrimaryColor(adapterRef),
                    textColor = NewsGridListComposeAdapter.readPrimaryColor(adapterRef)
                )
            }
        }
    }
}
