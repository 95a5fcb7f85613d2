/*
 * Describes a radio stream read by Gson, with each property bound to an explicit JSON key;
 * audioPrerollUrl, for example, is filled from "stingerURL". Every parameter has a default, so
 * Kotlin generates a no-argument constructor, and fields missing from the JSON keep their
 * defaults: the id is defaultChannelId, most strings are empty, and numbers and the nested warning
 * are null. The class is Serializable, which also needs WarningMessageResponse to be Serializable.
 */
package xyz.bellalor.baer.core_data.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class RadioStream(
    @SerializedName("id") val id: String = defaultChannelId,
    @SerializedName("type") val type: String? = null,
    @SerializedName("name") val name: String = "",
    @SerializedName("description") val description: String? = "",
    @SerializedName("streamURL") val streamURL: String? = "",
    @SerializedName("cleanStreamURL") val cleanStreamURL: String? = "",
    @SerializedName("adTargetParameter") val adTargetParameter: String? = "",
    @SerializedName("image") val image: String? = "",
    @SerializedName("todayImage") val todayImage: String? = null,
    @SerializedName("phone") val phone: String? = "",
    @SerializedName("sms") val sms: String? = "",
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("radiusKm") val radiusKm: Double? = null,
    @SerializedName("mediaID") val mediaID: String? = null,
    @SerializedName("contentID") val contentID: String? = null,
    @SerializedName("warning") val warning: WarningMessageResponse? = null,
    @SerializedName("requireLogin") val requireLogin: Boolean = false,
    @SerializedName("loginIdentifier") val loginIdentifier: String = "",
    @SerializedName("stingerURL") val audioPrerollUrl: String? = "",
) : Serializable {

    companion object {
        /**
         * Used as the default id, so a stream built without an id carries this value.
         */
        const val defaultChannelId = "default"
        const val defaultAdTargetParameter = "live-listen"
    }
}
