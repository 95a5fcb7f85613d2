/*
 * Turns the standings presenter's responses into a flow of ladders, dropping responses that carry
 * none. LadderFlow wraps the source flow, and when collected it passes each response through
 * LadderCollector, which emits only the nested ladder downstream.
 */
package standings.ui

import androidx.lifecycle.ViewModel
import presenter.StandingsPresenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import xyz.bellalor.maxwell.feature.standings.domain.persistence.StandingsParcel
import xyz.bellalor.maxwell.feature.standings.domain.persistence.StandingsResponse

class StandingsViewModel(
    val standingsUseCase: StandingsPresenter
) : ViewModel() {

    // Each read wraps a fresh flow from the use case
    val ladderFlow: Flow<StandingsParcel.StandingsDataResponseParcel>
        get() = LadderFlow(standingsUseCase.observeStandings())

    class LadderFlow(private val source: Flow<StandingsResponse?>) :
        Flow<StandingsParcel.StandingsDataResponseParcel> {
        // Cold flow: nothing runs until collect is called, and each call starts a fresh collection
        // of the source.
        override suspend fun collect(collector: FlowCollector<StandingsParcel.StandingsDataResponseParcel>) {
            val ladderCollector = LadderCollector(collector)
            source.collect(ladderCollector)
        }

        // Forwards only responses that carry a ladder
        class LadderCollector(
            private val collector: FlowCollector<StandingsParcel.StandingsDataResponseParcel>
        ) : FlowCollector<StandingsResponse?> {
            /**
             * Example: a null response, null data or a null ladder emits nothing, while data
             * holding a ladder emits that ladder.
             */
            override suspend fun emit(value: StandingsResponse?) {
                val data = value?.data
                data?.ladder?.let { ladder ->
                    collector.emit(ladder)
                }
            }
        }
    }
}
