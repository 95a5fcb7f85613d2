package app.videos.feed

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.videos.gridlist.VideosGridListComposeAdapter
import app.videosearch.ui.VideoSource
import carousel.CarouselSpacing
import com.lormeria.bardeen.core.ui.ads.BaseAdView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import com.google.android.gms.ads.AdSize
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideosListParcel

/**
 * ViewModel for the video feed screen.
 *
 * Collects responses from the optional [VideoSource] into [videosLiveData] and builds
 * feed items (toolbar, hero, video and ad cards) for [VideosGridListComposeAdapter].
 *
 * @param faradayDateFormatter Formats each video's datetime into its display string.
 */
open class VideoFeedViewModel(
    private val faradayDateFormatter: CarouselSpacing,
    private val videoSource: VideoSource?,
    private val adsEnabled: Boolean,
    private val adIdRes: Int,
    private val adPlaceholderRes: Int,
    private val adPlaceholderBackgroundColorRes: Int
) : ViewModel() {

    /** Feed items published for every response emitted by the video source. */
    val videosLiveData = MutableLiveData<List<VideosGridListComposeAdapter.VideoListItem>?>(emptyList())

    /** Feed items exposed alongside [videosLiveData]. */
    val stateLiveData = MutableLiveData<List<VideosGridListComposeAdapter.VideoListItem>?>(emptyList())

    /** The videos a grid screen shows; [buildFeedItems] turns them into its cards. */
    val state = MutableLiveData<List<VideosListParcel.VideosParcel>>(emptyList())

    init {
        // Collection is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            loadVideos()
        }
    }

    /**
     * Suspends until the source flow completes; with no video source nothing is published and the
     * initial empty list stays.
     */
    open suspend fun loadVideos(){

        // Each emission replaces the whole list; a null response or missing data still publishes
        // the search item alone.
        videoSource?.fetch()?.collect { response ->

            val videos = mutableListOf<VideosGridListComposeAdapter.VideoListItem>()
            // Render search bar as first item
            videos.clear()
            videos.add(VideosGridListComposeAdapter.VideoListItem.SearchItem(isSearchEnabled = true))

            // Append video cards from the response
            response?.data?.videos?.forEach { dto ->
                videos.add(
                    VideosGridListComposeAdapter.VideoListItem.VideoCard(
                        dto,
                        faradayDateFormatter.format(
                            dateTime = dto.datetime,
                        ),
                        null
                    )
                )
            }
            // viewModelScope runs on the main dispatcher, which the synchronous value setter
            // requires.
            videosLiveData.value = videos
        }
    }

    open fun buildFeedItems(
        listVideos: List<VideosListParcel.VideosParcel>,
        categoryTint: String?,
        searchView: View?
    ): Flow<List<VideosGridListComposeAdapter.VideoListItem>> {

        // Build output list — toolbar view first when given, then hero, ad and video items
        val output = buildList {
            // Inject search view as first item
            if (searchView != null) add(VideosGridListComposeAdapter.VideoListItem.ToolbarItem(searchView))

            // Items keep the input order; hero and ad items are not moved to the front.
            listVideos.forEach {
                when {

                    // Ad is checked before hero, so an item flagged both is rendered as an ad
                    // card; any type other than "ad-MREC", null included, gets a banner.
                    it.isAd -> {
                        add(
                            VideosGridListComposeAdapter.VideoListItem.AdCard(
                                BaseAdView.BaseAdModel(
                                    sectionName = it.id ?: "",
                                    adSize    = if (it.type == "ad-MREC") AdSize.MEDIUM_RECTANGLE else AdSize.BANNER,
                                    isShow = adsEnabled,
                                    adIdRes = adIdRes,
                                    adPlaceholderRes = adPlaceholderRes,
                                    adPlaceholderBackgroundColorRes = adPlaceholderBackgroundColorRes,
                                )
                            )
                        )
                    }

                    // Only hero and video cards receive the category tint; ad cards never do.
                    it.isHeroHeader -> {
                        add(
                            VideosGridListComposeAdapter.VideoListItem.HeroVideoCard(
                                it,
                                faradayDateFormatter.format(
                                    dateTime = it.datetime,
                                ),
                                categoryTint
                            )
                        )
                    }

                    else -> add(
                        VideosGridListComposeAdapter.VideoListItem.VideoCard(
                            it,
                            faradayDateFormatter.format(
                                dateTime = it.datetime,
                            ),
                            categoryTint
                        )
                    )
                }
            }
        }

        // The list is built eagerly, so the returned flow emits it exactly once and then
        // completes.
        return flowOf(output)

    }
}
