/*
 * Builds an EpisodesBackupHelper for Koin from the scope's Context and the String registered under
 * the BEAN_NAME_APPLICATION_PACKAGE_ID qualifier; the ParametersHolder is never read.
 */
package app.di5

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import app.backup.EpisodesBackupHelper

internal data object AppInfoFactory : (Scope, ParametersHolder) -> EpisodesBackupHelper {

    fun create(context: Scope, parameters: ParametersHolder): EpisodesBackupHelper {
        return EpisodesBackupHelper(
            context.get<Context>(null, null),
            context.get<String>(named("BEAN_NAME_APPLICATION_PACKAGE_ID"), null)
        )
    }

    /**
     * invoke only delegates to create, so the object itself can be passed as a Koin definition
     * function.
     */
    override fun invoke(context: Scope, parameters: ParametersHolder): EpisodesBackupHelper =
        create(context, parameters)
}
