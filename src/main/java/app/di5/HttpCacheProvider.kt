/*
 * Makes an OkHttp disk Cache in an "okhttp" folder under the Context's cache directory, ignoring
 * the parameters.
 */
package app.di5

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import okhttp3.Cache
import java.io.File

internal data object HttpCacheProvider : (Scope, ParametersHolder) -> Cache {

    fun create(scope: Scope, parameterSet: ParametersHolder): Cache {
        val directory = File(scope.get<Context>(null, null).cacheDir, "okhttp")
        // 100 × 1024 × 1024 = 104,857,600 bytes (100 MiB); the 100L keeps the product in Long
        // arithmetic.
        val maxSize: Long = 100L * 1024 * 1024
        return Cache(directory, maxSize)
    }

    override fun invoke(scope: Scope, parameterSet: ParametersHolder): Cache =
        create(scope, parameterSet)
}
