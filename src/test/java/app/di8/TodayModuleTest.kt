/*
 * Runs the today feature end to end in one Robolectric test. Koin is started with the program's
 * AppModules, the video view models and a host module that hands out the ContentFixture's context,
 * databases, data store and Retrofit client. WorkManager's KoinWorkerFactory then builds a
 * TodayDownloadWorker, whose doWork stores the feed. The TodayViewModel from the same container is
 * polled until its sections appear, and those sections are drawn by the container's
 * TodayComposeAdapter inside showComposable. The order matters because each step reads what the
 * one before it stored, and stop() clears the global Koin context and the fixture after every
 * test.
 */
package app.di8

import actions.ShopActions
import actions.SocialActions
import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import app.di6.ChartStyleFactory
import app.di6.ClientConfigFactory
import app.display.ScreenMetrics
import app.feature.news.NewsNavigationHandler
import app.navigation2.PlayersNavigationHandler
import app.playerstats.PlayerStatsRouter
import app.video.di.ViewModelModule
import callback.LiveAudioListener
import java.lang.reflect.Proxy
import org.junit.Assert.assertTrue
import schedule.ScheduleActions
import solralor.TeamsCallbacks
import testsupport.click
import testsupport.clickables
import testsupport.showComposable
import testsupport.texts
import today.compose.TodayComposeAdapter
import videos.ItemActionListener
import wallpaperactions.WallpaperActions
import android.os.Looper
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.room.Room
import androidx.work.ListenableWorker
import app.audio.AudioStateBroadcaster
import app.data.PlayerStateProvider
import app.data.ServerSettingsDataSerializer
import app.data.UserDataStore
import app.navigation2.TodayViewModel
import app.persistence.TodaySectionsDao2
import app.persistence.VotedPollsDao
import app.prefs.BaerPreferences
import app.show.data.EpisodeDao2
import app.today.ContentFixture
import app.unstructured.TodayRepository
import app.unstructured.UnstructuredDao
import carousel.CarouselSpacing
import com.lormeria.bardeen.feature.podcastv2.domain.persistence.PodcastsV2Database
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import scores.ScoresRepository
import today.compose.CardModel
import today.compose.TodayModel
import tracking.WorkerTracker
import tracking.WorkerTrackerImpl
import xyz.bellalor.baer.core_data.domain.generated.ServerSettingsData
import xyz.bellalor.baer.feature.today.domain.today.server.BaerTodayResponse
import xyz.bellalor.baer.feature.today.domain.today.server.TodayDownloadWorker
import app.scorescache.LiveScoresCacheEntity
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TodayModuleTest {

    /**
     * Every binding in the host module hands out this fixture's instances, so the worker that
     * writes the feed and the view model that reads it share one database and one data store.
     */
    private val fixture = ContentFixture()

    @After
    fun stop() {
        // Koin's context is global: if it is not stopped here, the next test's startKoin fails
        // because a context is already running.
        stopKoin()
        fixture.stop()
    }

    /** A listener that ignores every call, for the sections' taps that this test does not follow. */
    private inline fun <reified T> noop(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Covers the unchecked cast of ServerSettingsDataSerializer to Serializer<ServerSettingsData>
     * in the host module.
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun theWorkerThatWorkManagerBuildsFromTheModuleStoresTheFeedThatTheTodayViewModelListsAndTheHomeAdapterShows() = runBlocking {
        // What the program's other modules hand the today definitions
        val host = module {
            single<Context> { fixture.context }
            single { fixture.baerDatabase }
            single<TodaySectionsDao2> { fixture.baerDatabase.getSettingsDao() }
            single<VotedPollsDao> { fixture.baerDatabase.getTodaySectionsDao() }
            single<UnstructuredDao> { fixture.unstructuredDao }
            single<UserDataStore> { fixture.userDataStore }
            // The qualifier string must match the name the today definitions ask for; with any
            // other name, that dependency fails to resolve when the worker is built.
            single<Retrofit>(named("BEAN_RETROFIT_GSON_SNAKE_CASE")) { fixture.retrofit }
            single<WorkerTracker> { WorkerTrackerImpl(fixture.context) }
            single { AudioStateBroadcaster() }
            single { CarouselSpacing() }
            single { BaerPreferences(fixture.context) }
            // Ads are off; the ad id and placeholder resource below are given as 0 only so that
            // definitions injecting them can resolve.
            single(named("BEAN_ADS_ENABLED")) { false }
            single(named("BEAN_AD_ID")) { 0 }
            single(named("BEAN_AD_PLACEHOLDER_RES")) { 0 }
            // An in-memory Room database lasts only as long as this test, so every run starts with
            // no stored episodes.
            single<EpisodeDao2> {
                Room.inMemoryDatabaseBuilder(fixture.context, PodcastsV2Database::class.java).build().episodeDao2()
            }
            single {
                // The settings file goes in a freshly created temporary directory, so settings
                // from an earlier run cannot be read here.
                PlayerStateProvider(DataStoreFactory.create(
                    serializer = ServerSettingsDataSerializer() as Serializer<ServerSettingsData>,
                    produceFile = { File(Files.createTempDirectory("settings").toFile(), "server.pb") }
                ))
            }
            single(named("BEAN_LIVE_SCORES_REPOSITORY")) {
                // Live scores use the same unstructured DAO as the feed, under the key
                // "live_scores"; the next line hands this instance to ScoresRepository by its
                // qualifier.
                TodayRepository(get(), LiveScoresCacheEntity::class.java, "live_scores")
            }
            single { ScoresRepository(get(named("BEAN_LIVE_SCORES_REPOSITORY"))) }
            // the section adapters' dependencies that other modules declare
            single { ScreenMetrics(get()) }
            // Each get of a factory builds a new instance, passing the resolving scope and the
            // call's parameters to the create functions.
            factory { ClientConfigFactory.INSTANCE.create(this, it) }
            factory { ChartStyleFactory.INSTANCE.create(this, it) }
            factory(named("BEAN_TODAY_COMPETITIONS_MAX_SECTION_ITEMS_COUNT")) { 5 }
        }
        val koin = startKoin {
            // Three sources form one container: the program's modules, the view models that
            // ViewModelModule declares, and the host module that fills in what the today
            // definitions need from outside.
            modules(AppModules.Companion().create().modules + module { ViewModelModule.INSTANCE.declareViewModels(this) } + host)
        }.koin

        // The factory resolves the worker from the container by its class name, as WorkManager
        // would, and passes the fixture's WorkerParameters.
        val worker = KoinWorkerFactory().createWorker(
            fixture.context, TodayDownloadWorker::class.java.name, fixture.workerParameters()
        ) as TodayDownloadWorker
        // doWork is called directly, so a success result means the feed was fetched and stored
        // before the view model is read.
        assertEquals(ListenableWorker.Result.success(), worker.doWork())

        val viewModel = koin.get<TodayViewModel>()
        // The view model loads asynchronously, so the test polls until 5 sections are listed or 30
        // seconds pass, counting a null value as 0 sections; on timeout the assertions below
        // report the failure.
        val deadline = System.currentTimeMillis() + 30_000
        while ((viewModel.getTodaySections().value?.size ?: 0) < 5 && System.currentTimeMillis() < deadline) {
            // Robolectric's main looper is paused, so anything posted to it runs only when idled
            // here; the 50 ms sleep gives background work time to post.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // The greeting first, then the sections in their stored order; "promo" and "favorites" have no mapper
        val sections = viewModel.getTodaySections().value!!
        assertEquals(
            listOf("UserGreetingsModel", "FeaturedModel", "NewsSectionModel", "VideoSectionModel", "TeamsSectionModel"),
            sections.map { it.javaClass.simpleName }
        )
        // Index 2 is the news section, by the order asserted above.
        val news = sections[2] as TodayModel.NewsSectionModel
        // Both stored news items reach the model in feed order, as NewsCardModel cards that carry
        // the server response's id.
        assertEquals(listOf("news-1", "news-2"), news.listNewsCard.map { (it as CardModel.NewsCardModel).todayNewsResponse?.id })

        // The home screen's adapter, as the container builds it for TodayFragment, lists them
        val opened = mutableListOf<Any?>()
        // Taken from the container, so the adapter gets the same section adapters the host module
        // and the program's modules provide.
        val adapter = koin.get<TodayComposeAdapter>()
        val shown = showComposable {
            adapter.Compose(
                context = this, list = sections, cardClickHandler = { card, _ -> opened += card },
                showPlaceholders = false, shopActions = ShopActions(noop()),
                socialActions = SocialActions(noop()),
                scheduleActions = ScheduleActions(noop()),
                teamsActions = noop(), playerStatsRouter = PlayerStatsRouter(PlayersNavigationHandler(noop())),
                newsNavigationHandler = NewsNavigationHandler(noop()),
                itemActionListener = ItemActionListener(noop()),
                evvaNorActions = noop(), wallpaperActions = noop(),
                bottomInsets = null, paddingValues = PaddingValues(),
            )
        }
        // The featured card's title and texts from the later sections must all be drawn, so
        // sections after the first reach the screen.
        assertTrue(shown.texts().containsAll(listOf("Round 3 highlights", "Latest news", "Falcons extend winning run")))
        // Clicks the first clickable node whose texts include the featured title; first throws if
        // no node matches.
        shown.clickables().first { "Round 3 highlights" in it.texts() }.click()
        // Exactly one card was reported: the first card of the featured section, which is at index
        // 1.
        assertEquals(listOf(sections[1].let { (it as TodayModel.FeaturedModel).listFeaturedCard[0] }), opened)

        // Two featured sections under one name are both listed
        val twice = showComposable {
            // The same featured model is passed twice at positions 0 and 1, so both entries have
            // identical content.
            adapter.Compose(
                context = this, list = listOf(sections[1], sections[1]), cardClickHandler = { _, _ -> },
                showPlaceholders = false, shopActions = ShopActions(noop()), socialActions = SocialActions(noop()),
                scheduleActions = ScheduleActions(noop()), teamsActions = noop(),
                playerStatsRouter = PlayerStatsRouter(PlayersNavigationHandler(noop())),
                newsNavigationHandler = NewsNavigationHandler(noop()), itemActionListener = ItemActionListener(noop()),
                evvaNorActions = noop(), wallpaperActions = noop(), bottomInsets = null, paddingValues = PaddingValues(),
            )
        }
        // A count of exactly 2 shows that the second copy is drawn and not dropped as a duplicate.
        assertEquals(2, twice.texts().count { it == "Round 3 highlights" })
    }
}
