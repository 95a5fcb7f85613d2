package settings

import core.SettingsManager
import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin modules of the app settings that the start runs. */
class SettingsModules {
    val settingsModule = module {
        factory { SettingsManager() }
    }

    val modules: List<Module> get() = listOf(settingsModule)

    companion object {
        fun create(): SettingsModules = SettingsModules()
    }
}
