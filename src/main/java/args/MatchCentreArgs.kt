package args

import android.os.Bundle
import androidx.navigation.NavArgs
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel

/**
 * Arguments of the match centre, as the match centre action (actionGarreMex) puts them: the
 * "scheduleParcel" that holds the match, and "isNavigatedFromGarreMex" as the summary flag.
 */
class MatchCentreArgs(val parcel: ScheduleParcel?, val flag: Boolean?) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): MatchCentreArgs {
            bundle.classLoader = MatchCentreArgs::class.java.classLoader
            return MatchCentreArgs(bundle.getParcelable("scheduleParcel"), bundle.getBoolean("isNavigatedFromGarreMex"))
        }
    }
}
