/*
 * Builds a news screen's lazy grid in Compose: a full-width top spacer, one cell per grid item,
 * then a full-width bottom spacer that also clears the bottom inset. The adapter reads a density
 * factor and a column count from GridResolver once, when it is constructed, and the spacing and
 * spans below derive from those two values. LazyGridBuilder wraps the adapter's list and the
 * screen's handlers in a function object that runs buildGrid, inside the adapter's scope, whenever
 * it is given a grid scope. News cards show an image, an optional live badge and the article
 * details beneath it. Hero cards lay the headline and date over the image under a gradient, and
 * taps on either kind go to the navigation handler, doing nothing when it is null.
 */
package news.gridlist.compose

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.feature.news.NewsNavigationHandler
import carousel.CarouselSpacing
import content.ContentModifier
import insets.BottomInsets
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.ads.ComposedCardImage
import app.navigation.ScreenHost
import app.ui.text.limitedFontSize
import news.R
import java.util.Locale

/**
 * Haber öğelerini Compose grid listesi olarak gösteren adaptör.
 */
class NewsGridListComposeAdapter(private val news: List<GridItem> = listOf()) {

    /**
     * Read once per adapter, so the density, spacing and column count below stay fixed for the
     * adapter's lifetime.
     */
    private val imageConfig = GridResolver.obtainConfig()
    private val deviceDensity = imageConfig.density
    /**
     * Scales ten dp by the resolver's density factor: with a factor of 2, the top spacer pads by
     * 20.dp.
     */
    private val spacing = 10.dp * deviceDensity
    /**
     * The bottom spacer's base padding, equal to the top spacer's.
     */
    private val gutter = spacing
    /**
     * The grid's column count; the full-width rows span all of it.
     */
    private val columns = GridResolver.obtainSpanFactor()

    /**
     * Returns the grid content as a function object bound to this adapter's list, so each
     * invocation rebuilds the grid from the same items and arguments.
     */
    fun LazyGridBuilder(
        navigator: NewsNavigationHandler?, 
        contentModifier: ContentModifier, 
        screenName: String, 
        arguments: Bundle?, 
        carouselSpacing: CarouselSpacing, 
        bottomSpace: BottomInsets?
    ): (LazyGridScope) -> Unit = LazyGridBuilder(news, this, navigator, contentModifier, screenName, arguments, carouselSpacing, bottomSpace)

    /**
     * Declared as a member extension, so it can only be called within the adapter's scope, which
     * is why LazyGridBuilder.invoke enters with(adapter). An empty list still emits both spacers,
     * with no cards between them.
     */
    fun LazyGridScope.buildGrid(gridItems: List<GridItem>, navigator: NewsNavigationHandler?, contentModifier: ContentModifier, screenName: String, arguments: Bundle?, carouselSpacing: CarouselSpacing, bottomSpace: BottomInsets?) { 
        
        // Top spacing
        item(span = { GridItemSpan(columns) }) { 
            Box(modifier = Modifier.padding(bottom = spacing))
        }

        // Grid items
        if (gridItems.isNotEmpty()) {
            // Span example: with three columns, toolbar items, ad items and any other kind fill a
            // whole row, while each news item takes columns / columns, which is one cell, so news
            // cards sit three to a row.
            itemsIndexed(
                gridItems,
                span = { _, item ->
                    when (item) {
                        is GridItem.ToolbarItem -> GridItemSpan(columns)
                        is GridItem.AdItem -> GridItemSpan(columns)
                        is GridItem.NewsItem -> GridItemSpan(columns / columns)
                        else -> GridItemSpan(columns)
                    }
                }
            ) { i, item ->
                Box(contentAlignment = Alignment.TopStart) { 
                    // Each card gets the items before it (subList(0, i), empty for the first card)
                    // and its own index.
                    ComposeItemCard(
                        gridItems.subList(0, i),
                        item,
                        navigator, 
                        i,
                        contentModifier,
                        screenName,
                        arguments,
                        carouselSpacing
                    )
                }
            }
        }

        // Bottom spacing, including the bottom inset
        item(span = { GridItemSpan(columns) }) {
            // The inset's bottom value is in pixels and becomes dp through the local density,
            // while a null inset adds nothing. With a 20.dp gutter, 96 px at density 3 adds 32.dp,
            // giving 52.dp.
            Box(
                modifier = Modifier.padding(bottom = gutter + with(LocalDensity.current) { (bottomSpace?.bottom ?: 0).toDp() })
            )
        }
    }

    /**
     * Holds the arguments of the call above, so the grid can be rebuilt from them each time this
     * function object is invoked.
     */
    private class LazyGridBuilder(
        private val gridItems: List<GridItem>,
        private val adapter: NewsGridListComposeAdapter,
        private val navigator: NewsNavigationHandler?, 
        private val contentModifier: ContentModifier, 
        private val screenName: String, 
        private val arguments: Bundle?, 
        private val carouselSpacing: CarouselSpacing, 
        private val bottomSpace: BottomInsets?
    ): (LazyGridScope) -> Unit {
        override fun invoke(gridScope: LazyGridScope) { 
            // with(adapter) brings the member extension buildGrid into reach.
            with(adapter) {
                gridScope.buildGrid(gridItems, navigator, contentModifier, screenName, arguments, carouselSpacing, bottomSpace)
            }
        }
    }

    /**
     * A click action for a hero item that forwards it, with the screen name, the content modifier
     * and the adapter's density, to the navigator's grid-card handler.
     */
    private class DispatchClickAction(
        private val navigator: NewsNavigationHandler?,
        private val item: GridItem.HeroItem,
        private val screenName: String,
        private val contentModifier: ContentModifier,
        private val adapter: NewsGridListComposeAdapter
    ) : () -> Unit {
        override fun invoke() {
            // A null navigator makes the click do nothing.
            navigator?.run { 
                handleGridCardClick(item, screenName, contentModifier, adapter.deviceDensity, adapter.deviceDensity) 
            }
        }
    }

    /**
     * A single shared click action that does nothing, for a card that needs an action but should
     * not respond to taps.
     */
    private object NoOpAction : () -> Unit {
        override fun invoke() { 
            // No operation
        }
    }


    /**
     * A regular news card: a cropped image with rounded top corners, above a padded row of article
     * details. The whole column is one tap target.
     */
    @Composable
    private fun NewsCardContent(
        navigator: NewsNavigationHandler?,
        item: GridItem.NewsItem,
        label: String,
        host: ScreenHost
    ) {
        Column(
            modifier = Modifier
                .clickable {
                    // With no navigator, the tap does nothing.
                    navigator?.onItemClick(item, label, host, screenName, screenName)
                }
                .wrapContentHeight()
                .fillMaxWidth()
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(imageAspectRatio),
                contentAlignment = Alignment.TopEnd
            ) {
                // The description falls back from the featured headline to the headline, then to
                // an empty string. The image crops to fill its box, and only its top corners are
                // rounded, so it meets the details row below along a square edge.
                ComposedCardImage(
                    item.newsModel.image,
                    Modifier.fillMaxSize(),
                    0.dp,
                    0.dp,
                    description = item.newsModel.featuredHeadline ?: (item.newsModel.headline ?: ""),
                    contentScale = ContentScale.Crop,
                    placeholder = R.drawable.card_placeholder,
                    shape = RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp,
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp
                    ),
                    // A faint outline keeps the card edge visible on dark backgrounds
                    border = if (isSystemInDarkTheme()) {
                        BorderStroke(
                            width = 1.dp,
                            color = Color.White.copy(alpha = 0.1f)
                        )
                    } else {
                        // In the light theme the image has no outline.
                        null
                    }
                )
                // Matches "live" in any letter case, such as "LIVE". A null modifiers value does
                // not match, so no badge shows.
                if (item.newsModel.modifiers.equals("live", ignoreCase = true)) {
                    Column(
                        modifier = Modifier
                            .wrapContentSize(Alignment.Center)
                            .padding(top = 4.dp, end = 4.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The badge is a Button with an empty onClick, sized to its text, 23 dp
                        // high, with no elevation and the live badge colours.
                        Button(
                            onClick = {},
                            modifier = Modifier
                                .wrapContentWidth()
                                .height(23.dp),
                            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                            shape = RoundedCornerShape(8.dp),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = colorResource(R.color.live_badge_background),
                                contentColor = colorResource(R.color.card_content)
                            ),
                            contentPadding = PaddingValues(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp)
                        ) {
                            Text(text = stringResource(R.string.live))
                        }
                    }
                }
            }
            // Pads the details by 10 dp on every side and centres them across the card's width.
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 10.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                ArticleDetails(item.newsModel, item.date, spacing = 5.dp)
            }
        }
    }

    /**
     * A hero card: the image fills the box, with the headline and date laid over its lower part.
     * isLargeLayout picks 16 dp over 10 dp for the image call and the text padding, and 5 dp over
     * 3 dp for the gap between headline and date.
     */
    @Composable
    private fun heroCardContent(
        navigator: NewsNavigationHandler?,
        item: GridItem.HeroItem,
        label: String,
        host: ScreenHost,
        isLargeLayout: Boolean
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    navigator?.onItemClick(item, label, host, screenName, screenName)
                }
        ) {
            // Unlike the news card's image, there is no fallback here: a null featured headline
            // leaves the image without a description.
            ComposedCardImage(
                item.newsModel.image,
                Modifier.fillMaxSize(),
                (if (isLargeLayout) 16 else 10).dp,
                description = item.newsModel.featuredHeadline,
                placeholder = R.drawable.card_placeholder
            )
            if (item.newsModel.modifiers.equals("live", ignoreCase = true)) {
                // The badge sits 12 dp in from the top and end edges, further in than the news
                // card's 4 dp.
                Column(
                    modifier = Modifier
                        .wrapContentSize(Alignment.Center)
                        .padding(top = 12.dp, end = 12.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Button(
                        onClick = {},
                        modifier = Modifier
                            .wrapContentWidth()
                            .height(23.dp),
                        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(R.color.live_badge_background),
                            contentColor = colorResource(R.color.card_content)
                        ),
                        contentPadding = PaddingValues(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp)
                    ) {
                        Text(text = stringResource(R.string.live))
                    }
                }
            }
            // Gradient scrim so the headline stays readable over the image
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.BottomEnd)
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                colorResource(R.color.scrim_start),
                                colorResource(R.color.scrim_end)
                            )
                        )
                    )
            ) {
                // The bottom arrangement pushes the headline and date to the foot of the scrim.
                Column(
                    modifier = Modifier
                        .padding((if (isLargeLayout) 16 else 10).dp)
                        .fillMaxSize()
                        .align(Alignment.Start),
                    verticalArrangement = Arrangement.Bottom
                ) {
                    // Shows the headline in up to two lines, ending in an ellipsis; a null
                    // headline shows as empty text. The h6 font size is passed through
                    // limitedFontSize.
                    Text(
                        text = item.newsModel.headline ?: "",
                        modifier = Modifier.padding(top = 0.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.h6.copy(
                            color = colorResource(R.color.card_content),
                            fontSize = limitedFontSize(MaterialTheme.typography.h6.fontSize)
                        )
                    )
                    // A live item shows the live label in place of its date, so the card never
                    // shows both.
                    Text(
                        text = if (item.newsModel.modifiers.equals(
                                "live", ignoreCase = true
                            )
                        ) {
                            // Locale.ROOT makes the upper-casing the same in every locale, so
                            // that, for example, a Turkish locale does not turn i into a dotted İ.
                            stringResource(R.string.live)
                                .uppercase(Locale.ROOT)
                        } else {
                            // A null or empty date shows as an empty line.
                            item.date
                                .takeIf { !it.isNullOrEmpty() } ?: ""
                        },
                        modifier = Modifier
                            .padding(top = (if (isLargeLayout) 5 else 3).dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.body2.copy(
                            color = colorResource(R.color.card_content),
                            fontSize = limitedFontSize(MaterialTheme.typography.body2.fontSize)
                        )
                    )
                }
            }
        }
    }
}
