/*
 * A Koin definition function. It resolves the named Retrofit and creates the VideoClickApi service
 * on it, ignoring the parameters.
 */
package app.di5

import app.api.VideoClickApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * The video click report, on the server's snake-case Retrofit.
 */
internal data object VideoClickApiProvider : (Scope, ParametersHolder) -> VideoClickApi {

    /**
     * Koin's get throws if no Retrofit is registered under this name.
     */
    fun create(scope: Scope, parameterSet: ParametersHolder): VideoClickApi =
        scope.get<Retrofit>(named("BEAN_RETROFIT_GSON_SNAKE_CASE"), null).create(VideoClickApi::class.java)

    override fun invoke(scope: Scope, parameterSet: ParametersHolder): VideoClickApi = create(scope, parameterSet)
}
