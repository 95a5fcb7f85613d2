/*
 * Renders news items as Compose cards in two layouts. ComposeGridList feeds a typed GridItem list
 * into a fixed-column lazy grid. ComposeGridListSection lays out a header's news as a titled
 * section of two-card rows. Both entry points first store the header's primary colour in
 * observable state, then draw. ComposeItemCard sends each GridItem to a hero, news, video, ad or
 * toolbar composable, and works out from the item's position which column a card sits in, so the
 * cards can pick mirrored edge padding; news and video cards reserve headline height so neighbours
 * in a row line up.
 */
package news.gridlist.compose

import app.ads.AdComposedView
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import carousel.CarouselContent
import com.lormeria.bardeen.core.ui.ads.BaseAdView
import carousel.CarouselSpacing
import text.nonScaledSp
import app.feature.news.NewsNavigationHandler
import news.R
import window.WindowSizeInfo
import xyz.bellalor.maxwell.feature.news.unstructured.domain.persistence.NewsListParcel

/**
 * Constructor arguments are copied into private fields in init. columns drives both the lazy
 * grid's cell count and the column-parity maths in ComposeItemCard and ComposeGridListSection, so
 * it must be at least 1: GridCells.Fixed rejects 0 and Int.mod(0) throws.
 */
class NewsGridListComposeAdapter(
    columns: Int = 2,
    spacing: Float = 0f,
    gutter: Float = 8f,
    showDivider: Boolean = false
) : CarouselContent() {
    private val columns: Int
    private val spacing: Float
    private val gutter: Float
    /**
     * Read only for card elevation in this class: when true, every card is drawn flat in either
     * theme.
     */
    private val showDivider: Boolean
    private val maxWidthDp: Float = 360f
    private val minHeight: Float = 150f
    private val aspectRatio: Float = 16f / 9f
    /**
     * Held in Compose state, so a read of the value during composition is tracked and recomposes
     * when either entry point stores a new header colour; null means no header colour.
     */
    private val primaryColor = mutableStateOf<String?>(null)
    fun getPrimaryColor(): String? { return primaryColor.value }
    fun setPrimaryColor(value: String?) { primaryColor.value = value }
    /**
     * Scales the card inner padding together with textScale, and sets the video headline line
     * height.
     */
    private val lineHeightScale: Float = 1.2f
    private val textScale: Float = 1.273f

    /**
     * Assigns the constructor arguments; the defaults give two columns, no divider, and shadowed
     * cards in light theme.
     */
    init {
        this.columns = columns
        this.spacing = spacing
        this.gutter = gutter
        this.showDivider = showDivider
    }

    /**
     * Fills the available space with a fixed-column lazy grid over list. Each item goes to
     * ComposeItemCard with its index and the whole list, because news and video cards need the
     * items before them to decide their column. headerParcel is read here only for its primary
     * colour, and an empty list draws just the background.
     */
    @Composable
    fun ComposeGridList(
        list: List<GridItem>,
        listener: NewsNavigationHandler?,
        navigator: NewsNavigationHandler.NewsNavigator? = null,
        headerParcel: NewsListParcel.HeaderParcel?,
        windowSizeInfo: WindowSizeInfo?,
        screenName: String? = null,
        bundle: Bundle? = null,
        dateFormatter: CarouselSpacing? = null
    ) {
        // Runs on every recomposition, so the stored colour follows whatever header is passed in,
        // and a null header resets it to null.
        setPrimaryColor(headerParcel?.primaryColor)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(colorResource(R.color.news_grid_background))
        ) {
            // GridCells.Fixed places items left to right, columns cells per row; no span is given,
            // so every item, hero and ad included, takes one cell.
            LazyVerticalGrid(columns = GridCells.Fixed(columns), modifier = Modifier) {
                itemsIndexed(list) { index, item ->
                    ComposeItemCard(
                        list,
                        item,
                        listener,
                        index,
                        navigator,
                        screenName,
                        bundle,
                        dateFormatter = dateFormatter
                    )
                }
            }
        }
    }

    /**
     * Draws a header's news as a non-lazy section: a title, then rows of two equal-width cards
     * built in a plain loop, all composed at once. Unlike ComposeGridList, it picks the card
     * composable from the news type itself rather than from GridItem subclasses.
     */
    @Composable
    fun ComposeGridListSection(
        header: NewsListParcel.HeaderParcel?,
        listener: NewsNavigationHandler?,
        dateFormatter: CarouselSpacing? = null,
        screenName: String? = null,
        bundle: Bundle? = null
    ) {
        // The colour is stored before the early return, so a header without news still updates the
        // shared primary colour.
        setPrimaryColor(header?.primaryColor)
        // A null header or a null news list ends composition here, and nothing is drawn, not even
        // the title.
        val listNews = header?.listNews ?: return

        val screenWidthDp = LocalConfiguration.current.screenWidthDp.dp

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.Transparent)
        ) {
            // Section title
            Box(modifier = Modifier.padding(horizontal = getEdgePadding().dp)) {
                // Only colour and size of h2 are overridden; the size goes through nonScaledSp, as
                // do all text sizes in this class.
                val titleStyle = MaterialTheme.typography.h2.copy(
                    color = colorResource(R.color.news_section_title),
                    fontSize = nonScaledSp(MaterialTheme.typography.h2.fontSize)
                )
                // Falls back from keySectionTitle to title to the default string resource, so the
                // title is never null.
                val sectionTitle = header.keySectionTitle ?: header.title
                    ?: stringResource(R.string.news_section_default_title)
                // isNullOrEmpty keeps missing values away from parseColor; a null result from
                // parseColor also falls back to the theme's secondary colour.
                val titleColor = if (!header.primaryColor.isNullOrEmpty()) {
                    parseColor(header.primaryColor) ?: MaterialTheme.colors.secondary
                } else {
                    MaterialTheme.colors.secondary
                }
                // renderHeader takes the colour as a Long, so the Compose Color's packed ULong
                // value is passed through toLong. No second text is given, and the slash
                // decoration follows the header's decorator type.
                renderHeader(
                    sectionTitle,
                    null,
                    textStyle = titleStyle,
                    color = titleColor.value.toLong(),
                    showSlash = header.isHeaderDecoratorTypeSlash()
                )
            }

            // Two cards per row
            for (rowIndex in 0 until listNews.size step 2) {
                // rowIndex steps 0, 2, 4; with five items the rows start at 0, 2 and 4, and the
                // last row has only a left card.
                Row(modifier = Modifier.fillMaxWidth()) {
                    // Both boxes take weight 1, so each half is exactly half the row width, even
                    // when the right half stays empty.
                    Box(modifier = Modifier.wrapContentHeight().weight(1f, fill = true)) {
                        val newsParcel = listNews[rowIndex]
                        // The news type and any unmatched type both render as a news card, so the
                        // left slot always shows a card.
                        when {
                            newsParcel.isTypeNews() -> {
                                // The date label is formatted here from datetime; with no
                                // formatter it is null, and ComposeNewsCardText leaves the label
                                // out. rowIndex is always even, so with the default two columns
                                // the left card always gets first-column padding.
                                ComposeNewsCard(
                                    GridItem.NewsCard(newsParcel, dateFormatter?.format(newsParcel.datetime)),
                                    listener,
                                    rowIndex,
                                    rowIndex % columns == 0,
                                    screenName = screenName
                                )
                            }
                            // Video and live video share one card; its date is formatted later,
                            // inside ComposeVideoCardText.
                            newsParcel.isTypeVideo() || newsParcel.isTypeLiveVideo() -> {
                                ComposeVideoCard(
                                    GridItem.VideosCard(newsParcel),
                                    listener,
                                    rowIndex,
                                    rowIndex % columns == 0,
                                    screenName = screenName,
                                    bundle = bundle,
                                    dateFormatter = dateFormatter
                                )
                            }
                            else -> {
                                ComposeNewsCard(
                                    GridItem.NewsCard(newsParcel, dateFormatter?.format(newsParcel.datetime)),
                                    listener,
                                    rowIndex,
                                    rowIndex % columns == 0,
                                    screenName = screenName
                                )
                            }
                        }
                    }
                    Box(modifier = Modifier.wrapContentHeight().weight(1f, fill = true)) {
                        // Guards the odd-length tail: for size 5 and rowIndex 4, 4 < 4 fails and
                        // the right half stays blank.
                        if (rowIndex < listNews.size - 1) {
                            // index is odd, so with two columns the right card gets second-column
                            // padding: 8dp start, 16dp end.
                            val index = rowIndex + 1
                            val newsParcel = listNews[index]
                            // This when has no else branch, so an item that is neither news nor
                            // video leaves the right half empty, unlike the left slot.
                            when {
                                newsParcel.isTypeNews() -> {
                                    ComposeNewsCard(
                                        GridItem.NewsCard(newsParcel, dateFormatter?.format(newsParcel.datetime)),
                                        listener,
                                        index,
                                        index % columns == 0,
                                        screenName = screenName
                                    )
                                }
                                newsParcel.isTypeVideo() || newsParcel.isTypeLiveVideo() -> {
                                    ComposeVideoCard(
                                        GridItem.VideosCard(newsParcel),
                                        listener,
                                        index,
                                        index % columns == 0,
                                        screenName = screenName,
                                        bundle = bundle,
                                        dateFormatter = dateFormatter
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws one rounded card whose whole padded area forwards a click to handleGridCardClick with
     * the card and screen name. showCard picks left-column padding (16dp start, 8dp end) or
     * right-column padding (8dp start, 16dp end). Two neighbours therefore leave a 16dp gap
     * between them and 16dp margins at the outer edges.
     */
    @Composable
    fun ComposeNewsCard(
        newsCard: GridItem.NewsCard,
        listener: NewsNavigationHandler?,
        index: Int,
        showCard: Boolean,
        navigator: NewsNavigationHandler.NewsNavigator? = null,
        itemCount: Int? = null,
        screenName: String? = "News-Item"
    ) {
        // A 2dp shadow appears only in light theme with showDivider false; otherwise the card is
        // flat.
        val elevation = if (!isSystemInDarkTheme() && !showDivider) 2.dp else 0.dp
        // clickable comes before padding in the chain, so the tap target includes the margin
        // around the visible card.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { listener?.handleGridCardClick(newsCard, screenName, null, null, null, null, null) }
                .padding(
                    start = if (showCard) 16.dp else 8.dp,
                    top = 0.dp,
                    end = if (showCard) 8.dp else 16.dp,
                    bottom = 16.dp
                )
                .wrapContentHeight(),
            shape = RoundedCornerShape(16.dp),
            color = colorResource(R.color.news_card_background),
            elevation = elevation
        ) {
            // Inner padding is 8 × textScale × lineHeightScale = 8 × 1.273 × 1.2 ≈ 12.22dp on
            // every side.
            Column(
                modifier = Modifier.padding((8 * textScale).dp * lineHeightScale)
            ) {
                ComposeNewsCardText(newsCard.newsModel, newsCard.date, spacerHeight = 4.dp)
            }
        }
    }

    /**
     * Hosts the item's existing Android View inside Compose, followed by a fixed 16dp gap that is
     * drawn even when the item has no view.
     */
    @Composable
    fun ComposeToolbarItem(model: GridItem.ToolbarItem) {
        val container = model.toolbarView
        var attachedView = container
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            if (container != null) {
                // Adding a View that still has a parent throws IllegalStateException, hence the
                // detach in the factory. update is empty, so later recompositions leave the hosted
                // view as it is.
                AndroidView(
                    factory = {
                        // The toolbar view may still be attached to a previous parent
                        (attachedView?.parent as? ViewGroup)?.removeView(attachedView)
                        container
                    },
                    modifier = Modifier,
                    update = { }
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }

    @Composable
    fun ComposeAdCard(model: GridItem.AdCard) {
        // Ads get 8dp above and 24dp below and size themselves through AdComposedView; no side
        // padding is added.
        Box(
            modifier = Modifier
                .padding(top = 8.dp, bottom = 24.dp)
        ) {
            AdComposedView(model.adModel)
        }
    }

    /**
     * Draws the hero as one card with 16dp side margins and a fixed aspect ratio: about 16:9
     * (1.778) when showCard is true, square otherwise; ComposeItemCard always passes true. Clicks
     * forward the hero item to the same handler as regular cards.
     */
    @Composable
    fun ComposeHeroCard(
        newsCard: GridItem.HeroNewsCard,
        listener: NewsNavigationHandler?,
        showCard: Boolean = true,
        navigator: NewsNavigationHandler.NewsNavigator? = null,
        screenName: String? = "News-Item"
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { listener?.handleGridCardClick(newsCard, screenName, null, null, null, null, null) }
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .aspectRatio(if (showCard) 1.778f else 1f),
            shape = RoundedCornerShape(16.dp),
            elevation = if (!isSystemInDarkTheme() && !showDivider) 2.dp else 0.dp,
            color = colorResource(R.color.news_hero_card_background)
        ) {
            // Inner padding is 12 × 1.273 × 1.2 ≈ 18.33dp, larger than the ≈ 12.22dp of a regular
            // news card.
            Column(
                modifier = Modifier.padding((12 * textScale).dp * lineHeightScale)
            ) {
                ComposeNewsCardText(newsCard.newsModel, newsCard.date, spacerHeight = 4.dp)
            }
        }
    }

    /**
     * Stacks an optional one-line featured headline, the headline, and at most one label line. The
     * featured line trades off against one headline line: with the default lines = 3, the headline
     * gets 4 lines without a featured headline and 3 with one. secondary is the already formatted
     * date text.
     */
    @Composable
    fun ComposeNewsCardText(
        model: NewsListParcel.NewsParcel,
        secondary: String?,
        verticalArrangement: Arrangement.Vertical = Arrangement.Top,
        lines: Int = 3,
        spacerHeight: Dp
    ) {
        // The dark-theme featured colour wins when it is set
        val featuredTextColor = when {
            // When the dark colour is set but parseColor returns null, the result is the theme's
            // secondary colour; featuredColor is tried only in light theme or when the dark colour
            // is empty.
            isSystemInDarkTheme() && !model.secondaryFeaturedColor.isNullOrEmpty() ->
                parseColor(model.secondaryFeaturedColor) ?: MaterialTheme.colors.secondary
            !model.featuredColor.isNullOrEmpty() ->
                parseColor(model.featuredColor) ?: MaterialTheme.colors.secondary
            else -> MaterialTheme.colors.secondary
        }
        // Without a featured headline the headline gets one more line
        val extraLine = if (model.featuredHeadline.isNullOrEmpty()) 1 else 0
        val headlineLines = lines + extraLine
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = verticalArrangement,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // extraLine is 0 exactly when featuredHeadline is non-empty, so the ?: "" below only
            // satisfies the type.
            if (extraLine == 0) {
                // The featured line height is 1.273 times the overline size; for example, a 10sp
                // overline gets about 12.73sp.
                val featuredFontSize = nonScaledSp(MaterialTheme.typography.overline.fontSize)
                Text(
                    text = model.featuredHeadline ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.overline.copy(
                        color = featuredTextColor,
                        fontSize = nonScaledSp(MaterialTheme.typography.overline.fontSize),
                        fontWeight = FontWeight.Medium,
                        lineHeight = featuredFontSize * 1.273f
                    )
                )
                Spacer(modifier = Modifier.height(spacerHeight))
            }
            // Headline line height is 1.2 times the body1 size; for example, 16sp gives 19.2sp per
            // line.
            val headlineFontSize = nonScaledSp(MaterialTheme.typography.body1.fontSize)
            val headlineLineHeight = headlineFontSize * 1.2f
            // Reserve the height of all headline lines
            val headlineMinHeight = with(LocalDensity.current) { (headlineLineHeight * headlineLines).toDp() } + 4.dp
            // sizeIn reserves headlineMinHeight even for short headlines, and
            // wrapContentHeight(Top) keeps short text at the top of that space. For example, 4
            // lines of 19.2sp make 76.8sp, converted to dp with the current density, plus 4dp.
            Text(
                text = model.headline ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .sizeIn(minHeight = headlineMinHeight)
                    .wrapContentHeight(Alignment.Top),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = headlineLines,
                style = MaterialTheme.typography.body1.copy(
                    color = colorResource(R.color.news_card_headline),
                    fontSize = nonScaledSp(MaterialTheme.typography.body1.fontSize),
                    lineHeight = headlineLineHeight
                )
            )
            // modifiers is matched as a case-insensitive substring, so any value containing "live"
            // shows the live label in place of the date; null modifiers count as not live.
            if (model.modifiers?.contains("live", ignoreCase = true) == true) {
                Spacer(modifier = Modifier.height(spacerHeight))
                val labelFontSize = nonScaledSp(MaterialTheme.typography.h6.fontSize)
                Text(
                    text = stringResource(R.string.news_live_label).uppercase(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.h6.copy(
                        color = colorResource(R.color.news_card_label),
                        fontSize = nonScaledSp(MaterialTheme.typography.h6.fontSize),
                        lineHeight = labelFontSize * 1.273f
                    )
                )
            } else if (!secondary.isNullOrEmpty()) {
                // The date label shows only for items that are not live and have non-empty
                // secondary text; either label sits spacerHeight below the headline.
                Spacer(modifier = Modifier.height(spacerHeight))
                val labelFontSize = nonScaledSp(MaterialTheme.typography.h6.fontSize)
                Text(
                    text = secondary,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.h6.copy(
                        color = colorResource(R.color.news_card_label),
                        fontSize = nonScaledSp(MaterialTheme.typography.h6.fontSize),
                        lineHeight = labelFontSize * 1.273f
                    )
                )
            }
        }
    }

    /**
     * Uses the same card frame as ComposeNewsCard, but here the parameter showDivider acts as the
     * column flag, picking left-column (16dp start, 8dp end) or right-column padding. Elevation
     * instead reads the class field. The bundle travels with the click, and the text block formats
     * its own date.
     */
    @Composable
    fun ComposeVideoCard(
        videosCard: GridItem.VideosCard,
        listener: NewsNavigationHandler?,
        index: Int,
        showDivider: Boolean,
        navigator: NewsNavigationHandler.NewsNavigator? = null,
        screenName: String? = "News-Item",
        bundle: Bundle? = null,
        dateFormatter: CarouselSpacing?
    ) {
        // this. matters here: without it, the name resolves to the column-flag parameter, and
        // elevation would follow column position.
        val elevation = if (!isSystemInDarkTheme() && !this.showDivider) 2.dp else 0.dp
        // wrapContentHeight comes before padding here, unlike in the news card, but the tap target
        // still covers the padded margin.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { listener?.handleGridCardClick(videosCard, screenName, null, null, null, null, bundle) }
                .wrapContentHeight()
                .padding(
                    start = if (showDivider) 16.dp else 8.dp,
                    top = 0.dp,
                    end = if (showDivider) 8.dp else 16.dp,
                    bottom = 16.dp
                ),
            shape = RoundedCornerShape(16.dp),
            color = colorResource(R.color.video_card_background),
            elevation = elevation
        ) {
            // Unlike news and hero cards, video cards get no inner padding around their text.
            ComposeVideoCardText(videosCard.videosModel, dateFormatter = dateFormatter)
        }
    }

    /**
     * Draws a video's headline with one extra line always reserved, since there is no featured
     * line: lines = 3 gives 4 headline lines. A null model yields an empty headline with the same
     * reserved height and no date.
     */
    @Composable
    fun ComposeVideoCardText(
        model: NewsListParcel.NewsParcel?,
        verticalArrangement: Arrangement.Vertical = Arrangement.Center,
        lines: Int = 3,
        dateFormatter: CarouselSpacing?
    ) {
        val headlineLines = lines + 1
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = verticalArrangement,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val headlineFontSize = nonScaledSp(MaterialTheme.typography.body1.fontSize)
            // lineHeightScale is 1.2, the same factor as the literal in ComposeNewsCardText, so a
            // video headline and a news headline without a featured line reserve the same height.
            val headlineLineHeight = headlineFontSize * lineHeightScale
            // Reserve the height of all headline lines
            val headlineMinHeight = with(LocalDensity.current) { (headlineLineHeight * headlineLines).toDp() } + 4.dp
            Text(
                text = model?.headline ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .sizeIn(minHeight = headlineMinHeight)
                    .wrapContentHeight(Alignment.Top),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = headlineLines,
                style = MaterialTheme.typography.body1.copy(
                    color = colorResource(R.color.video_card_headline),
                    fontSize = nonScaledSp(MaterialTheme.typography.body1.fontSize),
                    lineHeight = headlineLineHeight
                )
            )
            // The date row and its 5dp gap appear whenever datetime is non-empty; with no
            // formatter, the row keeps its space but shows empty text.
            if (model != null && !model.datetime.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(5.dp))
                val dateFontSize = nonScaledSp(MaterialTheme.typography.h6.fontSize)
                Text(
                    text = dateFormatter?.format(model.datetime) ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.h6.copy(
                        color = colorResource(R.color.video_card_date),
                        fontSize = nonScaledSp(MaterialTheme.typography.h6.fontSize),
                        lineHeight = dateFontSize * textScale
                    )
                )
            }
        }
    }
    /**
     * Sends one grid item to its composable. For news and video cards, it counts the AdCard,
     * ToolbarItem and HeroNewsCard items before index; when that count is odd, it subtracts one
     * from index before taking it modulo columns, and col == 0 selects first-column padding. With
     * an even count, index 4 gives 4 mod 2 = 0 and index 5 gives 1.
     */
    @Composable
    fun ComposeItemCard(
        list: List<GridItem>,
        model: GridItem,
        listener: NewsNavigationHandler?,
        index : Int,
        navigator: NewsNavigationHandler.NewsNavigator? = null,
        screenName: String? = null,
        bundle: Bundle? = null,
        dateFormatter: CarouselSpacing?
    ) {
        when (model) {
            is GridItem.HeroNewsCard -> ComposeHeroCard(model, listener, true, navigator, screenName)
            is GridItem.NewsCard -> {
                // Full-width items shift the column parity of the cards after them
                var galaxiesBeforeCount = 0
                // This counts only such items before index.
                list.take(index).forEach { item ->
                    if (item is GridItem.AdCard || item is GridItem.ToolbarItem || item is GridItem.HeroNewsCard) galaxiesBeforeCount++
                }
                // mod keeps the result non-negative. With columns = 2 and an odd number of
                // AdCard, ToolbarItem and HeroNewsCard items before it, index 3 gives
                // (3 - 1) mod 2 = 0 and counts as the first column.
                val col = (index - if (galaxiesBeforeCount % 2 ==0) 0 else 1).mod(columns)
                // The itemCount slot receives the count of those preceding items, not the list
                // size.
                ComposeNewsCard(model, listener, index, col == 0, navigator, galaxiesBeforeCount, screenName)
            }
            is GridItem.VideosCard -> {
                // Video cards use the same count and parity rule as news cards, so the two stay in
                // step when mixed in one list.
                var galaxiesBeforeCount = 0
                list.take(index).forEach { item ->
                    if (item is GridItem.AdCard || item is GridItem.ToolbarItem || item is GridItem.HeroNewsCard) galaxiesBeforeCount++
                }
                val col = (index - if (galaxiesBeforeCount % 2 ==0) 0 else 1).mod(columns)
                // navigator fills the video card's navigator slot, and bundle is passed on to the
                // click handler.
                ComposeVideoCard(model, listener, index, col == 0, navigator, screenName, bundle, dateFormatter)
            }
            is GridItem.AdCard -> ComposeAdCard(model)
            is GridItem.ToolbarItem -> ComposeToolbarItem(model)
            else -> {}
        }
    }

    /**
     * The closed set of item kinds that ComposeItemCard dispatches on; as data classes, two items
     * with equal fields compare equal.
     */
    sealed class GridItem {
        /**
         * Wraps the ad model that ComposeAdCard hands to AdComposedView.
         */
        data class AdCard(val adModel: BaseAdView.BaseAdModel) : GridItem()

        /**
         * date is shown as the label under the hero headline unless the item is live.
         */
        data class HeroNewsCard(val newsModel: NewsListParcel.NewsParcel, val date: String?) : GridItem()

        data class NewsCard(val newsModel: NewsListParcel.NewsParcel, val date: String?) : GridItem()

        /**
         * A null view draws only the 16dp spacer.
         */
        data class ToolbarItem(val toolbarView: View?) : GridItem()

        /**
         * Carries no date string; the date is formatted at draw time from the parcel's datetime.
         */
        data class VideosCard(val videosModel: NewsListParcel.NewsParcel) : GridItem()
    }
}
