package xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence

import androidx.annotation.Keep
import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel
import com.google.gson.annotations.SerializedName

/**
 * Kept from code shrinking so the SerializedName fields still map during deserialization. Lists default
 * to empty but stay nullable, because an explicit JSON null can still set them.
 */
@Keep
data class SectionResponse(
    @field:SerializedName("type")
    val type: String? = null,
    @field:SerializedName("title")
    val title: String? = null,
    @field:SerializedName("target")
    val target: String? = null,

    // video
    @field:SerializedName("videoIds")
    val videoIds: List<String>? = emptyList(),

    // associations
    @field:SerializedName("associations")
    val associations: List<String>? = emptyList(),

    @field:SerializedName("featuredItems")
    val featuredItems: List<FeaturedResponse>? = emptyList(),
    @field:SerializedName("headerDecoratorType")
    val headerDecoratorType: String? = null,

    @field:SerializedName("primaryColor")
    val primaryColor: BaseColorResponseParcel? = null
) {

    /**
     * Matching is exact and case-sensitive, so a null or unrecognised type makes every check
     * return false.
     */
    fun isTypeVideo(): Boolean = type == "videos"

    fun isTypeShorts(): Boolean = type == "videos-vertical"

    fun isHeaderDecoratorTypeChevron(): Boolean = headerDecoratorType == "chevron"

    fun isHeaderDecoratorTypeSlash(): Boolean = headerDecoratorType == "slash"

    fun isTypeAssociations(): Boolean = type == "associations"

    fun isTypeAd(): Boolean = type == "ad"

    fun isTypeFeaturedItem(): Boolean = type == "featured"
}
