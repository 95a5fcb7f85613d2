package app.ui.compose2

import carousel.CarouselSpacing
import ixroria.IxroRiaSectionComposeAdapter
import videos.carousel.compose.VideosCarouselSectionComposeAdapter
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel.HeaderParcel
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel.PlayerParcel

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
    sealed class PlayerDetailsItem {
        /** A player, with the header (team, match) the screen was opened from. */
        data class Details(val header: HeaderParcel, val player: PlayerParcel) : PlayerDetailsItem()
    }
}
