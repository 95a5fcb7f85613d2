/*
 * Creates a PollsApi from the Retrofit qualified as BEAN_NAME_RETROFIT_POLL_GSON and hands it to
 * ServiceChecks.verify, then returns null, so callers of either method always get null.
 */
package app.di5

import retrofit2.Retrofit
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import app.api.PollsApi
import app.util.ServiceChecks

internal data object RetrofitGsonPollRegistrar : (Scope, ParametersHolder) -> PollsApi? {

    fun create(scope: Scope, parameterSet: ParametersHolder): PollsApi? {
        ServiceChecks.verify(
            scope.get<Retrofit>(
                named("BEAN_NAME_RETROFIT_POLL_GSON"),
                null
            ).create(PollsApi::class.java)
        )
        return null
    }

    /**
     * invoke discards create's result and returns null itself.
     */
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): PollsApi? {
        create(scope, parameterSet)
        return null
    }
}
