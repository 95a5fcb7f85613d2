package testsupport

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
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
    goOnline(app)
    TestWorkManager.forget()
    WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(app.packageName).setWorkerFactory(KoinWorkerFactory()).build())
}

/**
 * A phone's state at the program's start, which Robolectric leaves to the test: the process named after the package
 * (or WorkManager takes it for a secondary process and runs nothing), the device online, and the manifest's content
 * providers created in their init order, as Android creates them before the first activity.
 */
fun startAsPhone(app: Application = RuntimeEnvironment.getApplication()) {
    ShadowApplication.setProcessName(app.packageName)
    app.applicationInfo.processName = app.packageName
    goOnline(app)
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
        .providers.orEmpty().sortedByDescending { it.initOrder }
        .forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it) }
}

/** A validated network, which the downloads' connected constraint waits for; the callbacks registered so far are told. */
private fun goOnline(app: Application) {
    val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
    val network = connectivity.activeNetwork!!
    val online = ShadowNetworkCapabilities.newInstance()
    shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(connectivity).setNetworkCapabilities(network, online)
    shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network); it.onCapabilitiesChanged(network, online) }
}

/** The texts a screen shows; its composed views are measured and laid out first, as Robolectric draws no frame that would. */
@OptIn(ExperimentalComposeUiApi::class)
fun shownTexts(view: View): List<String> = when (view) {
    is RootForTest -> view.run { measureAndLayoutForTest(); semanticsOwner.unmergedRootSemanticsNode.texts() }
    is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}
