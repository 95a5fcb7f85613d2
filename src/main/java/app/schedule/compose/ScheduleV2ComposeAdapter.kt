/*
 * Draws a schedule screen in Compose. An optional Android view sits at the top, then a scrollable
 * tab row with one tab per titled round, then a horizontal pager whose pages list that round's
 * jump banners and match cards. Compose builds the round titles and the starting page from the
 * header's schedules response. One pager state is shared by the tabs and the pager, so tapping a
 * tab and swiping stay in step. Each page is drawn by ComposeSchedulePage, which turns match ids
 * into match cards through the injected card adapter and tracks the match starting nearest to now,
 * so a one-time effect can scroll to it.
 */
package app.schedule.compose

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.schedule.R
import carousel.CarouselContent
import content.ContentModifier
import image.RemoteImage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import schedule.ScheduleActions
import schedule.ui.compose.ScheduleCardComposeAdapter
import text.fixedFontSize
import xyz.bellalor.maxwell.feature.schedule.v2.domain.persistence.ScheduleV2Parcel
import java.util.Date
import kotlin.math.abs

/**
 * Drawing of each match card is handed to scheduleCardComposeAdapter. Compose is open and may be
 * overridden.
 */
open class ScheduleV2ComposeAdapter(
    private val scheduleCardComposeAdapter: ScheduleCardComposeAdapter,
) : CarouselContent() {

    /**
     * Compose state read by every match card as selectedRound. It starts as null, and writing it
     * recomposes the cards that read it.
     */
    val selectedRoundState: MutableState<String?> = mutableStateOf(null)

    /**
     * When header is null there are no round titles, so the tab row is empty and the pager has
     * zero pages. carouselView, when given, is placed above the tabs. indicatorRes replaces the
     * default tab indicator drawable.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    open fun Compose(
        header: ScheduleV2Parcel.HeaderParcel?,
        carouselView: View? = null,
        isFixedColours: Boolean,
        actions: ScheduleActions?,
        contentModifier: ContentModifier? = null,
        onJump: ((String) -> Unit)?,
        indicatorRes: Int? = null,
    ) {
        // A plain local that is set again on every recomposition. The factory below writes back
        // the same view it received.
        var attachedView = carouselView

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.schedule_background))
        ) {
            Column {
                attachedView?.let { view ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                    ) {
                        // The factory runs only when this node is first created, and update is
                        // empty. The hosted view therefore stays whatever the factory returned.
                        AndroidView(
                            factory = {
                                // The view can only have one parent, so detach it before reuse
                                if (view.parent != null) {
                                    (view.parent as ViewGroup).removeView(view)
                                }
                                attachedView = view
                                view
                            },
                            modifier = Modifier,
                            update = {}
                        )
                    }
                }
            }

            // Titles skip null rounds and rounds with no title, so currentRoundIndex is a position
            // in roundTitles, not in rounds. Example: rounds [A, untitled, C] with current id C
            // give titles [A, C] and index 1.
            val roundTitles = ArrayList<String>()
            var currentRoundIndex = 0
            val schedulesResponse = header?.schedulesResponse
            if (schedulesResponse != null) {
                schedulesResponse.rounds?.forEachIndexed { index, round ->
                    round?.title?.let { roundTitles.add(it) }
                    // lastIndex read right after the add is the position of the title just added.
                    // If no titled round matches currentRoundId, the index stays 0; if several
                    // match, the last one wins.
                    if (round?.title != null && round?.id == schedulesResponse.currentRoundId) {
                        currentRoundIndex = roundTitles.lastIndex
                    }
                }
            }

            Column(modifier = Modifier.fillMaxSize()) {
                val scope = rememberCoroutineScope()
                // initialPage only counts when the state is first created. The page-count lambda
                // is read again later, so the count follows roundTitles.size. With no titles, 0 is
                // not in the empty range, so the fallback 0 is used.
                val pagerState = rememberPagerState(
                    initialPage = if (currentRoundIndex in roundTitles.indices) currentRoundIndex else 0
                ) { roundTitles.size }
                // Each tab is a third of the screen width, so three tabs fill the row and any more
                // scroll sideways.
                val screenWidth = LocalConfiguration.current.screenWidthDp.dp

                // The indicator is drawn only when currentPage has a tab position, which keeps
                // tabPositions from being indexed out of range, for example when there are no
                // tabs.
                ScrollableTabRow(
                    selectedTabIndex = pagerState.currentPage,
                    backgroundColor = colorResource(R.color.schedule_background),
                    contentColor = colorResource(R.color.schedule_tab_content),
                    edgePadding = 0.dp,
                    indicator = { tabPositions ->
                        if (pagerState.currentPage in tabPositions.indices) Image(
                            painter = painterResource(indicatorRes ?: R.drawable.schedule_tab_indicator),
                            contentDescription = header?.title,
                            modifier = Modifier
                                .fillMaxWidth()
                                .tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                            alignment = Alignment.Center,
                            contentScale = ContentScale.FillWidth
                        )
                    },
                    tabs = {
                        roundTitles.forEachIndexed { index, title ->
                            Tab(
                                selected = pagerState.currentPage == index,
                                onClick = {
                                    scope.launch {
                                        // animateScrollToPage suspends, so it runs in the scope
                                        // from rememberCoroutineScope. That scope is cancelled
                                        // when this composition is left.
                                        pagerState.animateScrollToPage(index) // No teleport
                                    }
                                },
                                modifier = Modifier.width(screenWidth / 3),
                                text = {
                                    Text(
                                        text = title,
                                        style = MaterialTheme.typography.body1.copy(
                                            fontSize = fixedFontSize(MaterialTheme.typography.body1.fontSize),
                                            textAlign = TextAlign.Center
                                        )
                                    )
                                },
                                // Swallows every interaction so the tabs show no ripple
                                interactionSource = object : MutableInteractionSource {
                                    // emit drops everything, so this flow never emits and no
                                    // pressed or hover state reaches the tab. tryEmit returns
                                    // true, so callers see each emission as accepted.
                                    override val interactions: Flow<Interaction> = MutableSharedFlow()

                                    override suspend fun emit(interaction: Interaction) {
                                    }

                                    override fun tryEmit(interaction: Interaction): Boolean = true
                                }
                            )
                        }
                    }
                )

                // weight(1f) gives the pager all the height left below the tab row. Each page gets
                // its index, which matches the tab index because both come from the same
                // titled-round list.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    contentPadding = PaddingValues(0.dp)
                ) { page ->
                    Box(
                        modifier = Modifier
                            .background(colorResource(R.color.schedule_background))
                            .fillMaxSize()
                    ) {
                        ComposeSchedulePage(
                            scheduleV2 = header,
                            page = page,
                            roundCount = roundTitles.size,
                            isFixedColours = isFixedColours,
                            actions = actions,
                            contentModifier = contentModifier,
                            onJump = onJump,
                        )
                    }
                }
            }
        }
    }

    /**
     * Draws one page as a lazy list: one item per jump id, a 16dp spacer, the matches of the
     * page-th titled round, and a trailing spacer of spacing dp. Nothing is drawn when scheduleV2
     * or its schedulesResponse is null.
     */
    @Composable
    fun ComposeSchedulePage(
        scheduleV2: ScheduleV2Parcel.HeaderParcel?,
        page: Int,
        roundCount: Int,
        isFixedColours: Boolean,
        actions: ScheduleActions?,
        contentModifier: ContentModifier? = null,
        spacing: Float = 24f,
        onJump: ((String) -> Unit)?
    ) {
        val lazyListState = rememberLazyListState()
        // Remembered per page. minDelta of 0 means no match has been measured yet; closestIndex is
        // the position among this page's matches, not a list item index.
        var closestIndex by remember { mutableIntStateOf(0) }
        var minDelta by remember { mutableLongStateOf(0L) }
        val schedulesResponse = scheduleV2?.schedulesResponse

        if (schedulesResponse != null && scheduleV2 != null) {
            LazyColumn(state = lazyListState) {

                // JUMPS AT THE TOP
                scheduleV2.jumpIds?.forEach { jumpId ->
                    val jumpParcel = scheduleV2.jumpsResponse?.firstOrNull { it?.id == jumpId }

                    // An item is added for every jump id, even when no jump in jumpsResponse has
                    // that id. Such an item shows the default background and an empty title, and
                    // clicking it does nothing.
                    item {
                        // In dark theme the card has no elevation and a faint white border
                        // instead. In light theme it has a 2dp shadow and no border.
                        val elevation = if (isSystemInDarkTheme()) 0.dp else 2.dp
                        Surface(
                            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                            shape = RoundedCornerShape(16.dp),
                            border = if (isSystemInDarkTheme()) {
                                BorderStroke(1.dp, Color.White.copy(alpha = 0.1f))
                            } else {
                                null
                            },
                            elevation = elevation
                        ) {
                            // When parseColor yields null for the jump's light colour, the
                            // schedule_jump_background resource is used.
                            Row(
                                modifier = Modifier
                                    .height(47.dp)
                                    .fillMaxWidth()
                                    .background(
                                        parseColor(jumpParcel?.backgroundColor?.light)
                                            ?: colorResource(R.color.schedule_jump_background)
                                    )
                                    .clickable {
                                        // onJump is called only when both the jump's competitionId
                                        // and onJump are non-null.
                                        jumpParcel?.competitionId?.let { onJump?.invoke(it) }
                                    },
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Spacer(modifier = Modifier.width(16.dp))

                                RemoteImage(
                                    jumpParcel?.icon,
                                    Modifier.size(21.dp)
                                )

                                Spacer(modifier = Modifier.width(16.dp))

                                // lineHeight is 1.385 times the fixed font size; for example, a
                                // 14sp size gives about 19.4sp.
                                Text(
                                    text = jumpParcel?.title ?: "",
                                    style = MaterialTheme.typography.body2.copy(
                                        color = Color.White,
                                        fontSize = fixedFontSize(MaterialTheme.typography.body2.fontSize),
                                        fontWeight = FontWeight.Bold,
                                        textAlign = TextAlign.Center,
                                        lineHeight = fixedFontSize(MaterialTheme.typography.body2.fontSize) * 1.385f
                                    )
                                )
                            }
                        }
                    }
                }
                // END JUMPS

                item {
                    // Separates the jump banners from the fixtures. The auto scroll below counts
                    // this item in its offset.
                    Spacer(modifier = Modifier.height(16.dp))
                }

                // FIXTURES
                val matchIds = schedulesResponse.rounds?.filter { it?.title != null }?.get(page)?.matchIds
                // The round is picked with the same non-null-title filter that built the tab
                // titles, so page n shows the round of tab n. Example: rounds [A, untitled, C] and
                // page 1 pick C.
                if (matchIds != null) {
                    // Order follows matchIds. Ids with no match in the response are dropped, so
                    // card indices count only the matches found.
                    val matches = matchIds.mapNotNull { matchId ->
                        schedulesResponse.matches?.firstOrNull { it?.id == matchId }
                    }
                    itemsIndexed(matches) { index, match ->
                        // Remember the match that starts closest to now for the auto scroll
                        val start = match.start
                        if (start != null) {
                            // start is read as seconds since the epoch and scaled to milliseconds
                            // to compare with the current time. Example: start 900 against now
                            // 1,000,000 ms gives a difference of 100,000 ms. Only items that have
                            // been composed, which are the visible ones, take part.
                            val startTimeDifference = abs(start.toLong() * 1000 - Date().time)
                            if (minDelta == 0L || startTimeDifference < minDelta) {
                                minDelta = startTimeDifference
                                closestIndex = index
                            }
                        }

                        // Passes the match and its index, plus the response's venue, team and
                        // channel lists. The light primary colour is sent both as primaryColor and
                        // as enforcedTeamColor.
                        scheduleCardComposeAdapter.composeScheduleCard(
                            match,
                            index,
                            schedulesResponse.venues,
                            schedulesResponse.teams,
                            schedulesResponse.channels,
                            actions,
                            false,
                            null,
                            0,
                            isFixedColours,
                            contentModifier,
                            selectedRound = selectedRoundState.value,
                            primaryColor = scheduleV2.primaryColor?.light,
                            enforcedTeamColor = scheduleV2.primaryColor?.light
                        )
                    }
                }
                // END FIXTURES

                item {
                    // Trailing space after the last card, 24dp by default.
                    Spacer(modifier = Modifier.height(spacing.dp))
                }
            }

            // AUTO SCROLL
            LaunchedEffect(Unit) {
                // Runs once when the page enters composition, using the closestIndex reached by
                // the items composed so far. An index of 0 causes no scroll. The offset adds one
                // item per jump id plus the spacer. Example: 2 jumps and closestIndex 3 give list
                // item 6.
                if (closestIndex > 0) {
                    lazyListState.scrollToItem(closestIndex + (scheduleV2.jumpIds?.size ?: 0) + 1)
                }
            }
        }
    }
}
