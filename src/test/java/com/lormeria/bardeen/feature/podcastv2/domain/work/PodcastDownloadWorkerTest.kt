/*
 * First runs the core-data feed worker directly with a PodcastV2Repository over the in-memory Room
 * database. It then starts Koin with the app's download modules plus this database's episode DAO
 * and the context, and has KoinWorkerFactory build the episode download worker by class name. The
 * input names the audio URL, file location and work id 101. The test observes that id's status
 * before starting the worker. It then checks the written file, polls for the row's offlineUrl and
 * waits for IdleProgress, and Koin and the fixture are stopped after the test.
 */
package com.lormeria.bardeen.feature.podcastv2.domain.work

import android.app.Application
import androidx.lifecycle.Observer
import androidx.room.Room
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import api.PodcastV2ApiService
import app.download.ProgressState
import app.today.ContentFixture
import com.lormeria.bardeen.feature.podcastv2.domain.persistence.PodcastV2Repository
import com.lormeria.bardeen.feature.podcastv2.domain.persistence.PodcastsV2Database
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import tracking.WorkerTrackerImpl
import workstatus.WorkStatusRepository
import downloads.DownloadModules
import java.io.File
import xyz.bellalor.baer.core_data.domain.podcast.PodcastDownloadWorker as FeedDownloadWorker

/**
 * A podcast episode saved for offline listening: WorkManager builds the episode download worker
 * through the app's Koin modules; it fetches the episode's audio from the content-server stand-in
 * into the app's files and records the file's path on the stored episode.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PodcastDownloadWorkerTest {
    private val fixture = ContentFixture()
    /**
     * In memory, so each run starts empty, and the DAO registered in Koin reads the same rows the
     * test checks.
     */
    private val database = Room.inMemoryDatabaseBuilder(fixture.context, PodcastsV2Database::class.java).build()

    @After
    fun stop() {
        stopKoin()
        fixture.stop()
    }

    @Test
    fun aDownloadedEpisodeIsStoredInTheAppFilesAndItsRowPointsAtTheFile() = runBlocking {
        val context = fixture.context
        FeedDownloadWorker(
            context, fixture.workerParameters(), WorkerTrackerImpl(context),
            fixture.retrofit.create(PodcastV2ApiService::class.java), PodcastV2Repository.create(database, context)
        ).doWork()
        // Started only after the feed worker has run; the added module supplies the DAO over this
        // test's database and the context, so the worker built below shares both.
        startKoin {
            modules(DownloadModules.create().modules + module { factory { database.episodeDao() }; single<android.content.Context> { context } })
        }
        // Resolved against the fixture's Retrofit base URL, so the episode download hits the same
        // server as the feed.
        val url = fixture.retrofit.baseUrl().resolve("audio/101.mp3").toString()
        val input = Data.Builder().putString("media_url", url).putString("work_id", "101")
            .putString("folder_path", "podcasts").putString("file_title", "101").putString("file_extension", ".mp3").build()
        val base = fixture.workerParameters()
        // Copies each field of the fixture's parameters except the input data, which is replaced
        // by the episode input built above.
        val parameters = WorkerParameters(
            base.id, input, base.tags, base.runtimeExtras, base.runAttemptCount, base.generation,
            base.backgroundExecutor, base.taskExecutor, base.workerFactory, base.progressUpdater, base.foregroundUpdater
        )

        // Followed as the player sheet follows a download, through the worker's local broadcasts.
        val states = mutableListOf<ProgressState>()
        val status = WorkStatusRepository.observeWorkStatus(context, "101")
        val observer = Observer<ProgressState> { states += it }
        status.observeForever(observer)
        // Created by class name through Koin, so the worker's dependencies come from the modules
        // started above rather than from this test.
        val worker = KoinWorkerFactory().createWorker(context, PodcastDownloadWorker::class.java.name, parameters)!!
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get())

        val file = File(context.filesDir, "podcasts/101.mp3")
        // The path under filesDir is built from folder_path, file_title and file_extension,
        // podcasts plus 101 plus .mp3.
        assertEquals(File("../../stubs/content-server/audio/101.mp3").readText(), file.readText())
        // The row's offlineUrl may be written after the worker returns, so the test polls every 50
        // ms for up to 30 seconds.
        val stored = withTimeout(30_000) {
            while (database.episodeDao().getEpisode(101)?.offlineUrl == null) delay(50)
            database.episodeDao().getEpisode(101)!!
        }
        assertEquals(file.absolutePath, stored.offlineUrl)
        // The worker reports the download done a second after the row is written: that report lands in this test.
        withTimeout(30_000) {
            // Idling the main looper on each pass delivers pending broadcasts to the observer.
            while (states.lastOrNull() != ProgressState.IdleProgress) { delay(50); ShadowLooper.idleMainLooper() }
        }
        // Removed here because observeForever keeps the observer attached with no lifecycle to end
        // it.
        status.removeObserver(observer)
    }
}
