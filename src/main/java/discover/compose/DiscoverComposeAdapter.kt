/*
 * Renders a Discover screen as a two-column lazy grid in Jetpack Compose, where hero and toolbar
 * entries each fill a row and card entries take one column each. Compose walks the list and passes
 * each entry to ComposeItem. ComposeItem picks the hero, toolbar or card renderer, and for cards
 * it also works out the column side and whether the card sits in the top row. Hero and card
 * renderers share one layout scheme: sizes scale from a 360dp design width, drawCardShape cuts a
 * notch out of the surface, and DrawRightCorner fills that notch with a small card showing the
 * title. A lone toolbar entry adds a placeholder below it.
 */
package discover.compose

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import carousel.CarouselContent
import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel
import com.lormeria.maxwell.core.domain.persistence.BaseImageResponseParcel
import discover.R
import discover.listener.ItemClickListener
import androidx.core.graphics.Insets
import text.adjustedFontSize
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.TeamsListParcel
import app.logging.Logger

/**
 * heroScale sets the height of the empty box under a hero's title as a fraction of the hero
 * height. cardScale sets the width of a card's box as a fraction of the card width, and cardRatio
 * sets that box's height as a fraction of its width. bottomPadding becomes the top padding of the
 * top-row items, and topPadding is applied above the title inside each surface. hasBorder swaps
 * the shadow for a thin border, as dark theme does.
 */
class DiscoverComposeAdapter(
    private val heroScale: Float = 0.28089887f,
    private val cardScale: Float = 0.28985506f,
    private val cardRatio: Float = 1.0f,
    private val bottomPadding: Float = 0f,
    private val topPadding: Float = 0f,
    private val hasBorder: Boolean = false
) : CarouselContent() {
    /**
     * Reference screen width in dp: every size below is multiplied by screenWidthDp / 360, so on a
     * 360dp screen the design numbers come out unchanged.
     */
    val designWidth = 360f
    /**
     * designSpacing and designHeight are both 42, so spacingRatio is 1 and the notch and corner
     * card come out square.
     */
    val designSpacing = 42f
    val designHeight = 42f
    /**
     * Sample hero entry; its toolbarView slot is null, so it never renders as a toolbar.
     */
    val heroItem = DiscoverItem.HeroItem(
        "Upgrade to Premium",
        "upgrade.url",
        BaseImageResponseParcel(
            "https://media.example/extras/spark.jpg",
            "https://media.example/extras/spark.jpg"
        ),
        BaseColorResponseParcel("#fac8cf", "#fac8cf"),
        BaseColorResponseParcel("#EE255C", "#EE255C"),
        null,
        "Gold Partner",
        null
    )
    val firstCardItem = DiscoverItem.CardItem(
        "Item 1",
        "discover.url",
        BaseImageResponseParcel(
            "https://media.example/extras/spark.jpg",
            "https://media.example/extras/spark.jpg"
        ),
        BaseColorResponseParcel("#fac8cf", "#fac8cf"),
        BaseColorResponseParcel("#EE255C", "#EE255C"),
        "Gold Partner",
        null
    )
    val secondCardItem = DiscoverItem.CardItem(
        "Item 2",
        "discover.url",
        BaseImageResponseParcel(
            "https://media.example/extras/spark.jpg",
            "https://media.example/extras/spark.jpg"
        ),
        BaseColorResponseParcel("#fac8cf", "#fac8cf"),
        BaseColorResponseParcel("#EE255C", "#EE255C"),
        "Gold Partner",
        null
    )
    /**
     * Sample list: one hero followed by eight cards that alternate between the same two instances.
     * Because these are data classes, the repeats compare equal.
     */
    val items = listOf<DiscoverItem>(
        heroItem,
        firstCardItem,
        secondCardItem,
        firstCardItem,
        secondCardItem,
        firstCardItem,
        secondCardItem,
        firstCardItem,
        secondCardItem
    )

    @Composable
    fun Compose(
        list: List<DiscoverItem>,
        listener: ItemClickListener?,
        context: Context?,
        insets: Insets?,
        key: String? = null,
    ) {
        // The remembered state is overwritten on every composition, so it always follows the
        // current list rather than keeping an earlier value.
        var isPlaceholderShown by remember { mutableStateOf(false) }
        // True only for a list of exactly one entry that is a ToolbarItem. An empty list or a lone
        // hero or card gives false.
        isPlaceholderShown = list.size == 1 && list[0] is DiscoverItem.ToolbarItem
        Logger.debug("DISCOVER ---> list size: ${list.size}, isPlaceholderToShow: $isPlaceholderShown")
        Column(modifier = Modifier.fillMaxSize().background(colorResource(R.color.discover_background))) {
            // Two fixed columns. A row holds either one full-width entry or up to two cards.
            LazyVerticalGrid(columns = GridCells.Fixed(2), modifier = Modifier.fillMaxSize()) {
                // Cards span one column. Hero and toolbar entries span maxLineSpan, so they fill
                // the row and push the next card to the left column.
                itemsIndexed(list, span = { _, model -> GridItemSpan(if (model is DiscoverItem.CardItem) 1 else maxLineSpan) }) { index, model ->
                    ComposeItem(list, model, listener, list.size, index, context, key)
                }
                if (isPlaceholderShown) {
                    // The placeholder is appended after the list entries and fills its own row, so
                    // it appears under the lone toolbar.
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        ComposePlaceholderItem()
                    }
                }
            }
        }
    }

    @Composable
    fun ComposeItem(list: List<DiscoverItem>, model: DiscoverItem, listener: ItemClickListener?, size: Int, position: Int, context: Context?, key: String?) {
        when (model) {
            is DiscoverItem.HeroItem -> ComposeHeroItem(model, listener, context, position == 1, key)
            is DiscoverItem.ToolbarItem -> ComposeToolbarItem(model)
            is DiscoverItem.CardItem -> {
                // Counts every hero and toolbar entry in the whole list, so the column maths
                // assumes all full-width entries come before the cards.
                val filtered = list.filter { it is DiscoverItem.HeroItem || it is DiscoverItem.ToolbarItem }.size
                // With an odd count the card index is shifted by one before the even test. Example
                // [toolbar, card, card]: filtered is 1, so position 1 gives (1-1)%2 = 0 and is
                // left, while position 2 gives 1 and is right. With filtered 0, position 0 is left
                // and position 1 is right.
                val first = (position - if (filtered % 2 == 0) 0 else 1) % 2 == 0
                // True for the first card row only: positions 0 and 1 when there is no full-width
                // entry, or positions 1 and 2 when the single full-width entry at index 0 is a
                // toolbar. A single hero in front gives false for every card.
                val last = if (filtered == 0) { position == 0 || position == 1 } else { filtered == 1 && (position == 1 || position == 2) && list[0] is DiscoverItem.ToolbarItem }
                ComposeCardItem(model, listener, context, first, key, last)
            }
        }
    }
    @Composable
    internal fun ComposeCardItem(model: DiscoverItem.CardItem, listener: ItemClickListener?, context: Context?, first: Boolean, key: String?, last: Boolean) {
        // Worked example at 360dp: width 156dp, height 156 × 1.0384616 = 162dp, box width
        // 0.28985506 × 156 ≈ 45.2dp, box height 45.2dp at cardRatio 1, spacing 42 × 42dp and
        // cornerOffset 5dp. All of these double on a 720dp screen.
        val spacingRatio = designHeight / designSpacing
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
        val width = (156f / designWidth * screenWidth.value).dp
        val height = (1.0384616f * width.value).dp
        val carWidth = (cardScale * width.value).dp
        val carHeight = (cardRatio * carWidth.value).dp
        val spacingWidth = (designSpacing / designWidth * screenWidth.value).dp
        val spacingHeight = (spacingRatio * spacingWidth.value).dp
        val cornerOffset = (screenWidth.value * (5f / designWidth)).dp

        // A left-column card gets 16dp outside and 8dp toward the other column, and a right-column
        // card gets the reverse, so the gap between cards is 16dp. The top padding comes from
        // bottomPadding only when last is true.
        Box(contentAlignment = Alignment.TopStart, modifier = Modifier.wrapContentHeight().wrapContentWidth().padding(start = (if (first) 16 else 8).dp, top = if (last) bottomPadding.dp else 0.dp, end = (if (first) 8 else 16).dp, bottom = 16.dp)) {
            val density = LocalDensity.current
            val cornerRadius = with(density) { 40.dp.toPx() }
            val innerCornerRadius = with(density) { 20.dp.toPx() }
            // The notch is the corner card's size plus cornerOffset on each side, leaving a
            // cornerOffset gap between the corner card and the notch edges (47dp × 47dp at 360dp).
            val rightCornerWidth = with(density) { (spacingWidth + cornerOffset).toPx() }
            val rightCornerHeight = with(density) { (spacingHeight + cornerOffset).toPx() }
            // Dark theme and hasBorder both drop the shadow, and the Surface below draws a 1dp
            // border at 10% black instead.
            val elevation = if (isSystemInDarkTheme() || hasBorder) 0.dp else 10.dp
            // Falls back to the default card colour when the light value is null, empty, or
            // parseColor returns null for it.
            val backgroundColor = if (!model.backgroundColor?.light.isNullOrEmpty()) {
                parseColor(model.backgroundColor?.light) ?: colorResource(R.color.discover_card_default)
            } else {
                colorResource(R.color.discover_card_default)
            }
            // The GenericShape lambda receives the measured surface size, so the notch stays
            // anchored to the top-right corner whatever the card size.
            Surface(modifier = Modifier.width(width).height(height).then(cardClick(model, listener, context, key)), shape = GenericShape { size, _ -> drawCardShape(size, cornerRadius, rightCornerWidth, rightCornerHeight, innerCornerRadius) }, color = backgroundColor, border = if (isSystemInDarkTheme() || hasBorder) BorderStroke(1.dp, Color.Black.copy(alpha = 0.1f)) else null, elevation = elevation) {
                Column(modifier = Modifier.fillMaxSize().padding(top = topPadding.dp)) {
                    // A missing title shows as an empty line. A foreground colour that is missing
                    // or unparsed leaves the colour Unspecified, so the text style decides it.
                    Text(text = model.title ?: "", color = parseColor(model.foregroundColor?.light) ?: Color.Unspecified)
                    // An empty box of carWidth by carHeight keeps space below the title. The
                    // imageUrl is not drawn here.
                    Box(modifier = Modifier.width(carWidth).height(carHeight))
                }
            }
            // Drawn after the Surface inside the same Box, so it sits on top of the surface's
            // top-right notch area.
            DrawRightCorner(spacingWidth, spacingHeight, model, listener, context, key)
        }
    }

    // Outlines the card with rounded corners and a notch cut out of the top right corner.
    private fun Path.drawCardShape(size: Size, cornerRadius: Float, rightCornerWidth: Float, rightCornerHeight: Float, innerCornerRadius: Float) {
        // Traces the outline clockwise from the top-left. It runs along the top edge, rounds down
        // into the notch, runs down and across the notch, then goes down the right side, along the
        // bottom and up the left side. Each arcTo with forceMoveTo false first draws a straight
        // line to the arc's start point.
        val width = size.width
        val height = size.height
        moveTo(cornerRadius, 0f)
        // For a 156dp card at 360dp the notch starts 47dp from the right, at x = 109dp in dp
        // terms.
        val notchStart = width - rightCornerWidth
        val cornerDiameter = 2 * cornerRadius
        lineTo(notchStart - cornerDiameter, 0f)
        val innerDiameter = 2 * innerCornerRadius
        // The arc starts at the top middle of its box (270°) and sweeps to its right middle. This
        // rounds the top edge down onto the notch's left side with the 20dp inner radius.
        arcTo(Rect(Offset(notchStart - innerDiameter, 0f), Size(innerDiameter, innerDiameter)), 270f, 90f, false)
        lineTo(notchStart, rightCornerHeight - innerCornerRadius)
        // Starting at 180° and sweeping −90° runs counterclockwise to the box's bottom. This gives
        // the inward-facing curve where the notch's left side meets its floor.
        arcTo(Rect(Offset(notchStart, rightCornerHeight - innerCornerRadius - innerCornerRadius), Size(innerDiameter, innerDiameter)), 180f, -90f, false)
        lineTo(width - innerCornerRadius, rightCornerHeight)
        // Rounds the notch floor down onto the card's right edge. The 40dp corner arcs below need
        // the card to be taller than the notch plus these radii for the outline to stay unbroken.
        arcTo(Rect(Offset(width - innerDiameter, rightCornerHeight), Size(innerDiameter, innerDiameter)), 270f, 90f, false)
        val bottomArcTop = height - cornerDiameter
        // Bottom-right, bottom-left and top-left corners use the full 40dp radius, drawn as
        // quarter arcs inside 80dp squares.
        arcTo(Rect(Offset(width - cornerDiameter, bottomArcTop), Offset(width, height)), 0f, 90f, false)
        lineTo(cornerRadius + 0f, height)
        arcTo(Rect(Offset(0f, bottomArcTop), Offset(cornerDiameter, height)), 90f, 90f, false)
        lineTo(0f, cornerRadius)
        arcTo(Rect(Offset.Zero, Offset(cornerDiameter, cornerDiameter)), 180f, 90f, false)
        close()
    }
    // A tap hands the item to the listener through CardClickAction: its background colour, the section title and a
    // bundle with its title. Without a context there is nothing to hand on.
    private fun cardClick(model: DiscoverItem, listener: ItemClickListener?, context: Context?, key: String?): Modifier {
        // A ToolbarItem yields null for both the colour and the title passed on to the click
        // action.
        val light = when (model) { is DiscoverItem.HeroItem -> model.backgroundColor?.light; is DiscoverItem.CardItem -> model.backgroundColor?.light; else -> null }
        val title = when (model) { is DiscoverItem.HeroItem -> model.title; is DiscoverItem.CardItem -> model.title; else -> null }
        return if (context == null) Modifier else Modifier.clickable(onClick = CardClickAction(listener, model, context, light, key, title))
    }
    @Composable
    private fun BoxScope.DrawRightCorner(width: Dp, height: Dp, model: DiscoverItem, listener: ItemClickListener?, context: Context?, key: String?) {
        // The same colour and title lookup as in cardClick. The corner card itself gets no click
        // modifier, so a tap only reaches the surface around the notch.
        val light = when (model) { is DiscoverItem.HeroItem -> model.backgroundColor?.light; is DiscoverItem.CardItem -> model.backgroundColor?.light; else -> null }
        val title = when (model) { is DiscoverItem.HeroItem -> model.title; is DiscoverItem.CardItem -> model.title; else -> null }
        // Aligned to the Box's top end, which matches the surface's right edge. The padding is
        // applied after the size, so the card's content is inset 1dp inside the notch area.
        val modifier = Modifier.width(width).height(height).align(Alignment.TopEnd).padding(top = 1.dp, end = 1.dp)
        val elevation = if (isSystemInDarkTheme() || hasBorder) 0.dp else 2.dp
        // The title reuses the item's background colour as its text colour, or white when that
        // colour is missing or unparsed.
        Card(modifier = modifier, shape = RoundedCornerShape(16.dp), backgroundColor = colorResource(R.color.discover_corner_background), border = if (isSystemInDarkTheme() || hasBorder) BorderStroke(1.dp, Color.Black.copy(alpha = 0.1f)) else null, elevation = elevation) { Text(title ?: "", color = parseColor(light) ?: Color.White) }
    }
    @Composable
    fun ComposeHeroItem(model: DiscoverItem.HeroItem, listener: ItemClickListener?, context: Context?, size: Boolean, key: String?) {
        val spacingRatio = designHeight / designSpacing
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
        // At 360dp the hero is 328dp wide and 328 × 0.54268295 = 178dp tall, and its box is
        // 0.28089887 × 178 = 50dp tall.
        val width = (328f / designWidth * screenWidth.value).dp
        val height = (0.54268295f * width.value).dp
        val carHeight = (heroScale * height.value).dp
        val spacingWidth = (designSpacing / designWidth * screenWidth.value).dp
        val spacingHeight = (spacingRatio * spacingWidth.value).dp
        val cornerOffset = (screenWidth.value * (5f / designWidth)).dp
        // The 16dp x-offset moves the drawing without changing the measured size, so at 360dp the
        // hero spans 16 to 344dp of its full-width cell. The size flag applies bottomPadding on
        // top.
        Box(contentAlignment = Alignment.TopStart, modifier = Modifier.offset(16.dp, 0.dp).wrapContentHeight().wrapContentWidth().padding(start = 0.dp, top = if (size) bottomPadding.dp else 0.dp, end = (0).dp, bottom = 16.dp)) {
            val density = LocalDensity.current
            val cornerRadius = with(density) { 40.dp.toPx() }
            val innerCornerRadius = with(density) { 20.dp.toPx() }
            val rightCornerWidth = with(density) { (spacingWidth + cornerOffset).toPx() }
            val rightCornerHeight = with(density) { (cornerOffset + spacingHeight).toPx() }
            val elevation = if (isSystemInDarkTheme() || hasBorder) 0.dp else 10.dp
            val backgroundColor = if (!model.backgroundColor?.light.isNullOrEmpty()) {
                parseColor(model.backgroundColor?.light) ?: colorResource(R.color.discover_card_default)
            } else {
                colorResource(R.color.discover_card_default)
            }
            Surface(modifier = Modifier.width(width).height(height).then(cardClick(model, listener, context, key)), shape = GenericShape { size, _ -> drawCardShape(size, cornerRadius, rightCornerWidth, rightCornerHeight, innerCornerRadius) }, color = backgroundColor, border = if (isSystemInDarkTheme() || hasBorder) BorderStroke(1.dp, Color.Black.copy(alpha = 0.1f)) else null, elevation = elevation) {
                Column(modifier = Modifier.fillMaxSize().padding(top = topPadding.dp)) {
                    Text(text = model.title ?: "", color = parseColor(model.foregroundColor?.light) ?: Color.Unspecified)
                    // This box sets only a height and has no width, unlike the one in the card
                    // renderer.
                    Box(modifier = Modifier.height(carHeight))
                }
            }
            DrawRightCorner(spacingWidth, spacingHeight, model, listener, context, key)
        }
    }
    @Composable
    private fun ComposePlaceholderItem() {
        val width = 50.dp
        // The 242dp vertical padding above and below sets where the icon and text sit under the
        // toolbar.
        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(vertical = 242.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            // The icon reuses the placeholder title string as its content description and is
            // tinted with the placeholder text colour.
            Image(painter = painterResource(id = R.drawable.discover_placeholder_icon), contentDescription = stringResource(id = R.string.discover_placeholder_title), modifier = Modifier.width(width).height(width), alignment = Alignment.Center, contentScale = ContentScale.Fit, colorFilter = ColorFilter.tint(colorResource(id = R.color.discover_text_placeholder)))
            // The font size is the body1 size passed through adjustedFontSize, drawn bold in the
            // placeholder colour, and clipped if it overflows.
            Text(text = stringResource(id = R.string.discover_placeholder_title), modifier = Modifier.padding(horizontal = 72.dp, vertical = 16.dp), overflow = TextOverflow.Clip, style = MaterialTheme.typography.body1.copy(color = colorResource(id = R.color.discover_text_placeholder), fontSize = adjustedFontSize(MaterialTheme.typography.body1.fontSize), fontWeight = FontWeight.Bold))
        }
    }
    @Composable
    fun ComposeToolbarItem(model: DiscoverItem.ToolbarItem) {
        // With no toolbarView nothing is emitted, and the grid row stays empty.
        var toolbarView = model.toolbarView
        toolbarView?.let { view ->
            Box(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                // The factory runs once when this AndroidView enters composition, and update does
                // nothing. A later item carrying a different view is not swapped in while this
                // node stays in place.
                AndroidView(
                    factory = {
                        // A view can only be attached to one parent at a time.
                        (toolbarView?.parent as? ViewGroup)?.removeView(view)
                        view
                    },
                    modifier = Modifier,
                    update = {}
                )
            }
        }
    }
    /**
     * ComposeItem's when covers exactly these three subclasses, so adding a fourth requires a
     * branch there, and in cardClick and DrawRightCorner if it has a colour or title.
     */
    sealed class DiscoverItem {
        /**
         * In HeroItem, toolbarView has a default but sits before parameters without defaults, so
         * positional calls must still pass it, as the sample hero does with null.
         */
        data class HeroItem(val title: String?, val androidUrl: String?, val imageUrl: BaseImageResponseParcel?, val foregroundColor: BaseColorResponseParcel?, val backgroundColor: BaseColorResponseParcel?, val toolbarView: View? = null, val subtitle: String?, val sectionHeader: TeamsListParcel.SectionHeaderParcel?) : DiscoverItem()
        data class CardItem(val title: String?, val androidUrl: String?, val imageUrl: BaseImageResponseParcel?, val foregroundColor: BaseColorResponseParcel?, val backgroundColor: BaseColorResponseParcel?, val subtitle: String?, val sectionHeader: TeamsListParcel.SectionHeaderParcel?)  : DiscoverItem()
        data class ToolbarItem(val toolbarView: View?) : DiscoverItem()
    }
    companion object
}
