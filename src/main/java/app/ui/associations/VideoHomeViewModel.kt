/*
 * Converts each emission of the video home use case into an ordered list of display models for a
 * composed home screen. For every emission it builds a new list: an optional search entry first,
 * then one model per recognised section. Section entries that refer to videos or associations by
 * id are resolved against the emission's own lookup lists. Ad sections carry the ad settings
 * passed to the constructor.
 */
package app.ui.associations

import com.google.android.gms.ads.AdSize
import androidx.lifecycle.ViewModel
import app.unstructured.TodayRepository
import usecase.VideoHomeUseCase
import com.lormeria.bardeen.core.ui.ads.BaseAdView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

open class VideoHomeViewModel(
    private val videoHomeUseCase: VideoHomeUseCase,
    private val adsEnabled: Boolean,
    private val adSpacing: Int,
    private val adMaxWidth: Int,
    private val adMaxHeight: Int,
    private val showShorts: Boolean
) : ViewModel() {

    /**
     * The class and this method are open, so subclasses may replace the mapping.
     */
    open fun observeVideoHome(): Flow<List<VideoHomeComposeAdapter.Model>> {
        return videoHomeUseCase()
            .map {
                val list = mutableListOf<VideoHomeComposeAdapter.Model>()
                // The search entry is added before the null check, so even an empty or data-less
                // emission yields it when showShorts is true.
                if (showShorts) {
                    list.add(VideoHomeComposeAdapter.Model.SearchModel)
                }
                // A null emission or null data ends the mapping early with only what was added so
                // far.
                val data = it?.data ?: return@map list
                // Type checks run in order and the first match wins. Sections matching none of the
                // types are dropped without a model.
                data.sections?.forEach { item ->
                    if (item.isTypeVideo()) {
                        // Ids keep the section's order. Ids with no matching video are skipped,
                        // duplicate ids repeat the video, and a null id list passes null on. Each
                        // id scans the video list linearly.
                        val videos = item.videoIds?.mapNotNull { id ->
                            data.videos?.firstOrNull { video -> video.id == id }
                        }
                        // Video section headers use the literal "1", the title or an empty string,
                        // and the light primary colour.
                        list.add(
                            VideoHomeComposeAdapter.Model.SectionVideoModel(
                                videos,
                                VideoHomeComposeAdapter.Model.HeaderModel(
                                    item.type,
                                    "1",
                                    item.title ?: "",
                                    "",
                                    item.primaryColor?.light,
                                    null,
                                    isShowSlash = item.isHeaderDecoratorTypeSlash()
                                )
                            )
                        )
                    } else if (item.isTypeShorts()) {
                        // Shorts resolve ids the same way as video sections, but a missing title
                        // defaults to "Shorts".
                        val shorts = item.videoIds?.mapNotNull { id ->
                            data.videos?.firstOrNull { video -> video.id == id }
                        }
                        list.add(
                            VideoHomeComposeAdapter.Model.ShortVideoModel(
                                shorts,
                                VideoHomeComposeAdapter.Model.HeaderModel(
                                    item.type,
                                    "1",
                                    item.title ?: "Shorts",
                                    "",
                                    item.primaryColor?.light,
                                    null,
                                    isShowSlash = item.isHeaderDecoratorTypeSlash()
                                )
                            )
                        )
                    } else if (item.isTypeFeaturedItem()) {
                        // Featured items are passed through as given. The header repeats the
                        // section type in its second slot, keeps a possibly null title and passes
                        // null in its fourth slot.
                        list.add(
                            VideoHomeComposeAdapter.Model.FeatureVideoModel(
                                item.featuredItems,
                                VideoHomeComposeAdapter.Model.HeaderModel(
                                    item.type,
                                    item.type,
                                    item.title,
                                    null,
                                    item.primaryColor?.light,
                                    null,
                                    isShowSlash = item.isHeaderDecoratorTypeSlash()
                                )
                            )
                        )
                    } else if (item.isTypeAssociations()) {
                        // Association ids are resolved against the emission's association list,
                        // with unmatched ids dropped.
                        val associations = item.associations?.mapNotNull { id ->
                            data.associations?.firstOrNull { association -> association.id == id }
                        }
                        // Unlike the other headers, isShowSlash is not set here, so the model's
                        // default applies.
                        list.add(
                            VideoHomeComposeAdapter.Model.AssociationsModel(
                                associations,
                                VideoHomeComposeAdapter.Model.HeaderModel(
                                    item.type,
                                    "1",
                                    item.title ?: "",
                                    "",
                                    item.primaryColor?.light,
                                    null
                                )
                            )
                        )
                    } else if (item.isTypeAd()) {
                        // Only the exact type "ad-MREC" selects a medium rectangle. Every other ad
                        // type, including a null one, gets a banner.
                        list.add(
                            VideoHomeComposeAdapter.Model.AdModel(
                                BaseAdView.BaseAdModel(
                                    item.type ?: "",
                                    if (item.type == "ad-MREC") AdSize.MEDIUM_RECTANGLE else AdSize.BANNER,
                                    adsEnabled,
                                    adSpacing,
                                    adMaxWidth,
                                    adMaxHeight
                                )
                            )
                        )
                    }
                }
                // The finished list is emitted for this emission. Later emissions build a new list
                // from scratch.
                list
            }
    }

    companion object {
        /**
         * Exposes the repository's span count so callers can read it without referencing the
         * repository.
         */
        val GRID_SPAN_COUNT = TodayRepository.SPAN_COUNT
    }
}
