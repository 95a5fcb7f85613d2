/*
 * Sealed hierarchies of immutable data classes that describe the today feed. TodayModel has one
 * subclass per section kind, and CardModel has one subclass per item kind. A section holds its
 * stored section entity, its optional server response, and either cards or raw parcels. Because
 * both classes are sealed, a `when` over them can cover every case. Because they are data classes,
 * two sections with equal fields compare equal.
 */
package today.compose

import com.lormeria.bardeen.core.ui.ads.BaseAdView
import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel
import xyz.bellalor.baer.core_data.domain.persistence.TodaySectionsEntity
import xyz.bellalor.baer.feature.today.domain.today.server.TodayFeaturedItemsResponse
import xyz.bellalor.baer.feature.today.domain.today.server.TodayGalleryResponse
import xyz.bellalor.baer.feature.today.domain.today.server.TodayPromoResponse
import xyz.bellalor.baer.feature.today.domain.today.server.TodaySectionResponse
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.TeamsListParcel
import xyz.bellalor.maxwell.feature.evvanor.domain.persistence.EvvaNorParcel
import xyz.bellalor.maxwell.feature.news.unstructured.domain.persistence.NewsListParcel
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel
import xyz.bellalor.maxwell.feature.shop.items.domain.persistence.ShopItemsParcel
import xyz.bellalor.maxwell.feature.social.items.domain.persistence.IxroRiaParcel
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideosListParcel
import xyz.bellalor.maxwell.feature.wallpaper.domain.persistence.WallpaperItemsParcel

sealed class TodayModel { // Uses for Today page
    /**
     * The featured adapter unwraps every card in listFeaturedCard as a FeaturedCardModel. Any
     * other subtype placed here is drawn blank.
     */
    data class FeaturedModel(val title: String, val listFeaturedCard: List<CardModel>) :
        TodayModel()

    data class UserGreetingsModel(val todayGreetings: String) : TodayModel()
    /**
     * The section entity is required here, but sectionResponse may be null. Code reading the
     * response must handle the case where only the stored entity exists.
     */
    data class NewsSectionModel(
        val section: TodaySectionsEntity,
        val sectionResponse: TodaySectionResponse?,
        val listNewsCard: List<CardModel>
    ) : TodayModel()

    data class VideoSectionModel(
        val section: TodaySectionsEntity,
        val sectionResponse: TodaySectionResponse?,
        val listVideoCard: List<CardModel>
    ) : TodayModel()

    /**
     * It has the same fields as VideoSectionModel. Only its class tells the two apart, so a `when`
     * must list it separately.
     */
    data class ShortsVideoSectionModel(
        val section: TodaySectionsEntity,
        val sectionResponse: TodaySectionResponse?,
        val listVideoCard: List<CardModel>
    ) : TodayModel()

    /**
     * It wraps the AdCardModel whose adModel AdComposeAdapter passes to AdComposedView.
     */
    data class AdModel(val adCardModel: CardModel.AdCardModel) :
        TodayModel()

    data class GallerySectionModel(
        val section: TodaySectionsEntity,
        val sectionResponse: TodaySectionResponse?,
        val listImageCard: List<CardModel>
    ) : TodayModel()

    /**
     * Both the list and its elements are nullable, so readers must handle a null list as well as
     * null entries inside it.
     */
    data class IxroRiaModel(
        val title: String?,
        val type: String?,
        val socials: List<CardModel.SocialItemCardModel?>?,
        val sectionResponse: TodaySectionResponse?
    ) : TodayModel()

    data class ShopItemsSectionModel(
        val title: String?,
        val type: String?,
        val shopItems: List<CardModel.ShopItemCardModel?>?,
        val sectionResponse: TodaySectionResponse?
    ) : TodayModel()

    /**
     * Unlike the news, video and gallery sections, the section entity is nullable here. The header
     * parcel is also optional, so the section may arrive with nothing to draw.
     */
    data class TeamsSectionModel(
        val section: TodaySectionsEntity?,
        val sectionResponse: TodaySectionResponse?,
        val teamsSectionHeaderParcel: TeamsListParcel.SectionHeaderParcel?
    ) : TodayModel()

    /**
     * It holds one ScheduleCardModel rather than a list, plus an optional ticket URL.
     */
    data class ScheduleSectionModel(
        val section: TodaySectionsEntity,
        val sectionResponse: TodaySectionResponse?,
        val schedulesCardList: CardModel.ScheduleCardModel,
        val buyTicketsUrl: String?
    ) : TodayModel()

    data class WallpapersSectionModel(
        val title: String?,
        val section: TodaySectionsEntity?,
        val sectionResponse: TodaySectionResponse?,
        val wallpaperCardList: List<CardModel.WallpaperCardModel?>?
    ) : TodayModel()

    /**
     * It carries player and team parcels directly instead of CardModels, so no card unwrapping
     * applies.
     */
    data class PlayerStatsSectionModel(
        val title: String?,
        val section: TodaySectionsEntity?,
        val sectionResponse: TodaySectionResponse?,
        val listPlayers: List<PlayersParcel.PlayerParcel>?,
        val listTeams: List<ScheduleParcel.TeamsResponse>?
    ) : TodayModel()

    /**
     * It holds at most one promo card, and that card may be null.
     */
    data class PromoSmallSectionModel(
        val title: String?,
        val section: TodaySectionsEntity?,
        val sectionResponse: TodaySectionResponse?,
        val promoSmallCardModel: CardModel.PromoSmallCardModel?,
    ) : TodayModel()

    data class EvvaNorSectionModel(
        val section: TodaySectionsEntity?,
        val sectionResponse: TodaySectionResponse?,
        val evvaNorSectionParcel: EvvaNorParcel.EvvaNorSectionParcel?
    ) : TodayModel()
}

/**
 * Cards carried inside the TodayModel sections. Each section expects only its own card
 * subtype.
 */
sealed class CardModel {
    /**
     * The response is nullable. The featured row then shows no image and an empty title.
     */
    data class FeaturedCardModel(
        val todayFeaturedItemsResponse: TodayFeaturedItemsResponse?
    ) : CardModel()

    data class NewsCardModel(val todayNewsResponse: NewsListParcel.NewsParcel?) : CardModel()
    data class VideosCardModel(val todayVideosResponse: VideosListParcel.VideosParcel?) :
        CardModel()

    /**
     * These cards wrap a non-null parcel as model, unlike the news, video and gallery cards, whose
     * responses may be null.
     */
    data class SocialItemCardModel(val model: IxroRiaParcel.SocialItemParcel) : CardModel()
    data class WallpaperCardModel(val model: WallpaperItemsParcel.WallpaperItemParcel) :
        CardModel()

    data class GalleryCardModel(val todayGalleryResponse: TodayGalleryResponse?) : CardModel()
    data class ShopItemCardModel(val model: ShopItemsParcel.ShopItemParcel) : CardModel()
    data class ScheduleCardModel(val model: ScheduleParcel.SchedulesResponse) : CardModel()
    /**
     * It carries the section's primary colour together with the promo, so the card does not need
     * its section to be styled.
     */
    data class PromoSmallCardModel(
        val todayPromoResponse: TodayPromoResponse?,
        val sectionPrimaryColor: BaseColorResponseParcel?,
    ) : CardModel()

    /**
     * This is the only card that TodayModel.AdModel wraps.
     */
    data class AdCardModel(val adModel: BaseAdView.BaseAdModel) : CardModel()
}
