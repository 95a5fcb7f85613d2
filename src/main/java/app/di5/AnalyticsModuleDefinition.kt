package app.di5

import app.analytics.AnalyticsProvider
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The analytics recorder that the data stores and screens report to.
 */
internal object AnalyticsModuleDefinition {

    fun create(): Module = module {
        single { AnalyticsProvider() }
    }
}
