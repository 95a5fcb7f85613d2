/*
 * Carries the email address sent as a forgot-password request body.
 */
package com.lormeria.shamir.feature.auth.domain.api.model

import androidx.annotation.Keep

@Keep
data class ForgotPasswordRequest(
    val email: String
)
