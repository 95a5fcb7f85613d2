/*
 * Parcelable, Gson-mapped model of shop content. A section header carries a title, colours and its
 * item list, and each item's id string decides whether it counts as tickets, membership or
 * merchandise.
 */
package xyz.bellalor.maxwell.feature.shop.items.domain.persistence

import android.os.Parcelable
import androidx.annotation.Keep
import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Headers and items share this sealed parent, so a mixed list can be matched exhaustively.
 */
sealed class ShopItemsParcel : Parcelable {
    /**
     * The item list is read from either a "shopItems" or a "shop" key. shopItems has no default,
     * so code building a header must pass it.
     */
    @Keep
    @Parcelize
    data class SectionHeaderParcel(
        @SerializedName("type") val type: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("primaryColor") val primaryColor: BaseColorResponseParcel? = null,
        @SerializedName("secondaryColor") val secondaryColor: BaseColorResponseParcel? = null,
        @SerializedName(
            value = "shopItems",
            alternate = ["shop"],
        ) val shopItems: List<ShopItemParcel?>?
    ) : ShopItemsParcel() {
        /**
         * Accepts both spellings of the section type; a null or other type gives false.
         */
        val isTypeShopItems: Boolean
            get() = type == "shopItems" || type == "shop"
    }

    @Keep
    @Parcelize
    data class ShopItemParcel(
        @SerializedName("id") val id: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("link") val link: String? = null,
        @SerializedName("icon") val icon: String? = null
    ) : ShopItemsParcel() {
        /**
         * Each flag compares id exactly, so at most one is true. An unknown or null id sets none.
         */
        val isTypeTickets: Boolean
            get() = id == "shopTickets"

        val isTypeMembership: Boolean
            get() = id == "shopMembership"

        val isTypeMerchandise: Boolean
            get() = id == "shopMerchandise"
    }
}
