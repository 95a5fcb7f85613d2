/*
 * A Koin module in which the preferences are a single, while the package name and each backup
 * helper are factories that run again on every request. The definition objects build the helpers.
 */
package app.di5

import app.backup.EpisodesBackupHelper
import app.backup.PushPrefsBackup
import app.backup.ShowsBackup
import app.prefs.BaerPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The app's preferences and the backup helpers that save them, keyed by the application's package.
 */
internal object SettingsModuleDefinition {

    fun create(): Module = module {
        // Registered as a single, so there is one BaerPreferences per Koin container.
        single<BaerPreferences>(definition = PreferencesProvider)
        // androidContext() throws unless Koin was started with an Android context.
        factory(named("BEAN_NAME_APPLICATION_PACKAGE_ID")) { androidContext().packageName }
        factory<ShowsBackup>(definition = AppInfoProvider)
        factory<EpisodesBackupHelper>(definition = AppInfoFactory)
        factory<PushPrefsBackup>(definition = PackageIdProvider)
    }
}
