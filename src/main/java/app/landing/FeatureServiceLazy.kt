/*
 * Exposes a CastPlaybackService lookup as a Function0 that reads the Koin scope attached to the
 * given component.
 */
package app.landing

import android.content.ComponentCallbacks
import app.playback3.CastPlaybackService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class FeatureServiceLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<CastPlaybackService> {
    override operator fun invoke(): CastPlaybackService {
        // Resolution happens on every call rather than once, using whatever qualifier and
        // parameters were supplied at construction.
        return callbacks.getKoinScope().get(CastPlaybackService::class, qualifier, parameters)
    }
}
