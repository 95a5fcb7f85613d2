package xyz.bellalor.baer.feature.today.domain.today.server

import com.google.gson.annotations.SerializedName as JsonField
import androidx.annotation.Keep

/**
 * No field is required; an empty payload yields an all-null promo.
 */
@Keep
data class TodayPromoResponse(
    @JsonField(value = "clickThruUrl") val clickThruUrl: String? = null,
    @JsonField(value = "image") val image: String? = null,
    @JsonField(value = "text") val text: String? = null,
    
)
