/*
 * Renders the player-stats screens in Jetpack Compose: a two-column lazy grid of mixed list items,
 * titled sections of ranked stat cards, and horizontal carousels of player cards.
 * ComposePlayerStatsSeeAllGridList dispatches each ListItem by subtype to the matching composable.
 * Card composables take their colours from the player's team, then the section, then the theme,
 * and scale their sizes from the screen width against a fixed design width. Each stat card draws
 * one PlayerStatsItemContent2 row per ranked entry, and tapping a row builds a header parcel for
 * the router. The grid starts at the scroll position held by the view model and writes the
 * position back whenever scrolling is idle.
 */
package playerstats.compose

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.viewinterop.AndroidView
import carousel.CarouselContent
import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel
import com.lormeria.maxwell.core.domain.persistence.ValuesResponseParcel
import design.R
import androidx.core.graphics.Insets
import playerstats.PlayerStatsHubViewModel
import app.playerstats.PlayerStatsRouter
import text.nonScaledSp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme as Material3Theme
import androidx.compose.material3.Text
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.lormeria.maxwell.core.domain.persistence.ValuesStatResponseParcel
import text.adjustedFontSize
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsParcel
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel

/**
 * firstRowTopPadding, 8dp by default, is the top gap given to first-row player cards at the very
 * top of the grid.
 */
class PlayerStatsSectionComposeAdapter(
    private val firstRowTopPadding: Dp = 8.dp,
    private val horizontalPadding: Dp = 24.dp,
    private val verticalPadding: Dp = 0.dp,
) : CarouselContent() {

    /**
     * Reference screen width in dp. Card widths are design widths scaled by screenWidthDp / 393,
     * so a 361dp card stays 361dp on a 393dp screen and becomes about 377.5dp on a 411dp screen.
     */
    private val designWidthDp = 393f
    private val gridCardWidthDp = 361f
    private val gridCardHeightDp = 160f
    private val carouselCardHeightDp = 160f
    private val carouselCardRatio = 0.45f
    private val fullFraction = 1f
    private val carouselCardWidthDp = 156f
    private val sectionCardWidthDp = 156f

    /**
     * Height over width of the stat card, 160 / 361 ≈ 0.443, so its height grows with its width.
     */
    private val gridAspectRatio =
        gridCardHeightDp / gridCardWidthDp
    /**
     * 160 / 160 = 1, so a stat card's image area comes out exactly as wide as the card is tall.
     */
    private val carouselAspectRatio =
        carouselCardHeightDp / gridCardHeightDp
    private val zeroDp = 0.dp
    /**
     * 156 / 156 = 1, which makes carousel cards square.
     */
    private val sectionAspectRatio =
        sectionCardWidthDp / carouselCardWidthDp

    /**
     * Places the image area inside a stat card. That area fills the card's height, so only the
     * start edge has an effect.
     */
    private val contentAlignment: Alignment = Alignment.BottomStart

    private val fontFamily = FontFamily(
        Font(R.font.font_medium, FontWeight.Medium),
        Font(R.font.font_light, FontWeight.Light),
        Font(R.font.font_bold, FontWeight.Bold),
    )

    /**
     * Draws a grid section title inside the edge padding. It is coloured by the section's light
     * primary colour when that string is non-empty and parses, otherwise by the theme's secondary
     * colour. A null item yields an empty title and a null decorator flag.
     */
    @Composable
    fun ComposeGridListSectionHeader(item: ListItem.GridListSectionHeaderItem?) {
        val sectionColor = if (!item?.sectionPrimaryColor?.light.isNullOrEmpty()) {
            parseColor(item?.sectionPrimaryColor?.light) ?: MaterialTheme.colors.secondary
        } else {
            MaterialTheme.colors.secondary
        }

        Box(
            modifier = Modifier
                .padding(horizontal = getEdgePadding().dp)
        ) {
            // h2 style, with its size passed through nonScaledSp and its colour taken from a
            // resource. The section colour is passed separately as textColor.
            val textStyle = MaterialTheme.typography.h2.copy(
                color = colorResource(R.color.section_header_text),
                fontSize = nonScaledSp(MaterialTheme.typography.h2.fontSize),
            )
            SectionHeader(
                title = item?.sectionTitle ?: "",
                textStyle = textStyle,
                textColor = sectionColor,
                isSlashDecorator = item?.isHeaderDecoratorTypeSlash(),
            )
        }
    }

    /**
     * One card of the players carousel: a rounded Surface filled with a vertical gradient from the
     * primary to the secondary colour, sized from the screen width. index only decides the leading
     * padding.
     */
    @Composable
    fun ComposePlayerCarouselSectionCard(
        item: ListItem.PlayerStatsSectionHeaderItem?,
        player: PlayersParcel.PlayerParcel?,
        index: Int,
        router: PlayerStatsRouter?,
    ) {
        // On a 393dp screen this is 393 × (156 / 393) = 156dp wide. With sectionAspectRatio of 1
        // it is also 156dp tall. On a 360dp screen it is about 142.9dp square.
        val cardWidth = LocalConfiguration.current.screenWidthDp.dp * (carouselCardWidthDp / designWidthDp)
        val cardHeight = sectionAspectRatio * cardWidth
        // Looks up the player's team among the section's teams by id. When nothing matches, team
        // is null and both colour chains fall through to the section values.
        val team = item?.headerParcel?.listTeams?.firstOrNull { it?.id == player?.teamId }
        // The player's team colours take precedence over the section colours
        val primaryColor = if (!team?.primaryColor?.light.isNullOrEmpty()) {
            // A team colour that is non-empty but fails to parse skips the section colour and goes
            // straight to the theme secondary.
            parseColor(team?.primaryColor?.light) ?: MaterialTheme.colors.secondary
        } else if (!item?.headerParcel?.sectionPrimaryColor?.light.isNullOrEmpty()) {
            parseColor(item?.headerParcel?.sectionPrimaryColor?.light) ?: MaterialTheme.colors.secondary
        } else {
            MaterialTheme.colors.secondary
        }
        // The gradient's end colour follows the same order, with the default_secondary resource as
        // the last resort.
        val secondaryColor = if (!team?.secondaryColor?.light.isNullOrEmpty()) {
            parseColor(team?.secondaryColor?.light) ?: colorResource(R.color.default_secondary)
        } else if (!item?.headerParcel?.sectionSecondaryColor?.light.isNullOrEmpty()) {
            parseColor(item?.headerParcel?.sectionSecondaryColor?.light) ?: colorResource(R.color.default_secondary)
        } else {
            colorResource(R.color.default_secondary)
        }
        // In the dark theme the 2dp shadow is replaced by a 1dp white border at 10% alpha. In the
        // light theme the card has the shadow and no border.
        val elevation = if (isSystemInDarkTheme()) 0.dp else 2.dp
        val border = if (isSystemInDarkTheme()) {
            BorderStroke(1.dp, Color.White.copy(alpha = 0.1f))
        } else {
            null
        }

        // Only the first card gets a 16dp leading gap. Every card has a 16dp trailing gap, so
        // neighbouring cards sit 16dp apart.
        Surface(
            modifier = Modifier
                .wrapContentWidth()
                .height(cardHeight)
                .padding(
                    start = if (index == 0) 16.dp else 0.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 0.dp,
                ),
            shape = RoundedCornerShape(16.dp),
            border = border,
            elevation = elevation,
        ) {
            // The gradient box carries the computed width and height, and the Surface wraps around
            // it.
            Box(
                modifier = Modifier
                    .size(width = cardWidth, height = cardHeight)
                    .background(Brush.verticalGradient(listOf(primaryColor, secondaryColor)))
            )
        }
    }

    /**
     * One cell of the two-column grid, showing PlayerCardContent over a team-coloured gradient.
     * sectionIndex receives the cell's position in the whole grid list. isStartColumn says whether
     * the player sits in the left column.
     */
    @Composable
    fun ComposePlayerGridListCard(
        item: ListItem.PlayerStatsSectionHeaderItem?,
        player: ListItem.PlayerItem?,
        router: PlayerStatsRouter?,
        sectionIndex: Int,
        isStartColumn: Boolean,
    ) {
        // Same team lookup as the carousel card, keyed by the wrapped player's teamId.
        val team = item?.headerParcel?.listTeams?.firstOrNull { it?.id == player?.playerParcel?.teamId }
        // The player's team colours take precedence over the section colours
        val primaryColor = if (!team?.primaryColor?.light.isNullOrEmpty()) {
            parseColor(team?.primaryColor?.light) ?: MaterialTheme.colors.secondary
        } else if (!item?.headerParcel?.sectionPrimaryColor?.light.isNullOrEmpty()) {
            parseColor(item?.headerParcel?.sectionPrimaryColor?.light) ?: MaterialTheme.colors.secondary
        } else {
            MaterialTheme.colors.secondary
        }
        val secondaryColor = if (!team?.secondaryColor?.light.isNullOrEmpty()) {
            parseColor(team?.secondaryColor?.light) ?: colorResource(R.color.default_secondary)
        } else if (!item?.headerParcel?.sectionSecondaryColor?.light.isNullOrEmpty()) {
            parseColor(item?.headerParcel?.sectionSecondaryColor?.light) ?: colorResource(R.color.default_secondary)
        } else {
            colorResource(R.color.default_secondary)
        }
        val elevation = if (isSystemInDarkTheme()) 0.dp else 2.dp
        val border = if (isSystemInDarkTheme()) {
            BorderStroke(1.dp, Color.White.copy(alpha = 0.1f))
        } else {
            null
        }
        // Positions 0 and 1 of the whole grid list count as the first section, so only cards at
        // the very top of the list can get firstRowTopPadding.
        val isFirstSection = sectionIndex == 0 || sectionIndex == 1
        // indexSectionGridList is the player's position within its own section, so 0 and 1 form
        // that section's first row.
        val gridIndex = player?.indexSectionGridList
        val isFirstRow = gridIndex == 0 || gridIndex == 1

        // aspectRatio(1f) comes before the padding, so the square is the full cell and the padding
        // eats into it. For example, a 196dp start-column cell with an 8dp top gap paints a card
        // 172dp wide and 188dp tall. Start-column cards get 16dp outside and 8dp inside, and
        // end-column cards the mirror image, giving 16dp edges and a 16dp gutter.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .padding(
                    start = if (isStartColumn) 16.dp else 8.dp,
                    top = when {
                        // The first matching case wins. The first row of the first section gets
                        // firstRowTopPadding. Index -1 in the first section gets no top gap, and
                        // so does any other first row. Every later row uses the edge padding as
                        // its gap.
                        isFirstSection && isFirstRow -> firstRowTopPadding
                        isFirstSection && gridIndex == -1 -> 0.dp
                        isFirstRow -> 0.dp
                        else -> getEdgePadding().dp
                    },
                    end = if (isStartColumn) 8.dp else 16.dp,
                    bottom = 0.dp,
                ),
            shape = RoundedCornerShape(16.dp),
            border = border,
            elevation = elevation,
        ) {
            // The gradient fills the whole padded card, underneath the player content.
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Brush.verticalGradient(listOf(primaryColor, secondaryColor)))
            ) {
                // The player's number (or position) and name over the team colours
                with(PlayerCardContent(player?.playerParcel, primaryColor)) { renderCardContent() }
            }
        }
    }

    /**
     * A stat card: a fixed-size box with an image area at the start and a column of ranked rows on
     * the right. header supplies the players and teams that each row looks up by id.
     */
    @Composable
    fun ComposePlayerStatsItem(
        item: ListItem.PlayerStatsItem?,
        header: ListItem.PlayerStatsSectionHeaderItem?,
        router: PlayerStatsRouter?,
        index: Int,
    ) {
        // On a 393dp screen: width 361dp, height 0.443 × 361 = 160dp, image width 160 / 1 = 160dp,
        // leaving 201dp for the rows. On a 411dp screen these become about 377.5, 167.3, 167.3 and
        // 210.2dp.
        val cardWidth = LocalConfiguration.current.screenWidthDp.dp * (gridCardWidthDp / designWidthDp)
        val cardHeight = gridAspectRatio * cardWidth
        val imageWidth = cardHeight / carouselAspectRatio
        val shape = RoundedCornerShape(16.dp)
        val elevation = if (isSystemInDarkTheme()) 0.dp else 2.dp
        val border = if (isSystemInDarkTheme()) {
            BorderStroke(1.dp, Color.White.copy(alpha = 0.1f))
        } else {
            null
        }
        val backgroundColor = colorResource(R.color.card_background)

        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = getEdgePadding().dp,
                    top = when {
                        // With indexSectionGridList -1, as ComposePlayerStatsSection passes it,
                        // the first card (index 0) sits flush and later cards get the edge padding
                        // above them. With 0, the card at position 0 gets the edge padding and
                        // cards at other positions get none.
                        item?.indexSectionGridList == 0 && index == 0 -> getEdgePadding().dp
                        item?.indexSectionGridList == -1 && index == 0 -> 0.dp
                        item?.indexSectionGridList == 0 -> 0.dp
                        else -> getEdgePadding().dp
                    },
                    end = getEdgePadding().dp,
                ),
            shape = shape,
            color = backgroundColor,
            border = border,
            elevation = elevation,
        ) {
            // The inner box fixes the card's size at cardWidth by cardHeight.
            Box(
                modifier = Modifier
                    .width(cardWidth)
                    .height(cardHeight)
            ) {
                // Empty area reserved at the start, imageWidth wide and full height.
                Box(
                    modifier = Modifier
                        .width(imageWidth)
                        .fillMaxHeight()
                        .align(contentAlignment)
                )
                // Beside the image, a row for each ranked entry of the stat: the entry's player and team as the section lists them
                Column(modifier = Modifier.align(Alignment.TopEnd)) {
                    // rank is the zero-based position in stats and becomes the ordinal shown in
                    // the row. A player or team with no id match is passed on as null.
                    item?.playerStatsParcel?.stats?.forEachIndexed { rank, stats ->
                        val player = header?.headerParcel?.listPlayers?.firstOrNull { it?.id == stats?.playerId }
                        val team = header?.headerParcel?.listTeams?.firstOrNull { it?.id == player?.teamId }
                        // Each row gets the width left after the image, passed as a plain Float in
                        // dp.
                        PlayerStatsItemContent2((cardWidth - imageWidth).value, router, player, stats, team, header, item, rank).Content()
                    }
                }
            }
        }
    }

    /**
     * A titled section of stat cards built from the header's listPlayerStats. Each entry is
     * wrapped as a PlayerStatsItem with grid index -1.
     */
    @Composable
    fun ComposePlayerStatsSection(
        item: ListItem.PlayerStatsSectionHeaderItem?,
        router: PlayerStatsRouter?,
    ) {
        Box {
            // Box is an inline lambda, so this return leaves the whole function. A missing or
            // empty list therefore draws only an empty Box.
            if (item?.headerParcel?.listPlayerStats.isNullOrEmpty()) return
            Column {
                // A missing count becomes 0, which the clamp below turns into no cards at all.
                val topItemsCount = item?.headerParcel?.topItemsCount ?: 0
                // The stats are only listed below a titled header
                if (!item?.headerParcel?.sectionTitle.isNullOrEmpty()) {
                    Box(
                        modifier = Modifier
                            .padding(horizontal = getEdgePadding().dp)
                    ) {
                        // The slash branch passes no see-all action. The other branch wires the
                        // see-all click to the router with this item.
                        if (item?.headerParcel?.isHeaderDecoratorTypeSlash == true) {
                            val textStyle = MaterialTheme.typography.h2.copy(
                                color = colorResource(R.color.section_header_text),
                                fontSize = nonScaledSp(MaterialTheme.typography.h2.fontSize),
                            )
                            // item is smart-cast to non-null here, because the condition above
                            // found item?.headerParcel's flag true.
                            val title = item.headerParcel.sectionTitle ?: ""
                            val textColor = if (!item.headerParcel.sectionPrimaryColor?.light.isNullOrEmpty()) {
                                parseColor(item.headerParcel.sectionPrimaryColor?.light) ?: MaterialTheme.colors.secondary
                            } else {
                                MaterialTheme.colors.secondary
                            }
                            SectionHeader(
                                title = title,
                                textStyle = textStyle,
                                textColor = textColor,
                                isSlashDecorator = item.headerParcel.isHeaderDecoratorTypeSlash,
                            )
                        } else {
                            val textStyle = MaterialTheme.typography.h2.copy(
                                color = colorResource(R.color.section_header_text),
                                fontSize = nonScaledSp(MaterialTheme.typography.h2.fontSize),
                            )
                            val title = item?.headerParcel?.sectionTitle ?: ""
                            val textColor = if (!item?.headerParcel?.sectionPrimaryColor?.light.isNullOrEmpty()) {
                                parseColor(item?.headerParcel?.sectionPrimaryColor?.light) ?: MaterialTheme.colors.secondary
                            } else {
                                MaterialTheme.colors.secondary
                            }
                            SectionHeader(
                                title = title,
                                onSeeAllClick = { router?.onSeeAllTeamStatsClicked(item) },
                                textStyle = textStyle,
                                textColor = textColor,
                                isSlashDecorator = item?.headerParcel?.isHeaderDecoratorTypeSlash,
                            )
                        }
                    }
                    // The count is clamped: 3 of 10 shows the first 3, and 0 shows none. A
                    // negative count, or one at or above the list size, shows all of them.
                    item?.headerParcel?.listPlayerStats?.let { playerStats ->
                        playerStats.subList(
                            0,
                            if (topItemsCount >= 0 && topItemsCount < playerStats.size) topItemsCount else playerStats.size
                        ).forEachIndexed { index, stats ->
                            ComposePlayerStatsItem(ListItem.PlayerStatsItem(stats, -1), item, router, index)
                        }
                    }
                }
            }
        }
    }

    /**
     * The see-all screen: a two-column lazy grid over items, filling the screen on the list
     * background. The single header is used for the colours and lookups of every PlayerItem and
     * PlayerStatsItem cell.
     */
    @Composable
    fun ComposePlayerStatsSeeAllGridList(
        items: List<ListItem>?,
        header: ListItem.PlayerStatsSectionHeaderItem?,
        router: PlayerStatsRouter?,
        viewModel: PlayerStatsHubViewModel?,
        showToolbar: Boolean,
        insets: Insets? = null,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.list_background))
        ) {
            // Starts at the view model's saved index and offset, or at the top when either is
            // null. These values are only read when the state is first remembered.
            val gridState = rememberLazyGridState(viewModel?.scrollPosition ?: 0, viewModel?.scrollOffset ?: 0)
            // Remember the scroll position once scrolling has settled
            if (!gridState.isScrollInProgress) {
                // isScrollInProgress is read during composition, so this block runs again when
                // scrolling stops. The view model then holds the last settled index and offset.
                viewModel?.scrollPosition = gridState.firstVisibleItemIndex
                viewModel?.scrollOffset = gridState.firstVisibleItemScrollOffset
            }
            // Each cell's index is its position in the whole items list. It becomes sectionIndex
            // for player cards and the card index for stat cards.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier,
                state = gridState,
            ) {
                // PlayerItem cells take one column and every other type spans the full line, so
                // players pair up two per row between full-width rows. In the column parity check,
                // 0, 2 and 4 go to the start column, while odd values and -1 go to the end column
                // (-1 % 2 is -1). A ToolbarItem with showToolbar false still takes an empty
                // full-width cell.
                itemsIndexed(
                    items = items.orEmpty(),
                    span = { _, listItem -> GridItemSpan(if (listItem is ListItem.PlayerItem) 1 else maxLineSpan) },
                ) { index, listItem ->
                    when (listItem) {
                        is ListItem.ToolbarItem -> if (showToolbar) ComposeToolbarItem(listItem)
                        is ListItem.GridListSectionHeaderItem -> ComposeGridListSectionHeader(listItem)
                        is ListItem.PlayerStatsSectionHeaderItem -> ComposePlayerStatsSection(listItem, router)
                        is ListItem.PlayerStatsItem -> ComposePlayerStatsItem(listItem, header, router, index)
                        is ListItem.PlayerItem -> ComposePlayerGridListCard(
                            header,
                            listItem,
                            router,
                            index,
                            listItem.indexSectionGridList % 2 == 0,
                        )
                    }
                }
            }
        }
    }

    /**
     * A horizontal carousel of the players whose id is listed in playerIds, under a header with a
     * see-all action.
     */
    @Composable
    fun ComposePlayersCarouselSection(
        item: ListItem.PlayerStatsSectionHeaderItem?,
        router: PlayerStatsRouter?,
    ) {
        Box {
            val headerParcel = item?.headerParcel
            val playerIds = headerParcel?.playerIds
            if (headerParcel != null && playerIds != null) {
                // The filter keeps listPlayers' order, not playerIds' order, and keeps any
                // duplicates listPlayers holds.
                val players = headerParcel.listPlayers?.filter { playerIds.contains(it?.id) }
                if (!players.isNullOrEmpty()) {
                    // Unlike the stats section, a missing count defaults to 5 here.
                    val topItemsCount = headerParcel.topItemsCount ?: 5
                    Column {
                        Box(
                            modifier = Modifier
                                .padding(horizontal = getEdgePadding().dp)
                        ) {
                            val textStyle = MaterialTheme.typography.h2.copy(
                                color = colorResource(R.color.section_header_text),
                                fontSize = nonScaledSp(MaterialTheme.typography.h2.fontSize),
                            )
                            // Falls back to a localised default title when the section has none.
                            val title = headerParcel.sectionTitle ?: stringResource(R.string.players_section_title)
                            val isSlash = headerParcel.isHeaderDecoratorTypeSlash
                            val textColor = if (!headerParcel.sectionPrimaryColor?.light.isNullOrEmpty()) {
                                parseColor(headerParcel.sectionPrimaryColor?.light) ?: MaterialTheme.colors.secondary
                            } else {
                                MaterialTheme.colors.secondary
                            }
                            SectionHeader(
                                title = title,
                                onSeeAllClick = { router?.onSeeAllTeamStatsClicked(item) },
                                textStyle = textStyle,
                                textColor = textColor,
                                isSlashDecorator = isSlash,
                            )
                        }
                        // Count 5 with 8 players shows 5, and count 5 with 3 players shows all 3.
                        // A count of -1 shows all players, and 0 shows none.
                        val visiblePlayers = players.subList(
                            0,
                            if (topItemsCount > -1 && players.size > topItemsCount) topItemsCount else players.size
                        )
                        // Each card receives its index within visiblePlayers, so only the first
                        // card gets the leading padding.
                        LazyRow(modifier = Modifier) {
                            itemsIndexed(visiblePlayers) { index, player ->
                                ComposePlayerCarouselSectionCard(item, player, index, router)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Embeds an existing Android View as a full-width row. Nothing is drawn for a null view.
     */
    @Composable
    fun ComposeToolbarItem(item: ListItem.ToolbarItem) {
        val toolbarView = item.toolbarView
        if (toolbarView != null) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // The factory runs when the AndroidView enters composition and detaches the view
                // from any earlier parent. Because update is empty, later recompositions leave the
                // view untouched.
                AndroidView(
                    factory = {
                        // A view can only be attached to one parent
                        (toolbarView.parent as? ViewGroup)?.removeView(toolbarView)
                        toolbarView
                    },
                    modifier = Modifier,
                    update = {},
                )
            }
        }
    }

    companion object {}

    // ─── List‐item models ─────────────────────────────
    sealed class ListItem {
        /**
         * These are the row types the grid dispatches on. As data classes they compare by their
         * fields.
         */
        data class ToolbarItem(
            val toolbarView: View?
        ) : ListItem()

        /**
         * Header for a grid section. Code outside the class reads only the title, the primary
         * colour and the decorator check.
         */
        data class GridListSectionHeaderItem(
            private val sectionType: String?,
            val sectionTitle: String?,
            val sectionPrimaryColor: BaseColorResponseParcel?,
            private val sectionSecondaryColor: BaseColorResponseParcel?,
            private val headerDecoratorType: String?,
        ) : ListItem() {

            /**
             * Exact, case-sensitive match on "slash". A null or any other value gives false.
             */
            fun isHeaderDecoratorTypeSlash(): Boolean {
                return headerDecoratorType == "slash"
            }
        }

        /**
         * headerParcel supplies the teams, players, colours, title, counts, player ids and match
         * id that the composables read.
         */
        data class PlayerStatsSectionHeaderItem(
            val type: String?,
            val headerParcel: CompetitionDetailsParcel.PlayerStatsHeaderParcel?,
        ) : ListItem()

        /**
         * indexSectionGridList -1 marks a card built inside ComposePlayerStatsSection, and it
         * steers that card's top padding.
         */
        data class PlayerStatsItem(
            val playerStatsParcel: ValuesResponseParcel?,
            val indexSectionGridList: Int,
        ) : ListItem()

        /**
         * indexSectionGridList is the player's position within its section. Its parity picks the
         * column, and 0 or 1 mark the first row.
         */
        data class PlayerItem(
            val playerParcel: PlayersParcel.PlayerParcel?,
            val indexSectionGridList: Int,
        ) : ListItem()
    }

    /**
     * One ranked row of a stat card: the ordinal, the player's name and subtitle, and the stat
     * value, with a tap that opens the player through the router. y is the row width in dp and
     * index the zero-based rank.
     */
    class PlayerStatsItemContent2(
        private val y: Float,
        private val router: PlayerStatsRouter?,
        private val player: PlayersParcel.PlayerParcel?,
        private val stats: ValuesStatResponseParcel?,
        private val team: ScheduleParcel.TeamsResponse?,
        private val header: ListItem.PlayerStatsSectionHeaderItem?,
        private val item: ListItem.PlayerStatsItem,
        private val index: Int
    ) {
        @Composable
        fun Content() {
            // Order matters: background and clickable come before padding, so the white fill and
            // the touch area also cover the 16dp by 12dp padding.
            val y1 = Modifier
                .width(y.dp)
                .wrapContentHeight()
                .background(Color.White)
                .clickable {
                    // Without a router the tap does nothing.
                    router?.let { rt ->
                        val id = player?.id ?: stats?.playerId
                        // Ids fall back from the looked-up objects to the raw references. The
                        // stat's playerId is used when no player matched, and the player's teamId
                        // when no team matched.
                        val id1 = team?.id ?: player?.teamId
                        val matchId = header?.headerParcel?.matchId
                        val name = team?.name
                        val p: BaseColorResponseParcel? = team?.primaryColor
                        val p1: BaseColorResponseParcel? = team?.secondaryColor
                        val listPlayers = header?.headerParcel?.listPlayers
                        // The arguments are positional, so their order must follow HeaderParcel's
                        // constructor. The two nulls are passed as they stand.
                        val headerParcel = PlayersParcel.HeaderParcel(
                            id,
                            matchId,
                            id1,
                            name,
                            null,
                            null,
                            p,
                            p1,
                            listPlayers
                        )
                        // The router receives the built header, the matched player (possibly null)
                        // and the card's whole stat parcel, not just this entry.
                        rt.onPlayerClicked(headerParcel, player, item.playerStatsParcel)
                    }
                }
                .padding(horizontal = 16.dp, vertical = 12.dp)

            Row(
                modifier = y1,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Ranks are shown one-based.
                val i = index + 1
                val ordinal = i.toString()
                // English ordinal suffix. Last two digits of 11 to 13 take TH before the
                // last-digit rules apply. So index 0 gives 1ST, 10 gives 11TH, 20 gives 21ST and
                // 111 gives 112TH.
                val suffix = when {
                    i % 100 in 11..13 -> "TH"
                    i % 10 == 1 -> "ST"
                    i % 10 == 2 -> "ND"
                    i % 10 == 3 -> "RD"
                    else -> "TH"
                }

                // The number uses bold headlineLarge through adjustedFontSize. The suffix span
                // overrides this with an adjusted 7sp size and is raised as superscript.
                Text(
                    text = buildAnnotatedString {
                        append(ordinal)
                        // Only the suffix gets the small raised style
                        withStyle(
                            style = SpanStyle(
                                fontSize = adjustedFontSize(7.sp),
                                color = colorResource(app.theme.R.color.primary_text),
                                fontWeight = FontWeight.Bold,
                                baselineShift = BaselineShift.Superscript,
                            )
                        ) {
                            append(suffix)
                        }
                    },
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight(),
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = Material3Theme.typography.headlineLarge.copy(
                        color = colorResource(app.theme.R.color.primary_text),
                        fontSize = adjustedFontSize(Material3Theme.typography.headlineLarge.fontSize),
                        fontWeight = FontWeight.Bold
                    ),
                )

                Spacer(
                    modifier = Modifier
                        .width(16.dp)
                )
                // weight(1f) gives the name column all the width left between the ordinal and the
                // value. Long names and subtitles are cut to one line with an ellipsis instead of
                // pushing the value out.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentHeight(),
                ) {
                    // A null name prints as empty text.
                    Text(
                        text = "${player?.fullName ?: ""}",
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = Material3Theme.typography.bodyLarge.copy(
                            color = colorResource(app.theme.R.color.primary_text),
                            fontSize = adjustedFontSize(Material3Theme.typography.bodyLarge.fontSize),
                            fontWeight = FontWeight.Medium
                        )
                    )

                    Spacer(modifier = Modifier.height(3.dp))

                    Text(
                        text = "${player?.subtitle ?: ""}",
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = Material3Theme.typography.labelLarge.copy(
                            color = colorResource(app.theme.R.color.primary_text),
                            fontSize = adjustedFontSize(Material3Theme.typography.labelLarge.fontSize),
                            fontWeight = FontWeight.Medium
                        )
                    )
                }

                Spacer(
                    modifier = Modifier
                        .width(16.dp)
                )

                // A null value prints as empty text. The value keeps its natural width at the end
                // of the row.
                Text(
                    text = "${stats?.value ?: ""}",
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight(),
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = Material3Theme.typography.displaySmall.copy(
                        color = colorResource(app.theme.R.color.primary_text),
                        fontSize = adjustedFontSize(Material3Theme.typography.displaySmall.fontSize),
                        fontWeight = FontWeight.Black
                    )
                )
            }
        }
    }
}
