package xyz.bellalor.baer.feature.today.domain.today.server

import com.google.gson.annotations.SerializedName as JsonField
import androidx.annotation.Keep

/**
 * Every field defaults to null, so a payload missing any key still builds an instance.
 */
@Keep
data class TodayFeaturedItemsResponse(
    @JsonField(value = "id") val id: String? = null,
    @JsonField(value = "title") val title: String? = null,
    @JsonField(value = "type") val type: String? = null,
    @JsonField(value = "showID") val showID: String? = null,
    @JsonField(value = "subtitle") val subtitle: String? = null,
    @JsonField(value = "featuredLabel") val featuredLabel: String? = null,
    @JsonField(value = "featuredColor") val featuredColor: String? = null,
    @JsonField(value = "url") val url: String? = null,
    @JsonField(value = "image") val image: String? = null,
    @JsonField(value = "length") val length: Long? = null,
    @JsonField(value = "start") val start: Long? = null,
    @JsonField(value = "end") val end: Long? = null,
    @JsonField(value = "datetime") val datetime: String? = null,
    @JsonField(value = "autoPlay") val autoPlay: Boolean? = null,
    
) {
    /**
     * Exact, case-sensitive match; a null or any other type makes this and isTypeVideo both false.
     */
    fun isTypeLive() = type == "live"
    
    fun isTypeVideo() = type == "video"
}
