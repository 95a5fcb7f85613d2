/*
 * Renders a video section as a Compose grid. composeGridList trims the header's videos to maxItems
 * and splits them into rows of `columns` cards. Each card shows a cropped 16:9 image, a title of
 * up to two lines and, if there is one, a formatted date. Tapping a card calls the listener's
 * onVideoClick with that video, the event name and the bundle.
 */
package app.videos.gridlist

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import carousel.CarouselContent
import carousel.CarouselSpacing
import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel
import image.NetworkImage
import resources.CarouselColors
import videos.ItemActionListener
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideosListParcel

/**
 * A video section laid out as a grid of [columns] cards a row under its title (the match centre's videos):
 * at most maxItems videos, each card opening its video through the [ItemActionListener].
 */
class VideosGridListSectionComposeAdapter @JvmOverloads constructor(private val columns: Int = 2) : CarouselContent() {

    sealed class ListItemModel {
        class HeaderItemModel(
            val type: String?,
            val title: String?,
            val seeAllTitle: String?,
            val primaryColor: BaseColorResponseParcel?,
            val secondaryColor: BaseColorResponseParcel?,
            val listVideos: List<VideosListParcel.VideosParcel>?,
            val keyClassName: String?,
            val headerDecoratorType: String?,
        ) : ListItemModel() {
            companion object {
                /** The changed bits of a header the caller made from stable values. */
                const val DEFAULT_MASK = 0
            }
        }
    }

    @Composable
    fun composeGridList(
        header: ListItemModel.HeaderItemModel,
        listener: ItemActionListener?,
        maxItems: Int,
        eventName: String?,
        bundle: Bundle?,
        dateFormatter: CarouselSpacing?,
    ) {
        // A null list and a maxItems of 0 both end up empty. For example, 7 videos with maxItems 6
        // keep the first 6. A negative maxItems makes take throw.
        val videos = header.listVideos?.take(maxItems).orEmpty()
        // Returning before the Column means an empty section draws nothing, not even its title.
        if (videos.isEmpty()) return
        // The primary colour's light value is used when it converts to a colour; otherwise the
        // title falls back to the carousel's header colour resource.
        val titleColor = header.primaryColor?.light.toColor() ?: colorResource(CarouselColors.headerTitle)
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = getEdgePadding().dp, vertical = 16.dp)) {
            Text(text = header.title.orEmpty(), color = titleColor)
            // Example: 5 videos with columns 2 become rows of 2, 2 and 1 cards.
            videos.chunked(columns).forEach { row ->
                Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    row.forEach { video ->
                        Column(modifier = Modifier.weight(1f).clickable { listener?.onVideoClick(video, eventName, bundle) }) {
                            // The fixed 16:9 ratio with cropping keeps every image in a row the
                            // same height whatever its source size.
                            NetworkImage(video.image, Modifier.fillMaxWidth().aspectRatio(16f / 9f), 8.dp, contentScale = ContentScale.Crop)
                            Text(text = video.title.orEmpty(), maxLines = 2, overflow = TextOverflow.Ellipsis, color = colorResource(CarouselColors.videoTitle))
                            // The date line appears only when a formatter is given and it returns
                            // a value for this video.
                            dateFormatter?.format(video.datetime)?.let { Text(text = it, maxLines = 1, color = Color.Gray) }
                        }
                    }
                    // Fills a short last row with weighted spacers so its cards keep the width of
                    // cards in full rows; a full row adds none, and 1 card in 2 columns adds one
                    // spacer.
                    repeat(columns - row.size) { Spacer(Modifier.weight(1f)) }
                }
            }
        }
    }

    companion object {
        /** The changed bits of this adapter when the caller passes it on unchanged. */
        const val DEFAULT_POSITION = 0
    }
}
