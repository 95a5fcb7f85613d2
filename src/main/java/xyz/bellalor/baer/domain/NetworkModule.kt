package xyz.bellalor.baer.domain

import network.ApiKeyInterceptor
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The Moshi Retrofit of the token validation (BEAN_NAME_RETROFIT_REGISTER_MOSHI), on the app
 * server with the API key and app version headers.
 */
object NetworkModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory(named("BEAN_NAME_RETROFIT_REGISTER_MOSHI")) {
            val headers = ApiKeyInterceptor(get<String>(named("BEAN_SERVER_API_KEY")), get<String>(named("BEAN_APP_VERSION")))
            Retrofit.Builder()
                .client(OkHttpClient.Builder().addInterceptor(headers).build())
                .baseUrl(get<String>(named("BEAN_SERVER_URL")))
                .addConverterFactory(MoshiConverterFactory.create())
                .build()
        }
    }
}
