/*
 * Supplies a PushPrefsBackup on demand as a Function0, looking it up in the Koin scope of the
 * given component.
 */
package app.landing

import android.content.ComponentCallbacks
import app.backup.PushPrefsBackup
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class AnalyticsServiceLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<PushPrefsBackup> {
    override operator fun invoke(): PushPrefsBackup {
        // Each call performs a fresh lookup with the stored qualifier and parameters; Koin throws
        // when no definition matches.
        return callbacks.getKoinScope().get(PushPrefsBackup::class, qualifier, parameters)
    }
}
