/*
 * Draws the videos of a header parcel through a Compose adapter, while subclasses supply the
 * parcel, the starting list, the item style, the adapter and the mapper. Only a HeaderParcel with
 * a non-null list is drawn, and any other parcel draws nothing. The parcel's videos are mapped
 * with its primary color. Each emitted list goes to showVideos and is then drawn.
 */
package video.list.ui

import actions.ItemActionListener
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import base.BaseComposeFragment
import logging.Logger
import ui.videos.list.VideosListComposeAdapter
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideosListParcel

abstract class AbstractVideosListFragment : BaseComposeFragment() {

    abstract val videosParcel: VideosListParcel?
    abstract val videoList: List<VideosListParcel.VideosParcel>
    abstract val videoStyle: ItemActionListener
    abstract val videosUi: VideosListComposeAdapter
    abstract val videoLoader: VideosListMapper

    abstract fun showVideos(videos: List<VideosListParcel.VideosParcel>)

    @Composable
    override fun OnCreateComposableContent() {
        // This starts as null, so composeList first gets no view; the later state change
        // recomposes with the view.
        val recyclerViewState = remember { mutableStateOf<View?>(null) }
        // Keyed on Unit, so the wait runs once per entry into composition, not on every
        // recomposition.
        LaunchedEffect(key1 = Unit) {
            recyclerViewState.value = awaitRecyclerView()
        }
        videosParcel?.let {
            if (it is VideosListParcel.HeaderParcel) {
                Logger.log("VIDEOS_LIST_HEADER ---> articles list size: ${it.listVideos?.size}")
                it.listVideos?.let { videos ->
                    val newVideoList =
                        videoLoader.mapVideos(videos, it.primaryColor)
                            .collectAsState(videoList).value
                    showVideos(newVideoList)
                    videosUi.composeList(
                        videos = newVideoList,
                        itemStyle = videoStyle,
                        recyclerView = recyclerViewState.value,
                        springBackAnimatable = springBackAnimatable()
                    )
                }
            }
        }
    }
}
