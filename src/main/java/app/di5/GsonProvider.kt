package app.di5

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The shared Gson bean: the server's JSON names its fields in snake case, which is why the Retrofit
 * built on it is BEAN_RETROFIT_GSON_SNAKE_CASE.
 */
internal data object GsonProvider : (Scope, ParametersHolder) -> Gson {

    fun create(scope: Scope, parameterSet: ParametersHolder): Gson =
        GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

    override fun invoke(scope: Scope, parameterSet: ParametersHolder): Gson = create(scope, parameterSet)
}
