/*
 * Builds the Room database for podcast data and fills it from a bundled JSON asset when it has no
 * shows yet. buildDatabase sets up destructive fallback plus the listed migrations, adds a
 * callback, stores the application context on the instance, and then checks
 * showOrderer().isEmpty() to decide whether to seed. The callback cancels tracked download work
 * each time the schema is created or wiped. Seeding reads the asset, parses it with Gson, and
 * syncs it through a repository that wraps this database.
 */
package com.lormeria.bardeen.feature.podcastv2.domain.persistence

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lormeria.bardeen.feature.podcastv2.domain.network.PodcastV2Response
import app.show.data.CategoryDao
import app.show.data.EpisodeDao
import app.show.data.EpisodeDao2
import app.show.data.FeaturedDao
import app.show.data.PodcastFeaturedDao
import app.show.data.ShowDao
import app.show.data.ShowOrderer
import app.show.data.ShowSectionDao
import app.show.data.SubscriptionHostDao
import com.google.gson.GsonBuilder
import id.IoUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tracking.WorkerTracker

/**
 * Room database for PodcastV2 data.
 */
abstract class PodcastsV2Database : RoomDatabase() {

    /**
     * Stays null until buildDatabase assigns the application context; loadOfflineData reads it and
     * skips seeding while it is null.
     */
    var context: Context? = null

    abstract fun categoryDao(): CategoryDao

    abstract fun episodeDao(): EpisodeDao

    abstract fun subscriptionHostDao(): SubscriptionHostDao

    abstract fun episodeDao2(): EpisodeDao2

    abstract fun featuredDao(): FeaturedDao

    abstract fun podcastFeaturedDao(): PodcastFeaturedDao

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
     * Auto-migration spec whose post-migrate hook does nothing.
     */
    class NoOpMigrationSpec : AutoMigrationSpec {
        override fun onPostMigrate(db: SupportSQLiteDatabase) {}
    }

    companion object {

        fun createCallback(workerTracker: WorkerTracker): RoomDatabase.Callback = WorkerCleanupCallback(workerTracker)

        suspend fun buildDatabase(
            context: Context,
            workerTracker: WorkerTracker,
            offlineDataLoader: OfflineDataLoader? = null,
            name: String = "bardeen_podcast_v2.db",
        ): PodcastsV2Database {
            val builder = Room.databaseBuilder(
                context.applicationContext,
                PodcastsV2Database::class.java,
                name
            )
            // The migrations from PodcastsV2Migrations are tried first; with no upgrade path, or
            // on any downgrade, Room drops and recreates the tables, which fires
            // onDestructiveMigration below.
            val db = builder
                .fallbackToDestructiveMigration()
                .fallbackToDestructiveMigrationOnDowngrade()
                .addCallback(createCallback(workerTracker))
                .addMigrations(*PodcastsV2Migrations().all())
                .build()
            // This must come before the seeding step, because loadOfflineData needs a non-null
            // context to build the repository.
            db.context = context.applicationContext

            // Populate offline data if the database is empty
            if (db.showOrderer().isEmpty()) {
                // When offlineDataLoader is null, the emptiness check still runs but nothing is
                // inserted.
                db.loadOfflineData(offlineDataLoader)
            }

            return db
        }

        private class WorkerCleanupCallback(private val workerTracker: WorkerTracker) : RoomDatabase.Callback() {
            // Cancels the tracked download work, including entries whose name extends its own.
            private fun launchCleanup() {
                // Runs on a new, unowned IO scope, so the callback returns at once and the
                // cancellation finishes asynchronously.
                CoroutineScope(Dispatchers.IO).launch {
                    val currentWorkId = workerTracker.uniqueWorkName(PodcastsV2DownloadWorker::class.java, null)
                    // For a name N and separator S, this keeps N itself and any name starting with
                    // N+S, but not names that only start with N.
                    val conflictWorkIdPrefix = currentWorkId + WorkerTracker.tagSeparator()
                    workerTracker.getWorkNames()
                        .filter { it == currentWorkId || it.startsWith(conflictWorkIdPrefix) }
                        .forEach {
                            workerTracker.cancelWork(it)
                        }
                }
            }

            /**
             * A freshly created schema holds no downloaded data, so any tracked download work is
             * cancelled.
             */
            override fun onCreate(db: SupportSQLiteDatabase) {
                launchCleanup()
            }

            override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
                launchCleanup()
            }
        }
    }

    open class OfflineDataLoader(private val context: Context, private val offlineDataPath: String) {
        suspend fun prepopulate(repository: PodcastV2Repository) {
            val podcastResponse = loadPodcastResponse()
            // Logs at error level whether parsing produced a response; a null response skips the
            // sync.
            timber.log.Timber.e("Offline Prepopulating podcastv2 db '%s'", podcastResponse != null)
            podcastResponse?.let {
                repository.syncInTransaction(it)
            }
        }

        open suspend fun loadPodcastResponse(): PodcastV2Response? {
            val jsonString: String? = readAssetAsString(offlineDataPath)
            // Gson returns null for a null string, so a missing asset ends as null, but malformed
            // JSON throws and propagates up to buildDatabase.
            return GsonBuilder().create().fromJson(jsonString, PodcastV2Response::class.java)
        }

        private fun readAssetAsString(fileName: String): String? {
            // Any failure to open or read the asset is logged and turned into null instead of
            // being thrown.
            try {
                val inputStream = context.assets.open(fileName)
                return IoUtils.readToString(inputStream, "utf-8")
            } catch (e: Exception) {
                timber.log.Timber.i("EmbeddedAssetCache Cannot find file '%s' on context.assets", fileName)
                return null
            }
        }
    }

}
