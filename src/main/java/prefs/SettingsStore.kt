package prefs

/** The app's stored preferences (install id, stream token, ...), under the name the settings screen uses. */
typealias SettingsStore = app.prefs.BaerPreferences
