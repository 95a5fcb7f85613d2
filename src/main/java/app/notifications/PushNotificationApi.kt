/*
 * Declares a Retrofit POST that sends a self-test request and returns the unchecked HTTP response.
 */
package app.notifications

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.Response
import retrofit2.http.Path
import xyz.bellalor.baer.core_data.domain.pushnotification.PushNotificationSelfTestRequest

interface PushNotificationApi {

    /**
     * With encoded = true, slashes in path stay as path separators and are not escaped.
     */
    @POST("{path}")
    suspend fun sendSelfTest(
        @Path(value = "path", encoded = true)
        path: String,
        @Body
        pushNotificationSelfTestRequest: PushNotificationSelfTestRequest
    ): Response<PushNotificationSelfTestResponse>
}
