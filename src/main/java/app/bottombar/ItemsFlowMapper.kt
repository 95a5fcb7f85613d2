/*
 * Wraps the settings flow as a flow of bottom bar models. Each collect subscribes to the upstream
 * flow again, with the caller's collector wrapped in an ItemCollector.
 */
package app.bottombar

import app.persistence.SettingsEntity
import com.lormeria.hall.bottombar.BottomBarModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ItemsFlowMapper(
    private val flow: Flow<List<SettingsEntity>>,
    private val viewModel: BottomBarViewModel,
) : Flow<List<BottomBarModel>> {
    override suspend fun collect(collector: FlowCollector<List<BottomBarModel>>) =
        flow.collect(
            ItemCollector(collector, viewModel)
        )
}
