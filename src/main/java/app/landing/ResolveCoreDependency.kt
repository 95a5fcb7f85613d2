/*
 * Deferred lookup of WorkScheduler. Each invoke asks the Koin scope of the given component for it,
 * passing along the optional qualifier and parameters. Nothing is cached here, so every call goes
 * back to Koin, and the result is typed Any, so callers must cast it.
 */
package app.landing

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import app.work2.WorkScheduler
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class ResolveCoreDependency(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return this.callbacks.getKoinScope().get(WorkScheduler::class, this.qualifier, this.parameters)
    }
}
