package alarm

import org.koin.core.module.Module

/**
 * The sleep timer's definitions. Its view model (app.sleeptimer.FaradayTimePickerDialog) is built by
 * its dialog through ViewModelProvider, so nothing is looked up here yet.
 */
class AlarmModules {

    val modules: List<Module> = emptyList()

    companion object {
        fun create(): AlarmModules = AlarmModules()
    }
}
