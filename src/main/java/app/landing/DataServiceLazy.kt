/*
 * Delays resolving DataService until invoked, then fetches it from the Koin scope of the supplied
 * component callbacks.
 */
package app.landing

import android.content.ComponentCallbacks
import data.DataService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class DataServiceLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<DataService> {
    override operator fun invoke(): DataService {
        // A null qualifier asks Koin for the unqualified definition; parameters, if given, reach
        // the definition's factory.
        return callbacks.getKoinScope().get(DataService::class, qualifier, parameters)
    }
}
