/*
 * Turns an association's downloaded response into the ordered list of models that the video home
 * renderer draws. associationFlow asks the use case for the response flow and wraps it in
 * SectionsFlow. Each collection of SectionsFlow collects the upstream once, and SectionsCollector
 * maps every response it receives into a fresh list that it emits downstream. subscriptionTitle
 * and associationName are copied into the headers of video and association sections.
 */
package associations.detail

import androidx.lifecycle.ViewModel
import app.ui.associations.VideoHomeComposeAdapter
import usecase.AssociationUseCase
import app.video.unstructured.VideoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

open class AssociationDetailViewModel(private val associationUseCase: AssociationUseCase) :
    ViewModel() {

    /**
     * A null id is sent to the use case as an empty string.
     */
    open fun associationFlow(id: String?, subscriptionTitle: String?, associationName: String?): Flow<List<Any>> =
        associationUseCase.execute(id ?: "").let { SectionsFlow(it, subscriptionTitle, associationName) }

    /**
     * Nothing runs until collection starts, and every collector gets its own pass over the
     * upstream.
     */
    private class SectionsFlow(
        private val upstream: Flow<VideoResponse?>,
        private val subscriptionTitle: String?,
        private val associationName: String?
    ) : Flow<List<Any>> {

        override suspend fun collect(collector: FlowCollector<List<Any>>) {
            upstream.collect(SectionsCollector(collector, subscriptionTitle, associationName))
        }

        private class SectionsCollector(
            private val downstream: FlowCollector<List<Any>>,
            private val subscriptionTitle: String?,
            private val associationName: String?
        ) : FlowCollector<VideoResponse?> {

            /**
             * Builds a new list for each response, so an earlier emission is never changed by a
             * later one.
             */
            override suspend fun emit(value: VideoResponse?) {
                val model = mutableListOf<Any>()
                    // The search model always comes first, so a null response or one with no
                    // sections still emits a one-item list.
                    model.add(VideoHomeComposeAdapter.Model.SearchModel)
                    val videosMap = value?.data?.videos
                    val associationsModel = value?.data?.associations
                    // Sections keep their response order, and a section that matches none of the
                    // three type checks adds nothing.
                    value?.data?.sections?.forEach {
                        when {
                            it.isTypeVideo() -> {
                                // Ids with no matching video are dropped, and the result keeps the
                                // section's id order: ids ["a","x"] with only video "a" known give
                                // [video a].
                                val videosIds = it.videoIds?.mapNotNull { v ->
                                    videosMap?.find { b -> v == b.id }
                                }
                                val header = VideoHomeComposeAdapter.Model.HeaderModel("header", "1", it.title ?: "", "", subscriptionTitle, associationName)
                                model.add(
                                    VideoHomeComposeAdapter.Model.SectionVideoModel(videosIds, headerModel = header)
                                )
                            }
                            it.isTypeFeaturedItem() -> {
                                // The section type fills both of the first two header fields, and
                                // its light primary colour takes the place that the other sections
                                // give to subscriptionTitle.
                                val header = VideoHomeComposeAdapter.Model.HeaderModel(it.type, it.type, it.title, null, it.primaryColor?.light, null, isShowSlash = it.isHeaderDecoratorTypeSlash())
                                model.add(
                                    VideoHomeComposeAdapter.Model.FeatureVideoModel(it.featuredItems, header)
                                )
                            }
                            it.isTypeAssociations() -> {
                                val headerModel = VideoHomeComposeAdapter.Model.HeaderModel(
                                    "header",
                                    "1",
                                    it.title ?: "",
                                    "",
                                    subscriptionTitle,
                                    associationName
                                )
                                // Resolved like the video ids: ids not found among the response's
                                // associations are dropped, and the section's order is kept.
                                val associationsList = it.associations?.mapNotNull { v ->
                                    associationsModel?.find { b -> v == b.id }
                                }
                                model.add(
                                    VideoHomeComposeAdapter.Model.AssociationsModel(associationsList, headerModel)
                                )
                            }
                        }
                    }
                // The downstream receives exactly one list for each upstream value.
                downstream.emit(model)
            }
        }
    }
}
