/*
 * A Koin definition function. It resolves the named Retrofit from the scope and builds the
 * PushNotificationApi service on it, ignoring the parameters.
 */
package app.di5

import app.notifications.PushNotificationApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * The push notification self test API, on the Retrofit named
 * BEAN_NAME_RETROFIT_PUSH_NOTIFICATION_SELF_TEST_JSON.
 */
internal data object PushNotificationApiProvider : (Scope, ParametersHolder) -> PushNotificationApi {

    /**
     * Retrofit.create returns an implementation of the interface built from its annotations.
     * Koin's get throws if the named Retrofit is not defined.
     */
    fun create(scope: Scope, parameterSet: ParametersHolder): PushNotificationApi =
        scope.get<Retrofit>(named("BEAN_NAME_RETROFIT_PUSH_NOTIFICATION_SELF_TEST_JSON"), null)
            .create(PushNotificationApi::class.java)

    override fun invoke(scope: Scope, parameterSet: ParametersHolder): PushNotificationApi =
        create(scope, parameterSet)
}
