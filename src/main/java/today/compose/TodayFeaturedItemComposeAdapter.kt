/*
 * Draws a FeaturedModel as a horizontal LazyRow of fixed-width cards, 16dp side padding and 8dp
 * gaps. Each card is a cropped 16:9 network image with rounded corners, then a title of at most
 * two lines below it. Tapping anywhere on the card passes that card and the given context to the
 * fragment's click handler.
 */
package today.compose

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import image.NetworkImage
import theme.AppColors
import xyz.bellalor.baer.feature.today.ui.today.TodayFragment

/**
 * The today feed's featured section: its cards side by side in a row that scrolls, each its image with
 * its title below; a tapped card goes to the screen's [TodayFragment.CardClickHandler].
 */
class TodayFeaturedItemComposeAdapter {

    @Composable
    fun Compose(context: Context, item: TodayModel.FeaturedModel, cardClickHandler: TodayFragment.CardClickHandler) {
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // A card that is not a FeaturedCardModel, or has a null response, gives null here. It
            // is still drawn, with a null image url and an empty title.
            items(item.listFeaturedCard) { card ->
                val featured = (card as? CardModel.FeaturedCardModel)?.todayFeaturedItemsResponse
                // The click handler gets the card as stored in the list, not the unwrapped
                // response. The 280dp width stays fixed whatever the screen size.
                Column(Modifier.width(280.dp).clickable { cardClickHandler.onCardClick(card, context) }) {
                    // aspectRatio(16f / 9f) on the full 280dp width makes the image about 157.5dp
                    // tall, and Crop fills that box.
                    NetworkImage(
                        url = featured?.image,
                        modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
                        cornerRadius = 8.dp,
                        contentDescription = featured?.title,
                        contentScale = ContentScale.Crop,
                    )
                    // orEmpty() turns a missing title into an empty string, so Text never gets
                    // null.
                    Text(
                        text = featured?.title.orEmpty(),
                        modifier = Modifier.padding(top = 8.dp),
                        color = colorResource(AppColors.textPrimary),
                        style = MaterialTheme.typography.titleMedium,
                        maxLines = 2,
                    )
                }
            }
        }
    }
}
