/*
 * Renders a scrolling list of video cards in Compose, optionally preceded by a legacy Android View
 * hosted as the first row and always followed by a bottom spacer sized from the bottom bar and
 * system insets. Control runs from ComposeList through ComposeItemCard to ComposeVideoCard, which
 * lays out ComposeText on the left and the thumbnail with DrawCardForVideo on the right. A card
 * click reports the card's parcel together with the list-level date and Bundle to the
 * ItemActionListener.
 */
package ui.videos.list

import carousel.CarouselContent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.graphics.Insets
import carousel.CarouselSpacing
import image.NetworkImage
import videos.ItemActionListener
import text.fixedFontSize
import xyz.bellalor.maxwell.feature.video.unstructured.R
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideosListParcel

/**
 * Compose-based adapter that renders a list of videos.
 */
class VideosListComposeAdapter : CarouselContent() {

    /**
     * Baseline video card dimensions.
     */
    val maxWidth = 360f
    /**
     * Height bounds paired with maxWidth; these three values feed aspectRatio below.
     */
    val minHeight = 108f
    val maxHeight = 328f

    /**
     * Ratio of the smallest to the largest height, 108 / 328 ≈ 0.329.
     */
    val aspectRatio = minHeight / maxHeight

    /**
     * ComposeItemCard draws nothing for any subtype other than VideosCard.
     */
    sealed class VideoListItem {

        /**
         * The date here is formatted for the card's text, and primaryColor is parsed for the
         * length label tint; neither is what the click callback receives.
         */
        data class VideosCard(
            val videosModel: VideosListParcel.VideosParcel,
            val date: String?,
            val primaryColor: String?
        ) : VideoListItem()
    }

    /**
     * Compose entry point for a list of video items, with an optional legacy [style] view
     * shown as the first row.
     */
    @Composable
    fun ComposeList(
        list: List<VideoListItem>,
        callback: ItemActionListener?,
        style: View? = null,
        date: String? = null,
        primaryColor: Bundle? = null,
        insets: Insets?
    ) {
        // A plain local rather than remembered state, so each recomposition starts again from
        // style; the factory below reassigns the same view, and hasHeader is read from it.
        var contentText: View? = style
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.videos_list_background))
        ) {
            // A header is emitted only when style is non-null, as the first lazy item, so it
            // scrolls together with the cards.
            LazyColumn(modifier = Modifier) {
                contentText?.let { view ->
                    item {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                        ) {
                            // The factory runs when this item enters composition; update is empty,
                            // so nothing is rebound to the view on later recompositions.
                            AndroidView(
                                factory = {
                                    // A view can only have one parent, so detach it first
                                    if (view.parent != null) {
                                        (view.parent as ViewGroup).removeView(view)
                                    }
                                    contentText = view
                                    view
                                },
                                modifier = Modifier,
                                update = {}
                            )
                        }
                    }
                }
                // The index counts list entries only, not the header, so the first card still gets
                // isFirst even below a header; for a list of 3, index 2 gets nextItem null.
                itemsIndexed(list) { index, item ->
                    ComposeItemCard(
                        model = item,
                        callback = callback,
                        pos = index,
                        hasHeader = contentText != null,
                        nextItem = if (index < list.size - 1) list[index + 1] else null,
                        totalItems = list.size,
                        date = date,
                        primaryColor = primaryColor
                    )
                }
                // Worked example: insets.bottom of 48 px at density 2 adds 24 dp, giving 88 dp
                // plus the bar height plus 24 dp; null insets add 0.
                item {
                    // Keeps the last card clear of the bottom bar and the system insets
                    val bottomPadding = 88.dp + dimensionResource(R.dimen.bottom_bar_height)
                    Box(
                        modifier = Modifier.padding(
                            bottom = bottomPadding + with(LocalDensity.current) { (insets?.bottom ?: 0).toDp() }
                        )
                    )
                }
            }
        }
    }

    /**
     * Renders a single list item; only [VideoListItem.VideosCard] items produce a card.
     */
    @Composable
    fun ComposeItemCard(
        model: VideoListItem,
        callback: ItemActionListener?,
        pos: Int,
        hasHeader: Boolean = false,
        nextItem: VideoListItem? = null,
        totalItems: Int,
        date: String? = null,
        primaryColor: Bundle? = null
    ) {
        // Only the position is turned into layout: index 0 becomes isFirst for the extra top
        // padding.
        if (model is VideoListItem.VideosCard) {
            ComposeVideoCard(model, callback, pos == 0, date, primaryColor)
        }
    }

    /**
     * Video card with the text column on the left and the thumbnail on the right.
     */
    @Composable
    fun ComposeVideoCard(
        videosCard: VideoListItem.VideosCard,
        callback: ItemActionListener?,
        isFirst: Boolean,
        date: String? = null,
        primaryColor: Bundle? = null
    ) {
        // Flat in dark theme, 2 dp shadow in light theme.
        val elevation = if (isSystemInDarkTheme()) 0.dp else 2.dp
        // Cards have a fixed 110 dp height; only the first gets 16 dp top padding, and every card
        // has 16 dp bottom padding, so consecutive cards sit 16 dp apart.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = getEdgePadding().dp,
                    top = if (isFirst) 16.dp else 0.dp,
                    end = getEdgePadding().dp,
                    bottom = 16.dp
                )
                .height(110.dp),
            shape = RoundedCornerShape(10.dp),
            color = colorResource(R.color.video_card_background),
            elevation = elevation
        ) {
            // The whole card is the click target; with a null callback the click does nothing.
            Row(
                modifier = Modifier
                    .clickable { callback?.onVideoClick(videosCard.videosModel, date, primaryColor) }
                    .fillMaxSize()
            ) {
                // The text row and the image box both use weight 1f, so each takes half of the
                // card's width.
                Row(
                    modifier = Modifier
                        .align(Alignment.Top)
                        .padding(horizontal = 10.dp, vertical = 6.dp)
                        .fillMaxHeight()
                        .weight(1f)
                ) {
                    // A null result from format falls back to an empty date line.
                    ComposeText(videosCard, CarouselSpacing().format(videosCard.date) ?: "")
                }
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    contentAlignment = Alignment.TopEnd
                ) {
                    // The thumbnail fills the right half, is scaled to its height, and has only
                    // its top corners rounded; in dark theme it gets a faint 10% alpha border.
                    NetworkImage(
                        videosCard.videosModel.image,
                        Modifier.fillMaxSize(),
                        0.dp,
                        0.dp,
                        contentDescription = videosCard.videosModel.title,
                        contentScale = ContentScale.FillHeight,
                        placeholder = R.drawable.video_placeholder,
                        shape = RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp),
                        border = if (isSystemInDarkTheme()) {
                            BorderStroke(1.dp, Color.Magenta.copy(alpha = 0.1f))
                        } else null
                    )
                    // Called after the image inside the Box, so the length label is drawn on top
                    // of the thumbnail using the BoxScope receiver.
                    DrawCardForVideo(videosCard.videosModel, videosCard.primaryColor)
                }
            }
        }
    }

    /**
     * Stacks the title, up to maxLines and ellipsized, above a single-line date, with 10, 5 and 10
     * dp spacers; both lines use the theme font sizes passed through fixedFontSize.
     */
    @Composable
    private fun ComposeText(
        videosCard: VideoListItem.VideosCard,
        dateText: String,
        verticalArrangement: Arrangement.Vertical = Arrangement.Center,
        maxLines: Int = 3
    ) {
        // With the default Arrangement.Center, the block is centred vertically in the card's 110
        // dp height.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = verticalArrangement,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = videosCard.videosModel.title ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
                style = MaterialTheme.typography.body1.copy(
                    color = colorResource(R.color.video_card_title),
                    fontSize = fixedFontSize(MaterialTheme.typography.body1.fontSize)
                )
            )
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                text = dateText,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.h6.copy(
                    color = colorResource(R.color.video_card_date),
                    fontSize = fixedFontSize(MaterialTheme.typography.h6.fontSize)
                )
            )
            Spacer(modifier = Modifier.height(10.dp))
        }
    }

    /**
     * Draws the video length label, tinted with the card's primary color when it can be parsed.
     */
    @Composable
    private fun BoxScope.DrawCardForVideo(
        video: VideosListParcel.VideosParcel,
        primaryColor: String?
    ) {
        // A missing length is shown as 0.
        val length = video.length ?: 0L
        // A null color string, or one parseColor cannot handle, falls back to the theme's
        // secondary color.
        val color = if (!primaryColor.isNullOrEmpty()) {
            parseColor(primaryColor) ?: MaterialTheme.colors.secondary
        } else {
            MaterialTheme.colors.secondary
        }
        renderVideoLengthLabel(length, color)
    }
}
