package Af

import android.os.Bundle
import androidx.navigation.NavArgs
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsParcel

/**
 * The arguments of the player stats see-all screen, as MainNavigationActions.ActionFragmentPlayerStatsListSeeAll puts
 * them: the section's parcel under playerStatHeaderParcel.
 */
class SeeAllArgs(val details: CompetitionDetailsParcel) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): SeeAllArgs {
            bundle.classLoader = SeeAllArgs::class.java.classLoader
            return SeeAllArgs(requireNotNull(bundle.getParcelable<CompetitionDetailsParcel>("playerStatHeaderParcel")) { "playerStatHeaderParcel" })
        }
    }
}
