/*
 * Collector that reduces each today response to the news of the section named by the header parcel
 * and emits that list downstream. The parcel is cast to HeaderParcel on every value, so it must be
 * a header parcel.
 */
package xyz.bellalor.baer.ui.news

import kotlinx.coroutines.flow.FlowCollector
import app.coroutine.withoutNulls
import xyz.bellalor.baer.feature.today.domain.today.server.BaerTodayResponse
import xyz.bellalor.maxwell.feature.news.unstructured.domain.persistence.NewsListParcel

class TodayNewsFlowCollector(
    private val collector: FlowCollector<List<NewsListParcel.NewsParcel>>,
    private val parcel: NewsListParcel,
) :
    FlowCollector<BaerTodayResponse?> {

    /**
     * Only the first section whose type and title both match is used. Output follows the
     * todayNewsResponses order: ids [c, a] against news a, b, c give [a, c].
     */
    override suspend fun emit(value: BaerTodayResponse?) {
        // Keeps only the news whose ids are listed in the section matching the header's type and title
        val newsParcelList =
            value?.todayDataResponses?.let { todayDataResponses ->
                todayDataResponses.todaySectionResponses?.firstOrNull { sectionResponse ->
                    sectionResponse?.type == (parcel as NewsListParcel.HeaderParcel).type &&
                            sectionResponse?.title == parcel.keySectionTitle
                }?.newsIds?.toList()?.let { uuidList: List<String?> ->
                    todayDataResponses.todayNewsResponses?.toList()?.filter { newsResponse ->
                        uuidList.contains(newsResponse.id)
                    }?.withoutNulls()
                }
            }

        // Null results, from a null response, no matching section or absent news, are dropped
        // instead of emitted, so the view model keeps its previous list.
        if (newsParcelList != null) {
            collector
                .emit(newsParcelList)
        }
    }

}
