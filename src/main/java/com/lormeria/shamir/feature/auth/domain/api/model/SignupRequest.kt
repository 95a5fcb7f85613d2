/*
 * Gson-serialized signup body where yearOfBirth is the only nullable field and the others are
 * required strings.
 */
package com.lormeria.shamir.feature.auth.domain.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SignupRequest(
    @SerializedName("name") val name: String,
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("yearOfBirth") val yearOfBirth: String?,
)
