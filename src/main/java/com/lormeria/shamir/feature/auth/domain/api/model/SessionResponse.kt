/*
 * Gson-mapped session reply; every field is nullable, so a key missing from the JSON leaves it
 * null.
 */
package com.lormeria.shamir.feature.auth.domain.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SessionResponse(
    @SerializedName("expiry") val sessionExpiry: Long? = null,
    @SerializedName("token") val sessionToken: String? = null,
    @SerializedName("reset") val resetToken: String? = null
)
