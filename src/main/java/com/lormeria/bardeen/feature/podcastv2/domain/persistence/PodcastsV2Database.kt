package com.lormeria.bardeen.feature.podcastv2.domain.persistence

import G2.r_2
import android.content.Context
import com.lormeria.bardeen.feature.podcastv2.domain.network.PodcastV2Response
import app.show.data.CategoryDao
import app.show.data.EpisodeDao
import app.show.data.EpisodeDao2
import app.show.data.FeaturedDao
import app.show.data.ShowDao
import app.show.data.ShowOrderer
import app.show.data.ShowSectionDao
import app.show.data.SubscriptionHostDao
import dao.WorkDao
import workmanager.WorkerTracker

/**
 * Room database for PodcastV2 data.
 */
abstract class PodcastsV2Database : r_2() {

    var context: Context? = null

    abstract fun categoryDao(): CategoryDao

    abstract fun episodeDao(): EpisodeDao

    abstract fun subscriptionHostDao(): SubscriptionHostDao

    abstract fun episodeDao2(): EpisodeDao2

    abstract fun featuredDao(): FeaturedDao

    abstract fun workDao(): WorkDao

    abstract fun showDao(): ShowDao

    abstract fun showOrderer(): ShowOrderer

    abstract fun showSectionDao(): ShowSectionDao

    // Prepopulation needs the context; without it nothing is loaded.
    private suspend fun loadOfflineData(offlineDataLoader: OfflineDataLoader?) {
        context?.let {
            val repository = PodcastV2Repository.create(this, it)
            offlineDataLoader?.prepopulate(repository)
        }
    }

    /**
     * Its single hook has an empty body, so applying this spec changes no schema or data.
     */
    class NoOpMigrationSpec : H2.a_2 {
        override fun a(db: K2.g_2) {}
    }

    companion object {

        fun createCallback(workerTracker: WorkerTracker): r_2.b_2 = WorkerCleanupCallback(workerTracker)

        suspend fun buildDatabase(
            context: Context,
            workerTracker: WorkerTracker,
            offlineDataLoader: OfflineDataLoader? = null,
            name: String = "bardeen_podcast_v2.db",
        ): PodcastsV2Database {
            val builder = G2.q_2.a(
                context.applicationContext,
                PodcastsV2Database::class.java,
                name
            )
            val db = builder
                .f()
                .e()
                .a(createCallback(workerTracker))
                .b(*PodcastsV2Migrations().all())
                .d()

            // Populate offline data if the database is empty
            if (db.workDao().isEmpty()) {
                db.loadOfflineData(offlineDataLoader)
            }

            return db
        }

        /**
         * Both hooks below run the same cleanup, so stale download work is cancelled whichever one
         * fires.
         */
        private class WorkerCleanupCallback(private val workerTracker: WorkerTracker) : r_2.b_2() {
            // Cancels the tracked download work, including entries whose name extends its own.
            private fun launchCleanup() {
                Gc.g_2.d(Gc.K_2.a(Gc.Z_2.b())) {
                    val currentWorkId = workerTracker.getWorkName(PodcastsV2DownloadWorker::class.java, null)
                    // Requiring the separator after the name stops tracked names that only share
                    // leading characters from being cancelled.
                    val conflictWorkIdPrefix = currentWorkId + WorkerTracker.workNameSeparator()
                    workerTracker.getTrackedWorkNames()
                        .filter { it == currentWorkId || it.startsWith(conflictWorkIdPrefix) }
                        .forEach {
                            workerTracker.cancelWork(it)
                        }
                }
            }

            override fun a(db: K2.g_2) {
                launchCleanup()
            }

            override fun b(db: K2.g_2) {
                launchCleanup()
            }
        }
    }

    open class OfflineDataLoader(private val context: Context, private val offlineDataPath: String) {
        suspend fun prepopulate(repository: PodcastV2Repository) {
            val podcastResponse = loadPodcastResponse()
            // Logs only whether a response was found; when none is, nothing is synced and the
            // database stays empty.
            timber.log.Timber.e("Offline Prepopulating podcastv2 db '%s'", podcastResponse != null)
            podcastResponse?.let {
                repository.syncInTransaction(it)
            }
        }

        /**
         * Open so a subclass can supply the response without reading assets.
         */
        open suspend fun loadPodcastResponse(): PodcastV2Response? {
            val jsonString: String? = readAssetAsString(offlineDataPath)
            return La.f_2().b().l(jsonString, PodcastV2Response::class.java)
        }

        private fun readAssetAsString(fileName: String): String? {
            // Any exception, not only a missing file, is logged as not found and yields null.
            try {
                val inputStream = context.assets.open(fileName)
                return id.a_2.e(inputStream, "utf-8")
            } catch (e: Exception) {
                timber.log.Timber.i("EmbeddedAssetCache Cannot find file '%s' on context.assets", fileName)
                return null
            }
        }
    }

}
