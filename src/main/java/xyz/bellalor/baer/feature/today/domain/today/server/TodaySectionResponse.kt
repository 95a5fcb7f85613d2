/*
 * Models one section of the today feed as parsed by Gson from JSON, where the "type" string
 * decides which of the optional, per-kind field groups carries data. Every field is nullable, so a
 * key absent from the payload leaves its field null rather than failing. The predicate methods
 * compare "type" and "headerDecoratorType" against fixed literals so callers can branch on section
 * kind without handling raw strings.
 */
package xyz.bellalor.baer.feature.today.domain.today.server

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep
import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel
import com.lormeria.maxwell.core.domain.persistence.ValuesResponseParcel
import xyz.bellalor.maxwell.feature.evvanor.domain.persistence.EvvaNorParcel
import xyz.bellalor.maxwell.feature.shop.items.domain.persistence.ShopItemsParcel
import xyz.bellalor.maxwell.feature.social.items.domain.persistence.IxroRiaParcel
import xyz.bellalor.maxwell.feature.wallpaper.domain.persistence.WallpaperItemsParcel

@Keep
data class TodaySectionResponse(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: String? = null,

    // common
    @SerializedName("headerDecoratorType")
    val headerDecoratorType: String? = null,
    @SerializedName("matchIds")
    val matchIds: List<String>? = null,
    @SerializedName("featuredItems")
    val featuredItems: List<TodayFeaturedItemsResponse>? = null,
    @SerializedName("target")
    val target: String? = null,

    // promo
    @SerializedName("promo")
    val todayPromoResponse: TodayPromoResponse? = null,

    // live audio
    @SerializedName("liveAudio")
    val todayLiveAudio: EvvaNorParcel.LiveAudioResponseParcel? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("url")
    val url: String? = null,

    // players
    @SerializedName("comps")
    val comps: List<String>? = null,
    @SerializedName("primaryColor")
    val primaryColor: BaseColorResponseParcel? = null,
    @SerializedName("topItemsCount")
    val topItemsCount: Int? = null,
    @SerializedName("values")
    val values: List<ValuesResponseParcel>? = null,

    // news
    @SerializedName("newsIds")
    val newsIds: List<String>? = null,

    // teams
    @SerializedName("teamIds")
    val teamIds: List<String>? = null,

    // player stats
    @SerializedName("playerIds")
    val playerIds: List<String>? = null,

    // videos
    @SerializedName("videoIds")
    val videoIds: List<String>? = null,

    // galleries
    @SerializedName("galleryIds")
    val galleryIds: List<String>? = null,

    // wallpapers
    @SerializedName("wallpapers")
    val todayWallpapers: List<WallpaperItemsParcel.WallpaperItemParcel>? = null,

    // social
    @SerializedName("socials")
    val todaySocials: List<IxroRiaParcel.SocialItemParcel>? = null,

    // shop
    @SerializedName(value = "shopItems", alternate = ["shop"])
    val todayShopItems: List<ShopItemsParcel.ShopItemParcel>? = null
) {

    // Kotlin == on a nullable String returns false for null, so a section with no decorator is
    // neither chevron nor slash and both checks return false.
    fun isHeaderDecoratorTypeChevron(): Boolean {
        return headerDecoratorType == "chevron"
    }

    fun isHeaderDecoratorTypeSlash(): Boolean {
        return headerDecoratorType == "slash"
    }

    // Matching is exact and case-sensitive, so "ad_MREC" fails this check and passes only
    // isTypeAdMrec, while "AD" matches neither.
    fun isTypeAd(): Boolean {
        return type == "ad"
    }

    fun isTypeAdMrec(): Boolean {
        return type == "ad_MREC"
    }

    fun isTypeFeatured(): Boolean {
        return type == "featured"
    }

    fun isTypeGallery(): Boolean {
        return type == "gallery"
    }

    // Sections of this type read their content from todayLiveAudio together with image and url.
    fun isTypeEvvaNor(): Boolean {
        return type == "liveAudio"
    }

    fun isTypeMyFavorites(): Boolean {
        return type == "favorites"
    }

    fun isTypeNews(): Boolean {
        return type == "news"
    }

    fun isTypePlayerStats(): Boolean {
        return type == "playerStats"
    }

    fun isTypePromo(): Boolean {
        return type == "promo"
    }

    fun isTypePromoSmall(): Boolean {
        return type == "promoSmall"
    }

    fun isTypeSchedule(): Boolean {
        return type == "schedule"
    }

    // Both spellings are accepted here, the same two names the todayShopItems field takes as its
    // JSON key through the alternate in its SerializedName.
    fun isTypeShop(): Boolean {
        return type == "shopItems" || type == "shop"
    }

    // "videos-vertical" is a separate literal, so such a section never satisfies isTypeVideos,
    // which needs exactly "videos".
    fun isTypeShortVideos(): Boolean {
        return type == "videos-vertical"
    }

    fun isTypeSocial(): Boolean {
        return type == "social"
    }

    fun isTypeTeams(): Boolean {
        return type == "teams"
    }

    fun isTypeTeamsHero(): Boolean {
        return type == "teamsHero"
    }

    fun isTypeVideos(): Boolean {
        return type == "videos"
    }

    fun isTypeWallpapers(): Boolean {
        return type == "wallpapers"
    }
}
