package app.notifications

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are nullable, so a body missing either key leaves it null.
 */
data class PushNotificationSelfTestResponse(
    @field:c_2("message") val message: String? = null,
    @field:c_2("time") val time: String? = null
)
