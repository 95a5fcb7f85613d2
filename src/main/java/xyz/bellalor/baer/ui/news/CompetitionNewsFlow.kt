/*
 * Flow adapter that turns a stream of competition details into lists of news parcels. Each collect
 * call subscribes to the upstream flow. It passes every value through a
 * CompetitionNewsFlowCollector built with this parcel, which filters the value and forwards the
 * result.
 */
package xyz.bellalor.baer.ui.news

import competitions.details.CompetitionDetailsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import xyz.bellalor.maxwell.feature.news.unstructured.domain.persistence.NewsListParcel

class CompetitionNewsFlow(
    private val flow: Flow<CompetitionDetailsResponse?>,
    private val parcel: NewsListParcel,
) :
    Flow<List<NewsListParcel.NewsParcel>> {

    override suspend fun collect(collector: FlowCollector<List<NewsListParcel.NewsParcel>>) {
        flow
            .collect(
                collector = CompetitionNewsFlowCollector(
                    collector = collector,
                    parcel = parcel
                )
            )
    }

}
