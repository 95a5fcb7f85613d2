/*
 * Passes each list of settings entities through the view model's toBottomBarModel, dropping
 * entries that map to null, then emits the resulting list downstream.
 */
package app.bottombar

import app.persistence.SettingsEntity
import com.lormeria.hall.bottombar.BottomBarModel
import kotlinx.coroutines.flow.FlowCollector

class ItemCollector(
    private val downstream: FlowCollector<List<BottomBarModel>>,
    private val viewModel: BottomBarViewModel,
) : FlowCollector<List<SettingsEntity>> {
    override suspend fun emit(value: List<SettingsEntity>) =
        downstream.emit(
            value.mapNotNull { viewModel.toBottomBarModel(it) }
        )
}
