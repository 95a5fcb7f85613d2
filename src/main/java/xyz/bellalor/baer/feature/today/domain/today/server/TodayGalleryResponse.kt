package xyz.bellalor.baer.feature.today.domain.today.server

import com.google.gson.annotations.SerializedName as JsonField
import androidx.annotation.Keep

/**
 * Unlike the other fields, image falls back to a fixed poster address when omitted.
 */
@Keep
data class TodayGalleryResponse(
    @JsonField(value = "id") val id: String? = null,
    @JsonField(value = "title") val title: String? = null,
    @JsonField(value = "image") val image: String? = "https://cdn.jwplayer.com/v2/media/KAVEoi2y/poster.jpg?width=720",
    
)
