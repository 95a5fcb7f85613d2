/*
 * Gives a Function0 that fetches a UserDataStore from the Koin scope of the given component when
 * invoked.
 */
package app.landing

import android.content.ComponentCallbacks
import app.data.UserDataStore
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class ThirdServiceLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<UserDataStore> {
    override operator fun invoke(): UserDataStore {
        // The lookup runs anew on each invocation, with the optional qualifier selecting a named
        // definition.
        return callbacks.getKoinScope().get(UserDataStore::class, qualifier, parameters)
    }
}
