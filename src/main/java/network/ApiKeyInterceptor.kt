package network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the server's API key (BEAN_SERVER_API_KEY) and the app version (BEAN_APP_VERSION) to every
 * request of a client built for BEAN_SERVER_URL.
 */
class ApiKeyInterceptor(private val apiKey: String?, private val appVersion: String?) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        apiKey?.let { request.header("x-api-key", it) }
        appVersion?.let { request.header("x-app-version", it) }
        return chain.proceed(request.build())
    }
}
