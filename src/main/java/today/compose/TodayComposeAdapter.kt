/*
 * Renders a vertically scrolling feed of sections from a list of TodayModel entries, handing each
 * entry to the sub-adapter that matches its subtype. Compose builds the LazyColumn, gives each row
 * a key and adds a bottom spacer after the last row, while ComposeItem picks the section adapter
 * and turns the model into that adapter's header parcel. The callbacks passed to Compose go
 * through to the sections unchanged. One piece of state is shared: an audio resource kept in a
 * MutableState, set from outside through setEvvaNorResource and copied into the EvvaNor adapter's
 * playingChannelId each time Compose runs, before any row is composed.
 */
package today.compose

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.Insets

import com.lormeria.bardeen.core.ui.ads.BaseAdView
import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel

import content.ContentModifier

import resources.R

import app.media.AudioNotificationDataStreaming

import app.playerstats.PlayerStatsRouter

import app.ui.associations.VideosShortsComposeAdapter

import app.feature.news.NewsNavigationHandler

import feature.news.carousel.NewsCarouselSectionComposeAdapter

import solralor.SolraLorSectionComposeAdapter
import solralor.TeamsCallbacks

import videos.carousel.compose.VideosCarouselSectionComposeAdapter

import playerstats.compose.PlayerStatsSectionComposeAdapter
import playerstats.compose.PlayerStatsSectionComposeAdapter.ListItem

import evvanor.ui.compose.EvvaNorSectionComposeAdapter

import wallpaper.compose.WallpapersComposeAdapter

import schedule.ui.compose.ScheduleCarouselSectionComposeAdapter

import actions.ShopActions
import actions.SocialActions
import ixroria.IxroRiaSectionComposeAdapter
import shopitems.ShopItemsSectionComposeAdapter
import videos.ItemActionListener
import schedule.ScheduleActions
import callback.LiveAudioListener
import wallpaperactions.WallpaperActions
import textformat.TodayTextFormatter
import carousel.CarouselSpacing
import appstate.AppState
import colors.toColorOrNull
import logging.Logger

import xyz.bellalor.baer.feature.today.ui.today.TodayFragment

import xyz.bellalor.baer.core_data.domain.persistence.TodaySectionsEntity
import xyz.bellalor.baer.feature.today.domain.today.server.BaerTodayResponse
import xyz.bellalor.baer.feature.today.domain.today.server.TodayFeaturedItemsResponse
import xyz.bellalor.baer.feature.today.domain.today.server.TodayGalleryResponse
import xyz.bellalor.baer.feature.today.domain.today.server.TodayPromoResponse
import xyz.bellalor.baer.feature.today.domain.today.server.TodaySectionResponse
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsParcel
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.TeamsListParcel
import xyz.bellalor.maxwell.feature.evvanor.domain.persistence.EvvaNorParcel
import xyz.bellalor.maxwell.feature.news.unstructured.domain.persistence.NewsListParcel
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel
import xyz.bellalor.maxwell.feature.shop.items.domain.persistence.ShopItemsParcel
import xyz.bellalor.maxwell.feature.social.items.domain.persistence.IxroRiaParcel
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideosListParcel
import xyz.bellalor.maxwell.feature.wallpaper.domain.persistence.WallpaperItemsParcel

/**
 * Holds one sub-adapter for each kind of section. sectionIndex and carouselSpacing come in through
 * the constructor, so every news section this instance draws shares the same sectionIndex, and
 * every news and video carousel shares the same carouselSpacing.
 */
class TodayComposeAdapter(
    private val todayFeaturedItemComposeAdapter: TodayFeaturedItemComposeAdapter,
    private val todayUserGreetingsComposeAdapter: TodayPromoLargeSectionComposeAdapter,
    private val newsCarouselSectionComposeAdapter: NewsCarouselSectionComposeAdapter,
    private val videosCarouselSectionComposeAdapter: VideosCarouselSectionComposeAdapter,
    private val videosShortsComposeAdapter: VideosShortsComposeAdapter,
    private val todayGalleryComposeAdapter: TodayGalleryComposeAdapter,
    private val solraLorSectionComposeAdapter: SolraLorSectionComposeAdapter,
    private val ixroRiaSectionComposeAdapter: IxroRiaSectionComposeAdapter,
    private val shopItemsSectionComposeAdapter: ShopItemsSectionComposeAdapter,
    private val scheduleCarouselSectionComposeAdapter: ScheduleCarouselSectionComposeAdapter,
    private val todayWallpapersComposeAdapter: WallpapersComposeAdapter,
    private val todayPromoSmallSectionComposeAdapter: TodayPromoSmallSectionComposeAdapter,
    private val playerStatsSectionComposeAdapter: PlayerStatsSectionComposeAdapter,
    private val evvaNorSectionComposeAdapter: EvvaNorSectionComposeAdapter,
    private val adComposeAdapter: AdComposeAdapter,
    private val sectionAdapter: TodayTextFormatter,
    private val sectionIndex: Int,
    private val carouselSpacing: CarouselSpacing,
) {

    /**
     * Starts as null. Until setEvvaNorResource is called, Compose therefore clears
     * playingChannelId on every pass.
     */
    private val sectionState: MutableState<AudioNotificationDataStreaming?> = mutableStateOf(null)

    /**
     * Draws one row for each list entry through ComposeItem. showPlaceholders reaches only the
     * schedule section. contentModifier reaches only the news and schedule sections. context is
     * used only by the featured and small promo sections. A null bottomInsets counts as a zero
     * inset.
     */
    @Composable
    fun Compose(
        context: Context,
        list: List<TodayModel>,
        cardClickHandler: TodayFragment.CardClickHandler,
        showPlaceholders: Boolean,
        shopActions: ShopActions,
        socialActions: SocialActions,
        scheduleActions: ScheduleActions,
        teamsActions: TeamsCallbacks,
        playerStatsRouter: PlayerStatsRouter,
        newsNavigationHandler: NewsNavigationHandler,
        itemActionListener: ItemActionListener,
        evvaNorActions: LiveAudioListener,
        wallpaperActions: WallpaperActions,
        contentModifier: ContentModifier? = null,
        bottomInsets: Insets?,
        paddingValues: PaddingValues
    ) {
        // Remembered so the LazyColumn keeps its scroll position across recompositions. This is
        // the state the list itself scrolls with.
        val listState = rememberLazyListState()
        // This ScrollState is given only to the scrollable modifier below. It is not the
        // LazyColumn's own scroll state.
        val state = rememberScrollState()
        // getEvvaNorResource reads a MutableState, so calling setEvvaNorResource recomposes
        // this block. If the data is live audio but its channel id is null, liveChannelId keeps
        // whatever value it had before. It is cleared only when the data is not live audio or is
        // absent.
        if (getEvvaNorResource()?.extra is EvvaNorParcel.LiveAudioResponseParcel) {
            // Reads the state a second time so the cast can reach the channel. The is-check just
            // above decides which branch runs.
            val listenId =
                (getEvvaNorResource()?.extra as EvvaNorParcel.LiveAudioResponseParcel).channel?.id
            if (listenId != null)
                // The channel id is written onto the EvvaNor adapter itself rather than passed to
                // it as a parameter. The EvvaNor row composed later by this adapter uses that same
                // adapter instance.
                evvaNorSectionComposeAdapter.playingChannelId.value = listenId
        } else {
            evvaNorSectionComposeAdapter.playingChannelId.value = null
        }

        // Fills the screen with the today background colour and applies paddingValues around all
        // rows.
        LazyColumn(
            modifier = Modifier.fillMaxSize().fillMaxHeight()
                .background(colorResource(R.color.today_background))
                .padding(paddingValues)
                .scrollable(state = state, orientation = Orientation.Vertical),
            state = listState
        ) {
            // Keys must be unique within the list, or LazyColumn throws. A FeaturedModel is keyed
            // by a prefix, its index and its title, and every other item by its index as a string,
            // so no two keys can be equal. Index keys also mean an item's key changes whenever
            // items are inserted or removed above it.
            items(
                count = list.size,
                key = { index ->
                    if (list[index] is TodayModel.FeaturedModel)
                        "featured_${index}_${(list[index] as TodayModel.FeaturedModel).title}"
                    else
                        index.toString()
                }
            ) { index ->
                ComposeItem(
                    context = context,
                    item = list[index],
                    index = index,
                    count = list.size,
                    cardClickHandler = cardClickHandler,
                    showPlaceholders = showPlaceholders,
                    shopActions = shopActions,
                    socialActions = socialActions,
                    scheduleActions = scheduleActions,
                    playerStatsRouter = playerStatsRouter,
                    newsNavigationHandler = newsNavigationHandler,
                    itemActionListener = itemActionListener,
                    evvaNorActions = evvaNorActions,
                    wallpaperActions = wallpaperActions,
                    teamsActions = teamsActions,
                    contentModifier = contentModifier,
                )
                // Bottom spacing after the last item
                if (index == list.size - 1) {
                    // Sums three fixed dimensions before the inset and the optional extra are
                    // added below.
                    val spacerHeight = dimensionResource(R.dimen.today_list_bottom_spacing) +
                            dimensionResource(R.dimen.today_list_bottom_margin) +
                            dimensionResource(R.dimen.today_list_bottom_padding)
                    // Converts the bottom inset from pixels to dp with the current density. For
                    // example, a 63 px inset at density 2.625 adds 24.dp. The extra dimension is
                    // added only when extraBottomSpacing holds exactly true, so both null and
                    // false leave it out.
                    Spacer(
                        modifier = Modifier.height(
                            spacerHeight +
                                    with(LocalDensity.current) { (bottomInsets?.bottom ?: 0).toDp() } +
                                    (if (AppState.extraBottomSpacing().value == true)
                                        dimensionResource(R.dimen.today_list_bottom_extra)
                                    else
                                        0.dp)
                        )
                    )
                }
            }
        }
    }

    /**
     * Chooses what to draw from the runtime subtype of item. index is used only for the schedule
     * header's top spacing. A row whose branch draws nothing still keeps its slot and key in the
     * LazyColumn.
     */
    @Composable
    private fun ComposeItem(
        context: Context,
        item: TodayModel,
        index: Int,
        count: Int,
        cardClickHandler: TodayFragment.CardClickHandler,
        showPlaceholders: Boolean,
        shopActions: ShopActions,
        socialActions: SocialActions,
        scheduleActions: ScheduleActions,
        playerStatsRouter: PlayerStatsRouter,
        newsNavigationHandler: NewsNavigationHandler,
        itemActionListener: ItemActionListener,
        evvaNorActions: LiveAudioListener,
        wallpaperActions: WallpaperActions,
        teamsActions: TeamsCallbacks,
        contentModifier: ContentModifier?
    ) {
        // UserGreetingsModel and GallerySectionModel take empty branches, so their rows compose
        // nothing.
        when (item) {
            is TodayModel.FeaturedModel -> {
                // A featured model with no cards draws nothing. The featured adapter gets the
                // whole model and the card click handler.
                if (item.listFeaturedCard.isNotEmpty()) {
                    todayFeaturedItemComposeAdapter.Compose(context, item, cardClickHandler)
                }
            }

            is TodayModel.UserGreetingsModel -> {}
            is TodayModel.NewsSectionModel -> {
                // Every entry of listNewsCard must be a NewsCardModel, or the cast throws. Entries
                // whose todayNewsResponse is null are dropped, so the header can receive fewer
                // items than the list holds. The section id is used both as the type and as the
                // id, and the response class name is passed as the entity type.
                if (item.listNewsCard.isNotEmpty()) {
                    // type, title, see-all title, primary and title colours, id, entity type, list; the
                    // header's slash goes in the see-all slot; isSelected is left at its default (64).
                    newsCarouselSectionComposeAdapter.ComposeNewsCarouselSection(
                        NewsCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel(
                            item.section.sectionId,
                            item.section.sectionName,
                            item.section.sectionName,
                            item.sectionResponse?.primaryColor,
                            null,
                            item.section.sectionId,
                            BaerTodayResponse::class.java.name,
                            item.listNewsCard.mapNotNull { section ->
                                (section as CardModel.NewsCardModel).todayNewsResponse
                            },
                        ),
                        newsNavigationHandler,
                        sectionIndex,
                        carouselSpacing,
                        contentModifier,
                        item.sectionResponse?.isHeaderDecoratorTypeSlash() ?: false,
                        null,
                        currentComposer, 0, 64,
                    )
                }
            }

            is TodayModel.TeamsSectionModel -> {
                // Composed with no check for empty content, unlike most other sections.
                solraLorSectionComposeAdapter.composeSolraLorSection(
                    item.teamsSectionHeaderParcel, teamsActions, currentComposer, 0
                )
            }

            is TodayModel.AdModel -> {
                // Every ad model is composed, and only its adCardModel is passed.
                adComposeAdapter.Compose(item.adCardModel)
            }

            is TodayModel.VideoSectionModel -> {
                // Every entry must be a VideosCardModel, or the cast throws, and null responses
                // are dropped. With no sectionResponse the slash flag becomes false, whereas the
                // social, shop and wallpaper sections default it to true.
                if (item.listVideoCard.isNotEmpty()) {
                    // The header's slash goes in the header-selected slot; the set bits of the mask
                    // leave the other parameters at their defaults.
                    videosCarouselSectionComposeAdapter.ComposeVideosCarouselSection(
                        VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel(
                            item.section.sectionId,
                            item.section.sectionName,
                            item.section.sectionName,
                            item.sectionResponse?.primaryColor,
                            null,
                            item.listVideoCard.mapNotNull { section ->
                                (section as CardModel.VideosCardModel).todayVideosResponse
                            },
                            BaerTodayResponse::class.java.name,
                            item.section.sectionId,
                            null,
                        ),
                        itemActionListener, 0, carouselSpacing, null, null,
                        item.sectionResponse?.isHeaderDecoratorTypeSlash() ?: false,
                        null, false, false, 0, null, true,
                        currentComposer, 0, 0, 4 or 16 or 32 or 128 or 256 or 512 or 1024 or 2048 or 4096,
                    )
                }
            }

            is TodayModel.ShortsVideoSectionModel -> {
                // Shorts reuse the video carousel's header model, built the same way as in the
                // carousel branch. The same cast rule and null-dropping apply to listVideoCard.
                if (item.listVideoCard.isNotEmpty()) {
                    // The header's slash goes in the divider slot that the shorts adapter hands its
                    // header; the set bits of the mask leave the other parameters at their defaults.
                    videosShortsComposeAdapter.composeShortVideosSection(
                        VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel(
                            item.section.sectionId,
                            item.section.sectionName,
                            item.section.sectionName,
                            item.sectionResponse?.primaryColor,
                            null,
                            item.listVideoCard.mapNotNull { section ->
                                (section as CardModel.VideosCardModel).todayVideosResponse
                            },
                            BaerTodayResponse::class.java.name,
                            item.section.sectionId,
                            null,
                        ),
                        itemActionListener, 5, null, null,
                        item.sectionResponse?.isHeaderDecoratorTypeSlash() ?: false,
                        false, false, 0, currentComposer, 0, 4 or 8 or 16 or 64 or 128 or 256,
                    )
                }
            }

            is TodayModel.GallerySectionModel -> {}
            is TodayModel.IxroRiaModel -> {
                // The check lets a list of only null entries through. For example, socials =
                // [null] passes, but mapNotNull then gives an empty list, so the section is still
                // composed with no posts. Both null entries and entries with a null model are
                // removed.
                if (!item.socials.isNullOrEmpty()) {

                    // The no-post message is resolved from resources during composition and passed
                    // in as a plain string. The header uses the model's own type and title, not
                    // the section entity's.
                    ixroRiaSectionComposeAdapter.composeIxroRiaSection(
                        IxroRiaParcel.SectionHeaderParcel(
                            item.type,
                            item.title,
                            item.sectionResponse?.primaryColor,
                            null,
                            item.socials.mapNotNull { section -> section?.model },
                        ),
                        socialActions,
                        stringResource(R.string.no_post_message),
                        null,
                        393F,
                        100F,
                        2F,
                        item.sectionResponse
                            ?.isHeaderDecoratorTypeSlash() ?: true,
                        null, null, true,
                        currentComposer, 0, 0, 256 or 512 or 1024,
                    )
                }
            }

            is TodayModel.ShopItemsSectionModel -> {
                // Follows the same rule as the social section. A list made only of null entries,
                // or of entries with null models, passes this check and ends up as an empty list
                // in the header.
                if (!item.shopItems.isNullOrEmpty()) {
                    // The slash flag defaults to true when sectionResponse is null. The primary
                    // colour is passed through as given, which may be null.
                    shopItemsSectionComposeAdapter.ComposeShopItemsSection(
                        ShopItemsParcel.SectionHeaderParcel(
                            item.type,
                            item.title,
                            item.sectionResponse?.primaryColor,
                            null,
                            item.shopItems.mapNotNull { section -> section?.model },
                        ),
                        shopActions,
                        2,
                        1.5688074F,
                        null,
                        null,
                        item.sectionResponse
                            ?.isHeaderDecoratorTypeSlash() ?: true,
                        null,
                        currentComposer, 0, 128,
                    )
                }
            }

            is TodayModel.ScheduleSectionModel -> {
                // Only the matches inside the model are checked, but the whole model goes into the
                // header. A null or empty matches list skips the section.
                if (!item.schedulesCardList.model.matches.isNullOrEmpty()) {
                    // The title falls back to "Next Match" when sectionName is null. The slash
                    // flag is passed without a default, so a missing sectionResponse gives null
                    // here. The header's type is always null.
                    scheduleCarouselSectionComposeAdapter.composeScheduleCarouselSection(
                        ScheduleParcel.HeaderParcel(
                            title = item.section.sectionName ?: "Next Match",
                            primaryColor = item.sectionResponse?.primaryColor,
                            type = null,
                            schedulesResponse = item.schedulesCardList.model,
                            buyTicketsUrl = item.buyTicketsUrl,
                        ),
                        showPlaceholders,
                        scheduleActions,
                        null,
                        null,
                        contentModifier,
                        true,
                        item.sectionResponse
                            ?.isHeaderDecoratorTypeSlash(),
                        0L,
                        true,
                        null,
                        null,
                        // The header's top spacing.
                        (if (index == 0 || index == 1)
                            16.dp
                        else
                            32.dp).value,
                        // The right icon's colour is the theme's (256), the labels null.
                        currentComposer, 0, 0, 256 or 1024 or 2048,
                    )
                }
            }

            is TodayModel.WallpapersSectionModel -> {
                // The model's title is the header's title. Null wallpaper entries are dropped.
                if (!item.wallpaperCardList.isNullOrEmpty()) {
                    // Called with named arguments, so none of the adapter's other parameters are
                    // set here.
                    todayWallpapersComposeAdapter.Compose(
                        header = WallpaperItemsParcel.SectionHeaderParcel(
                            title = item.title,
                            primaryColor = item.sectionResponse?.primaryColor,
                            wallpapers = item.wallpaperCardList.mapNotNull { section -> section?.model }
                        ),
                        wallpaperActions = wallpaperActions,
                        headerDecoratorTypeSlash = item.sectionResponse
                            ?.isHeaderDecoratorTypeSlash() ?: true,
                    )
                }
            }

            is TodayModel.EvvaNorSectionModel -> {
                // Drawn only when the parcel is non-null. A null parcel leaves the row empty.
                item.evvaNorSectionParcel?.let {
                    // The colour comes from the light variant of the primary colour. When that
                    // chain is null, or toColorOrNull returns null, the theme's onPrimary is used
                    // instead.
                    evvaNorSectionComposeAdapter.Compose(
                        EvvaNorSectionComposeAdapter.EvvaNorSectionItem.EvvaNorSectionModelItem(
                            it,
                            item.sectionResponse?.isHeaderDecoratorTypeSlash(),
                            item.sectionResponse?.primaryColor?.light.toColorOrNull()
                                ?: MaterialTheme.colorScheme.onPrimary,
                        ),
                        evvaNorActions,
                        currentComposer, 0
                    )
                }
            }

            is TodayModel.PromoSmallSectionModel -> {
                // A model without a small promo card draws nothing. Otherwise the whole model is
                // passed, so the promo adapter reads the card from the model itself.
                if (item.promoSmallCardModel != null) {
                    todayPromoSmallSectionComposeAdapter.composePromoSmallSection(item, cardClickHandler, context, currentComposer, 0)
                }
            }

            is TodayModel.PlayerStatsSectionModel -> {
                // Always composed, with no emptiness check. Every header field except the player
                // and team lists comes from sectionResponse and is null when it is absent. The
                // type is set on both the item and its header parcel. The secondary colour is
                // always null.
                playerStatsSectionComposeAdapter.ComposePlayerStatsSection(
                    item = ListItem.PlayerStatsSectionHeaderItem(
                        type = item.sectionResponse?.type,
                        headerParcel = CompetitionDetailsParcel.PlayerStatsHeaderParcel(
                            sectionTitle = item.sectionResponse?.title,
                            type = item.sectionResponse?.type,
                            sectionPrimaryColor = item.sectionResponse?.primaryColor,
                            sectionSecondaryColor = null,
                            topItemsCount = item.sectionResponse?.topItemsCount,
                            listPlayerStats = item.sectionResponse?.values,
                            listPlayers = item.listPlayers,
                            listTeams = item.listTeams,
                        )
                    ),
                    router = playerStatsRouter
                )
            }

            else -> {
                // Any subtype without a branch is only logged, so its row stays empty.
                Logger.log("Yet to implement $item")
            }
        }
    }

    /**
     * Reads the MutableState, so a composable that calls this, such as Compose, recomposes when
     * the value changes.
     */
    fun getEvvaNorResource(): AudioNotificationDataStreaming? {
        return sectionState.value
    }

    /**
     * Can be called from outside composition. The write goes into the MutableState and triggers a
     * recomposition of Compose, which then updates playingChannelId.
     */
    fun setEvvaNorResource(evvaNorResource: AudioNotificationDataStreaming?) {
        sectionState.value = evvaNorResource
    }
}
