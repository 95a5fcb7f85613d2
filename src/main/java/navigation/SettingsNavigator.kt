package navigation

import androidx.navigation.NavDirections
import settings.SettingsDrawables

/**
 * The settings screen's two destinations: the profile (sign-in) screen, and the debug row's screen (the push
 * notification settings in the landing graph).
 */
class SettingsNavigator {

    fun profileDirections(): NavDirections? = SettingsDrawables.factory.primaryIcon

    fun debugDirections(): NavDirections? = SettingsDrawables.factory.secondaryIcon
}
