package app.notifications

import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2
import retrofit2.Response
import retrofit2.http.Path
import xyz.bellalor.baer.core_data.domain.pushnotification.PushNotificationSelfTestRequest

interface PushNotificationApi {

    /**
     * With encoded path, slashes in path stay part of the URL instead of being escaped.
     */
    @o_2("{path}")
    suspend fun sendSelfTest(
        @Path(value = "path", encoded = true)
        path: String,
        @a_2
        pushNotificationSelfTestRequest: PushNotificationSelfTestRequest
    ): Response<PushNotificationSelfTestResponse>
}
