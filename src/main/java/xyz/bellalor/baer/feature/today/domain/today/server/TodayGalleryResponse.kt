/*
 * Gson model for one today gallery entry; when the JSON omits image, the fixed poster URL default
 * is kept instead of null.
 */
package xyz.bellalor.baer.feature.today.domain.today.server

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class TodayGalleryResponse(
    @SerializedName(value = "id") val id: String? = null,
    @SerializedName(value = "title") val title: String? = null,
    @SerializedName(value = "image") val image: String? = "https://cdn.jwplayer.com/v2/media/KAVEoi2y/poster.jpg?width=720",
    
)
