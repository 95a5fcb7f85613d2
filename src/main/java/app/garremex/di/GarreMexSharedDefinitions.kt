package app.garremex.di

import app.display.ScreenMetrics
import config.ClientConfig
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * What the match centre's adapters resolve and no other module of the program registers: the client
 * config of GarreMexComposeAdapter, and the screen metrics of the schedule card that its summary tab shows.
 */
val garreMexSharedModule = module {
    single { ClientConfig() }
    single { ScreenMetrics(androidContext()) }
}
