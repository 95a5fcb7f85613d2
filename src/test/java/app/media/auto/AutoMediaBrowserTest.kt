/*
 * Runs the today download worker once to fill the unstructured store, then builds the
 * featured-items flow and the auto browse tree on that same store. It registers two Koin
 * definitions for the player service to resolve once it is created: a factory for the media
 * session manager and a single player repository. The test checks that the browse tree's listen
 * section lists one item. It then builds the service with Robolectric, asks it to play that media
 * id and idles the main looper until the service's player holds streaming audio data. The teardown
 * destroys the service before stopping Koin and then the fixture.
 */
package app.media.auto

import android.app.Application
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import androidx.datastore.core.DataStore
import app.analytics.AnalyticsProvider
import app.media.AudioNotificationDataStreaming
import app.data.DataStoreProvider as LocationStores
import app.storage.DataStoreProvider
import app.storage.PlayerRepository
import app.today.BaerTodayApi
import app.today.ContentFixture
import app.today.TodayRepository
import app.today.featured.FeaturedItemsFlow
import app.unstructured.TodayRepository as UnstructuredRepository
import com.lormeria.fourier.background.service.FourierPlayerService
import com.lormeria.fourier.domain.generated.FourierStreamPlayerStateData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import nowplaying.NowPlayingUpdaterService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import player.AudioPlayer
import session.MediaSessionManager2
import tracking.WorkerTrackerImpl
import work.WorkSupervisor
import xyz.bellalor.baer.feature.today.domain.today.server.BaerTodayResponse
import xyz.bellalor.baer.feature.today.domain.today.server.TodayDownloadWorker
import xyz.bellalor.baer.feature.today.domain.today.server.TodayFeaturedItemsResponse

/**
 * Android Auto asks the player service for a featured item of the today feed by its type: the
 * service's media browser (AutoMediaBrowser, as DomainDefinitions builds it) finds it in the feed
 * downloaded from the content-server stand-in and hands it to the service's player.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoMediaBrowserTest {
    /**
     * Supplies the context, databases, Retrofit and worker parameters; it is stopped last in the
     * teardown, after Koin.
     */
    private val fixture = ContentFixture()
    /**
     * Stays null until the service is built, so a test that fails earlier leaves the teardown
     * nothing to destroy.
     */
    private var serviceController: ServiceController<FourierPlayerService>? = null

    @After
    fun stop() {
        // As the system ends the service: it stops its player, whose stop lands on the main looper.
        serviceController?.destroy()
        // Running that posted stop here makes it happen while Koin and the fixture still exist,
        // instead of in a later test.
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
        fixture.stop()
    }

    @Test
    fun aFeaturedItemPickedInTheCarIsBrowsableAndLoadedIntoTheServicePlayer() = runBlocking {
        val context = fixture.context
        // One repository instance is both written by the download worker and read by the featured
        // flow, keyed by the response class's canonical name.
        val today = UnstructuredRepository(
            fixture.unstructuredDao, BaerTodayResponse::class.java, BaerTodayResponse::class.java.canonicalName!!
        )
        // doWork is called directly and awaited, so the feed is stored before the browse tree is
        // read; without it the listen section has nothing to list.
        TodayDownloadWorker(
            context, fixture.workerParameters(), WorkerTrackerImpl(context),
            TodayRepository(
                context, fixture.baerDatabase, fixture.retrofit.create(BaerTodayApi::class.java),
                fixture.baerDatabase.getPodcastEpisodeDao(), today, fixture.userDataStore
            )
        ).doWork()
        val featured = FeaturedItemsFlow(LocationStores(context, AnalyticsProvider()).createLocationRepository(), today)
        // The same featured flow goes into the browse tree and into AutoMediaBrowser, so browsing
        // and playing see one feed.
        val browseTree = GetAutoMediaItemsUseCase(context, featured)
        @Suppress("UNCHECKED_CAST")
        val stateStore = DataStoreProvider(context).fourierStateStore as DataStore<FourierStreamPlayerStateData>
        // Started before the service is built, so both definitions are in place when it is
        // created. The factory makes a new AutoMediaBrowser for each lookup, while the single
        // keeps one PlayerRepository.
        startKoin {
            modules(module {
                factory<MediaSessionManager2> {
                    AutoMediaBrowser(browseTree, AudioPlayer(), featured, NowPlayingUpdaterService(context), WorkSupervisor(context))
                }
                single { PlayerRepository(stateStore) }
            })
        }

        // The timeout bounds the wait for the browse tree's first emission to 30 s; the !! fails
        // the test when that emission has no listen section.
        val listen = withTimeout(30_000) { browseTree().first() }[GetAutoMediaItemsUseCase.LISTEN_ID]!!
        assertEquals(listOf("video"), listen.map { it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) })

        // The controller is stored before any assertion, so the teardown destroys the service even
        // if a later step fails.
        val service = Robolectric.buildService(FourierPlayerService::class.java).create().also { serviceController = it }.get()
        service.playFromMediaId("video", false, null)
        val playing = withTimeout(30_000) {
            var data: AudioNotificationDataStreaming? = null
            // Each pass runs the main looper's queued tasks, then reads the player's current
            // audio; any other type reads as null through as?, and the loop goes on.
            while (data == null) {
                shadowOf(Looper.getMainLooper()).idle()
                data = service.player.currentAudioData as? AudioNotificationDataStreaming
            }
            data
        }
        // The streaming data's extra is the featured item itself, so its id ties the played item
        // back to the downloaded feed.
        assertEquals("vid-101", (playing.extra as TodayFeaturedItemsResponse).id)
    }
}
