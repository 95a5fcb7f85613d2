/*
 * Renders a mixed list of video cards, hero cards, ads, an embedded Android toolbar view and a
 * search field as a lazy Compose grid with a fixed column count. ComposeGridList lays out an
 * optional fixed search header and then the grid. The grid hands each entry to ComposeItemCard,
 * which picks a renderer by the item's sealed subtype. Only plain video cards take one cell, and
 * every other item spans a whole row. ComposeItemCard relies on that same span rule to work out
 * which column a video card lands in, so the span lambda and the column logic must change
 * together. Video and hero cards share the same text block and length-label drawing.
 */
package app.videos.gridlist

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import videos.ItemActionListener
import app.ads.AdComposedView
import app.resources.R
import app.ui.associations.VideoSearchAdapter
import com.lormeria.faraday.view.search.FaradaySearchView
import text.adjustedFontSize
import carousel.CarouselContent
import com.lormeria.bardeen.core.ui.ads.BaseAdView
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideosListParcel.VideosParcel

/**
 * Jetpack Compose adapter for displaying videos in grid list format.
 *
 * This adapter handles the display of video items in a grid layout,
 * including videos, ads, hero cards, search items, and toolbar items.
 *
 * @property headerSection Header section for search
 * @property columnCount Number of columns in the grid layout
 * @property showHeader Whether to display the search header above the grid
 */
class VideosGridListComposeAdapter(
    private val headerSection: VideoSearchAdapter?,
    private val columnCount: Int = 2,
    private val showHeader: Boolean = false,
    private val horizontalPadding: Float = 0f,
    private val verticalPadding: Float = 8f
) : CarouselContent() {
    private val fullCircleDegrees = 360f
    private val thumbnailMaxHeight = 150f
    /**
     * Used for the thumbnail box of a plain video card, so its height follows its width: a card
     * 160dp wide gets a 90dp tall thumbnail area.
     */
    private val aspectRatio = 16f / 9f // Standard video aspect ratio
    private val secondaryAspectRatio = 0.6853933f
    /**
     * Multiplies the adjusted body1 font size to get the title line height, which also sets the
     * height reserved for the title block.
     */
    private val scaleFactor = 1.2f
    /**
     * Multiplies the adjusted h6 font size to get the date line height.
     */
    private val textScale = 1.273f

    // Sealed class for different item types
    sealed class VideoListItem {
        /**
         * The only item that fills a single grid cell, and the only one whose column is computed.
         * A null date or primaryColor just drops the date line or falls back to the theme color.
         */
        data class VideoCard(
            val videoModel: VideosParcel,
            val date: String?,
            val primaryColor: String?
        ) : VideoListItem()

        /**
         * Rendered full-width with its own aspect ratio and long-press handling.
         */
        data class HeroVideoCard(
            val videoModel: VideosParcel,
            val date: String?,
            val primaryColor: String?
        ) : VideoListItem()

        /**
         * A null view renders nothing but the 16dp spacer that ComposeItemCard adds after it.
         */
        data class ToolbarItem(
            val toolbarView: View?
        ) : VideoListItem()

        /**
         * Spans a whole row like every item except VideoCard.
         */
        data class AdCard(
            val adModel: BaseAdView.BaseAdModel
        ) : VideoListItem()

        /**
         * Shows the inline search field only when the adapter was built without the header, so the
         * header search and this item never both appear.
         */
        data class SearchItem(
            val isSearchEnabled: Boolean
        ) : VideoListItem()
    }

    /**
     * Main composable function for the grid list layout.
     * Handles header, search, and overall layout structure.
     */
    @Composable
    fun ComposeGridList(
        list: List<VideoListItem>,
        itemActionListener: ItemActionListener?,
        searchListener: VideoSearchAdapter.SearchListener? = null,
        onQueryChanged: ((CharSequence) -> Unit)? = null,
        view: View? = null,
        title: String? = null,
        bundle: Bundle? = null,
        isSearchEnabled: Boolean? = false,
        itemSource: androidx.core.graphics.Insets?,
        onSetupSearchViews: (FaradaySearchView) -> Unit = {}
    ) {
        // Fills the available space. The header sits outside the lazy grid, so it stays fixed
        // while the grid scrolls beneath it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(colorResource(R.color.grid_background))
        ) {
            // Header section with search
            if (showHeader && searchListener != null && onQueryChanged != null) {
                Column(
                    modifier = Modifier
                        .background(colorResource(R.color.grid_background))
                ) {
                    // Invoked as a composable on another class, passing the current composer and 0
                    // directly.
                    headerSection?.composeSearchView(searchListener, onSetupSearchViews, currentComposer, 0)
                    Spacer(
                        modifier = Modifier
                            .height(10.dp)
                            .fillMaxWidth()
                            .background(colorResource(R.color.header_divider))
                    )
                }
            }

            // Fixed column count, so every row holds columnCount cells. The span lambda below
            // decides which items take a full row.
            LazyVerticalGrid(
                columns = GridCells.Fixed(columnCount),
                modifier = Modifier
            ) {
                // Items are addressed by index rather than key, so the whole list and the position
                // are passed down. ComposeItemCard needs both to look back at earlier items.
                items(
                    count = list.size,
                    span = { index ->
                        GridItemSpan(if (list[index] is VideoListItem.VideoCard) 1 else columnCount)
                    }
                ) { index ->
                    ComposeItemCard(
                        list = list,
                        model = list[index],
                        itemActionListener = itemActionListener,
                        position = index,
                        searchListener = searchListener,
                        onQueryChanged = onQueryChanged,
                        title = title,
                        bundle = bundle,
                        isSearchEnabled = isSearchEnabled,
                        onSetupSearchViews = onSetupSearchViews
                    )
                }
            }
        }
    }

    /**
     * Composable function for rendering individual grid items.
     * Dispatches to appropriate renderer based on item type.
     */
    @Composable
    fun ComposeItemCard(
        list: List<VideoListItem>,
        model: VideoListItem,
        itemActionListener: ItemActionListener?,
        position: Int,
        searchListener: VideoSearchAdapter.SearchListener?,
        onQueryChanged: ((CharSequence) -> Unit)?,
        title: String? = null,
        bundle: Bundle? = null,
        isSearchEnabled: Boolean?,
        onSetupSearchViews: (FaradaySearchView) -> Unit = {}
    ) {
        // Dispatches on the sealed subtype. Each branch renders its item, and layout spacing comes
        // from the individual renderers.
        when (model) {
            is VideoListItem.AdCard -> {
                ComposeAdCard(model)
            }

            is VideoListItem.VideoCard -> {
                // Full-width items before this card shift the column it lands in
                val lastFullWidthIndex = list.subList(0, position).indexOfLast { it is VideoListItem.AdCard || it is VideoListItem.ToolbarItem || it is VideoListItem.SearchItem || it is VideoListItem.HeroVideoCard }
                // A VideoCard's column is the number of cards between it and the last full-width
                // item before it. Example with two columns and [SearchItem, VideoCard,
                // VideoCard, AdCard, VideoCard]: index 1 follows index 0, so (1 - 0 - 1) % 2 = 0
                // and it is left; index 2 gives (2 - 0 - 1) % 2 = 1, right; index 4 follows the
                // AdCard at 3, so (4 - 3 - 1) % 2 = 0, left.
                val isLeftColumn = (position - lastFullWidthIndex - 1) % columnCount == 0
                // When no full-width item comes before the card, indexOfLast returns -1, and the
                // column reduces to position % columnCount. With two columns, index 3 gives (3 + 1
                // - 1) % 2 = 1, the right column. This stays correct only while VideoCard is the
                // single one-cell item in the span lambda.
                ComposeVideoCard(
                    videoCard = model,
                    itemActionListener = itemActionListener,
                    position = position,
                    isLeftColumn = isLeftColumn,
                    title = title,
                    bundle = bundle,
                    isSearchEnabled = isSearchEnabled
                )
            }

            is VideoListItem.HeroVideoCard -> {
                // Only the model, listener, title and bundle are forwarded, so hero cards always
                // use the default wide aspect ratio.
                ComposeHeroCard(
                    videosCard = model,
                    itemActionListener = itemActionListener,
                    title = title,
                    bundle = bundle
                )
            }

            is VideoListItem.ToolbarItem -> {
                // The spacer is added whether or not the item carries a view.
                Column(modifier = Modifier) {
                    ComposeToolbarItem(model)
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }

            is VideoListItem.SearchItem -> {
                // Also needs both listeners, matching the header condition in ComposeGridList.
                // When any condition fails, the item renders as an empty full-width cell.
                if (!showHeader && searchListener != null && onQueryChanged != null) {
                    Column(
                        modifier = Modifier
                            .background(colorResource(R.color.search_background))
                    ) {
                        // Builds a fresh VideoSearchAdapter with arguments 0, 0 in this branch
                        // instead of using headerSection.
                        VideoSearchAdapter(0, 0).composeSearchView(searchListener, onSetupSearchViews, currentComposer, 0)
                        // The list title label appears only when the list holds at least one item
                        // besides this search item.
                        if (list.size >= 2) {
                            Box(
                                modifier = Modifier.padding(horizontal = getEdgePadding().dp)
                            ) {
                                // Copies h2 so only color and the adjusted font size change, and
                                // the rest of the typography stays as it is.
                                val labelStyle = MaterialTheme.typography.h2.copy(
                                    color = colorResource(R.color.search_label),
                                    fontSize = adjustedFontSize(MaterialTheme.typography.h2.fontSize)
                                )
                                Text(
                                    text = stringResource(R.string.videos_list_title),
                                    style = labelStyle
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Composable function for rendering video cards.
     */
    @Composable
    fun ComposeVideoCard(
        videoCard: VideoListItem.VideoCard,
        itemActionListener: ItemActionListener?,
        position: Int,
        isLeftColumn: Boolean,
        title: String? = null,
        bundle: Bundle? = null,
        isSearchEnabled: Boolean? = false
    ) {
        // Left cards get 16dp at the start and 8dp at the end, and right cards get the reverse.
        // With two columns this leaves 16dp outer margins and a 16dp gap between columns (8 + 8).
        val isLeft = isLeftColumn
        // Cards are flat in dark theme and lifted 2dp otherwise. The hero card uses the same rule.
        val elevation = if (isSystemInDarkTheme()) 0.dp else 2.dp

        var modifier = if (isLeft){

            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 8.dp,
                    bottom = 16.dp
                )
        }
        else{
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = 8.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
        }

        val cardShape = RoundedCornerShape(16.dp)

        // The click reports the card's parcel together with the screen title and bundle. With a
        // null listener the card still shows ripple feedback but does nothing.
        Surface(
            modifier = modifier.clickable { itemActionListener?.onItemAction(videoCard.videoModel, title, bundle) },
            shape = cardShape,
            color = colorResource(R.color.card_background),
            elevation = elevation
        ) {
            // The thumbnail area comes first and the text block below it, so the card height is
            // the thumbnail height plus the text.
            Column{
                Box(modifier = Modifier.fillMaxWidth().aspectRatio(aspectRatio)) {
                    DrawCardForVideo(videoCard.videoModel, videoCard.primaryColor)
                }
                ComposeVideoCardText(videoCard.videoModel, videoCard.date)
            }
        }
    }

    /**
     * Shared by video and hero cards. The title line is drawn only when the parcel has a title,
     * and the date line only when the date is non-empty.
     */
    @Composable
    fun ComposeVideoCardText(
        model: VideosParcel,
        date: String?,
        verticalArrangement: Arrangement.Vertical = Arrangement.Top,
        maxLines: Int = 3
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = verticalArrangement,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            model.title?.let {
                // With an adjusted size of 16sp, the line height is 16 × 1.2 = 19.2sp. Three lines
                // take 57.6sp, which at density and font scale 1 becomes 57.6dp, plus 4dp gives
                // about 61.6dp of reserved height.
                val fontSize = adjustedFontSize(MaterialTheme.typography.body1.fontSize)
                val lineHeight = fontSize * scaleFactor
                val density = LocalDensity.current
                // Reserve the height of all title lines so neighbouring cards line up
                val minHeight = with(density) { (lineHeight * maxLines).toDp() } + 4.dp
                Text(
                    text = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .sizeIn(minHeight = minHeight)
                        .wrapContentHeight(align = Alignment.Top),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines,
                    style = MaterialTheme.typography.body1.copy(
                        color = colorResource(R.color.video_title),
                        fontSize = adjustedFontSize(MaterialTheme.typography.body1.fontSize),
                        lineHeight = lineHeight
                    )
                )
            }

            // Null and empty dates both skip the block, including its 5dp top spacer.
            if (date?.isNotEmpty() == true) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(5.dp))
                    val fontSize = adjustedFontSize(MaterialTheme.typography.h6.fontSize)
                    // An adjusted 12sp size gives a line height of about 15.3sp.
                    val lineHeight = fontSize * textScale
                    Text(
                        text = date,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.h6.copy(
                            color = colorResource(R.color.video_date),
                            fontSize = adjustedFontSize(MaterialTheme.typography.h6.fontSize),
                            lineHeight = lineHeight
                        )
                    )
                }
            }
        }
    }

    /**
     * Declared on BoxScope so the label it draws can use the alignment of the enclosing thumbnail
     * box.
     */
    @Composable
    fun BoxScope.DrawCardForVideo(model: VideosParcel, primaryColor: String?) {
        // A missing length is treated as 0 rather than skipping the label.
        val length = model.length ?: 0L

        // A non-empty color string is parsed first. If parseColor returns null, or the string is
        // null or empty, the theme's secondary color is used.
        val color = if (primaryColor?.isNotEmpty() == true) {
            parseColor(primaryColor) ?: MaterialTheme.colors.secondary
        } else {
            MaterialTheme.colors.secondary
        }

        renderVideoLengthLabel(length, color)
    }

    /**
     * Composable function for rendering hero video cards.
     * Special large format for prominent video display.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun ComposeHeroCard(
        videosCard: VideoListItem.HeroVideoCard,
        itemActionListener: ItemActionListener?,
        isWide: Boolean = true,
        title: String? = null,
        bundle: Bundle? = null
    ) {
        // The 1.778 ratio is roughly 16:9 for wide cards, and 1.0 gives a square card when isWide
        // is false. The padding is applied before aspectRatio, so the ratio applies to the area
        // inside the 16dp side margins.
        var modifier =  Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .aspectRatio(if (isWide) 1.778f else 1.0f)
            .combinedClickable(
                onClick = ItemClickLambda(itemActionListener, videosCard, title, bundle)::invoke,
                onLongClick = ItemLongClickLambda(itemActionListener, videosCard, title, bundle)::invoke
            )

        val cardShape = RoundedCornerShape(16.dp)
        val elevation = if (isSystemInDarkTheme()) 0.dp else 2.dp

        Surface(
            modifier = modifier,
            shape = cardShape,
            color = colorResource(R.color.card_background),
            elevation = elevation
        ) {
            Column{
                // No aspectRatio here, so this box is only as tall as the label drawn into it. The
                // card's outer aspect ratio sets the total height.
                Box(modifier = Modifier.fillMaxWidth()) {
                    // Passes null for the color, so hero labels always use the theme's secondary
                    // color, even when the card carries a primaryColor.
                    DrawCardForVideo(videosCard.videoModel, null)
                }
                ComposeVideoCardText(videosCard.videoModel, videosCard.date)
            }
        }
    }

    /**
     * Composable function for rendering advertisement cards.
     */
    @Composable
    fun ComposeAdCard(
        model: VideoListItem.AdCard
    ) {
        // Only vertical padding is applied, so the ad spans the full row width without the 16dp
        // side margins that cards use.
        Box(
            modifier = Modifier
                .padding(
                    top = 8.dp,
                    bottom = 24.dp
                )
        ) {
            AdComposedView(
                adModel = model.adModel
            )
        }
    }

    @Composable
    fun ComposeToolbarItem(model: VideoListItem.ToolbarItem){
        val toolbarView = model.toolbarView

        // Embeds the existing Android toolbar view; nothing is shown without one
        if (toolbarView != null) {
            // Wraps the view so it takes the full row width and only as much height as the view
            // measures.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // The existing view instance is attached as it is. An Android view can have only
                // one parent, so it is detached from any previous parent first. The update block is
                // empty, so recomposition never re-applies anything to it.
                AndroidView(
                    factory = { (toolbarView.parent as? ViewGroup)?.removeView(toolbarView); toolbarView },
                    modifier = Modifier,
                    update = {}
                )
            }
        }
    }
}
