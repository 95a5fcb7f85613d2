/*
 * Carries the email address sent under the email key to request an OTL token.
 */
package com.lormeria.shamir.feature.auth.domain.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OtlTokenRequest(
    @SerializedName("email") val email: String
)
