/*
 * A Koin definition function. It builds a separate Retrofit from the self-test URL bean with a
 * Gson converter, ignoring the parameters.
 */
package app.di5

import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import app.gson.GsonConverterFactory

/**
 * The Retrofit of the push notification self test, on its own endpoint
 * (BEAN_SERVER_URL_PUSH_NOTIFICATION_SELF_TEST).
 */
internal data object PushNotificationSelfTestProvider : (Scope, ParametersHolder) -> Retrofit {

    /**
     * The converter gets a plain Gson() rather than the shared Gson bean. Retrofit's baseUrl
     * throws on an invalid URL, and on one whose path does not end in a slash.
     */
    fun create(scope: Scope, parameterSet: ParametersHolder): Retrofit =
        Retrofit.Builder()
            .baseUrl(scope.get<String>(named("BEAN_SERVER_URL_PUSH_NOTIFICATION_SELF_TEST"), null))
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()

    override fun invoke(scope: Scope, parameterSet: ParametersHolder): Retrofit = create(scope, parameterSet)
}
