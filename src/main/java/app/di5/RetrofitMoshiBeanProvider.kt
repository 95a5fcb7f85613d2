/*
 * Turns the Retrofit qualified as BEAN_NAME_RETROFIT_REGISTER_MOSHI into a TokenValidationApi
 * implementation via Retrofit.create; the unqualified Retrofit is not consulted.
 */
package app.di5

import retrofit2.Retrofit
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import app.api.TokenValidationApi

internal data object RetrofitMoshiBeanProvider : (Scope, ParametersHolder) -> TokenValidationApi {

    fun create(scope: Scope, parameterSet: ParametersHolder): TokenValidationApi {
        return scope.get<Retrofit>(named("BEAN_NAME_RETROFIT_REGISTER_MOSHI"), null)
            .create(TokenValidationApi::class.java)
    }

    /**
     * invoke only forwards to create, so the object can be registered directly as a definition.
     */
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): TokenValidationApi =
        create(scope, parameterSet)
}
