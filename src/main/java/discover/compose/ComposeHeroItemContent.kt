/*
 * Draws the hero discover item as a clickable column: a full-width image band, an optional label,
 * then the title. Unlike the card, the click handler is built inline and reports the item's light
 * background color along with the section title. Text colors come from the light text color via
 * adapter.parseColor, else the discover_item_text resource. Font sizes come from typography j and
 * g via adjustedFontSize.
 */
package discover.compose

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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

internal class ComposeHeroItemContent(
    private val itemClickListener: ItemClickListener?,
    private val heroItem: DiscoverComposeAdapter.DiscoverItem.HeroItem,
    private val context: Context,
    private val sectionTitle: String?,
    private val heroScale: Float,
    private val adapter: DiscoverComposeAdapter
) {

    @Composable
    fun render() {
        val text = heroItem.title
        // The light background color fills the third and fourth arguments and sectionTitle the
        // fifth. A Bundle holding the hero title under "Title" is made only when sectionTitle is
        // non-null, and a null listener makes the click do nothing.
        Column(
            modifier = Modifier.fillMaxSize().clickable(onClick = {
                itemClickListener?.onItemClick(
                    heroItem, context, heroItem.backgroundColor?.light,
                    heroItem.backgroundColor?.light,
                    sectionTitle,
                    sectionTitle?.let {
                        Bundle().apply {
                            putString("Title", heroItem.title)
                        }
                    }
                )
            })
        ) {
            // The box spans the available width minus 20 dp on each side and is heroScale tall.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier.padding(start = Dp(20f), end = Dp(20f))
                    .fillMaxWidth()
                    .height(heroScale)
            ) {
                // Only the height is filled, so the image's width is not set here;
                // Alignment.Center centers it in the band. A null image gives a null model.
                AsyncImage(
                    modifier = Modifier
                        .fillMaxHeight(),
                    model = heroItem.image?.light,
                    contentDescription = text
                )
            }
            // With no label, an 8 dp spacer replaces the label's top padding.
            if (heroItem.label?.isNotEmpty() == true) {
                Text(
                    modifier = Modifier.fillMaxWidth()
                        .padding(start = Dp(20f), top = Dp(8f), end = Dp(20f), bottom = Dp(3f))
                        .wrapContentHeight(),
                    text = heroItem.label.orEmpty(),
                    style = MaterialTheme.typography.j().copy(
                        color = heroItem.textColor?.takeUnless { it.light.isNullOrEmpty() }?.light
                            ?.let {
                                // An empty light color counts as missing and falls back to the
                                // resource color.
                                adapter.parseColor(it)
                            } ?: colorResource(R.color.discover_item_text),
                        fontSize = adjustedFontSize(MaterialTheme.typography.j().fontSize)
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            } else {
                Spacer(Modifier.height(Dp(8f)))
            }
            // The title always renders, up to two lines with an ellipsis, and its 20 dp bottom
            // padding ends the item.
            Text(
                modifier = Modifier.fillMaxWidth()
                    .padding(start = Dp(20f), top = Dp(0f), end = Dp(20f), bottom = Dp(20f))
                    .wrapContentHeight(),
                text = text.orEmpty(),
                style = MaterialTheme.typography.g().copy(
                    color = heroItem.textColor?.takeUnless { it.light.isNullOrEmpty() }?.light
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
