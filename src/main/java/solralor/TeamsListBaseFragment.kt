package solralor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import base.BaseComposeFragment
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.TeamsListParcel

/**
 * The teams list screen: the teams of the section it was opened with, in the teams grid. [headerBuilder] builds
 * the grid items once the screen is bound ([bindFragment]); taps go to [listOptions].
 */
abstract class TeamsListBaseFragment : BaseComposeFragment() {

    /** The items last shown. */
    abstract var items: List<Any?>

    abstract val listAdapter: TeamsListComposeAdapter

    abstract val listOptions: HeaderAdapter

    abstract val headerBuilder: ListViewModel

    abstract suspend fun fetchData(): Any?

    abstract fun getParcel(): TeamsListParcel?

    /** The navigation controller of the hosting screen, which the card taps navigate with. */
    abstract fun getHostBinding(): NavController?

    fun bindFragment(fragment: TeamsListBaseFragment) {
        fragment.headerBuilder.bind(fragment.getParcel())
    }

    @Composable
    override fun OnCreateComposableContent() {
        val sections = headerBuilder.items.collectAsState().value
        items = sections
        // Team cards after a hero card stand one position later in the grid.
        listAdapter.ComposeGridList(
            sections,
            listOptions,
            sections.none { it is TeamsListComposeAdapter.GridItem.TeamsHeroCard },
            null,
        )
    }
}
