/*
 * Draws a pill-shaped tab strip above a horizontal pager, with one tab and one page per entry in
 * modelList. Compose creates a single PagerState and passes it to both TabRow and HorizontalPager.
 * Swiping the pager therefore slides the indicator, and tapping a tab animates the pager to that
 * page. Indicator recomputes its position from the pager's current page and offset fraction on
 * each recomposition. TabRow indexes tabTitles by page number, so tabTitles needs at least
 * modelList.size entries.
 */
package app.ads

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import app.R
import kotlinx.coroutines.launch
import text.adjustedFontSize

class RoundedTabComposedView {
    @Composable
    fun Compose(
        modelList: List<Any>,
        tabTitles: List<String>,
        pageSlot: @Composable (Any) -> Unit,
        tabHeight: Dp = 40.dp,
        horizontalPadding: Dp = 16.dp,
        pagerVerticalAlignment: Alignment.Vertical = Alignment.Top,
        startIndex: Int = START_INDEX,
        indicatorColor: Color? = null,
        indicatorBorderColor: Color? = null,
        unselectedTextColor: Color? = null,
        selectedTextColor: Color? = null
    ) {
        // The state is remembered, so startIndex only sets the first page shown; changing it on a
        // later recomposition does not move the pager. The page count lambda reads modelList.size
        // each time it is asked.
        val pagerState = rememberPagerState(initialPage = startIndex) { modelList.size }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The tab count comes from modelList.size rather than tabTitles.size, so tabs and
            // pages always correspond one to one.
            TabRow(
                tabHeight = tabHeight,
                pagerState = pagerState,
                horizontalPadding = horizontalPadding,
                tabTitles = tabTitles,
                pageCount = modelList.size,
                indicatorColor = indicatorColor,
                indicatorBorderColor = indicatorBorderColor,
                unselectedTextColor = unselectedTextColor,
                selectedTextColor = selectedTextColor
            )

            // Page indices map directly into modelList, and pageSlot receives that entry as Any
            // for the caller to cast or match.
            HorizontalPager(
                state = pagerState,
                verticalAlignment = pagerVerticalAlignment
            ) { page ->
                pageSlot(modelList[page])
            }
        }
    }

    @Composable
    fun Indicator(
        shape: Shape,
        pagerState: PagerState,
        pageCount: Int,
        indicatorColor: Color? = null,
        indicatorBorderColor: Color? = null
    ) {
        BoxWithConstraints {
            // Each page gets an equal slot. For example, 328.dp of width with 4 pages gives a
            // tabWidth of 82.dp.
            val tabWidth = maxWidth / pageCount
            // The offset fraction lets the indicator move continuously during a swipe. With
            // currentPage 1 and a fraction of 0.25, the offset is 1.25 * 82.dp = 102.5.dp.
            val indicatorOffset = (pagerState.currentPageOffsetFraction + pagerState.currentPage) * tabWidth
            // A caller-supplied color wins; otherwise the themed resource color is used.
            val customIndicatorColor = indicatorColor ?: colorResource(id = R.color.tab_indicator)

            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(tabWidth)
                    .offset(x = indicatorOffset)
                    .background(customIndicatorColor, shape)
                    .then(
                        if (indicatorBorderColor != null) {
                            // The border uses the same shape as the fill, so its outline follows
                            // the rounded ends. Without a border color, the empty Modifier leaves
                            // the chain unchanged.
                            Modifier.border(1.dp, indicatorBorderColor, shape)
                        } else {
                            Modifier
                        }
                    )
            )
        }
    }

    @Composable
    fun TabRow(
        tabHeight: Dp,
        pagerState: PagerState,
        horizontalPadding: Dp,
        tabTitles: List<String>,
        pageCount: Int,
        indicatorColor: Color? = null,
        indicatorBorderColor: Color? = null,
        unselectedTextColor: Color? = null,
        selectedTextColor: Color? = null
    ) {
        // This scope is tied to TabRow's place in the composition, so scrolls launched from taps
        // are cancelled if TabRow leaves the composition.
        val coroutineScope = rememberCoroutineScope()
        // Fifty percent corners turn both ends into half circles. At the default 40.dp height,
        // that gives a 20.dp radius.
        val shape = RoundedCornerShape(50, 50, 50, 50)

        // Children of the Surface stack in order: background, then indicator, then labels. This
        // keeps the labels drawn on top of the moving highlight.
        Surface(
            modifier = Modifier
                .padding(horizontal = horizontalPadding)
                .height(tabHeight),
            shape = shape,
            elevation = 4.dp
        ) {
            // Tab background
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(id = R.color.tab_background))
            )

            // Animated indicator
            Indicator(shape, pagerState, pageCount, indicatorColor, indicatorBorderColor)

            // Tab labels
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Shared by all tabs
                val interactionSource = remember { MutableInteractionSource() }
                // Each slot takes weight 1f, which splits the row's width evenly just as tabWidth
                // does, so each label sits centered over its indicator position.
                repeat(pageCount) { page ->
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null
                            ) {
                                coroutineScope.launch {
                                    // animateScrollToPage suspends until the animation ends, so it
                                    // has to run inside a coroutine.
                                    pagerState.animateScrollToPage(page)
                                }
                            }
                    ) {
                        Box(modifier = Modifier.align(Alignment.Center)) {
                            // currentPage changes only once the pager settles nearer the next
                            // page. The selected text color therefore switches at that point,
                            // while the indicator has been sliding smoothly the whole time.
                            val textColor = if (page == pagerState.currentPage) {
                                selectedTextColor ?: colorResource(id = R.color.tab_text)
                            } else {
                                unselectedTextColor ?: colorResource(id = R.color.tab_text)
                            }

                            // The line height is the adjusted font size times 1.154, so an
                            // adjusted size of 14.sp gives roughly 16.2.sp.
                            Text(
                                text = tabTitles[page],
                                style = MaterialTheme.typography.subtitle2.copy(
                                    color = textColor,
                                    fontSize = adjustedFontSize(MaterialTheme.typography.subtitle2.fontSize),
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Center,
                                    lineHeight = adjustedFontSize(MaterialTheme.typography.subtitle2.fontSize) * 1.154f
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * By default the pager opens on the first page.
         */
        const val START_INDEX = 0
    }
}
