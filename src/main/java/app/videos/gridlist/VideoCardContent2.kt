/*
 * Draws a grid video card as a column: an image box on top and an info row below. The whole column
 * is clickable through VideoCardClickAction. isSelected chooses the aspect ratio and placeholder,
 * hides the adapter's overlay, and leaves the date out of the info row. A null isSelected is
 * treated the same as false, because every check compares against true.
 */
package app.videos.gridlist

import android.os.Bundle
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ads.ComposedCardImage
import app.ui.dynamic.ItemActionListener
import app.videos.gridlist.VideosGridListComposeAdapter.VideoListItem
import carousel.CarouselContentScale

/**
 * Video grid card content: image with overlay and an info row below
 */
@Composable
private fun VideoCardContent2(
    itemActionListener: ItemActionListener?,
    videoCard: VideoListItem.VideoCard,
    queryString: String?,
    bundle: Bundle?,
    isSelected: Boolean?,
    adapter: VideosGridListComposeAdapter
) {
    // wrapContentHeight with fillMaxWidth means the height is the image box's ratio-derived height
    // plus the info row.
    Column(
        modifier = Modifier
            .clickable(onClick = VideoCardClickAction(itemActionListener,videoCard,queryString,bundle))
            .wrapContentHeight()
            .fillMaxWidth(),
    ) {
        // The aspect ratio is width divided by height. Selected cards use
        // adapter.selectedImageRatio and all others use adapter.imageRatio.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(if (isSelected == true) adapter.selectedImageRatio else adapter.imageRatio),
            contentAlignment = Alignment.TopEnd
        ) {
            val image = videoCard.video.image
            // Only the top corners are rounded, so the image meets the info row with a square
            // bottom edge. A null title becomes an empty description, and selected cards get the
            // selected placeholder.
            ComposedCardImage(
                image,
                Modifier.fillMaxSize(),
                0.dp,
                0.dp,
                description = videoCard.video.title?:"",
                contentScale = ContentScale.Crop,
                placeholder = if (isSelected==true)CarouselContentScale.selectedPlaceholder else CarouselContentScale.placeholder,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomStart = 0.dp, bottomEnd = 0.dp),
                border = if (isSystemInDarkTheme()) BorderStroke(
                    1.dp,
                    Color.White.copy(alpha = 0.1f)
                ) else null,
            )

            // The overlay is drawn only for unselected cards. It is declared after the image, so
            // it draws above it.
            if (isSelected != true) {
                // with(adapter) makes the adapter the receiver for DrawCardForVideo, passing the
                // video and the card's own queryString.
                with(adapter) { DrawCardForVideo(videoCard.video,videoCard.queryString) }
            }
        }

        // Info row below the image
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .align(Alignment.CenterHorizontally)
                .padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Selected cards pass a null date, so only unselected cards show their date.
            adapter.VideoCardInfo(videoCard.video, if (isSelected == true) null else videoCard.date)
        }
    }
}

/**
 * Holds the listener, card, query string and bundle as fields, so the click handler is a Function0
 * object and not an inline lambda.
 */
class VideoCardClickAction(private val itemActionListener: ItemActionListener?,
                           private val videoCard:VideoListItem.VideoCard,
                           private val queryString: String?,
                           private val bundle: Bundle?):
    Function0<Unit> {
    override fun invoke() {
        // When the listener is null, the ?. call leaves the click with no effect.
        itemActionListener?.notifyItemClick(videoCard,queryString,bundle)
    }

}
