/*
 * Builds a Retrofit client for the BEAN_SERVER_URL endpoint whose Gson converter accepts lenient
 * JSON. AppModules supplies the OkHttpClient with both the session and auth interceptors on, plus
 * an ApiKeyInterceptor fed the BEAN_SERVER_API_KEY and BEAN_APP_VERSION strings from the scope.
 */
package app.di5

import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import retrofit2.Retrofit
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import app.gson.GsonConverterFactory
import java.util.concurrent.Executors
import network.ApiKeyInterceptor

internal class LenientServerRetrofitProvider(
    private val appModules: AppModules
) : (Scope, ParametersHolder) -> Retrofit {

    /**
     * This executor belongs to this class alone; ServerRetrofitProvider's companion creates a
     * separate one.
     */
    private companion object {
        val callbackExecutor = Executors.newSingleThreadExecutor()
    }

    fun create(scope: Scope, parameterSet: ParametersHolder): Retrofit {
        // The Gson is built here rather than taken from the scope, so lenient parsing stays
        // confined to this client.
        val gsonInstance = GsonBuilder().setStrictness(Strictness.LENIENT).create()
        val apiKey = scope.get<String>(named("BEAN_SERVER_API_KEY"), null)
        val client = appModules.createOkHttpClient(
            scope = scope,
            enableSessionInterceptor = true,
            enableAuthInterceptor = true,
            credentialsProvider = ApiKeyInterceptor(apiKey,
                scope.get<String>(named("BEAN_APP_VERSION"), null))
        )
        // A base URL with a path must end in "/", or Retrofit's builder throws.
        val serverUrl = scope.get<String>(named("BEAN_SERVER_URL"), null)
        // Like the strict variant, every build shares one single-thread callback executor.
        return Retrofit.Builder()
            .client(client)
            .baseUrl(serverUrl)
            .addConverterFactory(GsonConverterFactory.create(gsonInstance))
            .callbackExecutor(callbackExecutor)
            .build()
    }

    override fun invoke(scope: Scope, parameterSet: ParametersHolder): Retrofit =
        create(scope, parameterSet)
}
