package solralor

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.TeamsListParcel

/**
 * The grid items of the teams list screen, built from the section it was opened with: a "teamsHero" section
 * shows its first team as a full-width hero card, every other team as a card of one column.
 */
class ListViewModel : ViewModel() {

    private val gridItems = MutableStateFlow<List<TeamsListComposeAdapter.GridItem>>(emptyList())

    val items: StateFlow<List<TeamsListComposeAdapter.GridItem>> = gridItems

    fun bind(parcel: TeamsListParcel?) {
        val section = parcel as? TeamsListParcel.SectionHeaderParcel
        val teams = section?.teams.orEmpty()
        gridItems.value = teams.mapIndexed { index, team ->
            if (index == 0 && section?.isTypeTeamsHero() == true) {
                TeamsListComposeAdapter.GridItem.TeamsHeroCard(team)
            } else {
                TeamsListComposeAdapter.GridItem.TeamsCard(team)
            }
        }
    }
}
