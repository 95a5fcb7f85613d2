/*
 * Supplies a PushPrefsBackup built from the scope's Context and the
 * BEAN_NAME_APPLICATION_PACKAGE_ID String, the same two values the ShowsBackup and
 * EpisodesBackupHelper providers use.
 */
package app.di5

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import app.backup.PushPrefsBackup

internal data object PackageIdProvider : (Scope, ParametersHolder) -> PushPrefsBackup {

    fun create(scope: Scope, parameterSet: ParametersHolder): PushPrefsBackup {
        return PushPrefsBackup(
            scope.get<Context>(null, null),
            scope.get<String>(named("BEAN_NAME_APPLICATION_PACKAGE_ID"), null)
        )
    }

    /**
     * Delegating to create lets the object be passed wherever Koin expects a definition function.
     */
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): PushPrefsBackup =
        create(scope, parameterSet)
}
