/*
 * Runs NowPlayingDownloadWorker directly, without WorkManager scheduling it, against a
 * ContentServer started on port 0 over the stubs content-server directory and stopped after each
 * test. download builds the worker's parameters by hand and a Retrofit NowPlayingApi whose base
 * URL adds the given root path, then calls performWork inside runBlocking. The test reads the
 * stored channel back from the same NowPlayingRepository instance and checks the current show, its
 * poll, the next scheduled show, and lookups by channel id.
 */
package com.lormeria.bardeen.feature.domain.nowplaying

import android.app.Application
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.impl.utils.futures.SettableFuture
import app.nowplaying2.NowPlayingApi
import app.nowplaying2.NowPlayingRepository
import app.nowplaying2.NowPlayingStreamUseCase
import app.nowplaying2.PollUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.ContentServer
import tracking.WorkerTrackerImpl
import java.io.File
import java.util.UUID
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NowPlayingDownloadWorkerTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Started with port 0; the port actually used is read back with server.port() when the API is
     * built.
     */
    private val server = ContentServer(0, File("../../stubs/content-server")).start()
    private val repository = NowPlayingRepository()
    private val streams = NowPlayingStreamUseCase()

    @After
    fun stop() = server.stop()

    private fun download(root: String): ListenableWorker.Result = runBlocking {
        val executor = Executors.newSingleThreadExecutor()
        // Every collaborator is given by hand. One single-thread executor serves both background
        // and task work, and the progress and foreground updaters return futures that are never
        // completed.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0,
            executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> SettableFuture.create() }, ForegroundUpdater { _, _, _ -> SettableFuture.create() }
        )
        // Retrofit needs a base URL ending in a slash; with an empty root this is just the
        // server's address plus that slash.
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.port()}/$root")
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(NowPlayingApi::class.java)
        NowPlayingDownloadWorker(context, params, WorkerTrackerImpl(context), api, repository).performWork()
    }

    @Test
    fun theDownloadedFeedGivesTheShowOnAirItsPollAndTheNextShow() = runBlocking {
        assertEquals(ListenableWorker.Result.success(), download(""))
        val channel = repository.observeChannel("Club Radio").first()!!
        val show = streams.getCurrentShow(channel)!!
        assertEquals("Match Day Live", show.name)
        assertEquals("Have your say", PollUseCase().getPoll(show)?.notificationHeadline)
        assertEquals("Late Show", streams.findScheduledShow(channel)?.name)
        // Looking up club-radio yields the same channel as the name lookup, while other-radio
        // yields null.
        assertEquals(channel, repository.observe("club-radio").first())
        assertNull(repository.observe("other-radio").first())
    }
}
