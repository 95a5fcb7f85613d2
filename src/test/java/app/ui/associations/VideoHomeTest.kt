/*
 * Starts the global Koin container from VideoModules plus a module of host beans and follows the
 * videos home from end to end. VideoModules' download worker stores the watch data,
 * VideoHomeViewModel turns the stored sections into models, and VideoHomeComposeAdapter renders
 * them. One Callback class records the titles of tapped clubs and videos in opened, so each test
 * can check what a tap reached. startKoin runs before each test and stopKoin after it, because the
 * container is global and a second start without a stop would fail.
 */
package app.ui.associations

import android.os.Bundle
import androidx.work.ListenableWorker
import app.today.ContentFixture
import app.video.di.VideoModules
import carousel.CarouselSpacing
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Cache
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.click
import testsupport.clickables
import testsupport.showComposable
import testsupport.texts
import tracking.WorkerTracker
import tracking.WorkerTrackerImpl
import app.unstructured.UnstructuredDao
import videos.ItemActionListener
import videolist.VideoListViewModel
import ui.videos.list.VideosListComposeAdapter
import app.unstructured.TodayRepository
import app.video.unstructured.VideoResponse
import com.google.android.gms.ads.AdSize
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.DataResponse
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.SectionResponse
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideosListParcel
import videos.carousel.compose.VideosCarouselSectionComposeAdapter
import xyz.bellalor.baer.feature.bardeen.ui.videos.BaerVideoDownloadWorker
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.AssociationDetailsParcel
import java.nio.file.Files

/** B10 videos home: VideoModules' worker stores v2/watch, its view model maps the sections and its adapter shows them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VideoHomeTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own server and databases.
     */
    private val fixture = ContentFixture()
    private val opened = mutableListOf<String?>()

    @Before
    fun start() {
        // Beans the video modules take from the host: server settings, the HTTP cache and logger,
        // Gson, the unstructured DAO, the worker tracker, carousel spacing, and ad settings with
        // ads off.
        val hostBeans = module {
            factory(named("BEAN_SERVER_URL")) { fixture.retrofit.baseUrl().toString() }
            factory(named("BEAN_SERVER_API_KEY")) { "test-key" }
            factory(named("BEAN_APP_VERSION")) { "1.0" }
            factory(named("BEAN_SERVER_OKHTTP_TIMEOUT")) { 30L }
            // single keeps one cache for the container's whole life, 1 shl 20 = 1,048,576 bytes in
            // a temporary directory.
            single(named("BEAN_OKHTTP_CACHE")) { Cache(Files.createTempDirectory("http").toFile(), 1L shl 20) }
            single { HttpLoggingInterceptor() }
            single { Gson() }
            single<UnstructuredDao> { fixture.unstructuredDao }
            single<WorkerTracker> { WorkerTrackerImpl(get()) }
            single { CarouselSpacing() }
            factory(named("BEAN_ADS_ENABLED")) { false }
            factory(named("BEAN_AD_ID")) { 0 }
            factory(named("BEAN_AD_PLACEHOLDER_RES")) { 0 }
        }
        startKoin {
            androidContext(fixture.context)
            modules(VideoModules.companion.create().modules + hostBeans)
        }
    }

    @After
    fun stop() {
        stopKoin()
        fixture.stop()
    }

    @Test
    fun videosHomeListsTheWatchSectionsAndOpensAClub() = runBlocking {
        val koin = KoinPlatform.getKoin()
        // The worker is looked up by its type qualifier; its WorkerParameters come from the caller
        // through parametersOf, not from the container.
        val worker = koin.get<BaerVideoDownloadWorker>(TypeQualifier(BaerVideoDownloadWorker::class)) {
            parametersOf(fixture.workerParameters())
        }
        assertEquals(ListenableWorker.Result.success(), worker.doWork())

        // The predicate waits for a list of more than one model, past any emission made before the
        // stored sections are mapped.
        val models = withTimeout(5_000) { koin.get<VideoHomeViewModel>().observeVideoHome().first { it.size > 1 } }
        // showShorts puts the search entry first; featured items go to the pager, videos to the carousel
        assertEquals(
            listOf("SearchModel", "FeatureVideoModel", "AssociationsModel", "SectionVideoModel", "ShortVideoModel"),
            models.map { it::class.simpleName }
        )

        // Each listener gets a new Callback, and every Callback adds to the same opened list.
        val listener = koin.get<ItemActionListener> { parametersOf(Callback()) }
        val adapter = koin.get<VideoHomeComposeAdapter>()
        val screen = showComposable { adapter.Compose(models, listener, null, null) }
        val texts = screen.texts()
        // Titles, a duration, the LIVE tag, section headers and a formatted date must all be among
        // the rendered texts.
        listOf("Grand final preview", "1:35", "LIVE", "Clubs", "Latest videos", "Round 3 highlights", "12 Dec 2026")
            .forEach { assertTrue("$it in $texts", it in texts) }
        // a club card is a picture alone: the first clickable without text opens the first club
        screen.clickables().first { it.texts().isEmpty() }.click()
        assertEquals(listOf("North Falcons"), opened)

        // the shorts row sits below the first screen of the lazy list
        val shorts = showComposable { adapter.Compose(models.takeLast(1), listener, null, null) }
        // Rendering only the last model brings the shorts row onto the first screen, so its title
        // is composed and can be found.
        assertTrue(shorts.texts().toString(), "Goal of the week" in shorts.texts())
    }

    @Test
    fun videosListShowsEachVideoWithItsDateAndATapOpensIt() = runBlocking {
        val koin = KoinPlatform.getKoin()
        // The URL is never fetched here; only the title and the timestamp matter for the card.
        val videos = listOf(
            VideosListParcel.VideosParcel(id = "vid-101", title = "Round 3 highlights", url = "http://127.0.0.1:8765/media/vid-101.mp4", datetime = "2026-12-12T09:30:00Z")
        )
        // mapVideos takes the videos and a color string and emits the cards; first() takes the
        // first emission.
        val cards = koin.get<VideoListViewModel>().mapVideos(videos, "#1A4E8A").first()
        val listener = koin.get<ItemActionListener> { parametersOf(Callback()) }
        val screen = showComposable { koin.get<VideosListComposeAdapter>().ComposeList(cards, listener, null, null, null, null) }

        // The card shows the title and the ISO timestamp as day, short month and year.
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Round 3 highlights", "12 Dec 2026")))
        screen.clickables().first { "Round 3 highlights" in it.texts() }.click()
        assertEquals(listOf("Round 3 highlights"), opened)
    }

    @Test
    fun homeSectionsDropUnknownIdsAndSizeAdsByType() = runBlocking {
        // Writes a response straight into the repository named for the video data, so the view
        // model maps it without a download.
        val repository = KoinPlatform.getKoin().get<TodayRepository>(named("BEAN_VIDEO_UNSTRUCTURED_REPOSITORY"))
        val video = VideosListParcel.VideosParcel(id = "vid-1", title = "One")
        // Three sections: videos that name one known id and one missing id, an ad, and a poll.
        repository.save(
            VideoResponse(data = DataResponse(videos = listOf(video), sections = listOf(
                SectionResponse(type = "videos", title = "Latest", videoIds = listOf("vid-1", "vid-missing")),
                SectionResponse(type = "ad"), SectionResponse(type = "poll")
            )))
        )
        val models = withTimeout(5_000) { KoinPlatform.getKoin().get<VideoHomeViewModel>().observeVideoHome().first { it.size > 1 } }

        // vid-missing matches no stored video, so the section keeps only vid-1.
        assertEquals(listOf(video), (models[1] as VideoHomeComposeAdapter.Model.SectionVideoModel).listVideos)
        // search entry, videos, ad: a section of an unknown type adds nothing
        assertEquals(3, models.size)
        // The ad section is given the standard banner size.
        assertEquals(AdSize.BANNER, (models[2] as VideoHomeComposeAdapter.Model.AdModel).adModel.adSize)
    }

    /**
     * inner so it can add to the test's opened list; club taps record the club title and video
     * taps the video title, and the other events are ignored.
     */
    private inner class Callback : ItemActionListener.Callback {
        override fun onAssociationClicked(model: AssociationDetailsParcel.AssociationDetails) {
            opened += model.title
        }

        override fun onFlagChanged(enabled: Boolean) = Unit

        override fun onSectionHeaderClicked(sectionModel: VideosCarouselSectionComposeAdapter.CarouselItem.HeaderItemModel) = Unit

        override fun onVideoClicked(
            url: String?, videoTitle: String?, autoPlay: Boolean, fullScreen: Boolean, aspectRatio: String?,
            videoSource: String?, eventName: String?, bundle: Bundle?
        ) {
            opened += videoTitle
        }
    }
}
