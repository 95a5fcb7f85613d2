/*
 * Gson model of the discover screen response, holding a list of tabs and a list of buttons, with
 * SerializedName tying each property to its JSON key. Every field is nullable, so absent or null
 * values in the payload can still be carried. @Keep stops code shrinking from stripping the
 * classes that reflection fills.
 */
package xyz.bellalor.maxwell.feature.discover.domain.persistence

import androidx.annotation.Keep
import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel
import com.lormeria.maxwell.core.domain.persistence.BaseImageResponseParcel
import com.google.gson.annotations.SerializedName

/**
 * The lists default to empty only when the class is built without arguments; an explicit JSON null
 * still yields null, so callers must handle both.
 */
@Keep
data class TabsDataResponse(
    @SerializedName("tabs")
    val tabs: List<TabsResponse>? = emptyList(),
    @SerializedName("buttons")
    val buttons: List<ButtonsResponse>? = emptyList()
) {

    @Keep
    data class ButtonsResponse(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("backgroundColor")
        val backgroundColor: String? = null,
        @SerializedName("textColor")
        val textColor: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("link")
        val link: String? = null
    )

    /**
     * Colors and the image use the shared parcel types here, while ButtonsResponse keeps its
     * colors as plain strings.
     */
    @Keep
    data class TabsResponse(
        @SerializedName("identifier")
        val identifier: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("subtitle")
        val subtitle: String? = null,
        @SerializedName("backgroundColor")
        val backgroundColor: BaseColorResponseParcel? = null,
        @SerializedName("imageURL")
        val imageURL: BaseImageResponseParcel? = null,
        @SerializedName("textColor")
        val textColor: BaseColorResponseParcel? = null,
        @SerializedName("cellType")
        val cellType: String? = null,
        @SerializedName("iphoneURL")
        val iphoneURL: String? = null,
        @SerializedName("androidURL")
        val androidURL: String? = null,
        @SerializedName("hasBrowserControls")
        val hasBrowserControls: Boolean? = null,
    ) {
        /**
         * Exact, case-sensitive matches: a null cellType, or one like "Hero", is neither hero nor
         * square.
         */
        fun isHeroCell() = cellType == "hero"

        fun isSquareCell() = cellType == "square"
    }

}
