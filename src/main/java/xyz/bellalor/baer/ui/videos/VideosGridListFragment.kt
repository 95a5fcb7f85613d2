/*
 * Shows a grid of videos taken from one section of a cached response. On creation it launches
 * loadVideos, which reads the header parcel from the navigation args and picks a repository by the
 * parcel's key class name. Each emitted response is reduced to the videos whose ids are listed in
 * the matching section, and the result is written to the feed view model's state. The base
 * fragment reaches the view state, action listener, playback helper and view model through
 * overridden properties backed by Koin injection.
 */
package xyz.bellalor.baer.ui.videos

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import videos.ItemActionListener
import competitions.details.CompetitionDetailsResponse
import app.landing.LandingActivity
import androidx.core.graphics.Insets
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import app.coroutine.withoutNulls
import logging.Logger
import app.nav.args.VideosListFragmentArgs
import app.ui3.ArticleNavigationHost
import app.ui3.NavigationHost
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import playback.PlaybackHelper
import app.unstructured.TodayRepository
import app.video.unstructured.VideoResponse
import app.videos.feed.VideoFeedViewModel
import videofeed.VideosFeedFragment
import app.videos.gridlist.VideosGridListComposeAdapter
import app.navigation2.AssociationDetailsNavigationHandler
import app.work2.WorkScheduler
import xyz.bellalor.baer.R
import xyz.bellalor.baer.feature.today.domain.today.server.BaerTodayResponse
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideosListParcel

class VideosGridListFragment: VideosFeedFragment(), ArticleNavigationHost {

  override var videos = emptyList<VideosListParcel.VideosParcel>()

  val args by navArgs<VideosListFragmentArgs>()

  override val videosListParcel get() = args.videosParcel

  private val koinScope: PlaybackHelper by inject()

  private val settings: WorkScheduler by inject()

  override fun getPlaybackHelper() = koinScope

  private val viewModel: VideoFeedViewModel by viewModel()

  private val viewState: VideosGridListComposeAdapter by inject()

  /**
   * Both delegates are lazy, so helper is resolved only when feedModel is first read, even though
   * helper is declared below.
   */
  private val feedModel: ItemActionListener by inject { parametersOf(helper) }

  private val helper: AssociationDetailsNavigationHandler by inject { parametersOf(this) }

  /**
   * Falls back to an empty string when the fragment has no context, for example before it is
   * attached.
   */
  override fun getSourceUrl() = context?.getString(R.string.article_base) ?: ""

  override fun getParentNavigation() = activity as? NavigationHost

  private val doNotTweak: String = context?.getString(R.string.article_base) ?: ""

  override val videosViewState get() = viewState

  override val articleListModel get() = feedModel

  override val feedViewModel: VideoFeedViewModel get() = viewModel

  override fun getBottomInsets(): Insets? {
    // requireActivity throws if the fragment is detached; a host other than LandingActivity yields
    // null insets.
    val hiddenNavigation: LandingActivity? = requireActivity() as? LandingActivity
    return hiddenNavigation?.bottomInsets
  }

  /**
   * Returns null because the data arrives through the flows collected in loadVideos instead.
   */
  override suspend fun loadData(): Any? = null

  private val todayRepository: TodayRepository by inject(named("BEAN_TODAY_REPOSITORY"))

  val videoRepository: TodayRepository by inject(named("BEAN_VIDEO_UNSTRUCTURED_REPOSITORY"))

  private val teamDetailsRepository: TodayRepository by inject(
    named("BEAN_TEAM_DETAILS_REPOSITORY")
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Collection runs in lifecycleScope, so it is cancelled when the fragment is destroyed; each
    // collect call suspends for as long as its flow keeps emitting.
    lifecycleScope.launch { loadVideos() }
  }

  // Collects the videos of the section that the header parcel points to.
  private suspend fun loadVideos() {
    val videoList = videosListParcel ?: return
    // Only a header parcel carries the key class name, section type and title needed to find a
    // section.
    if (videoList !is VideosListParcel.HeaderParcel) return

    // Matches on the fully qualified class name, so the parcel must store exactly the Class.name
    // of the response type.
    when (val keyClassName = videoList.keyClassName) {
      BaerTodayResponse::class.java.name -> {
        todayRepository.videosFlow<BaerTodayResponse>().mapNotNull { response ->
          val data = response?.todayDataResponses ?: return@mapNotNull null
          val sections = data.todaySectionResponses ?: return@mapNotNull null
          // Takes the first section whose type and title both match; later duplicates are ignored,
          // and no match drops the emission.
          val videoIds = sections.firstOrNull {
            it?.type == videoList.type && it?.title == videoList.keySectionTitle
          }?.videoIds?.filterNotNull() ?: return@mapNotNull null
          val videos = data.todayVideosResponses?.filterNotNull() ?: return@mapNotNull null
          // Keeps the order of the videos list, not the order of the ids: ids [c, a] with videos
          // [a, b, c] give [a, c].
          videos.filter { it.id in videoIds }.withoutNulls()
        }.collect {
          // Each emission replaces the whole list held in state.
          feedViewModel.state.value = it
        }
      }
      VideoResponse::class.java.name -> {
        videoRepository.videosFlow<VideoResponse>().mapNotNull { response ->
          val data = response?.data ?: return@mapNotNull null
          val sections = data.sections ?: return@mapNotNull null
          val videoIds = sections.firstOrNull {
            // In this branch, unlike the other two, sections and ids are read without null checks
            // on their elements.
            it.type == videoList.type && it.title == videoList.keySectionTitle
          }?.videoIds ?: return@mapNotNull null
          val videos = response.data?.videos ?: return@mapNotNull null
          videos.filter { it.id in videoIds }.withoutNulls()
        }.collect {
          feedViewModel.state.value = it
        }
      }
      CompetitionDetailsResponse::class.java.name -> {
        // Without a key suffix no competition flow can be requested, so the method ends without
        // logging.
        val keySuffix = videoList.keySuffix ?: return
        teamDetailsRepository.competitionVideos<CompetitionDetailsResponse>(keySuffix).mapNotNull { response ->
          val data = response?.data ?: return@mapNotNull null
          val sections = data.sections ?: return@mapNotNull null
          val videoIds = sections.firstOrNull {
            it?.type == videoList.type && it?.title == videoList.keySectionTitle
          }?.videoIds?.filterNotNull() ?: return@mapNotNull null
          val videos = response.data?.videos?.filterNotNull() ?: return@mapNotNull null
          videos.filter { it.id in videoIds }.withoutNulls()
        }.collect {
          feedViewModel.state.value = it
        }
      }
      else -> {
        // An unknown response type only logs, and the feed state is left unchanged.
        Logger.log("videosListModel is not yet implemented for $keyClassName")
      }
    }
  }
}
