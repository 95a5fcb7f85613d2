/*
 * Draws the match centre's Compose screen from a match fetched from the ContentServer stub and
 * checks the texts of the summary tab. Koin is started with GarreMexModules plus a module that
 * provides the section adapters, carousel spacing and client config the match centre resolves. The
 * match is fetched directly through GarreMexApiService rather than through a sync. Koin and the
 * server are stopped after each test.
 */
package app.garremex.compose

import android.app.Application
import app.display.ScreenMetrics
import app.garremex.di.GarreMexApiService
import app.garremex.di.GarreMexModules
import app.videos.gridlist.VideosGridListSectionComposeAdapter
import carousel.CarouselSpacing
import config.ClientConfig
import java.io.File
import kotlinx.coroutines.runBlocking
import news.gridlist.compose.NewsGridListComposeAdapter
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import playerstats.compose.PlayerStatsSectionComposeAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import schedule.ui.compose.ScheduleCardComposeAdapter
import stubs.ContentServer
import testsupport.showComposable
import testsupport.texts

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GarreMexComposeAdapterTest {

    /**
     * Started on port 0 when the test instance is built, so the server takes any free port.
     */
    private val server = ContentServer(0, File("../../stubs/content-server")).start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun theMatchFromTheServerShowsInTheMatchCentre() {
        val context = RuntimeEnvironment.getApplication()
        // The match centre's own modules, beside the section adapters that other modules of the program register.
        val koin = startKoin {
            // The unchecked cast hands the created modules to Koin as a List<Module>.
            @Suppress("UNCHECKED_CAST")
            modules(GarreMexModules.Companion().create().modules as List<Module>)
            modules(module {
                factory { NewsGridListComposeAdapter() }
                factory { VideosGridListSectionComposeAdapter() }
                factory { ScheduleCardComposeAdapter(ScreenMetrics(context), 60f, 40f, true, true, false, true, 0f) }
                factory { PlayerStatsSectionComposeAdapter() }
                single { CarouselSpacing() }
                single { ClientConfig() }
            })
        }.koin
        // body() is the parsed match from Retrofit's Response, or null when the request was not
        // successful.
        val match = runBlocking {
            Retrofit.Builder().baseUrl("http://127.0.0.1:${server.port()}/")
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(GarreMexApiService::class.java).getGarreMex("v1/match", "m1").body()
        }
        // Resolved after both module lists are loaded, so its dependencies can come from either
        // one.
        val adapter = koin.get<GarreMexComposeAdapter>()

        val texts = showComposable {
            adapter.ComposeGarreMex(
                GarreMexComposeAdapter.ResponseModel.GarreMexResponseModel(match), true, {}, null, null, null, null,
                null, null,
            )
        }.texts()

        // Passing the texts as the message prints every drawn text when the check fails.
        assertTrue(texts.toString(), texts.containsAll(listOf("41", "37", "Summary", "Box score")))
        // The summary tab draws each of its sections: game info, period scores, head-to-head, featured players, the
        // match's stat leaders, the season's matches, news and videos.
        val sections = listOf(
            "GAME DETAILS", "Riverside Arena", "Scores by quarter", "Q1", "14", "11", "Centre pass receives", "31", "27",
            "A. Reyes", "Goals", "22", "Match leaders", "Ada Reyes", "Season so far", "Match news",
            "Herons lead at the last break", "Match videos", "Third quarter goals",
        )
        // containsAll ignores order, so this checks that every section draws, not the order they
        // come in.
        assertTrue(texts.toString(), texts.containsAll(sections))
    }
}
