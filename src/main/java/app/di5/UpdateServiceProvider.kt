/*
 * Builds an UpdateManager from the scope's Context and BaerPreferences. UpdateModule registers it
 * as a factory, so each lookup constructs a new manager.
 */
package app.di5

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.prefs.BaerPreferences
import xyz.bellalor.baer.core_data.domain.update.UpdateManager

internal data object UpdateServiceProvider : (Scope, ParametersHolder) -> UpdateManager {

    fun create(scope: Scope, parameterSet: ParametersHolder): UpdateManager {
        return UpdateManager(
            scope.get<Context>(null, null),
            scope.get<BaerPreferences>(null, null)
        )
    }

    /**
     * invoke just forwards to create, letting UpdateModule pass the object itself to factory.
     */
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): UpdateManager =
        create(scope, parameterSet)
}
