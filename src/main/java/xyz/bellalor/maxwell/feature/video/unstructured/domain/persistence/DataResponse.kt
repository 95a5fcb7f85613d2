/*
 * The top-level Gson response body, holding optional lists of associations, videos and sections.
 * Each list defaults to empty when built in Kotlin, but the types are nullable, so a JSON null can
 * still leave a list null.
 */
package xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.AssociationDetailsParcel.AssociationDetails
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideosListParcel.VideosParcel

@Keep
data class DataResponse(
    @SerializedName("associations")
    val associations: List<AssociationDetails>? = emptyList(),
    @SerializedName("videos")
    val videos: List<VideosParcel>? = emptyList(),
    @SerializedName("sections")
    val sections: List<SectionResponse>? = emptyList()
)
