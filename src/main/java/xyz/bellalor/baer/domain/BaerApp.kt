/*
 * Sets up the app process at startup: onCreate turns off night mode, starts Koin with the domain
 * modules, the application context and a WorkManager factory, then runs the injected initializer
 * and settings manager, the mobile ads setup, a background restriction check and the data binding
 * component. The four injected fields are resolved through Koin, so they are usable only after
 * startKoin has run. Last, it seeds debug values in the user data store on a background thread.
 */
package xyz.bellalor.baer.domain

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import app.background.BackgroundRestrictionChecker
import com.google.android.gms.ads.MobileAds
import core.Initializer
import core.SettingsManager
import app.data.UserDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.logger.AndroidLogger
import org.koin.androidx.workmanager.koin.workManagerFactory
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import uf.AppDataBindingComponent

class BaerApp: Application() {
    companion object

    /**
     * These are resolved lazily on first access, so reading any of them before initLogging has
     * started Koin fails.
     */
    private val initializer: Initializer by inject()
    private val adManager: BackgroundRestrictionChecker by inject()
    private val settingsManager: SettingsManager by inject()
    private val messageRepository: UserDataStore by inject()

    private fun initMobileAds() {
        MobileAds.initialize(this) {}
    }

    // Stores the default values from resources where none are set yet.
    private fun showStartupMessages() {
        // The scope is not tied to any lifecycle, and onCreate returns without waiting for these
        // writes.
        CoroutineScope(Dispatchers.IO).launch {
            messageRepository.apply {
                // Each key is checked on its own, so a stored league is kept even when only the
                // environment is blank.
                if (getDebugEnvironment().isNullOrEmpty()) {
                    val environment = applicationContext.getString(R.string.debug_environment)
                    setDebugEnvironment(environment)
                }
                if (getDebugLeague().isNullOrEmpty()) {
                    val league = applicationContext.getString(R.string.debug_league)
                    setDebugLeague(league)
                }
            }
        }
    }

    private fun initLogging() {
        val listener = AndroidLogger(Level.ERROR)
        startKoin {
            modules(DomainDefinitions.create().modules())
            androidContext(this@BaerApp.applicationContext)

            workManagerFactory()
        }
    }

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // This must come before the next lines, because they read the injected fields.
        initLogging()
        initializer()
        initMobileAds()
        adManager.checkBackgroundRestriction(4006002)
        initMobileAds()
        settingsManager()
        DataBindingUtil.setDefaultComponent(AppDataBindingComponent())
        showStartupMessages()
    }
}
