package videolist

import androidx.lifecycle.ViewModel
import carousel.CarouselSpacing
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import ui.videos.list.VideosListComposeAdapter
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideosListParcel

/**
 * The videos list screen's model: turns a section's videos into the list's cards, each with its date
 * line and the section's colour.
 */
class VideoListViewModel(private val dateFormatter: CarouselSpacing) : ViewModel() {

    fun mapVideos(videos: List<VideosListParcel.VideosParcel>, primaryColor: String?): Flow<List<VideosListComposeAdapter.VideoListItem>> =
        flowOf(videos.map { VideosListComposeAdapter.VideoListItem.VideosCard(it, it.datetime, primaryColor) })
}
