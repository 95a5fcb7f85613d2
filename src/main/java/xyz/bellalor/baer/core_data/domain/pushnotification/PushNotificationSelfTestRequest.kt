/*
 * Gson request body with a push token, a notification title and body, and a client string.
 */
package xyz.bellalor.baer.core_data.domain.pushnotification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PushNotificationSelfTestRequest(
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("body")
    val body: String? = null,
    @SerializedName("client")
    val client: String? = null
)
