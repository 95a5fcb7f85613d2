package app.di5

import analytics.AnalyticsTracker
import app.analytics.AnalyticsProvider
import org.koin.core.module.Module
import player.PlayerHandler
import org.koin.dsl.module

/**
 * The analytics recorder that the data stores and screens report to, and the handler that the
 * navigation handlers and the landing screen log their plays through, and the video tracker that
 * hands the watched videos on to the recorder.
 */
internal object AnalyticsModuleDefinition {

    fun create(): Module = module {
        single { AnalyticsProvider() }
        single { PlayerHandler(get()) }
        single { AnalyticsTracker(get()) }
    }
}
