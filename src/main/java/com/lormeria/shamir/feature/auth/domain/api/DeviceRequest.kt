package com.lormeria.shamir.feature.auth.domain.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Request body carrying the device's FCM token and id. All fields optional.
 */
@Keep
data class DeviceRequest(
    @SerializedName("fcmToken") val fcmToken: String? = null,
    @SerializedName("deviceId") val deviceId: String? = null
)
