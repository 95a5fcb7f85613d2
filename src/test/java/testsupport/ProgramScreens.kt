package testsupport

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import app.today.ContentFixture
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.reflect.KClass

/**
 * A landing screen as the program's own application (started by Robolectric from the manifest) builds it: the
 * download the screen enqueues is run first, as Koin's worker factory builds it (WorkManager runs nothing under
 * Robolectric, which has no network), against the stand-in server of [fixture]; then [screen] is shown until
 * [awaited] appears, and the texts it shows are returned.
 */
fun showAfterDownload(fixture: ContentFixture, worker: KClass<out CoroutineWorker>, screen: Fragment, awaited: String): List<String> {
    val koin = GlobalContext.get()
    // The environment's server URL names the stand-in's default port; this run's stand-in listens on its own.
    koin.loadModules(listOf(module { factory(named("BEAN_SERVER_URL")) { fixture.retrofit.baseUrl().toString() } }))
    val download = koin.get<CoroutineWorker>(worker, TypeQualifier(worker)) { parametersOf(fixture.workerParameters()) }
    assertEquals(ListenableWorker.Result.success(), runBlocking { download.doWork() })

    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
    var shown = emptyList<String>()
    val deadline = System.currentTimeMillis() + 30_000
    while (awaited !in shown && System.currentTimeMillis() < deadline) {
        // The clock moves on, so that the frames Compose asks for (lazy lists lay their items out in them) come.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
        shown = texts(activity.window.decorView)
    }
    return shown
}

private fun texts(view: View): List<String> = when (view) {
    is RootForTest -> view.semanticsOwner.unmergedRootSemanticsNode.texts()
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
