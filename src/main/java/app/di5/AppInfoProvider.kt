/*
 * Supplies Koin with a ShowsBackup made from the scope's Context and the package-id String
 * qualified as BEAN_NAME_APPLICATION_PACKAGE_ID; call-time parameters are ignored.
 */
package app.di5

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import app.backup.ShowsBackup

internal data object AppInfoProvider : (Scope, ParametersHolder) -> ShowsBackup {

    /**
     * Each call constructs a new ShowsBackup, and either lookup throws if the scope has no
     * matching definition.
     */
    fun create(context: Scope, parameters: ParametersHolder): ShowsBackup {
        return ShowsBackup(
            context.get<Context>(null, null),
            context.get<String>(named("BEAN_NAME_APPLICATION_PACKAGE_ID"), null)
        )
    }

    override fun invoke(context: Scope, parameters: ParametersHolder): ShowsBackup =
        create(context, parameters)
}
