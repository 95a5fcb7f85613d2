/*
 * Draws a hero video card as a Compose Box with three stacked layers: a cropped, rounded image, a
 * vertical gradient column holding the title and date, and an optional length label in the top-end
 * corner. Later children in the Box draw above earlier ones, so the text and label sit over the
 * image. Taps on the Box or on the image both send the card, query string and bundle to
 * itemActionListener. largeSpacing only changes the text padding and the gap above the date. The
 * length label is drawn by the adapter.
 */
package app.videos.gridlist

import android.os.Bundle
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ads.ComposedCardImage
import app.ui.dynamic.ItemActionListener
import app.videos.gridlist.VideosGridListComposeAdapter.VideoListItem
import carousel.CarouselColors
import carousel.CarouselContentScale
import typography.adjustedFontSize

// Hero card: full-size image with a gradient overlay holding title and date text
@Composable
private fun HeroCardContent2(
    itemActionListener: ItemActionListener?,
    videoListItem: VideoListItem.HeroVideoCard,
    queryString: String?,
    bundle:Bundle?,
    largeSpacing: Boolean,
    adapter: VideosGridListComposeAdapter
) {
    // The Box fills its given size and notifies the listener on click; when itemActionListener is
    // null, the ?. call skips the notification and the tap does nothing.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(onClick = {
                itemActionListener?.notifyItemClick(videoListItem,queryString,bundle)
            })
    ) {
        // Image, description, title and length come from the video model, while the date comes
        // from the list item itself.
        val model = videoListItem.videoModel
        val image = model.image

        // The image carries its own clickable with the same notification, so taps on the image
        // area are handled there. Crop scaling fills the card. Corners are rounded by 16dp. In
        // dark theme a 1dp white border at 10% alpha is added; in light theme there is no border.
        ComposedCardImage(
            image,
            Modifier.fillMaxSize().clickable(onClick = {
                itemActionListener?.notifyItemClick(videoListItem,queryString,bundle)
            }),
            0.dp,
            0.dp,
            contentScale = ContentScale.Crop,
            placeholder = CarouselContentScale.placeholder,
            shape = RoundedCornerShape(16.dp),
            border = if (isSystemInDarkTheme()) BorderStroke(
                1.dp,
                Color.White.copy(alpha = 0.1f)
            ) else null,description = model.description
        )

        // This column is declared after the image, so it covers the whole card with a gradient
        // from gradientStart at the top to gradientEnd at the bottom, keeping the text readable.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.BottomEnd)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            colorResource(CarouselColors.gradientStart),
                            colorResource(CarouselColors.gradientEnd)
                        )
                    )
                )
        ) {
            // Title and date
            Column(
                modifier = Modifier
                    .padding(if (largeSpacing) 16.dp else 10.dp)
                    .fillMaxSize()
                    .align(Alignment.Start),
                verticalArrangement = Arrangement.Bottom
            ) {
                // A null title shows as an empty string. Text is cut to two lines with an
                // ellipsis, and the font size comes from adjustedFontSize applied to titleMedium's
                // size.
                Text(
                    text = model.title?:"",
                    modifier = Modifier.padding(top = 0.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.titleMedium.copy(
                        color = colorResource(id = CarouselColors.cardText),
                        fontSize = adjustedFontSize(MaterialTheme.typography.titleMedium.fontSize)
                    )
                )
                // A null date shows as an empty string on one line. For example, with largeSpacing
                // false the text block has 10dp padding and the date sits 3dp below the title;
                // with it true these become 16dp and 5dp.
                Text(
                    text = videoListItem.date?:"",
                    modifier = Modifier.padding(top = (if (largeSpacing) 5 else 3).dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = colorResource(id = CarouselColors.cardText),
                        fontSize = adjustedFontSize(MaterialTheme.typography.bodySmall.fontSize)
                    )
                )
            }
        }

        // Video length label in the top-end corner
        model.length?.let {  length ->
            Box(modifier = Modifier.align(Alignment.TopEnd)) {
                // This runs only when model.length is non-null. The length is converted to Long
                // and drawn with a 15dp distance inside a Box aligned to the top-end corner.
                adapter.renderHeroVideoLengthLabel(
                    duration = length.toLong(),
                    distance = 15.dp
                )
            }
        }
    }
}
