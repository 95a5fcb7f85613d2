/*
 * Draws one discover card as a column that is clickable as a whole: a fixed-size image, an
 * optional label, then the title. Clicks go to a ShareAction built from the listener, card,
 * context and section title. Both texts take the card's light text color through
 * adapter.parseColor or fall back to the discover_item_text resource. Their sizes come from
 * typography j and g passed through adjustedFontSize.
 */
package discover.compose

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import discover.R
import app.ads.AsyncImage
import listener.ItemClickListener
import theme.adjustedFontSize

internal class ComposeCardItemContent(
    private val itemClickListener: ItemClickListener?,
    private val cardItem: DiscoverComposeAdapter.DiscoverItem.CardItem,
    private val context: Context,
    private val sectionTitle: String?,
    private val edgeSpacing: Float,
    private val cardSpacing: Float,
    private val adapter: DiscoverComposeAdapter
) {

    @Composable
    fun render() {
        // The title is both the image content description and the lower text, which shows empty
        // when the title is null.
        val text = cardItem.title
        Column(
            modifier = Modifier.fillMaxSize().clickable(
                onClick = ShareAction(itemClickListener, cardItem, context, sectionTitle)
            )
        ) {
            // Padding comes before the size, so the box is 20 dp wider than edgeSpacing;
            // edgeSpacing sets the width, cardSpacing the height, and the image gets the same
            // size.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier.padding(start = Dp(20f), end = Dp(0f))
                    .width(edgeSpacing)
                    .height(cardSpacing)
            ) {
                // A null image gives a null model; only the light variant is used.
                AsyncImage(
                    model = cardItem.image?.light,
                    modifier = Modifier
                        .width(edgeSpacing)
                        .height(cardSpacing),
                    contentDescription = text
                )
            }
            // The label shows only when non-null and non-empty; otherwise an 8 dp spacer stands in
            // for its top padding.
            if (cardItem.label?.isNotEmpty() == true) {
                Text(
                    modifier = Modifier.fillMaxWidth()
                        .padding(start = Dp(20f), top = Dp(8f), end = Dp(20f), bottom = Dp(3f))
                        .wrapContentHeight(),
                    text = cardItem.label.orEmpty(),
                    style = MaterialTheme.typography.j().copy(
                        color = cardItem.textColor?.takeUnless { it.light.isNullOrEmpty() }?.light
                            ?.let {
                                // Parsing runs only for a non-empty light color, so an empty
                                // string also falls back to the resource color.
                                adapter.parseColor(it)
                            } ?: colorResource(R.color.discover_item_text),
                        fontSize = adjustedFontSize(MaterialTheme.typography.j().fontSize)
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            } else {
                Spacer(modifier = Modifier.height(Dp(8f)))
            }
            // The title always renders, cut to two lines with an ellipsis.
            Text(
                modifier = Modifier.fillMaxWidth()
                    .padding(start = Dp(20f), top = Dp(0f), end = Dp(20f), bottom = Dp(20f))
                    .wrapContentHeight(),
                text = text.orEmpty(),
                style = MaterialTheme.typography.g().copy(
                    color = cardItem.textColor?.takeUnless { it.light.isNullOrEmpty() }?.light
                        ?.let {
                            adapter.parseColor(it)
                        } ?: colorResource(R.color.discover_item_text),
                    fontSize = adjustedFontSize(MaterialTheme.typography.g().fontSize)
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}
