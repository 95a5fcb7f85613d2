package app.main

import androidx.lifecycle.ViewModel
import app.prefs.BaerPreferences

/** The main screen's view model, over the app preferences (registered by app.di2.AppModules). */
class MainViewModel(val prefs: BaerPreferences) : ViewModel()
