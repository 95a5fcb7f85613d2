/*
 * Holds the teams list screen's navigation arguments. fromBundle reads them from a bundle and
 * requires the teams parcel, while a missing is1stLevel reads as false.
 */
package args

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.TeamsListParcel

/**
 * The teams list screen's navigation arguments, as the teams list action (MainNavigationActions.ActionTeamsList)
 * puts them in its bundle.
 */
class ArgsViewModel(
    val is1stLevel: Boolean,
    private val teamsListSectionHeaderParcel: TeamsListParcel,
) : NavArgs {

    fun parcel(): TeamsListParcel = teamsListSectionHeaderParcel

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArgsViewModel {
            // The class loader is set first so the bundle can unparcel TeamsListParcel.
            bundle.classLoader = ArgsViewModel::class.java.classLoader
            // If the parcel is absent or of another type, this yields null and the next line
            // throws IllegalArgumentException.
            val parcel = BundleCompat.getParcelable(bundle, "teamsListSectionHeaderParcel", TeamsListParcel::class.java)
                ?: throw IllegalArgumentException("Argument \"teamsListSectionHeaderParcel\" is missing and does not have an android:defaultValue")
            return ArgsViewModel(bundle.getBoolean("is1stLevel"), parcel)
        }
    }
}
