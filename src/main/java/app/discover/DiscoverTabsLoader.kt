package app.discover

import androidx.work.ListenableWorker.Result
import app.unstructured.TodayRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Fetches tabs data and stores the response in the database.
 * @param service service the tabs query is run against.
 * @param repository repository the tabs data is saved to.
 * @param leagueHeader value of the "override" query parameter (none when null).
 * @see TodayRepository
 * @see DiscoverApiService
 */
class DiscoverTabsLoader(private val service: DiscoverApiService,
                         private val repository: TodayRepository,
                         private val leagueHeader: String?) {

    /**
     * Makes asynchronous request for tabs data and stores it in database.
     * @return a ListenableWorker.Result to indicate success or failure of the job.
     */
    suspend fun refreshTabs(): Result {
        // A non-2xx status does not throw and is checked below; network errors propagate to the
        // caller.
        val response = service.fetchTabs(leagueHeader)
        var discover: DiscoverResponse? = null
        var result: Result? = null
        if (response.isSuccessful) {
            discover = response.body()
        }
        // A null body, even on a 2xx status, leaves result null and yields failure.
        discover?.let {
            storeTabs(it)
            result = Result.success()
        }
        return result ?: Result.failure()
    }
    /**
     * Logs the number of tabs in the API response.
     * @param discover the response gotten from the api.
     */
    fun logTabCount(discover: DiscoverResponse) {
        Timber.i("DiscoverDataResponse ---> %s teams with",
            discover.data?.tabs?.size)
    }
    /**
     * Saves tabs data on disk in an IO thread.
     * @param discover collection of tabs entries.
     */
    suspend fun storeTabs(discover: DiscoverResponse) {
        // The save is awaited, so refreshTabs returns success only after it finishes.
        withContext(Dispatchers.IO) {
            logTabCount(discover)
            repository.saveTabs(discover)
        }
    }
}
