/*
 * Collector that reduces each competition details value to the news of one section and passes that
 * list downstream. The parcel is cast to HeaderParcel on every value, so it must be a header
 * parcel.
 */
package xyz.bellalor.baer.ui.news

import competitions.details.CompetitionDetailsResponse
import kotlinx.coroutines.flow.FlowCollector
import app.coroutine.withoutNulls
import xyz.bellalor.maxwell.feature.news.unstructured.domain.persistence.NewsListParcel

class CompetitionNewsFlowCollector(
    private val collector: FlowCollector<List<NewsListParcel.NewsParcel>>,
    private val parcel: NewsListParcel,
) :
    FlowCollector<CompetitionDetailsResponse?> {

    /**
     * The result keeps the order of the response's news array, not of newsIds: ids [c, a] against
     * news a, b, c give [a, c].
     */
    override suspend fun emit(value: CompetitionDetailsResponse?) {
        // Keeps only the news whose ids are listed in the section matching the header's type and title
        val newsParcelList =
            value?.let { response ->
                response.data?.sections?.firstOrNull { sectionsResponse ->
                    sectionsResponse?.type == (parcel as NewsListParcel.HeaderParcel).type &&
                            sectionsResponse?.title == parcel.keySectionTitle
                }?.newsIds?.toList()?.let { uuidList: List<String?> ->
                    response.data?.news?.toList()?.filter { newsResponse ->
                        uuidList.contains(newsResponse.id)
                    }?.withoutNulls()
                }
            }

        // A null value, a missing section or missing news yields null and is skipped, so
        // downstream keeps its last list.
        if (newsParcelList != null) {
            collector
                .emit(newsParcelList)
        }
    }

}
