/*
 * Draws a player's details screen in Compose. composePlayerDetails stores the screen's callbacks
 * and insets in listeners and then hands the drawing to ComposePlayerDetailsContent.
 * composeDetails reads listeners back and draws nothing until they are set, so
 * composePlayerDetails has to be composed first. The screen is a header, the name and team lines,
 * and then either a tab pager over the player's segments or the first segment's sections in a
 * column. The column path reaches composeSectionsList through invokeComposeSectionsList, where
 * showStats, showVideos and showSocial drop whole sections. The companion's static helpers expose
 * the team-colour flag and the shared sheet height state.
 */
package app.ui.compose2

import actions.SocialActions
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.graphics.Insets
import app.R
import app.ads.RoundedTabComposedView
import carousel.CarouselSpacing
import colors.toColorOrNull
import common.UrlNavigator
import ixroria.IxroRiaSectionComposeAdapter
import videos.ItemActionListener
import videos.carousel.compose.VideosCarouselSectionComposeAdapter
import videos.carousel.compose.VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel.HeaderParcel
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel.PlayerParcel
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel.PlayerSectionsParcel
import xyz.bellalor.maxwell.feature.social.items.domain.persistence.IxroRiaParcel

/**
 * The player details screen's adapter, as the player module builds it: its spacing, the section
 * adapters it shows a player's videos and social items with, and its display options. The
 * screen's items are what the player details interactor emits.
 */
class PlayerDetailsComposeAdapter(
    val spacing: CarouselSpacing,
    val videosCarouselAdapter: VideosCarouselSectionComposeAdapter,
    val ixroRiaAdapter: IxroRiaSectionComposeAdapter,
    val visibleTabs: Int,
    val isShowPlayerHeader: Boolean,
    val isTeamColorsEnabled: Boolean = false,
    val showStats: Boolean,
    val showSocial: Boolean,
    val showVideos: Boolean,
) {
    /**
     * Details is the only case declared here, and both screen functions take it.
     */
    sealed class PlayerDetailsItem {
        /** A player, with the header (team, match) the screen was opened from. */
        data class Details(val header: HeaderParcel, val player: PlayerParcel) : PlayerDetailsItem()
    }

    /** Whether a player with several segments shows them as tabs (else the first segment's sections). */
    val showSegmentsAsTabs = mutableStateOf(true)

    /** What the screen's sections hand their taps to, and the insets kept clear below them: the screen's, as composed last. */
    private var listeners: Listeners? = null

    /**
     * Groups the values that composeDetails and the section helpers need; composePlayerDetails
     * replaces it on each composition.
     */
    private class Listeners(val localization: ItemActionListener, val navigator: UrlNavigator, val socialActions: SocialActions, val padding: Insets?)

    /** The screen: the details ([composeDetails]) on the screen's background, with the back icon over them. */
    @Composable
    fun composePlayerDetails(
        uiState: PlayerDetailsItem.Details,
        onBack: () -> Unit,
        localization: ItemActionListener,
        navigator: UrlNavigator,
        socialActions: SocialActions,
        padding: Insets?,
    ) {
        /**
         * Must be set before composeDetails runs. It is a plain field, not Compose state, so
         * assigning it does not trigger recomposition.
         */
        listeners = Listeners(localization, navigator, socialActions, padding)
        /**
         * Color.value is the colour's packed 64-bit value; toLong keeps the same bits as a signed
         * long.
         */
        val background = colorResource(R.color.player_details_background).value.toLong()
        /**
         * The content object is rebuilt only when the background, the state or onBack changes;
         * otherwise the remembered instance is reused.
         */
        remember(background, uiState, onBack) { ComposePlayerDetailsContent(background, this, uiState, onBack, 0) }
            .composeDetailsContent(PaddingValues(0.dp), currentComposer, 0)
    }

    /**
     * The header in the team's colour (the player's first position when team colours are on, else the first jersey
     * number; then "#number name" and the team, the header's team when the player names none), then the segments
     * as tabs from [startIndex], each page as tall as the tallest seen, or the first segment's sections.
     */
    @Composable
    fun composeDetails(details: PlayerDetailsItem.Details, startIndex: Int = 0) {
        val player = details.player
        val header = details.header
        // Returns with nothing drawn while no listeners are stored.
        val listeners = listeners ?: return
        // A null team colour propagates through ?.light to null, and whenever toColorOrNull gives
        // null the resource colour is used instead.
        val primaryColor = header.teamPrimaryColor?.light.toColorOrNull() ?: colorResource(R.color.player_details_header)
        // The secondary colour only outlines the tab indicator.
        val secondaryColor = header.teamSecondaryColor?.light.toColorOrNull() ?: colorResource(R.color.tab_indicator)
        val textColor = colorResource(R.color.player_details_text)
        val density = LocalDensity.current
        // Remembered with no keys, so it survives recomposition and one state is shared by every
        // tab page. It starts at 0, so the first page measured sets the height.
        val sheetHeight = remember { mutableFloatStateOf(0f) }
        // Everything sits in one lazy item, so the header, the names and the sections scroll
        // together as a single block.
        LazyColumn(Modifier.fillMaxSize()) {
            item {
                // The header has a fixed height of 98dp and is filled with the team colour.
                Box(Modifier.fillMaxWidth().height(98.dp).background(primaryColor)) {
                    val labelSize = O0.TextStyle.l(MaterialTheme.typography.h1)
                    BoxWithConstraints(Modifier.fillMaxSize()) {
                        // The constraint helper is recreated only when the details or the label
                        // size change.
                        remember(details, labelSize) { PlayerDetailsHeaderConstraints(this@PlayerDetailsComposeAdapter, details, labelSize) }
                            .renderConstraints(this, currentComposer, 0)
                    }
                }
                // A jersey number of 7 with the name Alex gives "#7 Alex". With no number only the
                // name shows; with a number but no name the result is "#7 " with a trailing space.
                val name = player.jerseyNumber?.let { "#$it ${player.fullName.orEmpty()}" } ?: player.fullName.orEmpty()
                // The name is kept to one line and cut with an ellipsis.
                Text(name, Modifier.padding(16.dp, 16.dp, 16.dp, 0.dp), textColor, style = MaterialTheme.typography.h5, maxLines = 1, overflow = TextOverflow.Ellipsis)
                (player.teamName ?: header.teamName)?.let {
                    // Line breaks in the team name become spaces, so "North\nCity" shows as "North
                    // City" on one line.
                    Text(it.replace("\n", " "), Modifier.padding(horizontal = 16.dp), textColor, maxLines = 1, fontWeight = FontWeight.Medium)
                }
                Spacer(Modifier.height(16.dp))
                // A null segment list becomes empty, and null entries are dropped.
                val segments = player.segments.orEmpty().filterNotNull()
                // Tabs appear only when the flag is on and there are at least two segments. One
                // segment, or the flag off, takes the column branch, which shows only the first
                // segment.
                if (showSegmentsAsTabs.value && segments.size > 1) {
                    // The models and the titles come from the same list in the same order, so tab
                    // i shows segment i.
                    RoundedTabComposedView().Compose(
                        modelList = segments.map { it.sections.orEmpty().filterNotNull() },
                        tabTitles = segments.map { it.title.orEmpty() },
                        pageSlot = { sections ->
                            remember(density, details, listeners) {
                                // Rebuilt only when density, details or listeners change;
                                // sheetHeight is passed in so every page reads and grows the same
                                // height.
                                TabSectionsContent(density, sheetHeight, this@PlayerDetailsComposeAdapter, details, null, listeners.localization, listeners.socialActions, 0, listeners.padding)
                            }.composeTabSections(sections as List<*>, currentComposer, 0)
                        },
                        tabHeight = 41.dp,
                        startIndex = startIndex,
                        indicatorColor = primaryColor,
                        indicatorBorderColor = secondaryColor,
                        unselectedTextColor = if (isShowPlayerHeader) primaryColor else null,
                        selectedTextColor = if (isShowPlayerHeader) Color.White else null,
                    )
                } else {
                    // Draws nothing when there are no segments or the first segment's sections are
                    // null.
                    segments.firstOrNull()?.sections?.let { Column { invokeComposeSectionsList(this@PlayerDetailsComposeAdapter, this, it, details, null, listeners.localization, listeners.socialActions) } }
                    // The bottom inset arrives in pixels and is converted to dp, so 126px at
                    // density 3 leaves 42dp. With no insets the spacer has no height. Only this
                    // branch adds the spacer.
                    Spacer(Modifier.height(with(density) { (listeners.padding?.bottom ?: 0).toDp() }))
                }
            }
        }
    }

    /**
     * Static helpers that let the screen's composable helper classes reach this adapter's flag and
     * the sheet height state.
     */
    companion object {
        @JvmStatic
        fun isTeamColorsEnabled(adapter: PlayerDetailsComposeAdapter): Boolean = adapter.isTeamColorsEnabled

        /** The tallest tab page seen so far, in dp: every page is at least this tall, so the pager keeps its height. */
        @JvmStatic
        fun getSheetHeight(state: MutableFloatState): Float = state.floatValue

        /**
         * Writing Compose state makes any page that reads the height recompose with the new value.
         */
        @JvmStatic
        fun setSheetHeight(state: MutableFloatState, height: Float) {
            state.floatValue = height
        }

        /** A segment's sections, in the column they are shown in. */
        @JvmStatic
        @Composable
        fun invokeComposeSectionsList(
            adapter: PlayerDetailsComposeAdapter,
            column: ColumnScope,
            sections: List<*>,
            details: PlayerDetailsItem.Details,
            sectionsParcel: PlayerSectionsParcel?,
            localization: ItemActionListener,
            socialActions: SocialActions,
        ) = adapter.composeSectionsList(sections.filterIsInstance<PlayerSectionsParcel>(), colorResource(R.color.player_details_text), localization, adapter.listeners?.navigator, socialActions)
    }

    /** One segment's sections: a title each, then its stats, text, videos, social items or sponsors, as shown. */
    @Composable
    fun composeSectionsList(
        sections: List<PlayerSectionsParcel>,
        textColor: Color,
        localization: ItemActionListener,
        navigator: UrlNavigator?,
        socialActions: SocialActions,
    ) {
        // Sections are drawn in list order; a skipped section leaves no title or spacing behind.
        sections.forEach { section ->
            if ((section.isSectionTypeStats || section.isSectionTypeSponsorStats) && !showStats) return@forEach
            if (section.isSectionTypeVideos && !showVideos) return@forEach
            if (section.isSectionTypeIxroRia && !showSocial) return@forEach
            // The title comes first, in bold, with extra space above it.
            section.title?.let { Text(it, Modifier.padding(16.dp, 12.dp, 16.dp, 4.dp), textColor, fontWeight = FontWeight.Bold) }
            // Nulls are dropped, and the rest keep the order description, value, text, each as its
            // own line.
            listOfNotNull(section.description, section.value, section.text).forEach {
                Text(it, Modifier.padding(horizontal = 16.dp), textColor)
            }
            section.stats.orEmpty().filterNotNull().forEach { stat ->
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 2.dp)) {
                    // The key's weight of 1f fills the free width, which pushes the value to the
                    // right edge.
                    Text(stat.key.orEmpty(), Modifier.weight(1f), textColor)
                    Text(stat.value.orEmpty(), color = textColor, fontWeight = FontWeight.Bold)
                }
            }
            section.sponsors.orEmpty().filterNotNull().forEach { sponsor ->
                Text(sponsor.sponsorName.orEmpty(), Modifier.padding(horizontal = 16.dp).clickable {
                    // With no navigator a tap does nothing, and a missing clickUrl is passed on as
                    // an empty string.
                    navigator?.openUrl(sponsor.clickUrl.orEmpty(), sponsor.sponsorName, section.title)
                }, textColor)
            }
            val videos = section.videos.orEmpty()
            if (videos.isNotEmpty()) {
                // The header model gets the whole video list as stored, null entries included;
                // only the cards below skip the nulls.
                val videosHeader = HeaderItemModel(section.type, section.title, null, section.primaryColor, null, videos, null, null, null)
                // The scroll state is remembered at this composition position, so each section's
                // row keeps its own scroll offset.
                Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
                    // Each card's position in the filtered list is passed as its index.
                    videos.filterNotNull().forEachIndexed { index, video ->
                        videosCarouselAdapter.ComposeVideoCard(videosHeader, video, localization, index, spacing, null, null, false, null, currentComposer, 0, 480)
                    }
                }
            }
            // A social section is drawn only when its list is non-null and non-empty.
            if (!section.socials.isNullOrEmpty()) {
                val socialHeader = IxroRiaParcel.SectionHeaderParcel(section.type, section.title, section.primaryColor, null, section.socials)
                ixroRiaAdapter.composeIxroRiaSection(socialHeader, socialActions, null, null, 0f, 0f, 0f, false, null, null, false, currentComposer, 0, 0, 0x7fc)
            }
        }
    }
}
