package app.di8

import android.content.Context
import androidx.work.ListenableWorker
import app.persistence.TodaySectionsDao2
import app.today.ContentFixture
import app.unstructured.TodayRepository
import app.unstructured.UnstructuredDao
import app.data.UserDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import tracking.WorkerTracker
import tracking.WorkerTrackerImpl
import xyz.bellalor.baer.core_data.domain.persistence.BaerDatabase
import xyz.bellalor.baer.feature.today.domain.today.server.BaerTodayResponse
import xyz.bellalor.baer.feature.today.domain.today.server.TodayDownloadWorker

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TodayModuleTest {

    private val fixture = ContentFixture()

    @After
    fun stop() {
        stopKoin()
        fixture.stop()
    }

    @Test
    fun workManagerBuildsTheTodayWorkerFromTheModuleAndItStoresTheFeed() = runBlocking {
        // What the program's other modules hand the today definitions
        val host = module {
            single<Context> { fixture.context }
            single { fixture.baerDatabase }
            single<TodaySectionsDao2> { fixture.baerDatabase.getSettingsDao() }
            single<UnstructuredDao> { fixture.unstructuredDao }
            single<UserDataStore> { fixture.userDataStore }
            single<Retrofit>(named("BEAN_RETROFIT_GSON_SNAKE_CASE")) { fixture.retrofit }
            single<WorkerTracker> { WorkerTrackerImpl(fixture.context) }
        }
        val koin = startKoin { modules(module { TodayModule.INSTANCE.configure(this) }, host) }.koin

        val worker = KoinWorkerFactory().createWorker(
            fixture.context, TodayDownloadWorker::class.java.name, fixture.workerParameters()
        ) as TodayDownloadWorker
        assertEquals(ListenableWorker.Result.success(), worker.doWork())

        val sections = withTimeout(30_000) { fixture.baerDatabase.getSettingsDao().getAll().first { it.isNotEmpty() } }
        assertEquals("featured", sections.minByOrNull { it.sortOrder }!!.sectionId)
        val stored = koin.get<TodayRepository>(named("BEAN_TODAY_REPOSITORY"))
        val today = withTimeout(30_000) { stored.getFlow<BaerTodayResponse>().first { it != null } }
        assertEquals(sections.size, today!!.todayDataResponses!!.todaySectionResponses!!.count { it.type != null })
    }
}
