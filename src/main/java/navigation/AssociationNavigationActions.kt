package navigation

import xyz.bellalor.maxwell.R

import android.os.Bundle
import androidx.navigation.NavDirections
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.AssociationDetailsParcel

/** Directions to the association (tournament) details screen, with its details under the key its arguments read. */
object AssociationNavigationActions {
    fun actionTournamentDetails(details: AssociationDetailsParcel.AssociationDetails): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.Action_Association_Details
        override val arguments: Bundle = Bundle().apply { putParcelable("associationDetailsParcel", details) }
    }
}
