/*
 * Checks that WorkManager's worker factory, wired to Koin through workManagerFactory, can create
 * every worker the program's DomainDefinitions register. The worker names are gathered from Koin's
 * instance registry: every definition with ListenableWorker among its secondary types, taken by
 * qualifier value, without duplicates. Each worker is created with parameters from an empty-root
 * ContentFixture, and failures are gathered as name-and-root-cause strings.
 */
package xyz.bellalor.baer.domain

import android.app.Application
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import app.today.ContentFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.koin.workManagerFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.startKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.ProgramScreenTestBase
import testsupport.TestWorkManager

/**
 * B26: WorkManager, set up as BaerApp sets it up, creates each worker that the program's modules register through
 * Koin's worker factory, with all that the worker takes from the container.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProgramWorkersTest : ProgramScreenTestBase() {
    private val app = RuntimeEnvironment.getApplication()
    private val fixture = contentFixture(ContentFixture.emptyRoot())

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyRegisteredWorkerIsCreatedThroughTheProgramsWorkerFactory() {
        TestWorkManager.forget()
        val koin = startKoin { modules(DomainDefinitions.create().modules()); androidContext(app); workManagerFactory() }.koin
        val factory = WorkManager.getInstance(app).configuration.workerFactory
        // instanceRegistry is internal Koin API, hence the opt-in above.
        val registered = koin.instanceRegistry.instances.values.map { it.beanDefinition }
            .filter { ListenableWorker::class in it.secondaryTypes }.mapNotNull { it.qualifier?.value }.distinct()
        // A floor of 20 keeps the test from passing when the filter finds no workers.
        assertTrue(registered.size >= 20)

        // A null worker trips the !! and counts as a failure, just as an exception does.
        val failed = registered.mapNotNull { name ->
            runCatching { factory.createWorkerWithDefaultFallback(app, name, fixture.workerParameters())!! }
                .exceptionOrNull()?.let { error -> "$name: ${generateSequence(error) { it.cause }.last()}" }
        }
        assertEquals(emptyList<String>(), failed)
    }
}
