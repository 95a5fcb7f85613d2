package com.lormeria.shamir.feature.auth.domain.api.model

import androidx.annotation.Keep

/** Placeholder body for token renew requests. */
@Keep
class RenewTokenRequest(val dummy: String = "")
