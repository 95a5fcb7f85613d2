/*
 * Starts Koin with the app's modules and the team details module, plus test bindings that point
 * the Retrofit, the unstructured DAO, the user store and the worker tracker at ContentFixture. The
 * worker and the view model therefore run real code over local data. download builds
 * WorkerParameters by hand, gets the worker from Koin and calls doWork directly, without
 * WorkManager. The test downloads two team ids, then waits up to ten seconds for the view model's
 * first non-empty section list for "t1".
 */
package app.competitions.teamdetails

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.data.UserDataStore
import app.di6.AppModules
import app.today.ContentFixture
import app.unstructured.UnstructuredDao
import carousel.CarouselSpacing
import competition.details.compose.CompetitionDetailsComposeAdapter.CompetitionDetailsSectionModel.HeaderModel
import competition.details.compose.CompetitionDetailsComposeAdapter.CompetitionDetailsSectionModel.ScheduleModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tracking.WorkerTracker
import tracking.WorkerTrackerImpl
import xyz.bellalor.baer.feature.bardeen.ui.team.details.BaerTeamDetailsDownloadWorker
import java.util.UUID
import java.util.concurrent.Executors

/**
 * B7: the team details worker fetches a team from v2/team on the content-server stand-in, and the team details view
 * model builds the team's sections from what it stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TeamDetailsViewModelTest {

    private val fixture = ContentFixture()

    private val koin = startKoin {
        androidContext(fixture.context)
        modules(AppModules().modules() + TeamDetailsModule.module + module {
            // Registered under the name the modules look up, which replaces the Retrofit they
            // would otherwise use.
            single(named("BEAN_RETROFIT_GSON_SNAKE_CASE")) { fixture.retrofit }
            single<UnstructuredDao> { fixture.unstructuredDao }
            single<WorkerTracker> { WorkerTrackerImpl(get()) }
            single<UserDataStore> { fixture.userDataStore }
            single { CarouselSpacing() }
        })
    }.koin

    @After
    fun stop() {
        stopKoin()
        fixture.stop()
    }

    private fun download(teamId: String): ListenableWorker.Result = runBlocking {
        val executor = Executors.newSingleThreadExecutor()
        // A single-thread executor backs both executor arguments; the progress and foreground
        // updaters throw, so any call to them fails the test.
        val parameters = WorkerParameters(
            UUID.randomUUID(), BaerTeamDetailsDownloadWorker.buildInputData(teamId), emptyList(),
            WorkerParameters.RuntimeExtras(), 0, 0, executor, WorkManagerTaskExecutor(executor),
            WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") }
        )
        val worker = BaerTeamDetailsDownloadWorker::class
        // The worker is looked up as a CoroutineWorker under the type qualifier of its own class,
        // with the parameters passed to its definition.
        koin.get<CoroutineWorker>(worker, TypeQualifier(worker)) { parametersOf(parameters) }.doWork()
    }

    @Test
    fun theTeamsSectionsAreBuiltFromItsDownloadedDetails() = runBlocking {
        assertEquals(ListenableWorker.Result.success(), download("t1"))
        // Team "t9" makes the worker report failure.
        assertEquals(ListenableWorker.Result.failure(), download("t9"))

        val sections = withTimeout(10_000) {
            // Emissions can be empty before the stored details are read, so the test waits for the
            // first non-empty list.
            koin.get<TeamDetailsViewModel>().loadSections("t1", true).first { it.isNotEmpty() }
        }
        // The header, then the schedule section with only the team's matches, in the section's order; the unknown
        // section is left out.
        assertEquals(2, sections.size)
        val header = sections[0] as HeaderModel
        assertEquals("Harbour Herons", header.title)
        assertFalse(header.favourite)
        val schedule = sections[1] as ScheduleModel
        assertEquals(listOf("m2", "m1"), schedule.scheduleResponse.matches?.map { it?.id })
    }
}
