/*
 * Fetches today data from the server, saves the whole response, rebuilds the stored section list
 * and replaces favourite competitions. fetchToday picks the override from the debug league and
 * calls the API. On a successful body it awaits prefetchComponents, which saves the response
 * through the data repository, then calls storeSections and resets favourites from any MyFavorites
 * section. storeSections replaces every section row inside one database transaction.
 */
package app.today

import android.content.Context
import androidx.work.ListenableWorker.Result
import app.common.R
import app.data.UserDataStore
import app.persistence.TodaySectionsDao
import app.unstructured.TodayRepository as TodayDataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import xyz.bellalor.baer.core_data.domain.persistence.BaerDatabase
import xyz.bellalor.baer.core_data.domain.persistence.TodaySectionsEntity
import xyz.bellalor.baer.feature.today.domain.today.server.BaerTodayResponse
import xyz.bellalor.baer.feature.today.domain.today.server.TodaySectionResponse

class TodayRepository(
    private val context: Context,
    private val baerDatabase: BaerDatabase,
    private val todayApiService: BaerTodayApi,
    private val todaySectionsDao: TodaySectionsDao,
    private val todayRepository: TodayDataRepository,
    private val userRepository: UserDataStore,
) {

    /**
     * A null list leaves stored sections untouched; an empty list deletes them all and inserts
     * none.
     */
    fun storeSections(todaySections: List<TodaySectionResponse?>?) {
        todaySections?.let { sections ->
            sections.mapIndexedNotNull { index, todaySection ->
                val sectionName = todaySection?.type ?: return@mapIndexedNotNull null
                Timber.d("Today_Sections --> sectionName: $sectionName, title: ${todaySection.title}")
                val sectionTitle = todaySection.title
                val sectionImage = todaySection.image
                val sectionColor = todaySection.primaryColor?.light
                val deeplink = todaySection.target

                TodaySectionsEntity(
                    sectionName, sectionTitle, index, deeplink, sectionImage, sectionColor
                )
            }.also { sections ->
                baerDatabase.runInTransaction {
                    todaySectionsDao.deleteAll()
                    todaySectionsDao.insertAll(sections)
                }
            }
        }
    }

    suspend fun fetchToday(): Result {
        // Every debug league is served from the same path; only the override differs
        val path = if (userRepository.getDebugLeague()?.equals(context.resources.getString(
                R.string.ssn
            )) == true
        ) TODAY_PATH else if (userRepository.getDebugLeague()?.equals(context.resources.getString(
                R.string.dia
            )) == true
        ) TODAY_PATH else TODAY_PATH

        // A debug league matching the ssn string gives "ssn" and the dia string gives "diamonds";
        // anything else, including no league, gives null.
        val provider = if (userRepository.getDebugLeague()?.equals(context.resources.getString(
                R.string.ssn
            )) == true
        ) "ssn" else if (userRepository.getDebugLeague()?.equals(context.resources.getString(
                R.string.dia
            )) == true
        ) "diamonds" else null

        // A non-2xx response or an empty body yields Result.failure() without saving anything.
        return todayApiService
            .fetchTodayData(
                path,
                override = provider
            )
            .let { response ->
                if (response.isSuccessful) response.body() else null
            }?.let { todayResponse ->
                prefetchComponents(todayResponse)
                // Success is returned once the body is saved; a failed save reaches the worker.
                Result.success()
            } ?: Result.failure()
    }

    suspend fun prefetchComponents(todayResponse: BaerTodayResponse) {
        // This runs on the IO dispatcher and is awaited, so fetchToday returns after saving.
        withContext(Dispatchers.IO) {
            todayRepository.saveResponse(todayResponse)

            // Sections are stored before favourites are touched; a response without today data
            // changes neither.
            todayResponse.todayDataResponses?.let {
                storeSections(it.todaySectionResponses)
                it.todaySectionResponses?.forEach {
                    if (it?.isTypeMyFavorites() == true) {
                        // Favourites are cleared before adding, so they mirror this section; with
                        // several MyFavorites sections each one clears again, leaving only the
                        // last one's competitions.
                        userRepository.clearFavouriteCompetitions()
                        it.comps?.forEach {
                            if (it != null) {
                                userRepository.setFavouriteCompetition(it)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val TODAY_PATH = "v2/home"
    }
}
