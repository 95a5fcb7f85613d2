package settings

import android.content.Context
import app.prefs.GeoStore

/** The settings store of the podcast module in di.AppModules, over the app context and the geo preferences. */
class SettingsRepository(
    val context: Context,
    val geoStore: GeoStore,
)
