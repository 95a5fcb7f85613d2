/*
 * Renders a match-centre screen in which a tab row and pager sit beneath a header drawn over them.
 * ComposeGarreMex is the entry point: it passes the response and every callback to
 * ComposeGarreMexTabs, then draws the header adapter's header. ComposeGarreMexTabs builds the tab
 * titles from the response, falling back to string resources, and creates one pager state that
 * both the tab row and the pager read. It then sends each page to the summary, box score or action
 * adapter. The selectedTab state owned by this class reaches every tab adapter as its current
 * value, and each page scrolls inside a nested-scroll connection that keeps leftover scroll away
 * from the parent.
 */
package app.garremex.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import videos.ItemActionListener
import carousel.CarouselContent
import carousel.CarouselSpacing
import config.ClientConfig
import players.PlayerClickListener
import androidx.core.graphics.Insets
import app.garremex.res.GarreMexColors
import app.garremex.res.GarreMexStrings
import app.feature.news.NewsNavigationHandler
import app.playerstats.PlayerStatsRouter
import schedule.ScheduleActions
import text.adjustedFontSize
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel

/**
 * Compose Match Centre container.
 * Shows the header over the tab adapters, which sit in a HorizontalPager.
 */
class GarreMexComposeAdapter(
    private val garreMexHeaderComposeAdapter: GarreMexHeaderComposeAdapter,
    private val garreMexSummaryTabComposeAdapter: GarreMexSummaryTabComposeAdapter,
    private val garreMexBoxScoreTabComposeAdapter: GarreMexBoxScoreTabComposeAdapter,
    private val garreMexActionTabComposeAdapter: ComposeActionTabAdapter,
    private val secondaryAdapter: CarouselSpacing?,
    private val viewModelAdapter: ClientConfig?,
) : CarouselContent() {
    private val smallSpacing: Dp = 8.dp
    private val largeSpacing: Dp = 16.dp
    private val designScreenWidth = 393f

    /**
     * Box stacks its children in call order, so the tabs go in first and the header, called
     * second, paints over them. The tabs reserve room for the header with a spacer rather than
     * being offset by this Box.
     */
    @Composable
    fun ComposeGarreMex(
        response: ResponseModel.GarreMexResponseModel?,
        isLive: Boolean,
        onClickBack: () -> Unit,
        teamFilter: PlayerStatsRouter?,
        navigator: NewsNavigationHandler?,
        action: ItemActionListener?,
        viewModel: ScheduleActions?,
        eventHandler: PlayerClickListener?,
        summaryFlag: Boolean?,
        selectedIndex: Int? = null,
        insets: Insets? = null,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(GarreMexColors.background))
        ) {
            ComposeGarreMexTabs(
                response,
                isLive,
                teamFilter,
                navigator,
                action,
                viewModel,
                eventHandler,
                summaryFlag,
                selectedIndex,
                insets,
            )

            // Header is drawn on top of the tabs
            garreMexHeaderComposeAdapter.composeHeader(
                match = response,
                onClickBack = onClickBack,
            )
        }
    }

    /**
     * Derives the titles from the tabs data, then lays out, top to bottom, a spacer sized to the
     * header, a divider, the tab row, a second divider and the pager. The pager fills the
     * remaining height.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun ComposeGarreMexTabs(
        response: ResponseModel.GarreMexResponseModel?,
        isLive: Boolean,
        teamFilter: PlayerStatsRouter?,
        navigator: NewsNavigationHandler?,
        action: ItemActionListener?,
        viewModel: ScheduleActions?,
        eventHandler: PlayerClickListener?,
        summaryFlag: Boolean?,
        selectedIndex: Int? = null,
        insets: Insets? = null,
    ) {
        // With no tabs data nothing is drawn here, but the header from ComposeGarreMex still
        // shows over the empty background.
        val tabs = response?.garreMexResponse?.data?.tabs ?: return

        // Build list of tab titles
        val tabItems = mutableListOf<String>()

        // Add summary tab
        val summaryTitleString: String? = tabs.summary?.title
        // A null or empty summary title falls back to the resource string, and the box score title
        // below follows the same rule. Both branches add an entry either way, so the list always
        // holds at least two titles before the third tab is considered.
        if (!summaryTitleString.isNullOrEmpty()) {
            tabItems.add(summaryTitleString)
        } else {
            tabItems.add(stringResource(GarreMexStrings.summary))
        }

        // Add box score tab
        val boxScoreTitleString: String? = tabs.boxScore?.title
        if (!boxScoreTitleString.isNullOrEmpty()) {
            tabItems.add(boxScoreTitleString)
        } else {
            tabItems.add(stringResource(GarreMexStrings.boxScore))
        }

        // Add highlights/action tab
        val highlightTabTitleString: String? = tabs.highlights?.title

        // The value only records whether a third title was settled. It is Unit when the highlights
        // title is non-null, the Boolean from add when only the action title is non-null, and null
        // when both are null. A non-null but empty highlights title adds nothing and still yields
        // Unit, so the default below is skipped and only two titles remain.
        val thirdTabResult: Any? = if (highlightTabTitleString != null) {
            if (highlightTabTitleString.isNotEmpty()) {
                tabItems.add(highlightTabTitleString)
            }
            Unit
        } else {
            // search for action tab
            val actionTabTitleString: String? = tabs.action?.title
            if (actionTabTitleString != null) {
                tabItems.add(actionTabTitleString)
            } else {
                null
            }
        }

        // Neither highlights nor action has a title: use the default one
        if (thirdTabResult == null) {
            // Reached only when both the highlights and action titles are null, giving the default
            // action title as the third entry.
            tabItems.add(stringResource(GarreMexStrings.action))
        }

        // Only render Column if we have tabs
        if (tabItems.isNotEmpty()) {
            // Every element reserving space for the header sits inside this Column, so the pager's
            // weight(1f) gets whatever height is left after the spacer, dividers and tab row.
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
            ) {
                // The scope is tied to this composition, so a page animation launched from a tab
                // click is cancelled if the Column leaves the composition.
                val scope = rememberCoroutineScope()

                // The page count lambda reads tabItems.size. With two titles the pager has pages 0
                // and 1 only, and page 2 of the when below is never composed.
                val pagerState = rememberPagerState(initialPage = 0) { tabItems.size }

                val screenWidth = LocalConfiguration.current.screenWidthDp.dp

                // Leave room for the header drawn above
                val headerHeight = garreMexHeaderComposeAdapter.headerHeight
                Spacer(
                    modifier = headerHeight?.let {
                        // headerHeight is taken as a pixel value and converted to dp with the
                        // current density. For example, 300 px at density 2.0 gives a 150 dp
                        // spacer. When headerHeight is null the Spacer gets a bare Modifier and
                        // takes no height.
                        Modifier.height(with(LocalDensity.current) { it.toDp() } + 0.dp)
                    } ?: Modifier
                )

                // ScrollableTabRow is given an empty divider, so this line and the one after the
                // row are the only separators around the tabs.
                TabRowDefaults.Divider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 0.3.dp,
                    color = colorResource(GarreMexColors.divider),
                )

                // Tab row
                ScrollableTabRow(
                    selectedTabIndex = pagerState.currentPage,
                    modifier = Modifier.padding(start = 21.dp, end = 21.dp),
                    backgroundColor = colorResource(GarreMexColors.background),
                    contentColor = colorResource(GarreMexColors.tabContent),
                    edgePadding = 0.dp,
                    indicator = { tabPositions ->
                        if (pagerState.currentPage < tabPositions.size) {
                            // selectedIndex is used as a drawable resource id: when it is set,
                            // that image, stretched with FillBounds, replaces the default
                            // indicator under the current tab. The bounds check above skips the
                            // indicator while the current page has no measured tab position.
                            if (selectedIndex != null) {
                                Image(
                                    painter = painterResource(selectedIndex),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                                    alignment = Alignment.BottomCenter,
                                    contentScale = ContentScale.FillBounds,
                                )
                            } else {
                                // The default indicator is 3 dp tall, with only its top corners
                                // rounded by 1.5 dp so it sits flat on the bottom edge.
                                TabRowDefaults.Indicator(
                                    modifier = Modifier
                                        .tabIndicatorOffset(tabPositions[pagerState.currentPage])
                                        .clip(RoundedCornerShape(1.5.dp, 1.5.dp, 0.dp, 0.dp)),
                                    height = 3.dp,
                                    color = colorResource(GarreMexColors.indicator),
                                )
                            }
                        }
                    },
                    divider = {},
                    tabs = {
                        tabItems.forEachIndexed { index, title ->
                            Tab(
                                selected = pagerState.currentPage == index,
                                onClick = {
                                    scope.launch {
                                        // Tab clicks are the only way the page changes, because
                                        // the pager below disables user swiping. The animation
                                        // runs in the remembered scope, since animateScrollToPage
                                        // suspends.
                                        pagerState.animateScrollToPage(index)
                                    }
                                },
                                modifier = Modifier.width((screenWidth - 42.dp) / 3),
                                text = {
                                    Text(
                                        text = title,
                                        style = MaterialTheme.typography.body2.copy(
                                            fontSize = adjustedFontSize(MaterialTheme.typography.body2.fontSize),
                                            fontWeight = if (pagerState.currentPage == index) {
                                                // The selected tab's title is bold, so the weight
                                                // switches whenever currentPage changes, including
                                                // midway through an animated page change.
                                                FontWeight.Bold
                                            } else {
                                                FontWeight.Normal
                                            },
                                            textAlign = TextAlign.Center,
                                        ),
                                    )
                                },
                                // Drops every interaction, so the tab shows no ripple
                                interactionSource = object : MutableInteractionSource {
                                    // The interactions flow is empty and emit discards its input,
                                    // so no press or hover state ever reaches the tab's indication
                                    // and no ripple is drawn. tryEmit returns true, so callers
                                    // treat every interaction as accepted.
                                    override val interactions: Flow<Interaction> = emptyFlow()

                                    override suspend fun emit(interaction: Interaction) {}

                                    override fun tryEmit(interaction: Interaction): Boolean = true
                                },
                            )
                        }
                    },
                )

                TabRowDefaults.Divider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 0.3.dp,
                    color = colorResource(GarreMexColors.divider),
                )

                // With userScrollEnabled false, the pager moves only through animateScrollToPage
                // from the tab clicks. Each page wraps its content in the nested-scroll modifier,
                // so vertical scrolling inside a tab does not leak to the parent.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    contentPadding = PaddingValues(0.dp),
                    userScrollEnabled = false,
                ) { page ->
                    Box(
                        modifier = Modifier
                            .applyNestedScroll()
                            .background(colorResource(GarreMexColors.background))
                            .fillMaxSize()
                    ) {
                        // Page 0 is always the summary and page 1 the box score. Page 2 depends on
                        // whether the highlights object exists, not on its title: a highlights tab
                        // with a null title shows the action title in the row but still opens the
                        // highlights content here.
                        when (page) {
                            0 -> garreMexSummaryTabComposeAdapter.ComposeSummaryTab(
                                tabs.summary,
                                response,
                                isLive,
                                viewModelAdapter,
                                secondaryAdapter,
                                teamFilter,
                                navigator,
                                action,
                                viewModel,
                                eventHandler,
                                summaryFlag,
                                selectedTab.value,
                                insets,
                            )
                            // The box score adapter receives the active composer and two integer
                            // arguments explicitly, both passed as zero here, after the same
                            // response, config, filter, selected-tab value and insets the other
                            // tabs get.
                            1 -> garreMexBoxScoreTabComposeAdapter.composeBoxScoreTab(
                                response,
                                viewModelAdapter,
                                teamFilter,
                                selectedTab.value,
                                insets,
                                currentComposer,
                                0,
                                0,
                            )
                            // When highlights exist, the summary adapter is reused to draw them,
                            // receiving tabs.highlights in place of tabs.summary along with the
                            // same callbacks.
                            2 -> if (tabs.highlights != null) {
                                garreMexSummaryTabComposeAdapter.ComposeSummaryTab(
                                    tabs.highlights,
                                    response,
                                    isLive,
                                    viewModelAdapter,
                                    secondaryAdapter,
                                    teamFilter,
                                    navigator,
                                    action,
                                    viewModel,
                                    eventHandler,
                                    summaryFlag,
                                    selectedTab.value,
                                    insets,
                                )
                            } else {
                                garreMexActionTabComposeAdapter.ComposeActionTab(
                                    response,
                                    selectedTab.value,
                                    insets,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Lets the page content scroll on its own while keeping its leftover
     * scroll from reaching the parent.
     */
    private fun Modifier.applyNestedScroll(): Modifier {
        // The connection holds no state, so building a new object on each call changes nothing
        // between recompositions.
        val nestedScrollConnection = object : NestedScrollConnection {
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                // Consume nothing before the content scrolls
                return Offset.Zero
            }

            // Returning all of available marks the leftover delta as consumed, so an ancestor
            // scroll container gets nothing after the content reaches its edge.
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                // Consume the remaining scroll delta so the parent never gets it
                return available
            }
        }

        // then appends the nested-scroll node after the modifiers already on the receiver. Applied
        // first in the chain, as in the pager page Box, it wraps the background and size modifiers
        // that follow.
        return this.then(Modifier.nestedScroll(nestedScrollConnection))
    }

    // Shared state passed to every tab
    private val selectedTabState = mutableStateOf<String?>(null)

    /**
     * The getter returns the same MutableState object each time, so a write through it recomposes
     * any composable that read selectedTab.value. The tabs receive only the String value read
     * during composition, which starts as null.
     */
    val selectedTab: androidx.compose.runtime.MutableState<String?>
        get() = selectedTabState

    /**
     * ComposeGarreMex and ComposeGarreMexTabs take the GarreMexResponseModel subtype directly, so
     * they never need to branch on which ResponseModel they were given.
     */
    sealed class ResponseModel {
        /**
         * The parcel can be null; ComposeGarreMexTabs then returns without drawing.
         */
        data class GarreMexResponseModel(
            val garreMexResponse: GarreMexParcel.GarreMexResponse?,
        ) : ResponseModel()
    }
}
