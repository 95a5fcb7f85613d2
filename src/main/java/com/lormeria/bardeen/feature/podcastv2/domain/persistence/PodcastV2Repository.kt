/*
 * Replaces the locally stored podcast catalogue with the contents of one network response, table
 * by table, inside a single Room transaction. create builds the repository by taking every DAO
 * from the same PodcastsV2Database. syncInTransaction moves to the IO dispatcher, opens the
 * transaction and runs syncPodcastData. Each non-null section of the payload clears its table and
 * inserts the mapped rows, while a null section leaves its table as it was.
 */
package com.lormeria.bardeen.feature.podcastv2.domain.persistence

import android.content.Context
import androidx.room.withTransaction
import androidx.work.ListenableWorker
import com.lormeria.bardeen.feature.podcastv2.domain.network.PodcastV2Response
import app.show.data.CategoryDao
import app.show.data.EpisodeDao
import app.show.data.FeaturedDao
import app.show.data.PodcastFeaturedDao
import app.show.data.ShowDao
import app.show.data.ShowSectionDao
import app.show.data.SubscriptionHostDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.toCategory
import mapper.toEpisode
import mapper.toFeatured
import mapper.toOnboardingList
import mapper.toShowProfile
import mapper.toShowSectionsList
import mapper.toTodayFeaturedList
import storage.CacheKeys

class PodcastV2Repository(
    private val context: Context,
    private val podcastsV2Database: PodcastsV2Database,
    private val showProfileDao: ShowDao,
    private val showEpisodeDao: EpisodeDao,
    private val showSectionDao: ShowSectionDao,
    private val showCategoryDao: CategoryDao,
    private val featuredDao: FeaturedDao,
    private val todayFeaturedPodcastV2Dao: PodcastFeaturedDao,
    private val suggestionDao: SubscriptionHostDao
) {
    companion object {
        /** Read only as PodcastDownloadWorker.STABLE_VERSION. */
        const val MAX_BATCH = 1

        /**
         * Every DAO comes from db, so all of their writes take part in the transaction that
         * syncInTransaction opens on that same database.
         */
        fun create(db: PodcastsV2Database, context: Context): PodcastV2Repository {
            return PodcastV2Repository(
                context = context,
                podcastsV2Database = db,
                showProfileDao = db.showDao(),
                showEpisodeDao = db.episodeDao(),
                showSectionDao = db.showSectionDao(),
                showCategoryDao = db.categoryDao(),
                featuredDao = db.featuredDao(),
                todayFeaturedPodcastV2Dao = db.podcastFeaturedDao(),
                suggestionDao = db.subscriptionHostDao()
            )
        }
    }

    /**
     * If any mapping or DAO call throws, Room rolls back the transaction, so no table is left half
     * replaced, and the exception reaches the caller instead of a Result.
     */
    suspend fun syncInTransaction(payload: PodcastV2Response): ListenableWorker.Result {
        return withContext(Dispatchers.IO) {
            podcastsV2Database.withTransaction { syncPodcastData(payload) }
        }
    }

    private suspend fun syncPodcastData(payload: PodcastV2Response): ListenableWorker.Result {
        payload.shows?.map { it.toShowProfile() }?.let {
            showProfileDao.deleteAll()
            showProfileDao.insert(it)
        }

        // This is an empty map when shows is null, so every episode then gets a null show title.
        // Likewise an episode with showId 7 gets a null title when the payload has no show 7.
        val profilesById = payload.shows?.associateBy { it.id }.orEmpty()

        payload.episodes?.let { episodes ->
            val episodesList = episodes.map { ep -> ep.toEpisode(profilesById[ep.showId]?.title) }
            // The returned strings are parsed back with toLong, so a non-numeric one throws and
            // rolls back the whole sync.
            val cacheKeys = CacheKeys.storedIds(context, "podcasts/", episodesList.map { it.episodeId.toString() }).map { it.toLong() }
            showEpisodeDao.deleteByIds(cacheKeys)
            showEpisodeDao.deleteAll()
            showEpisodeDao.insert(episodesList)
        }

        payload.sections?.toShowSectionsList()?.let {
            showSectionDao.deleteAll()
            showSectionDao.insert(it)
        }

        payload.categories?.map { it.toCategory() }?.let {
            showCategoryDao.deleteAll()
            showCategoryDao.insert(it)
        }

        // The position in the response is stored as the featured order
        payload.featured?.mapIndexed { index, order ->
            order.toFeatured(index)
        }?.let {
            featuredDao.deleteAll()
            featuredDao.insert(it)
        }

        payload.todayFeatured?.toTodayFeaturedList()?.let {
            todayFeaturedPodcastV2Dao.deleteAll()
            todayFeaturedPodcastV2Dao.insert(it)
        }

        // Onboarding entries are stored through the subscription host DAO.
        payload.onboarding?.toOnboardingList()?.let {
            suggestionDao.deleteAll()
            suggestionDao.insert(it)
        }

        // This is reached only when every section was written without an exception.
        return ListenableWorker.Result.success()
    }
}
