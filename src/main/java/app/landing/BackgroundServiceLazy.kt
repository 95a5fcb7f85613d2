/*
 * Wraps a Koin lookup of FourierPlayerServiceBinder in a Function0, so the binder is fetched only
 * when the function is invoked.
 */
package app.landing

import android.content.ComponentCallbacks
import com.lormeria.fourier.background.service.FourierPlayerServiceBinder
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class BackgroundServiceLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<FourierPlayerServiceBinder> {
    override operator fun invoke(): FourierPlayerServiceBinder {
        // The scope comes from the component callbacks on every call, and the optional qualifier
        // and parameters are passed through unchanged.
        return callbacks.getKoinScope().get(FourierPlayerServiceBinder::class, qualifier, parameters)
    }
}
