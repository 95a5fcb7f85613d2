package news.gridlist.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ads.ComposedCardImage
import app.feature.news.NewsNavigationHandler
import app.navigation.ScreenHost
import app.ui.text.limitedFontSize
import news.R
import java.util.Locale

class NewsGridListComposeAdapter {

    /**
     * Renders one news card as an image box above a details row. Tapping anywhere on the card is
     * forwarded to the navigator. With a null navigator the tap does nothing.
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
                    navigator?.onItemClick(item, label, host, screenName, screenName)
                }
                .wrapContentHeight()
                .fillMaxWidth()
        ) {
            // The box height follows its width through imageAspectRatio, so the image keeps its
            // proportions at any column width. TopEnd alignment places the live badge in the
            // top-right corner.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(imageAspectRatio),
                contentAlignment = Alignment.TopEnd
            ) {
                // Only the top corners are rounded, so the image meets the details row below
                // without a gap.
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
                        null
                    }
                )
                // The match ignores case, so "LIVE" and "Live" also show the badge. The whole
                // value must equal "live", so a value with extra text shows no badge.
                if (item.newsModel.modifiers.equals("live", ignoreCase = true)) {
                    Column(
                        modifier = Modifier
                            .wrapContentSize(Alignment.Center)
                            .padding(top = 4.dp, end = 4.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The empty onClick makes this a badge rather than an action. Because the
                        // Button consumes taps on itself, those taps never reach the card's
                        // clickable.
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
            // Padding comes before fillMaxWidth, so the details fill the width left after the 10dp
            // insets. On a 200dp card that leaves 180dp.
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
     * Renders a hero card with the headline and date laid over the image. Later Box children draw
     * above earlier ones, so the scrim and text sit on top of the image.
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
            // The 16/10dp value here matches the inner text padding used for the same layout size.
            ComposedCardImage(
                item.newsModel.image,
                Modifier.fillMaxSize(),
                (if (isLargeLayout) 16 else 10).dp,
                description = item.newsModel.featuredHeadline,
                placeholder = R.drawable.card_placeholder
            )
            if (item.newsModel.modifiers.equals("live", ignoreCase = true)) {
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
                // Bottom arrangement pushes the headline and date to the lower edge of the scrim.
                // In the large layout they are inset by 16dp, otherwise by 10dp.
                Column(
                    modifier = Modifier
                        .padding((if (isLargeLayout) 16 else 10).dp)
                        .fillMaxSize()
                        .align(Alignment.Start),
                    verticalArrangement = Arrangement.Bottom
                ) {
                    // At most two lines are shown, with an ellipsis after that, so a long headline
                    // cannot push the date off the card.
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
                    // A live item shows the live label in place of its date.
                    Text(
                        text = if (item.newsModel.modifiers.equals(
                                "live", ignoreCase = true
                            )
                        ) {
                            // Locale.ROOT keeps the uppercase label the same on every device.
                            // Without it, the device locale could change the result, for example
                            // by mapping "i" to a dotted capital I.
                            stringResource(R.string.live)
                                .uppercase(Locale.ROOT)
                        } else {
                            // A null or empty date becomes "". The Text still takes one line of
                            // height, so the headline position doesn't shift.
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
