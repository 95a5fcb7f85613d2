package app.settings

import retrofit2.Response
import retrofit2.http.GET
import xyz.bellalor.baer.feature.settings.domain.api.settings.SettingsResponse

/** The server settings: bottom-bar tabs and named setting values. */
interface SettingsApi {
    @GET("v1/settings")
    suspend fun fetchSettings(): Response<SettingsResponse>
}

/** The body of a successful response, or null for a failed one. */
fun <T> Response<T>.orNull(): T? = if (isSuccessful) body() else null
