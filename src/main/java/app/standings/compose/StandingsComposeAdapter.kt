/*
 * Renders a sports standings table in Jetpack Compose, with an optional embedded Android View
 * above it, a header row and a lazily built list of team rows. Compose works out the pinned-column
 * width and creates one horizontal ScrollState that the header and every row share, so all
 * scrolling columns move together. From that state it derives whether the table has scrolled past
 * the pinned block, which decides what fades in or out. The header list is stored in the headers
 * field while the header is composed, and ComposeRowItemTexts later reads it, so row cells follow
 * the header's column order and 70dp width. Fixed widths (47dp position, 31dp change block, 5dp
 * gap) are repeated in header and rows to keep them aligned.
 */
package app.standings.compose

import carousel.CarouselContent
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import text.adjustedFontSize
import image.RemoteImage
import standings.R
import xyz.bellalor.maxwell.feature.standings.domain.persistence.StandingsParcel.StandingsDataResponseParcel
import xyz.bellalor.maxwell.feature.standings.domain.persistence.StandingsParcel.StandingsHeadersResponseParcel
import xyz.bellalor.maxwell.feature.standings.domain.persistence.StandingsParcel.StandingsRowsResponseParcel
import standings.ui.StandingsActions

/**
 * Column widths are given in dp as designed for a 393dp-wide screen and scaled to the real screen
 * width; showPositionChange adds the movement-arrow column to both the header and each row.
 */
class StandingsComposeAdapter(
    private val showPositionChange: Boolean = false,
    private val firstColumnWidth: Float = 60f,
    private val secondColumnWidth: Float = 40f,
) : CarouselContent() {

    /**
     * Reference screen width for the scaling; with the defaults a 393dp screen gets a 60dp first
     * column and a 786dp screen gets 120dp.
     */
    private val baseWidth: Float = 393f
    /**
     * Written by Compose whenever non-empty headers arrive and read by ComposeRowItemTexts; it
     * keeps the last non-empty list, so empty or null headers in new data leave the old columns in
     * place, and while it is null rows show no data cells.
     */
    private var headers: List<StandingsHeadersResponseParcel?>? = null

    companion object

    /**
     * Entry point; with null data only the optional attached view is drawn.
     */
    @Composable
    fun Compose(
        data: StandingsDataResponseParcel?,
        view: View? = null,
        actions: StandingsActions?,
    ) {

        // Read from the current configuration, so the widths below are recomputed when the screen
        // width changes.
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp

        val rowWidth = screenWidth * (firstColumnWidth / baseWidth)
        // Full width of the pinned block to the left of the scrolling area, matching the header
        // spacers and row items; on a 393dp screen without position change this is 47 + 60 + 5 =
        // 112dp, or 143dp with it.
        val totalRowItemWidth =
            47.dp + rowWidth + 5.dp + if (showPositionChange) {
                31.dp
            } else {
                0.dp
            }
        // Converted to pixels because ScrollState.value is in pixels; 112dp at density 2.75 gives
        // 308px.
        val adjustedPosition = LocalDensity.current.run { totalRowItemWidth.toPx() }

        var attachedView: View? = view

        // One state handed to the header and every row, so one horizontal drag scrolls all of them
        // by the same offset.
        val horizontalScrollState = rememberScrollState()
        val lazyListState = rememberLazyListState()

        // True while the table has not been scrolled past the pinned columns
        val showHeaderDivider by remember {
            // derivedStateOf lets readers recompose only when the comparison flips, not on every
            // scrolled pixel.
            derivedStateOf {
                horizontalScrollState.value <= adjustedPosition
            }
        }

        // Children stack top to bottom: attached view, bordered header, then the rows filling the
        // rest.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.standings_background)),
        ) {
            Column {
                attachedView?.let {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                    ) {
                        // The factory detaches the view from any earlier parent first, because
                        // Android throws if a View that already has a parent is added to another;
                        // the update block does nothing, so later changes are not pushed from
                        // here.
                        AndroidView(
                            factory = { _ ->
                                if (it.parent != null) {
                                    (it.parent as ViewGroup).removeView(it)
                                }
                                attachedView = it
                                it
                            },
                            modifier = Modifier,
                            update = { _ ->
                            },
                        )
                    }
                }
            }

            data?.headers?.let { headerList ->
                if (headerList.isNotEmpty()) {
                    Divider(color = Color.LightGray, thickness = 0.3.dp, startIndent = 0.dp)
                    // Stored before the rows are composed so ComposeRowItemTexts builds its cells
                    // from the same list in the same order.
                    headers = headerList
                    ComposeHeaderItem(headerList, horizontalScrollState,showHeaderDivider)
                    Divider(color = Color.LightGray, thickness = 0.3.dp, startIndent = 0.dp)
                }
            }
            // Null or empty rows draw nothing below the header.
            data?.rows?.let {
                if (it.isNotEmpty()) {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = Color.White,
                    ) {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            state = lazyListState,
                        ) {
                            // The position shown is the list index plus one, so the order of rows
                            // in data decides the numbers, not any value inside a row.
                            itemsIndexed(it) { index, rowItem ->
                                ComposeRowItem(
                                    row = rowItem,
                                    position = index + 1,
                                    horizontalScrollState = horizontalScrollState,
                                    showRowDivider = showHeaderDivider,
                                    actions = actions,
                                )
                            }
                            // Extra space after the last row so it is not flush with the bottom
                            // edge.
                            item {
                                Spacer(modifier = Modifier.height(16.dp))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Header row split into a fixed left block sized like the row's position, change and image
     * columns, a 1dp divider, and a scrolling part that uses the same horizontalScrollState as the
     * rows.
     */
    @Composable
    fun ComposeHeaderItem(
        listHeaders: List<StandingsHeadersResponseParcel?>,
        horizontalScrollState: ScrollState,
        showHeaderDivider: Boolean,
    ) {


        Row(modifier = Modifier
            .height(48.dp)
            .background(colorResource(R.color.standings_header_background))
            .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            val screenWidth = LocalConfiguration.current.screenWidthDp.dp
            val firstColumnActualWidth = screenWidth * (firstColumnWidth / baseWidth)
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .fillMaxHeight(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Same 47dp as the position number in each row.
                Spacer(modifier = Modifier.width(47.dp))        //#
                // 31dp equals the row's 15dp arrow box plus its 16dp spacer.
                if (showPositionChange) {
                    Spacer(modifier = Modifier.width(31.dp))
                }

                // Pinned team column, hidden until the scrolling team column has moved away
                val teamHeader = listHeaders.firstOrNull { it?.key == "team" }
                // The 5dp end padding matches the padding after the row image; without a team
                // header an empty spacer of the same size keeps the scrolling headers aligned.
                if (teamHeader != null) {
                    Box(
                        modifier = Modifier
                            .padding(end = 5.dp)
                            .width(firstColumnActualWidth)
                            .alpha(if (showHeaderDivider) 0f else 1f)
                            .fillMaxHeight(),
                        contentAlignment = Alignment.Center,
                    ) {
                        ComposeHeaderTextItem(teamHeader)
                    }
                } else {
                    Spacer(
                        modifier = Modifier
                            .padding(end = 5.dp)
                            .width(firstColumnActualWidth),
                    )
                }
            }

            // Divider between pinned and scrolling parts, transparent while showHeaderDivider is
            // true and drawn once the table has scrolled past the pinned block, in step with the
            // divider in each row.
            Spacer(
                modifier = Modifier
                    .width(1.dp)
                    .height(48.dp)
                    .background(
                        colorResource(R.color.standings_divider)
                            .copy(alpha = if (showHeaderDivider) 0f else 1f),
                    ),
            )

            Row(modifier = Modifier
                .fillMaxSize()
                .horizontalScroll(horizontalScrollState), verticalAlignment = Alignment.CenterVertically) {
                // Scrolling copy of the team header, 112dp plus 8dp padding, above the rows' name
                // column; its alpha drops by scroll/300, so at 150px it is half visible and at
                // 300px invisible, and it stays hidden once the pinned block is passed.
                listHeaders.firstOrNull { it?.key == "team" }?.let {
                    Row(
                        modifier = Modifier
                            .fillMaxHeight()
                            .wrapContentWidth()
                            .padding(end = 8.dp)
                            .zIndex(1f),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Fades out as the table scrolls horizontally
                        Row(
                            modifier = Modifier
                                .width(112.dp)
                                .alpha(if (showHeaderDivider) 1f - horizontalScrollState.value / 300f else 0f)
                                .fillMaxHeight(),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            ComposeHeaderTextItem(it)
                        }
                    }
                }
                // Every other header, null entries included, gets a 70dp box, the width of
                // ComposeRowTextItem, so header and row cells line up column by column; team and
                // positionChange are drawn elsewhere.
                listHeaders.forEachIndexed { _, it ->
                    if (it?.key != "team" && it?.key != "positionChange") {
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .width(70.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            ComposeHeaderTextItem(it)
                        }
                    }
                }
                // Trailing room so the last column can scroll clear of the edge.
                Spacer(modifier = Modifier.width(16.dp))
            }

        }
    }

    @Composable
    fun ComposeHeaderTextItem(headerItem: StandingsHeadersResponseParcel?) {

        // A null header or null value leaves its box empty but keeps its width.
        headerItem?.value?.let {
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body1.copy(
                    color = colorResource(R.color.standings_header_text),
                    fontSize = adjustedFontSize(MaterialTheme.typography.body1.fontSize),
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }

    /**
     * Draws one row: fixed position number, optional change arrow and team image, then the shared
     * horizontal scroll area with the team name and data cells, followed by a 1dp separator line.
     */
    @Composable
    fun ComposeRowItem(
        row: StandingsRowsResponseParcel?,
        position: Int,
        horizontalScrollState: ScrollState,
        showRowDivider: Boolean,
        actions: StandingsActions?,
    ) {
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
        // Both sizes use the same screen scaling as the header; on a 393dp screen with defaults
        // the image is 60dp wide and 40dp tall.
        val imageWidth = firstColumnWidth / baseWidth * screenWidth
        val imageHeight = screenWidth * (secondColumnWidth / baseWidth)
        // The whole row is clickable and hands the row to actions; nothing happens when actions is
        // null.
        Row(modifier = Modifier.clickable {
            actions?.invoke(row, null , false)
        }, verticalAlignment = Alignment.CenterVertically){
            Text(
                text = position.toString(),
                modifier = Modifier
                    .width(47.dp)
                    .fillMaxHeight(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1.copy(
                    color = colorResource(R.color.standings_row_text),
                    fontSize = adjustedFontSize(MaterialTheme.typography.body1.fontSize),
                    textAlign = TextAlign.Center,
                ),
            )

            if (showPositionChange) {
                Box(
                    modifier = Modifier
                        .width(15.dp)
                        .fillMaxHeight(),
                    contentAlignment = Alignment.Center,
                ) {
                    // A missing key or a null value draws no icon; "up" and "down" in any letter
                    // case pick those arrows, and any other string, including an empty one, shows
                    // the same-position icon.
                    row?.data?.let { data ->
                        if (data.containsKey("positionChange")) {
                            val positionChange = data["positionChange"]
                            positionChange?.let {
                                when {
                                    it.equals("up", ignoreCase = true) -> {
                                        Image(
                                            imageVector = ImageVector.vectorResource(R.drawable.standings_position_up),
                                            contentDescription = it,
                                            modifier = Modifier
                                                .wrapContentSize()
                                                .align(Alignment.Center),
                                            alignment = Alignment.Center,
                                            contentScale = ContentScale.Fit,
                                        )
                                    }
                                    it.equals("down", ignoreCase = true) -> {
                                        Image(
                                            imageVector = ImageVector.vectorResource(R.drawable.standings_position_down),
                                            contentDescription = it,
                                            modifier = Modifier
                                                .wrapContentSize()
                                                .align(Alignment.Center),
                                            alignment = Alignment.Center,
                                            contentScale = ContentScale.Fit,
                                        )
                                    }
                                    else -> {
                                        Image(
                                            imageVector = ImageVector.vectorResource(R.drawable.standings_position_same),
                                            contentDescription = it,
                                            modifier = Modifier
                                                .wrapContentSize()
                                                .align(Alignment.Center),
                                            alignment = Alignment.Center,
                                            contentScale = ContentScale.Fit,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // With the 15dp box this makes the 31dp the header reserves.
                Spacer(modifier = Modifier.width(16.dp))
            }
            // Without a light image URL a spacer of the same width and end padding stands in, so
            // the divider and scrolling cells keep the same x position as in rows with an image.
            row?.image?.light?.let {
                RemoteImage(
                    it,
                    Modifier
                        .background(Color.White)
                        .padding(end = 5.dp)
                        .width(imageWidth)
                        .height(imageHeight),
                    2.dp,
                    0.dp,
                    contentDescription = row?.name,
                    contentScale = ContentScale.Fit,
                    crossfade = true,
                )
            }
            if (row?.image?.light == null) {
                Spacer(
                    modifier = Modifier
                        .padding(end = 5.dp)
                        .width(imageWidth),
                )
            }

            // Same rule as the header divider: hidden until the scroll passes the pinned block, so
            // header and rows show or hide it together.
            Spacer(
                modifier = Modifier
                    .width(1.dp)
                    .height(66.dp)
                    .background(
                        colorResource(R.color.standings_divider)
                            .copy(alpha = if (showRowDivider) 0f else 1f),
                    ),
            )

            Row(modifier = Modifier
                .fillMaxHeight()
                .horizontalScroll(horizontalScrollState),
                verticalAlignment = Alignment.CenterVertically) {
                // The name fades with the scroll offset like the team header above it: alpha is 1
                // − scroll/300 while showRowDivider is true and 0 after.
                row?.name?.let {
                    Text(
                        text = it,
                        modifier = Modifier.width(120.dp)
                            .padding(end = 16.dp)
                            .alpha(if (showRowDivider) 1f - horizontalScrollState.value / 300f else 0f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.body2.copy(
                            color = colorResource(R.color.standings_row_text),
                            fontSize = adjustedFontSize(MaterialTheme.typography.body2.fontSize),
                            textAlign = TextAlign.Center,
                        ),
                    )
                }

                Spacer(
                    modifier = Modifier
                        .width(1.dp)
                        .height(66.dp)
                        .background(colorResource(R.color.standings_divider).copy(alpha = 0.8f)),
                )

                // Cells come from the headers field, not from the row map's own order.
                row?.data?.let { it ->
                    ComposeRowItemTexts(it)
                }
                Spacer(modifier = Modifier.width(16.dp))
            }
        }

        // Padding comes before background, so the separator line is inset 16dp from the start.
        Spacer(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .padding(start = 16.dp)
                .background(colorResource(R.color.standings_divider).copy(alpha = 0.8f)),
        )
    }

    /**
     * Walks the stored headers in order and draws one 70dp cell per header that is not team or
     * positionChange, taking the cell text from data by that header's key; with headers null
     * nothing is drawn.
     */
    @Composable
    fun ComposeRowItemTexts(data: Map<String, String?>) {
        headers?.forEach {
            val key = it?.key
            when {
                // A header whose key is null or missing from this row produces an empty cell.
                key != "team" && key != "positionChange" -> {
                    val text = key?.let { k -> data[k] }
                    ComposeRowTextItem(text.orEmpty())
                }
            }
        }
    }

    /**
     * Fixed 70dp cell matching the width of each scrolling header box; long text is cut to one
     * line with an ellipsis.
     */
    @Composable
    private fun ComposeRowTextItem(text: String) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(70.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 2.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body2.copy(
                    color = colorResource(R.color.standings_cell_text),
                    fontSize = adjustedFontSize(MaterialTheme.typography.body2.fontSize),
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }

}
