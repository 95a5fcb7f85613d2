/*
 * The wallpaper screen is driven in a plain activity, with Koin holding only a `WorkScheduler`
 * built over a test WorkManager. `tapDownload` hosts the screen with a URL argument and taps its
 * one clickable. The test checks two outcomes: with no saved file, work is queued under the file's
 * name and no activity starts. With a matching file already in Downloads/Wallpapers, a "Set as"
 * chooser starts and nothing is queued. The WorkManager is initialised before `startKoin` builds
 * the scheduler that uses it.
 */
package xyz.bellalor.baer.ui.wallpaper

import android.app.Application
import android.content.Intent
import android.os.Environment
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.node.RootForTest
import androidx.core.os.bundleOf
import androidx.work.WorkInfo
import app.work2.WorkScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import testsupport.TestWorkManager
import testsupport.click
import testsupport.clickables
import tracking.WorkerTrackerImpl
import java.io.File

/**
 * A plain Application replaces the manifest's, so the test starts Koin itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelsaToFragmentTest {

    @After
    fun tearDown() {
        // Koin is stopped after each test because a second `startKoin` while Koin runs throws.
        stopKoin()
    }

    /** The wallpaper screen as the wallpaper action opens it (argument "url"); returns its activity after a tap on its
     *  download button. */
    private fun tapDownload(url: String): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, SelsaToFragment().apply { arguments = bundleOf("url" to url) }, "wallpaper")
            .commitNow()
        ShadowLooper.idleMainLooper()
        val view = activity.supportFragmentManager.findFragmentByTag("wallpaper")!!.requireView() as ViewGroup
        // The fragment's first child must be a Compose root, or the cast fails.
        val root = (view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        // `single` requires exactly one clickable on the screen.
        root.clickables().single().click()
        // Idling runs the work the click posted, so a started activity or queued work is visible
        // afterwards.
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun aNewWallpaperIsQueuedForDownloadAndASavedOneIsOfferedToSetAs() {
        val context = RuntimeEnvironment.getApplication()
        val workManager = TestWorkManager.initialize(context)
        startKoin { modules(module { single { WorkScheduler(context, WorkerTrackerImpl(context)) } }) }

        val activity = tapDownload("http://127.0.0.1:8765/wallpapers/sunset.png")
        // Not downloaded yet: queued for SelsaToWorker under the file's name, and no "Set as" chooser yet.
        val work = workManager.getWorkInfosByTag("sunset").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        assertNull(shadowOf(activity).nextStartedActivity)

        // Already saved in Downloads/Wallpapers: offered at once to a "Set as" chooser through the file provider.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory("").toPath())
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Wallpapers/dusk.jpg")
        saved.parentFile!!.mkdirs()
        saved.writeBytes(byteArrayOf(1, 2, 3))
        // The URL names dusk.png while the saved file is dusk.jpg. The expected URI below points
        // at the .jpg, so the file is found by name without extension.
        val chooser = shadowOf(tapDownload("http://127.0.0.1:8765/wallpapers/dusk.png")).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val setAs = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.action)
        // The URI's authority is the package name plus ".provider", followed by "wallpapers" and
        // the path under Downloads.
        assertEquals("content://${context.packageName}.provider/wallpapers/Wallpapers/dusk.jpg", setAs.data.toString())
        assertEquals(0, workManager.getWorkInfosByTag("dusk").get().size)
    }
}
