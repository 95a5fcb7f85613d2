/*
 * Request body for stadium feedback: a free-text comment, a float rating, and version, device and
 * OS strings.
 */
package xyz.bellalor.baer.core_data.domain.server

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a partly filled instance can still be built.
 */
@Keep
data class StadiumFeedbackSubmitRequest(
    @SerializedName("comment")
    val comment: String? = null,
    @SerializedName("rating")
    val rating: Float? = null,
    @SerializedName("version")
    val version: String? = null,
    @SerializedName("device")
    val device: String? = null,
    @SerializedName("os")
    val os: String? = null
)
