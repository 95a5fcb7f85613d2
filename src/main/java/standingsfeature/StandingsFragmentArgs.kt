package standingsfeature

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the ladder screen, as MainNavigationActions.ActionFragmentStandings puts them:
 * is1stLevel (true unless given) tells a first load.
 */
class StandingsFragmentArgs(val isFirstLoad: Boolean = true) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = StandingsFragmentArgs(bundle.getBoolean("is1stLevel", true))
    }
}
