/*
 * Gson-mapped self-test reply; either field stays null when it is absent from the JSON.
 */
package app.notifications

import com.google.gson.annotations.SerializedName

data class PushNotificationSelfTestResponse(
    @field:SerializedName("message") val message: String? = null,
    @field:SerializedName("time") val time: String? = null
)
