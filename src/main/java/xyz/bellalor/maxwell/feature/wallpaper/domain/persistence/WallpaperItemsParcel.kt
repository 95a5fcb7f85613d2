/*
 * Models a wallpaper listing that Gson can read from JSON and Android can pass as a Parcelable. It
 * uses a sealed family with two variants: a single wallpaper item, and a section header with a
 * title, two colors and its own nested items. Every field is nullable.
 */
package xyz.bellalor.maxwell.feature.wallpaper.domain.persistence

import android.os.Parcelable

import androidx.annotation.Keep

import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Because the class is sealed, a `when` over its two variants is exhaustive.
 */
@Parcelize
sealed class WallpaperItemsParcel : Parcelable {

    /**
     * Gson fills thumbnailURL from either thumbnailUrl or thumbnailURL in the JSON, and largeURL
     * from either largeUrl or largeURL.
     */
    @Keep
    @Parcelize
    data class WallpaperItemParcel(
        @SerializedName("id")
        val id: String? = null,

        @SerializedName(alternate = ["thumbnailURL"], value = "thumbnailUrl")
        val thumbnailURL: String? = null,

        @SerializedName(alternate = ["largeURL"], value = "largeUrl")
        val largeURL: String? = null,

        @SerializedName("caption")
        val caption: String? = null,

        @SerializedName("sortOrder")
        val sortOrder: Int? = null,
    ) : WallpaperItemsParcel()

    /**
     * wallpapers has no default, so Kotlin callers must pass it explicitly. Both the list and its
     * entries may be null.
     */
    @Keep
    @Parcelize
    data class SectionHeaderParcel(
        @SerializedName("type")
        val type: String? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("primaryColor")
        val primaryColor: BaseColorResponseParcel? = null,

        @SerializedName("secondaryColor")
        val secondaryColor: BaseColorResponseParcel? = null,

        @SerializedName("wallpapers")
        val wallpapers: List<WallpaperItemParcel?>?,
    ) : WallpaperItemsParcel()

}
