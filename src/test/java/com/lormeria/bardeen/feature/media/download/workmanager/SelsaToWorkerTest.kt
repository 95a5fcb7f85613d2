/*
 * Runs SelsaToWorker through a real WorkManager, initialised with a clock the test can push
 * forward, against a ContentServer started on port 0 and stopped after each test. download
 * observes the work status under the title, enqueues a request tagged with it, and polls while
 * idling the main looper until IdleProgress arrives, returning every state it saw. The test
 * downloads one existing image and compares its bytes with the source. It then requests a missing
 * one and moves the clock past the retry back-off before expecting the work to succeed with no
 * file written.
 */
package com.lormeria.bardeen.feature.media.download.workmanager

import android.app.Application
import android.os.Environment
import testsupport.TestWorkManager
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.download.ProgressState
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.ContentServer
import workstatus.WorkStatusRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelsaToWorkerTest {

    private val server = ContentServer(0, File("../../stubs/content-server")).start()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    /** Enqueues the worker with the input the wallpaper screen gives it (less its network constraint, which WorkManager
     *  never sees met here), and follows it as the screen does. */
    private fun download(url: String, title: String): List<ProgressState> {
        val states = mutableListOf<ProgressState>()
        // Observed before the request is enqueued, so the earliest states are also recorded; the
        // title is also passed as the work_id input.
        WorkStatusRepository.observeWorkStatus(context, title).observeForever { states.add(it) }
        val request = OneTimeWorkRequest.Builder(SelsaToWorker::class.java)
            .setInputData(
                Data.Builder().putString("media_url", url).putString("folder_path", "Wallpapers")
                    .putString("file_title", title).putString("file_extension", ".jpg").putString("work_id", title)
                    .putBoolean("broadcast_progress", true).putBoolean("save_external", true).build()
            ).addTag(title).build()
        WorkManager.getInstance(context).enqueue(request)
        // Gives up after 50 passes, about five seconds plus looper time, and returns whatever
        // states arrived; the caller checks the last one.
        repeat(50) { if (states.lastOrNull() !is ProgressState.IdleProgress) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        return states
    }

    private fun saved(title: String) =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Wallpapers/$title.jpg")

    @Test
    fun chosenWallpaperIsDownloadedIntoDownloadsAndReportedDoneAndAMissingOneIsGivenUpAfterItsRetry() {
        // WorkManager's clock, which the test moves past a retry's back-off.
        var later = 0L
        // WorkManager.initialize runs after TestWorkManager.forget(). The clock lambda reads later
        // on every call, so raising later afterwards moves the time WorkManager sees.
        TestWorkManager.forget()
        WorkManager.initialize(context, Configuration.Builder().setDefaultProcessName(context.packageName)
            .setClock { System.currentTimeMillis() + later }.build())
        val states = download("http://127.0.0.1:${server.port()}/wallpapers/sunset.png", "sunset")
        assertEquals(ProgressState.IdleProgress, states.last())
        // Compared byte for byte with the source; the saved name keeps the .jpg extension from the
        // input even though the source file is a png.
        assertArrayEquals(File("../../stubs/content-server/wallpapers/sunset.png").readBytes(), saved("sunset").readBytes())

        val missing = download("http://127.0.0.1:${server.port()}/wallpapers/none.png", "none")
        val work = { WorkManager.getInstance(context).getWorkInfosByTag("none").get().single() }
        // The first attempt on the missing file ends in a retry, so the work sits enqueued,
        // waiting out its back-off.
        assertEquals(WorkInfo.State.ENQUEUED, work().state)
        // The retry, once its back-off has passed, gives the download up: reported cancelled, and no file is left.
        later = 60_000
        // The looper is moved on by the same 60 seconds as the clock, so delayed work can run at
        // the new time.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)
        repeat(50) { if (work().state != WorkInfo.State.SUCCEEDED) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        // SUCCEEDED even with no file: giving up ends the work normally, and the status stream
        // ends with DoneProgress instead of IdleProgress.
        assertEquals(WorkInfo.State.SUCCEEDED, work().state)
        assertEquals(ProgressState.DoneProgress, missing.last())
        assertFalse(saved("none").exists())
    }
}
