/*
 * Holds the email and password sent as the login request body, under fixed JSON keys.
 */
package com.lormeria.shamir.feature.auth.domain.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoginRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String
)
