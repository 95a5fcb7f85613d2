/*
 * Resolves a FirebaseTopicSubscriber lazily through Koin, using the scope of the component
 * callbacks passed in at construction.
 */
package app.landing

import android.content.ComponentCallbacks
import app.podcast.backup.FirebaseTopicSubscriber
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class SettingsServiceLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<FirebaseTopicSubscriber> {
    override operator fun invoke(): FirebaseTopicSubscriber {
        // Called as a plain function; each call repeats the Koin lookup, and Koin throws if no
        // matching definition exists.
        return callbacks.getKoinScope().get(FirebaseTopicSubscriber::class, qualifier, parameters)
    }
}
