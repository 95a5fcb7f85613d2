/*
 * Builds a Compose lazy grid of team cards for a carousel page. ComposeGridList puts the items in
 * a fixed-column LazyVerticalGrid, between an empty full-width first item and a trailing spacer,
 * and passes each item to ComposeItemCard, which dispatches on the sealed GridItem type. Regular
 * team cards take one column and choose their side padding from their column position, while hero
 * cards and toolbar rows span the full width. Card heights follow from the aspect ratios of fixed
 * reference dimensions. Tapping a card that has a model forwards that model to the listener's
 * onTeamClick.
 */
package solralor

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.BorderStroke
import carousel.CarouselContent
import androidx.core.graphics.Insets
import app.ads.AsyncImage
import theme.ThemeTokens
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel

/**
 * Compose adapter for the teams list grid
 */
class TeamsListComposeAdapter(
    private val spanCount: Int,
    private val itemWidth: Float
) : CarouselContent() {

    // Reference layout width
    private val layoutWidth: Float = 393f

    // Hero (full-width) card dimensions
    private val heroCardWidth: Float = 361f
    private val heroCardHeight: Float = 210f
    /**
     * About 1.72, so a hero card whose width fills the grid, say 361dp, is 210dp tall.
     */
    private val heroCardAspectRatio: Float = heroCardWidth / heroCardHeight

    // Team card dimensions - 1 column wide
    private val teamCardWidth: Float = 172.5f
    private val teamCardHeight: Float = 210f
    /**
     * About 0.82. Padding is applied after aspectRatio, so the painted card is this ratio box
     * minus its padding.
     */
    private val teamCardAspectRatio: Float = teamCardWidth / teamCardHeight

    /**
     * Base class for items that go into the grid.
     */
    sealed class GridItem() {
        /**
         * When the view is null, ComposeToolbarItem emits nothing for this row.
         */
        data class ToolbarItem(val toolbarView: View?) : GridItem()

        /**
         * Occupies a single grid column.
         */
        data class TeamsCard(
            val model: ScheduleParcel.TeamsResponse?
        ) : GridItem()

        /**
         * Spans every column of the grid.
         */
        data class TeamsHeroCard(
            val model: ScheduleParcel.TeamsResponse?
        ) : GridItem()
    }

    /**
     * Lays out the given [GridItem]s in a vertical grid of [spanCount] columns.
     *
     * @param items List of grid items to populate the cards
     * @param listener notified when a team card is clicked
     * @param isLeading when false, the column position of team cards is offset by one
     * @param bottomInsets the bottom insets added to the trailing spacer of the grid
     */
    @Composable
    fun ComposeGridList(
        items: List<GridItem>?,
        listener: TeamsCallbacks?,
        isLeading: Boolean,
        bottomInsets: Insets?
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(ThemeTokens.gridBackground))
        ) {
            // GridCells.Fixed needs a positive spanCount; a value of zero or less makes the grid
            // fail.
            LazyVerticalGrid(
                columns = GridCells.Fixed(spanCount),
                modifier = Modifier,
            ) {
                // This empty full-width slot sits ahead of the list items. It does not shift the
                // index that itemsIndexed passes on, which counts from the start of items.
                item(span = {
                    GridItemSpan(spanCount)
                }) {
                }
                // For a null or empty list, the grid holds only the empty first slot and the
                // trailing spacer.
                if (!items.isNullOrEmpty()) {
                    // TeamsCard takes one column. Every other item type, and any future subtype,
                    // takes the full row.
                    itemsIndexed(items = items, span = { _, item ->
                        when (item) {
                            is GridItem.TeamsCard -> GridItemSpan(1)
                            else -> GridItemSpan(spanCount)
                        }
                    },
                        itemContent = { index, item ->
                            Box(
                                contentAlignment = Alignment.TopCenter
                            ) {
                                ComposeItemCard(item, listener, index, isLeading)
                            }
                        }
                    )
                }
                item(span = {
                    GridItemSpan(spanCount)
                }) {
                    // The height is itemWidth in dp plus the bottom inset converted from pixels.
                    // For example, itemWidth 80 with a 63px inset at density 2.625 gives 80 + 24 =
                    // 104dp. A null inset adds nothing.
                    Spacer(
                        modifier = Modifier.height(
                            itemWidth.dp + with(
                                (LocalDensity.current)
                            ) {
                                (bottomInsets?.bottom ?: 0).toDp()
                            }
                        )
                    )

                }
            }
        }
    }

    @Composable
    fun ComposeItemCard(item: GridItem?, listener: TeamsCallbacks?, index: Int, isLeading: Boolean) {
        // A null item reaches the else branch and draws nothing.
        when (item) {
            is GridItem.ToolbarItem -> {
                ComposeToolbarItem(item)
            }

            is GridItem.TeamsCard -> {
                // Decides whether the card is in the first column. With spanCount 2 and isLeading
                // true, index 0 gives 0 and counts as first, and index 1 does not. With isLeading
                // false, index 1 gives 0 and counts as first, while index 0 gives -1 % 2 = -1 and
                // does not. This keeps columns aligned when one full-width item comes before the
                // cards in the list.
                ComposeTeamsCard(
                    item,
                    listener,
                    index,
                    ((index - (if (isLeading) 0 else 1)) % spanCount) == 0
                )
            }

            is GridItem.TeamsHeroCard -> {
                ComposeTeamsHeroCard(item, listener)
            }

            else -> {

            }
        }
    }

    /**
     * Compose fun to display team card
     */
    @Composable
    fun ComposeTeamsCard(
        item: GridItem.TeamsCard?,
        listener: TeamsCallbacks?,
        index: Int,
        isLeading: Boolean
    ) {
        // In dark theme the card has no shadow and gets the thin border below instead.
        val theteamElevation = if (isSystemInDarkTheme()) 0.dp else 2.dp
        // First-column cards get 16dp on the outer start and 8dp inside, and other cards get the
        // mirror. With two columns, each screen edge and the gap between the two cards both come
        // to 16dp.
        val leftPadding = if (isLeading) 16.dp else 8.dp
        val rightPadding = if (isLeading) 8.dp else 16.dp
        val borderStroke = if (isSystemInDarkTheme()) {
            BorderStroke(
                width = 1.dp, color = Color.Black.copy(alpha = 0.1f)
            )
        } else {
            null
        }
        val team = item?.model
        // Uses the team's light primary color, or the theme's card background when the conversion
        // yields null.
        val backgroundColor = team?.primaryColor?.light.toColor() ?: colorResource(
            ThemeTokens.cardBackground
        )

        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(teamCardAspectRatio)
                .padding(
                    start = leftPadding, end = rightPadding, bottom = 16.dp, top = 0.dp
                ),
            shape = RoundedCornerShape(16.dp),
            color = backgroundColor,
            border = borderStroke,
            elevation = theteamElevation,
        ) {
            Column(
                modifier = Modifier
                    .clickable {
                        // Taps do nothing when the card has no model or no listener.
                        item?.model?.let { listener?.onTeamClick(it) }
                    }
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The image URL falls back from the light tile image, to the light profile image,
                // to getTeamImageLightUrl(). The content description falls back to an empty string
                // when the team has no name.
                AsyncImage(
                    team?.tileImage?.light
                        ?: team?.profileImage?.light
                        ?: team?.getTeamImageLightUrl(),
                    Modifier.fillMaxSize(),
                    team?.name ?: "",
                    ContentScale.Crop
                )
            }
        }
    }

    /**
     * Compose fun to display team hero card in full width
     */
    @Composable
    fun ComposeTeamsHeroCard(
        item: GridItem.TeamsHeroCard?,
        listener: TeamsCallbacks?
    ) {
        val team = item?.model

        val backgroundColor = team?.primaryColor?.light.toColor() ?: colorResource(
            ThemeTokens.cardBackground
        )
        // Same dark-theme treatment as the regular card: no elevation, plus a faint black border.
        val theteamElevation = if (isSystemInDarkTheme()) 0.dp else 2.dp
        val borderStroke = if (isSystemInDarkTheme()) {
            BorderStroke(
                width = 1.dp, color = Color.Black.copy(alpha = 0.1f)
            )
        } else {
            null
        }
        // The 16dp horizontal padding lines the hero card up with the outer edges of the regular
        // cards.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
                .background(Color.Transparent)
        ) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(heroCardAspectRatio),
                shape = RoundedCornerShape(16.dp),
                color = backgroundColor,
                border = borderStroke,
                elevation = theteamElevation,
            ) {
                Column(
                    modifier = Modifier
                        .clickable {
                            // Taps are ignored when there is no model or no listener, as on the
                            // regular card.
                            item?.model?.let { listener?.onTeamClick(it) }
                        }
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    AsyncImage(
                        team?.tileImage?.light
                            ?: team?.profileImage?.light
                            ?: team?.getTeamImageLightUrl(),
                        Modifier.fillMaxSize(),
                        team?.name ?: "",
                        ContentScale.Crop
                    )
                }
            }
            // Adds a divider under the hero card. It is inset a further 16dp on each side and has
            // 24dp of space above and below.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp, vertical = 24.dp),
            ) {
                // The divider is a 1dp line painted in the theme's divider color.
                Spacer(
                    modifier = Modifier
                        .background(colorResource(ThemeTokens.divider))
                        .fillMaxWidth()
                        .alpha(1f)
                        .height(1.dp)
                )
            }
        }
    }

    @Composable
    fun ComposeToolbarItem(model: GridItem.ToolbarItem) {
        var toolbarView = model.toolbarView
        toolbarView?.let { view ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // The factory runs when this AndroidView enters the composition. An Android View
                // can have only one parent, so the view must be removed from any earlier parent
                // before Compose attaches it. The cast assumes that parent is a ViewGroup.
                AndroidView(
                    factory = { _ ->
                        // Detach the view from a previous parent before reusing it
                        view.parent?.let { viewGroup ->
                            viewGroup as ViewGroup
                            viewGroup.removeView(view)

                        }
                        toolbarView = view
                        view

                    },
                    modifier = Modifier,
                    update = { _ -> }
                )
                // Leaves a 16dp gap between the toolbar and the rows below it.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
