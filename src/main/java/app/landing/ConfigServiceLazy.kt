/*
 * A no-argument function that resolves a CastManager from the Koin scope tied to the given
 * component.
 */
package app.landing

import android.content.ComponentCallbacks
import app.cast.CastManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class ConfigServiceLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<CastManager> {
    override operator fun invoke(): CastManager {
        // Nothing is cached, so each invocation asks Koin again; a missing definition makes Koin
        // throw.
        return callbacks.getKoinScope().get(CastManager::class, qualifier, parameters)
    }
}
