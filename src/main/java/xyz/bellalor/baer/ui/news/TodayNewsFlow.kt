/*
 * Flow adapter that turns a stream of today responses into lists of news parcels. Each collect
 * call subscribes to the upstream flow. It routes every value through a TodayNewsFlowCollector
 * built with this parcel, which does the filtering.
 */
package xyz.bellalor.baer.ui.news

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import xyz.bellalor.baer.feature.today.domain.today.server.BaerTodayResponse
import xyz.bellalor.maxwell.feature.news.unstructured.domain.persistence.NewsListParcel

class TodayNewsFlow(
    private val flow: Flow<BaerTodayResponse?>,
    private val parcel: NewsListParcel,
) :
    Flow<List<NewsListParcel.NewsParcel>> {

    override suspend fun collect(collector: FlowCollector<List<NewsListParcel.NewsParcel>>) {
        flow
            .collect(
                collector = TodayNewsFlowCollector(
                    collector = collector,
                    parcel = parcel
                )
            )
    }

}
