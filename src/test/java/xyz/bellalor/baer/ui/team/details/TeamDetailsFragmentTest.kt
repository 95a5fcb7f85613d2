package xyz.bellalor.baer.ui.team.details

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.fragment.app.FragmentActivity
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.today.ContentFixture
import com.google.firebase.provider.FirebaseInitProvider
import navigation.MainNavigationActions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.TestWorkManager
import testsupport.texts
import kotlinx.coroutines.runBlocking
import java.util.UUID
import java.util.concurrent.Executors
import xyz.bellalor.baer.feature.bardeen.ui.team.details.BaerTeamDetailsDownloadWorker
import xyz.bellalor.maxwell.feature.competitions.v1.domain.persistence.CompetitionDetailsParcel.CompetitionSectionDetails

/**
 * B7 team details: BaerApp's team details screen, opened with the bundle that Action_Fragment_TeamDetails builds,
 * downloads the team from v2/team on the content-server stand-in and shows its sections.
 */
@RunWith(RobolectricTestRunner::class)
class TeamDetailsFragmentTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun forgetEarlierWorkManager() = TestWorkManager.forget()
    }

    private val fixture = ContentFixture()

    @After
    fun stop() {
        stopKoin()
        TestWorkManager.forget()
        fixture.stop()
    }

    private fun texts(view: View): List<String> = when (view) {
        is RootForTest -> view.semanticsOwner.unmergedRootSemanticsNode.texts()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theScreenShowsTheTeamsDownloadedDetails() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${app.packageName}.firebaseinitprovider")
        // The stand-in listens on a free port here, not on the base URL's.
        GlobalContext.get().loadModules(listOf(module { single(named("BEAN_RETROFIT_GSON_SNAKE_CASE")) { fixture.retrofit } }))
        // Robolectric reports no network to WorkManager, so the connected-only work that the screen enqueues stays
        // waiting: the worker it names runs here, as WorkManager would make it.
        val worker = BaerTeamDetailsDownloadWorker::class
        val executor = Executors.newSingleThreadExecutor()
        val parameters = WorkerParameters(
            UUID.randomUUID(), BaerTeamDetailsDownloadWorker.buildInputData("t1"), emptyList(),
            WorkerParameters.RuntimeExtras(), 0, 0, executor, WorkManagerTaskExecutor(executor),
            WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") }
        )
        val result = runBlocking {
            GlobalContext.get().get<CoroutineWorker>(worker, TypeQualifier(worker)) { parametersOf(parameters) }.doWork()
        }
        assertEquals(ListenableWorker.Result.success(), result)
        val team = CompetitionSectionDetails("t1", "Herons", null, null, null, null, null, null)
        val fragment = TeamDetailsFragment().apply {
            arguments = MainNavigationActions.ActionFragmentTeamDetails(true, team, false).arguments
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        var shown = emptyList<String>()
        val deadline = System.currentTimeMillis() + 20_000
        while ("Harbour Herons" !in shown && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            shown = texts(activity.window.decorView)
        }
        println(shown)
        assertTrue(shown.toString(), shown.containsAll(listOf("Harbour Herons", "Fixtures")))
    }
}
