/*
 * Resolves an UpdateManager on demand through Koin, scoped to the component whose callbacks are
 * supplied.
 */
package app.landing

import android.content.ComponentCallbacks
import xyz.bellalor.baer.core_data.domain.update.UpdateManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class UpdateManagerLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<UpdateManager> {
    override operator fun invoke(): UpdateManager {
        // No result is stored between calls; each invoke reads the scope again and passes the
        // qualifier and parameters to Koin.
        return callbacks.getKoinScope().get(UpdateManager::class, qualifier, parameters)
    }
}
