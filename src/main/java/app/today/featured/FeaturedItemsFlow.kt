/*
 * Turns the repository's stream of today responses into a stream of featured item lists, using
 * four hand-written flow stages chained in featuredItems. Each stage is a cold Flow. Its collect
 * wraps the downstream collector in its own collector and then collects the upstream flow, so
 * nothing runs until the final flow is collected. Every upstream value then passes through the
 * four collectors in order. When a stage finds nothing to pass on, it skips that value and emits
 * no placeholder in its place.
 */
package app.today.featured

import app.coroutine.withoutNulls
import app.data.LocationDataStore
import app.unstructured.TodayRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import xyz.bellalor.baer.feature.today.domain.today.server.BaerTodayResponse
import xyz.bellalor.baer.feature.today.domain.today.server.TodayFeaturedItemsResponse
import xyz.bellalor.baer.feature.today.domain.today.server.TodaySectionResponse

class FeaturedItemsFlow(
    private val geolocationPersistenceUseCase: LocationDataStore,
    private val unstructuredRepository: TodayRepository,
) {

    /**
     * Order matters, because each extension accepts only the element type that the previous stage
     * produces. For example, sections [A with null featured items, B with items [x, null]] yield
     * B's list, which is then passed through withoutNulls.
     */
    fun featuredItems(): Flow<List<TodayFeaturedItemsResponse>> = unstructuredRepository.todayResponses()
        .sections()
        .sectionsFilter()
        .mapToUnstructuredItems()
        .todayResponse()

    private class SectionsFlow(
        private val baerTodayResponseFlow: Flow<BaerTodayResponse?>
    ) : Flow<List<TodaySectionResponse>> {
        override suspend fun collect(collector: FlowCollector<List<TodaySectionResponse>>) {
            // Collecting this flow collects the repository flow, and SectionsCollector unwraps
            // each response as it arrives.
            baerTodayResponseFlow.collect(
                collector = SectionsCollector(
                    sectionsCollector = collector
                )
            )
        }

        private class SectionsCollector(
            private val sectionsCollector: FlowCollector<List<TodaySectionResponse>>,
        ) : FlowCollector<BaerTodayResponse?> {
            override suspend fun emit(value: BaerTodayResponse?) {
                // A null response, or a missing data or section list at any level, yields null
                // here, so that value is dropped instead of emitted.
                val sections = value?.todayDataResponses?.todaySectionResponses

                if (sections != null) {
                    sectionsCollector.emit(sections)
                }
            }
        }
    }

    private class SectionFilterFlow(
        private val sectionsFlow: Flow<List<TodaySectionResponse>>
    ) : Flow<TodaySectionResponse> {
        override suspend fun collect(collector: FlowCollector<TodaySectionResponse>) {
            sectionsFlow.collect(
                collector = SectionFilterCollector(
                    sectionCollector = collector,
                )
            )
        }

        private class SectionFilterCollector(
            private val sectionCollector: FlowCollector<TodaySectionResponse>,
        ) : FlowCollector<List<TodaySectionResponse>> {
            // Emits only the first section that has featured items.
            override suspend fun emit(value: List<TodaySectionResponse>) {
                // Only the first match in each list is used, so an empty list or one with no such
                // section emits nothing. A non-null but empty featured items list still counts as
                // a match and is passed on.
                val section = value.firstOrNull { sectionResponse ->
                    sectionResponse?.featuredItems != null
                }

                if (section != null) {
                    sectionCollector.emit(section)
                }
            }
        }
    }

    private class SectionFeaturedItemsFlow(
        private val sectionFlow: Flow<TodaySectionResponse>
    ) : Flow<List<TodayFeaturedItemsResponse>> {
        override suspend fun collect(collector: FlowCollector<List<TodayFeaturedItemsResponse>>) {
            sectionFlow.collect(
                collector = SectionTrackerCollector(
                    todayFeaturedItemsCollector = collector
                )
            )
        }

        private class SectionTrackerCollector(
            private val todayFeaturedItemsCollector: FlowCollector<List<TodayFeaturedItemsResponse>>
        ) : FlowCollector<TodaySectionResponse> {
            override suspend fun emit(value: TodaySectionResponse) {
                // The let checks again, so a section whose featured items are null is skipped here
                // instead of emitted.
                value.featuredItems?.let { featuredItems ->
                    todayFeaturedItemsCollector.emit(featuredItems)
                }
            }
        }
    }

    private class TodayResponseFlow(
        private val todayResponseFlow: Flow<List<TodayFeaturedItemsResponse>>
    ) : Flow<List<TodayFeaturedItemsResponse>> {
        override suspend fun collect(collector: FlowCollector<List<TodayFeaturedItemsResponse>>) {
            // The collector takes lists with nullable elements, which FlowCollector's
            // contravariance allows for this flow of non-null lists. Every list goes through
            // withoutNulls before it is sent downstream.
            return todayResponseFlow.collect(
                collector = TodayResponseCollector(
                    todayResponseCollector = collector
                )
            )
        }

        private class TodayResponseCollector(
            private val todayResponseCollector: FlowCollector<List<TodayFeaturedItemsResponse>>
        ) : FlowCollector<List<TodayFeaturedItemsResponse?>> {
            override suspend fun emit(value: List<TodayFeaturedItemsResponse?>) {
                todayResponseCollector.emit(value.withoutNulls())
            }
        }
    }

    /**
     * These extensions only wrap their receiver, so building the chain starts no collection.
     */
    private fun Flow<BaerTodayResponse?>.sections() = SectionsFlow(this@sections)

    private fun Flow<List<TodaySectionResponse>>.sectionsFilter() =
        SectionFilterFlow(this@sectionsFilter)

    private fun Flow<TodaySectionResponse>.mapToUnstructuredItems() =
        SectionFeaturedItemsFlow(this@mapToUnstructuredItems)

    private fun Flow<List<TodayFeaturedItemsResponse>>.todayResponse() =
        TodayResponseFlow(this@todayResponse)
}
