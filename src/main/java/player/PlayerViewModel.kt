package player

import androidx.lifecycle.ViewModel

/** The player screen's view model type, bound by di.AppModules to PlayerViewModelImpl. */
abstract class PlayerViewModel : ViewModel()
