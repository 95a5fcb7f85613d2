/*
 * The fragment observes the view model's sections as Compose state and hands them to the adapter
 * with a set of action objects on each composition. Most of these actions are resolved from Koin
 * around a navigation handler, which is itself resolved with this fragment as parameter. The news
 * handler, the live audio actions and the team and wallpaper callbacks are built here. Team and
 * wallpaper taps reach the host only when it is a ToolbarActivity.
 */
package xyz.bellalor.baer.feature.today.ui.today

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import actions.ShopActions
import actions.SocialActions
import app.feature.news.NewsNavigationHandler
import app.landing.ToolbarActivity
import app.navigation.FragmentCallbackForwarder
import app.navigation2.AssociationDetailsNavigationHandler
import app.navigation2.DeepLinkNavigationHandler
import app.navigation2.ExternalLinkHandler
import app.navigation2.LiveAudioNavigationHandler
import app.navigation2.PlayersNavigationHandler
import app.navigation2.ScheduleNavigationHandler
import app.navigation2.TodayViewModel
import app.navigation2.UrlNavigationHandler
import app.playerstats.PlayerStatsRouter
import base.BaseComposeFragment
import evvanor.LiveAudioActions
import navigation.MainNavigationActions
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import schedule.ScheduleActions
import solralor.TeamsCallbacks
import today.compose.CardModel
import today.compose.TodayComposeAdapter
import videos.ItemActionListener
import wallpaperactions.WallpaperActions
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsParcel
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.TeamsListParcel
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel
import xyz.bellalor.maxwell.feature.wallpaper.domain.persistence.WallpaperItemsParcel

/**
 * The landing screen's start destination: the today feed's sections, as [TodayViewModel] builds them
 * from the stored home content, drawn by [TodayComposeAdapter]. Taps go to the app's navigation
 * handlers, which the container builds around this fragment.
 */
class TodayFragment : BaseComposeFragment() {

    /** What a tapped featured or promo card does. */
    fun interface CardClickHandler {
        fun onCardClick(card: CardModel?, context: Context)
    }

    /**
     * The view model is resolved through Koin for this fragment.
     */
    private val viewModel: TodayViewModel by viewModel()
    private val adapter: TodayComposeAdapter by inject()
    /**
     * Built lazily at first use with this fragment as parameter 0. The same instance serves card
     * clicks and the shop actions.
     */
    private val urlHandler: UrlNavigationHandler by inject { parametersOf(this) }

    /** A featured card opens its url, a promo its click-through url. */
    private val cardClickHandler = CardClickHandler { card, _ ->
        val url = when (card) {
            is CardModel.FeaturedCardModel -> card.todayFeaturedItemsResponse?.url
            is CardModel.PromoSmallCardModel -> card.todayPromoResponse?.clickThruUrl
            else -> null
        }
        // A null or empty url, or a card of another kind, does nothing. The remaining openShopUrl
        // arguments are passed as null.
        if (!url.isNullOrEmpty()) urlHandler.openShopUrl(url, null, null, null, null)
    }

    @Composable
    override fun OnCreateComposableContent() {
        // Until the LiveData holds a value, the list is empty, so the adapter draws no sections.
        val sections by viewModel.getTodaySections().observeAsState(emptyList())
        // These get calls run again on each recomposition, so any factory definitions among them
        // yield new instances every time.
        val playerHandler = get<player.PlayerHandler>()
        // No placeholders, no bottom insets and empty padding values are passed, so the feed draws
        // exactly the loaded sections.
        adapter.Compose(
            context = requireContext(),
            list = sections,
            cardClickHandler = cardClickHandler,
            showPlaceholders = false,
            shopActions = get<ShopActions> { parametersOf(urlHandler) },
            socialActions = get<SocialActions> { parametersOf(get<DeepLinkNavigationHandler> { parametersOf(this) }) },
            scheduleActions = get<ScheduleActions> { parametersOf(get<ScheduleNavigationHandler> { parametersOf(this) }) },
            teamsActions = object : TeamsCallbacks {
                // A team opens its details, the section's header the teams list, through the landing screen.
                override fun onTeamClick(team: ScheduleParcel.TeamsResponse) {
                    (activity as? ToolbarActivity)?.openTeamDetails(CompetitionDetailsParcel.CompetitionSectionDetails(
                        team.id.orEmpty(), team.name.orEmpty(), null, team.profileImage, team.motifImage, team.tileImage,
                        team.primaryColor, team.secondaryColor,
                    ))
                }

                // The section header parcel is passed to the landing screen unchanged. For a team,
                // a missing id or name becomes an empty string.
                override fun onHeaderClick(section: TeamsListParcel.SectionHeaderParcel) {
                    (activity as? ToolbarActivity)?.openTeamsList(section)
                }
            },
            playerStatsRouter = get<PlayerStatsRouter> { parametersOf(get<PlayersNavigationHandler> { parametersOf(this) }) },
            newsNavigationHandler = NewsNavigationHandler(ExternalLinkHandler(FragmentCallbackForwarder(this), playerHandler)),
            itemActionListener = get<ItemActionListener> { parametersOf(get<AssociationDetailsNavigationHandler> { parametersOf(this) }) },
            evvaNorActions = LiveAudioActions(get<LiveAudioNavigationHandler> { parametersOf(this) }),
            wallpaperActions = object : WallpaperActions {
                // A wallpaper opens the wallpaper screen on its large image, through the landing screen.
                override fun onWallpaperClick(wallpaper: WallpaperItemsParcel.WallpaperItemParcel) {
                    // A wallpaper without a large URL does nothing when tapped.
                    wallpaper.largeURL?.let { (activity as? ToolbarActivity)?.open(MainNavigationActions.Companion.actionWallpaper(it)) }
                }
            },
            bottomInsets = null,
            paddingValues = PaddingValues(),
        )
    }
}
