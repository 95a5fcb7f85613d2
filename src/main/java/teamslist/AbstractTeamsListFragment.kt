/*
 * Provides a Compose fragment base that renders a teams grid only for section-header parcels.
 * Subclasses supply the parcel, items, adapter, options and header builder. The composable awaits
 * the fragment's view once and passes it to the header builder. It collects the resulting section
 * flow, starting from the current items, and hands each emitted list to submitSections before
 * drawing the grid from items. A null parcel or any other parcel type renders nothing.
 */
package teamslist

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import base.ComposeFragment
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.TeamsListParcel

abstract class AbstractTeamsListFragment : ComposeFragment() {

    abstract val parcel: TeamsListParcel?
    abstract val items: List<TeamsListComposeAdapter.GridItem>
    abstract val listAdapter: TeamsListComposeAdapter
    abstract val listOptions: ListOptions
    abstract val headerBuilder: HeaderBuilder
    abstract fun submitSections(items: List<TeamsListComposeAdapter.GridItem>)

    @Composable
    override fun OnCreateComposableContent() {
        if (parcel == null) return
        // Starts as null until awaitView returns; the state change then recomposes, and build is
        // called again with the view.
        var id: View? by remember { mutableStateOf(null) }

        // Keyed on Unit, so the await runs once while this content stays in composition.
        LaunchedEffect(Unit) {
            // keeps the awaited view for the header builder
            id = awaitView()
        }

        when (val safeParcel = parcel) {
            is TeamsListParcel.SectionHeaderParcel -> {
                val headerFlow = headerBuilder.build(safeParcel, id)
                val sections = headerFlow.collectAsState(initial = items)

                submitSections(sections.value)
                // For example, two toolbar or hero items give an even count and a reversed grid,
                // while one keeps normal order; an empty list gives 0, which also reverses.
                val toolbarItems = if (items.isEmpty()) 0 else items.count {
                    it is TeamsListComposeAdapter.GridItem.ToolbarItem
                        || it is TeamsListComposeAdapter.GridItem.TeamsHeroCardItem
                }

                listAdapter.composeGridList(
                    teamList = items,
                    listOptions = listOptions,
                    reversed = toolbarItems % 2 == 0,
                    modifier = modifier
                )
            }
            else -> {}
        }
    }
}
