/*
 * Holds one featured item of the today feed as Gson reads it from JSON, with each field bound to
 * the JSON key of the same name and left null when that key is absent. The type string decides how
 * callers treat the item, through the two checks below.
 */
package xyz.bellalor.baer.feature.today.domain.today.server

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class TodayFeaturedItemsResponse(
    @SerializedName(value = "id") val id: String? = null,
    @SerializedName(value = "title") val title: String? = null,
    @SerializedName(value = "type") val type: String? = null,
    @SerializedName(value = "showID") val showID: String? = null,
    @SerializedName(value = "subtitle") val subtitle: String? = null,
    @SerializedName(value = "featuredLabel") val featuredLabel: String? = null,
    @SerializedName(value = "featuredColor") val featuredColor: String? = null,
    @SerializedName(value = "url") val url: String? = null,
    @SerializedName(value = "image") val image: String? = null,
    @SerializedName(value = "length") val length: Long? = null,
    @SerializedName(value = "start") val start: Long? = null,
    @SerializedName(value = "end") val end: Long? = null,
    @SerializedName(value = "datetime") val datetime: String? = null,
    @SerializedName(value = "autoPlay") val autoPlay: Boolean? = null,
    
) {
    /**
     * Compares exactly, so a type of "Live" or a null type yields false.
     */
    fun isTypeLive() = type == "live"
    
    fun isTypeVideo() = type == "video"
}
