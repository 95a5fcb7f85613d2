/*
 * Produces an OkHttp logging interceptor that forwards each log line to Timber at debug level.
 */
package app.di5

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import timber.log.Timber
import okhttp3.logging.HttpLoggingInterceptor

internal data object HttpLoggerProvider : (Scope, ParametersHolder) -> HttpLoggingInterceptor {

    fun create(scope: Scope, parameterSet: ParametersHolder): HttpLoggingInterceptor {
        // Passing the message as an argument keeps any % inside it from being read as a format
        // specifier.
        val interceptor = HttpLoggingInterceptor { message ->
            Timber.d("%s", message)
        }
        // With level NONE the interceptor logs nothing until a caller raises the level.
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        return interceptor
    }

    override fun invoke(scope: Scope, parameterSet: ParametersHolder): HttpLoggingInterceptor =
        create(scope, parameterSet)
}
