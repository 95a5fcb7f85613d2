/*
 * A Koin definition function. It builds the ApiKeyInterceptor from two named String beans in the
 * scope and ignores the parameters.
 */
package app.di5

import network.ApiKeyInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The API key and app version headers, from the BEAN_SERVER_API_KEY and BEAN_APP_VERSION beans.
 */
internal data object ApiCredentialsProvider : (Scope, ParametersHolder) -> ApiKeyInterceptor {

    /**
     * Koin's get throws when either named bean is not defined, so both must be registered before
     * the interceptor is resolved.
     */
    fun create(scope: Scope, parameterSet: ParametersHolder): ApiKeyInterceptor =
        ApiKeyInterceptor(
            scope.get<String>(named("BEAN_SERVER_API_KEY"), null),
            scope.get<String>(named("BEAN_APP_VERSION"), null)
        )

    override fun invoke(scope: Scope, parameterSet: ParametersHolder): ApiKeyInterceptor =
        create(scope, parameterSet)
}
