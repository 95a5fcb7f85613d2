/*
 * Wraps the scope's Context in a new BaerPreferences on each call; BaerPreferences is one of the
 * two inputs UpdateServiceProvider resolves to build UpdateManager.
 */
package app.di5

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.prefs.BaerPreferences

internal data object PreferencesProvider : (Scope, ParametersHolder) -> BaerPreferences {

    fun create(scope: Scope, parameterSet: ParametersHolder): BaerPreferences {
        return BaerPreferences(scope.get<Context>(null, null))
    }

    override fun invoke(scope: Scope, parameterSet: ParametersHolder): BaerPreferences =
        create(scope, parameterSet)
}
