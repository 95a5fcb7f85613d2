/*
 * Builds a Retrofit client for the BEAN_SERVER_URL endpoint using the unqualified Gson from the
 * scope. AppModules supplies the OkHttpClient with the session interceptor on, the auth
 * interceptor off, and an ApiKeyInterceptor built from the BEAN_SERVER_API_KEY and
 * BEAN_APP_VERSION strings.
 */
package app.di5

import com.google.gson.Gson
import retrofit2.Retrofit
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import app.gson.GsonConverterFactory
import java.util.concurrent.Executors
import network.ApiKeyInterceptor

internal class ServerRetrofitProvider(
    private val appModules: AppModules
) : (Scope, ParametersHolder) -> Retrofit {

    /**
     * The companion holds one executor for all instances of this class, separate from the one in
     * LenientServerRetrofitProvider.
     */
    private companion object {
        val callbackExecutor = Executors.newSingleThreadExecutor()
    }

    fun create(scope: Scope, parameterSet: ParametersHolder): Retrofit {
        val apiKey = scope.get<String>(named("BEAN_SERVER_API_KEY"), null)
        // Unlike the lenient provider, the auth interceptor stays off for this client.
        val client = appModules.createOkHttpClient(
            scope = scope,
            enableSessionInterceptor = true,
            enableAuthInterceptor = false,
            credentialsProvider = ApiKeyInterceptor(apiKey,
                scope.get<String>(named("BEAN_APP_VERSION"), null))
        )
        // A base URL with a path must end in "/", or Retrofit's builder throws.
        val serverUrl = scope.get<String>(named("BEAN_SERVER_URL"), null)
        // Every build shares one single-thread callback executor, so callbacks run one at a
        // time, off the main thread.
        return Retrofit.Builder()
            .client(client)
            .baseUrl(serverUrl)
            .addConverterFactory(GsonConverterFactory.create(scope.get<Gson>(null, null)))
            .callbackExecutor(callbackExecutor)
            .build()
    }

    override fun invoke(scope: Scope, parameterSet: ParametersHolder): Retrofit =
        create(scope, parameterSet)
}
