/*
 * Gson model of a video API reply: an optional message and an optional DataResponse payload.
 */
package app.video.unstructured

import com.google.gson.annotations.SerializedName
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.DataResponse

data class VideoResponse(
    @field:SerializedName("message") val message: String? = null,
    @field:SerializedName("data") val data: DataResponse? = null
)
