package videofeed

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.core.graphics.Insets
import androidx.lifecycle.lifecycleScope
import app.videos.feed.VideoFeedViewModel
import app.videos.gridlist.VideosGridListComposeAdapter
import base.BaseComposeFragment
import kotlinx.coroutines.launch
import videos.ItemActionListener
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideosListParcel

/**
 * A screen that shows one section's videos in the video grid: the subclass puts the section's videos into the
 * [feedViewModel]'s state, which turns them into the grid's cards (hero, video and ad cards, in the section's
 * colour); a card's tap goes to [articleListModel], and the grid keeps clear of the host's bottom insets.
 */
abstract class VideosFeedFragment : BaseComposeFragment() {

    /** The videos shown last. */
    abstract var videos: List<VideosListParcel.VideosParcel>
    abstract val videosListParcel: VideosListParcel?
    abstract val videosViewState: VideosGridListComposeAdapter
    abstract val articleListModel: ItemActionListener
    abstract val feedViewModel: VideoFeedViewModel

    abstract fun getBottomInsets(): Insets?
    abstract suspend fun loadData(): Any?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch { loadData() }
    }

    @Composable
    override fun OnCreateComposableContent() {
        val header = videosListParcel as? VideosListParcel.HeaderParcel
        val shown = feedViewModel.state.observeAsState(videos).value ?: videos
        videos = shown
        val cards by remember(shown) { feedViewModel.buildFeedItems(shown, header?.primaryColor, null) }.collectAsState(emptyList())
        videosViewState.ComposeGridList(
            list = cards,
            itemActionListener = articleListModel,
            title = header?.title,
            itemSource = getBottomInsets(),
        )
    }
}
