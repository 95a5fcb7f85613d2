/*
 * Wraps the one-touch login value sent under the otl JSON key.
 */
package com.lormeria.shamir.feature.auth.domain.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OneTouchLoginRequest(
    @SerializedName("otl") val otl: String
)
