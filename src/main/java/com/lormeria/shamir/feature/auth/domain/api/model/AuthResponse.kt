/*
 * Models each auth API outcome as one sealed type so callers can branch exhaustively on login
 * success, a plain message, an OTL token result or a failure, with getters turning raw login
 * fields into ms values and flags.
 */
package com.lormeria.shamir.feature.auth.domain.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Typed response for auth API calls.
 */
sealed class AuthResponse {
    @Keep
    data class LoginSuccess(
        @SerializedName("userId") val userId: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("email") val email: String? = null,
        @SerializedName("image") val imageUrl: String? = null,
        @SerializedName("banned") private val banned: Int? = null,
        @SerializedName("role") val userRole: String? = null,
        @SerializedName("session") val session: SessionResponse? = null,
        @SerializedName("likes") val likes: List<String>? = null,
        @SerializedName("subscribedTopics") val subscribedTopics: List<String>? = null,
        @SerializedName("expiry") val sessionExpiry: Long? = null,
        @SerializedName("created") val sessionCreated: String? = null
    ) : AuthResponse() {
        // session.expiry is in seconds, convert to ms
        val sessionExpiryMs: Long? get() {
            // Reads the nested session's expiry rather than the top-level expiry field; for
            // example 3600 becomes 3600000, and a missing session or expiry gives null.
            return session?.sessionExpiry?.let { it * 1000 }
        }
        /**
         * Only the exact value 1 counts as banned, so null, 0 or any other number reads as not
         * banned.
         */
        val isBanned: Boolean
            get() = banned == 1
    }

    @Keep
    data class OtherSuccess(
        val message: String? = null
    ) : AuthResponse()

    @Keep
    data class RequestOtlTokenSuccess(
        @SerializedName("token") val token: String? = null,
        @SerializedName("emailResponseStatus") val emailResponseStatus: Int? = null
    ) : AuthResponse()

    /**
     * The status code is mutable so it can be set after construction.
     */
    @Keep
    data class Failure(
        val errorMessage: String? = null,
        var responseStatusCode: Int? = null
    ) : AuthResponse()
}
