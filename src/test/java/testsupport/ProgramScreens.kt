package testsupport

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.work.Configuration
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import app.today.ContentFixture
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import kotlin.reflect.KClass

/**
 * A landing screen as the program's own application (started by Robolectric from the manifest) builds it: the
 * download the screen enqueues is run first, as Koin's worker factory builds it (WorkManager runs nothing under
 * Robolectric, which has no network), against the stand-in server of [fixture]; then [screen] is shown until
 * [awaited] appears, and the texts it shows are returned.
 */
fun showAfterDownload(
    fixture: ContentFixture, worker: KClass<out CoroutineWorker>, screen: Fragment, awaited: String, input: Data = Data.EMPTY,
): List<String> {
    val koin = GlobalContext.get()
    // The environment's server URL names the stand-in's default port; this run's stand-in listens on its own.
    koin.loadModules(listOf(module { factory(named("BEAN_SERVER_URL")) { fixture.retrofit.baseUrl().toString() } }))
    val download = koin.get<CoroutineWorker>(worker, TypeQualifier(worker)) { parametersOf(fixture.workerParameters(input)) }
    assertEquals(ListenableWorker.Result.success(), runBlocking { download.doWork() })

    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
    var shown = emptyList<String>()
    val deadline = System.currentTimeMillis() + 30_000
    while (awaited !in shown && System.currentTimeMillis() < deadline) {
        // The clock moves on, so that the frames Compose asks for (lazy lists lay their items out in them) come.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
        shown = shownTexts(activity.window.decorView)
    }
    return shown
}

/**
 * The device online (a validated network, which the downloads' connected constraint waits for), and WorkManager
 * started again with Koin's worker factory, as BaerApp starts it, in the default process Robolectric leaves unnamed.
 */
fun startWorkManagerOnline(app: Application) {
    val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
    val online = ShadowNetworkCapabilities.newInstance()
    shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
    TestWorkManager.forget()
    WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(app.packageName).setWorkerFactory(KoinWorkerFactory()).build())
}

/** The texts a screen shows; its composed views are measured and laid out first, as Robolectric draws no frame that would. */
@OptIn(ExperimentalComposeUiApi::class)
fun shownTexts(view: View): List<String> = when (view) {
    is RootForTest -> view.run { measureAndLayoutForTest(); semanticsOwner.unmergedRootSemanticsNode.texts() }
    is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}
