/*
 * Deferred lookup of LiveScoresRefresher. Each invoke fetches it from the Koin scope of the given
 * component callbacks, passing the qualifier and parameter definition through. No caching happens
 * here, so every call reaches Koin, and the result comes back typed Any for the caller to cast.
 */
package app.landing

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import app.scores.LiveScoresRefresher
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class ResolveSyncDependency(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return this.callbacks.getKoinScope().get(LiveScoresRefresher::class, this.qualifier, this.parameters)
    }
}
