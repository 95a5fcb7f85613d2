/*
 * Social section data that Gson reads from JSON by the SerializedName keys and that is passed
 * between Android components as Parcelables: a header with a type, a title, two colors and a list
 * of social items, each with an id, handle, url and icon.
 */
package xyz.bellalor.maxwell.feature.social.items.domain.persistence

import android.os.Parcelable
import androidx.annotation.Keep
import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

sealed class IxroRiaParcel : Parcelable {
    /**
     * Of the header's fields, only socials has no default, so Kotlin callers must pass it, though
     * the list and its entries may still be null.
     */
    @Parcelize
    @Keep
    data class SectionHeaderParcel(
        @SerializedName(value = "type")
        val type: String? = null,
        @SerializedName(value = "title")
        val title: String? = null,
        @SerializedName(value = "primaryColor")
        val primaryColor: BaseColorResponseParcel? = null,
        @SerializedName(value = "secondaryColor")
        val secondaryColor: BaseColorResponseParcel? = null,
        @SerializedName(value = "socials")
        val socials: List<SocialItemParcel?>?
    ) : IxroRiaParcel() {
        /**
         * Case-sensitive exact match; a null type yields false.
         */
        fun isTypeSocials(): Boolean {
            return type == "socials"
        }
    }

    @Parcelize
    @Keep
    data class SocialItemParcel(
        @SerializedName(value = "id")
        val id: String? = null,
        @SerializedName(value = "handle")
        val handle: String? = null,
        @SerializedName(value = "url")
        val url: String? = null,
        @SerializedName(value = "icon")
        val icon: String? = null
    ) : IxroRiaParcel()
}
