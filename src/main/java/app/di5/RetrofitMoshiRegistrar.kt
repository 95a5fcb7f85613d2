/*
 * Creates a ServerApi from the unqualified Retrofit in the scope and passes it to
 * ServiceChecks.verify; create and invoke both return null, discarding the created API.
 */
package app.di5

import retrofit2.Retrofit
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.api.ServerApi
import app.util.ServiceChecks

internal data object RetrofitMoshiRegistrar : (Scope, ParametersHolder) -> ServerApi? {

    fun create(scope: Scope, parameterSet: ParametersHolder): ServerApi? {
        ServiceChecks.verify(scope.get<Retrofit>(null, null).create(ServerApi::class.java))
        return null
    }

    override fun invoke(scope: Scope, parameterSet: ParametersHolder): ServerApi? {
        create(scope, parameterSet)
        return null
    }
}
