/*
 * Checks that starting the program's application leaves Koin able to build what the splash and
 * landing screens inject. No @Config application is set here, so Robolectric starts the manifest's
 * application, and the test first confirms that it is BaerApp. Each entry pairs a name with a
 * lambda, so each lookup happens inside its own runCatching. Every failure becomes a
 * name-and-root-cause string, and one comparison with an empty list then reports all of them
 * together instead of stopping at the first.
 */
package xyz.bellalor.baer.domain

import app.bottombar.BottomBarViewModel
import app.cast.CastManager
import app.data.UserDataStore
import app.discover.DiscoverUseCase
import app.navigation2.ScreenFactory
import app.nowplaying.NowPlayingViewModel
import app.nowplaying.PipIntentProvider
import app.nowplaying.PlaybackViewModel
import app.playback3.CastPlaybackService
import app.scores.LiveScoresRefresher
import app.unstructured.TodayRepository
import app.viewmodel.ContentRepository
import app.work2.WorkScheduler
import com.lormeria.fourier.background.service.FourierPlayerServiceBinder
import messaging.FirebaseTopicManager
import newslist.NewsListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import playback.PlayAnyDataAdapter
import playback.RemoteChannelAuthUseCase
import player.PlayerHandler
import testsupport.ProgramScreenTestBase

/**
 * B1 start: Android starts the manifest's application, BaerApp, whose onCreate starts Koin with every module
 * DomainDefinitions holds; then what the splash and landing screens inject resolves.
 */
@RunWith(RobolectricTestRunner::class)
class BaerAppTest : ProgramScreenTestBase() {

    @Test
    fun startsKoinWithWhatTheSplashAndLandingInject() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is BaerApp)
        val koin = GlobalContext.get()
        // generateSequence walks the cause chain to its last element, so an error wrapped twice is
        // reported by its innermost throwable. TodayRepository is looked up under its named
        // qualifier.
        val unresolved = listOf<Pair<String, () -> Any>>(
            "WorkScheduler" to { koin.get<WorkScheduler>() }, "ContentRepository" to { koin.get<ContentRepository>() },
            "BottomBarViewModel" to { koin.get<BottomBarViewModel>() }, "NowPlayingViewModel" to { koin.get<NowPlayingViewModel>() },
            "PlaybackViewModel" to { koin.get<PlaybackViewModel>() }, "LiveScoresRefresher" to { koin.get<LiveScoresRefresher>() },
            "ScreenFactory" to { koin.get<ScreenFactory>() }, "FourierPlayerServiceBinder" to { koin.get<FourierPlayerServiceBinder>() },
            "CastPlaybackService" to { koin.get<CastPlaybackService>() }, "CastManager" to { koin.get<CastManager>() },
            "TodayRepository" to { koin.get<TodayRepository>(named("BEAN_TODAY_REPOSITORY")) }, "PlayerHandler" to { koin.get<PlayerHandler>() },
            "UserDataStore" to { koin.get<UserDataStore>() }, "FirebaseTopicManager" to { koin.get<FirebaseTopicManager>() },
            "DiscoverUseCase" to { koin.get<DiscoverUseCase>() },
            "PipIntentProvider" to { koin.get<PipIntentProvider>() }, "PlayAnyDataAdapter" to { koin.get<PlayAnyDataAdapter>() },
            "RemoteChannelAuthUseCase" to { koin.get<RemoteChannelAuthUseCase>() },
            "NewsListViewModel" to { koin.get<NewsListViewModel>() },
        ).mapNotNull { (name, resolve) -> runCatching { resolve() }.exceptionOrNull()?.let { error -> "$name: ${generateSequence(error) { it.cause }.last()}" } }
        // A non-empty list names every definition that failed, with its root cause, in the
        // assertion message.
        assertEquals(emptyList<String>(), unresolved)
    }
}
