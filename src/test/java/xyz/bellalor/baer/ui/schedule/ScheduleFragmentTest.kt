package xyz.bellalor.baer.ui.schedule

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import kotlin.reflect.KClass
import app.di6.AppModules
import app.display.ScreenMetrics
import app.navigation.FragmentCallbackForwarder
import app.navigation2.ScheduleNavigationHandler
import app.unstructured.UnstructuredDao
import app.work2.WorkScheduler
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.ProgramScreenTestBase
import testsupport.TestWorkManager
import tracking.WorkerTracker
import tracking.WorkerTrackerImpl
import xyz.bellalor.maxwell.feature.schedule.v2.domain.persistence.LiveScoresDownloadWorker
import xyz.bellalor.maxwell.feature.schedule.v2.domain.persistence.ScheduleV2DownloadWorker
import testsupport.shownTexts

/**
 * B5: the schedule module's workers fetch the fixtures and live scores from the content-server stand-in, and
 * the landing's schedule destination, ScheduleFragment, lists them from its view model.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScheduleFragmentTest : ProgramScreenTestBase() {

    private val fixture = contentFixture()

    /**
     * This runs when the test instance is created, so Koin is started before the test method. The
     * extra module supplies the fixture's Retrofit under the snake-case name and its DAO. It also
     * binds a ScheduleNavigationHandler built from whichever fragment is passed as the parameter,
     * plus fixed named ad and refresh values.
     */
    private val koin = startKoin {
        androidContext(fixture.context)
        modules(AppModules().modules() + module {
            single(named("BEAN_RETROFIT_GSON_SNAKE_CASE")) { fixture.retrofit }
            single<UnstructuredDao> { fixture.unstructuredDao }
            single<WorkerTracker> { WorkerTrackerImpl(get()) }
            single { WorkScheduler(get(), get()) }
            single { ScreenMetrics(get()) }
            factory { (fragment: Fragment) -> ScheduleNavigationHandler(FragmentCallbackForwarder(fragment), null) }
            factory(named("BEAN_ADS_ENABLED")) { false }
            factory(named("BEAN_AD_ID")) { 0 }
            factory(named("BEAN_AD_PLACEHOLDER_RES")) { 0 }
            factory(named("BEAN_SERVER_REFRESH_INTERVAL_LIVE_SCORES")) { 30L }
        })
    }.koin

    /**
     * Resolves the worker definition that Koin registered under the worker class's type qualifier
     * and hands it the fixture's worker parameters. It then runs doWork synchronously under
     * runBlocking, so the test can assert its Result directly.
     */
    private fun work(worker: KClass<out CoroutineWorker>): ListenableWorker.Result = runBlocking {
        koin.get<CoroutineWorker>(worker, TypeQualifier(worker)) { parametersOf(fixture.workerParameters()) }.doWork()
    }

    @Test
    fun theScheduleScreenListsTheFetchedFixtures() {
        TestWorkManager.initialize(fixture.context)
        // The fixtures download runs before the live scores one, and the fragment is added only
        // after both have returned success.
        assertEquals(ListenableWorker.Result.success(), work(ScheduleV2DownloadWorker::class))
        assertEquals(ListenableWorker.Result.success(), work(LiveScoresDownloadWorker::class))

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ScheduleFragment()).commitNow()
        var shown = emptyList<String>()
        val deadline = System.currentTimeMillis() + 20_000
        // Each pass idles the main looper and sleeps so that background work and Compose can
        // progress, then reads the shown texts again. It stops once "Round 7" appears or twenty
        // seconds of wall-clock time pass, and the assertion below reports whatever was shown.
        while ("Round 7" !in shown && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            shown = shownTexts(activity.window.decorView)
        }
        println(shown)
        assertTrue(shown.toString(), shown.containsAll(listOf("Round 7", "Round 8")))
    }
}
