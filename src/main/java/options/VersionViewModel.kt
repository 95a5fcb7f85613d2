package options

import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import app.data.UserDataStore
import xyz.bellalor.baer.core_data.domain.generated.ServerSettingsData

/**
 * The app version shown in the options, with the user's and the server's stored settings.
 */
class VersionViewModel(
    val version: String,
    private val userDataStore: UserDataStore,
    private val serverSettings: DataStore<ServerSettingsData>
) : ViewModel()
