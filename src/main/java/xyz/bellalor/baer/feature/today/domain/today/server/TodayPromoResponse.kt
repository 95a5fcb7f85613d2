/*
 * Gson model for a today promo: an image and text plus a click-through URL, each null when its
 * JSON key is missing.
 */
package xyz.bellalor.baer.feature.today.domain.today.server

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class TodayPromoResponse(
    @SerializedName(value = "clickThruUrl") val clickThruUrl: String? = null,
    @SerializedName(value = "image") val image: String? = null,
    @SerializedName(value = "text") val text: String? = null,
    
)
