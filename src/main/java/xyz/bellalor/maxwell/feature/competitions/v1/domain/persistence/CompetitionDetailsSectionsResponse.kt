/*
 * Holds one section of a competition details payload, filled by Gson from the JSON keys in the
 * annotations. The type string picks which optional payload fields a section uses. The computed
 * properties turn type and headerDecoratorType into flags, so callers need not compare strings.
 * Several flags accept two spellings, and two fields accept an alternate JSON key, so either form
 * of the payload parses into the same shape.
 */
package xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence

import androidx.annotation.Keep
import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel
import com.lormeria.maxwell.core.domain.persistence.BaseKeyValueObjectResponseParcel
import com.lormeria.maxwell.core.domain.persistence.ValuesResponseParcel
import com.google.gson.annotations.SerializedName
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel
import xyz.bellalor.maxwell.feature.shop.items.domain.persistence.ShopItemsParcel
import xyz.bellalor.maxwell.feature.social.items.domain.persistence.IxroRiaParcel
import xyz.bellalor.maxwell.feature.standings.domain.persistence.StandingsParcel

/**
 * Every field is nullable; when built through the constructor, the last three lists default to an
 * empty list instead of null.
 */
@Keep
data class CompetitionDetailsSectionsResponse(
    @SerializedName("type") val type: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("headerDecoratorType") val headerDecoratorType: String? = null,
    @SerializedName("primaryColor") val primaryColor: BaseColorResponseParcel? = null,
    @SerializedName("secondaryColor") val secondaryColor: BaseColorResponseParcel? = null,
    @SerializedName("team") val team: ScheduleParcel.TeamsResponse? = null,
    @SerializedName("matchIds") val matchIds: List<String>? = null,
    @SerializedName("playerIds") val playerIds: List<String>? = null,
    @SerializedName("topPlayersCount") val topPlayersCount: Long? = null,
    @SerializedName("topItemsCount") val topItemsCount: Long? = null,
    @SerializedName(value = "playerStats", alternate = ["values"]) val playerStats: List<ValuesResponseParcel>? = null,
    @SerializedName("videoIds") val videoIds: List<String>? = null,
    @SerializedName("newsIds") val newsIds: List<String>? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("bio") val bio: String? = null,
    @SerializedName("details") val details: List<BaseKeyValueObjectResponseParcel>? = null,
    @SerializedName(value = "shopItems", alternate = ["shop"]) val shopItems: List<ShopItemsParcel.ShopItemParcel>? = emptyList(),
    @SerializedName("socials") val socials: List<IxroRiaParcel.SocialItemParcel>? = emptyList(),
    @SerializedName("rows") val rows: List<StandingsParcel.StandingsRowsResponseParcel>? = emptyList(),
) {
    // Each flag uses exact, case-sensitive equality, so a null or unrecognized type makes every
    // type flag false; the accepted strings never overlap, so at most one type flag is true, e.g.
    // "teamHeader" sets only isTypeHeader.
    val isTypeHeader: Boolean get() = type == "header" || type == "teamHeader"
    val isTypeShopItems: Boolean get() = type == "shopItems" || type == "shop"
    // Decorator flags read headerDecoratorType independently of type, and both are false when it
    // is null.
    val isHeaderDecoratorTypeSlash: Boolean get() = headerDecoratorType == "slash"
    val isHeaderDecoratorTypeChevron: Boolean get() = headerDecoratorType == "chevron"
    val isTypeAbout: Boolean get() = type == "about"
    // Singular and plural spellings both count, e.g. "schedules".
    val isTypeSchedule: Boolean get() = type == "schedule" || type == "schedules"
    val isTypeLadder: Boolean get() = type == "ladder" || type == "ladders"
    val isTypePlayers: Boolean get() = type == "players"
    // Either "featuredPlayers" or "playerStats" selects the section whose data lives in
    // playerStats.
    val isTypePlayerStats: Boolean get() = type == "featuredPlayers" || type == "playerStats"
    val isTypeVideos: Boolean get() = type == "videos"
    val isTypeNews: Boolean get() = type == "news"
    // Matches "social" and "socials"; the entries come from socials.
    val isTypeSocials: Boolean get() = type == "social" || type == "socials"
}
