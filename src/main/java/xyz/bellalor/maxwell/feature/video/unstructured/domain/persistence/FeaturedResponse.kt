/*
 * Gson model for one featured item. Every field is optional, so partial JSON still parses. The id
 * and title accept several JSON key names, and isTypeLive works out liveness from either the type
 * or the label.
 */
package xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeaturedResponse(
    @SerializedName(value = "id", alternate = ["mediaID", "contentID"])
    val id: String? = null,
    @SerializedName(value = "title", alternate = ["headline"])
    val title: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("featuredLabel")
    val featuredLabel: String? = null,
    @SerializedName("featuredColor")
    val featuredColor: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("length")
    val length: Long? = 0L,
    @SerializedName("start")
    val start: Long? = null,
    @SerializedName("end")
    val end: Long? = null,
    @SerializedName("datetime")
    val datetime: String? = null,
    @SerializedName("autoPlay")
    val autoPlay: Boolean? = null
) {
    /**
     * True when type equals "live" in any case, such as "Live", or when featuredLabel is exactly
     * "LIVE". The label check is case sensitive, and nulls in both fields give false.
     */
    val isTypeLive: Boolean
        get() = type?.equals("live", ignoreCase = true) == true || featuredLabel == "LIVE"
}
