package app.unstructured

import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import xyz.bellalor.baer.feature.today.domain.today.server.BaerTodayResponse

/**
 * Stores one server response type as JSON in the unstructured table, under [key] (or "[key]_[id]"
 * when an id, such as a team or match id, tells several responses of one type apart), and reads it back as a flow of that type.
 */
class TodayRepository(
    private val unstructuredDao: UnstructuredDao,
    private val responseClass: Class<*>,
    private val key: String,
) {

    private val gson = Gson()

    private fun keyFor(id: String?) = if (id == null) key else key + "_" + id

    suspend fun saveResponse(response: Any?, id: String? = null) {
        unstructuredDao.insert(UnstructuredEntity(keyFor(id), response?.let { gson.toJson(it) }))
    }

    suspend fun save(response: Any?, id: String? = null) = saveResponse(response, id)
    suspend fun saveWatchResponse(response: Any?) = save(response)
    suspend fun saveTabs(response: Any?) = save(response)
    suspend fun saveSchedule(response: Any?) = save(response)
    suspend fun saveLadder(response: Any?) = save(response)
    suspend fun saveSettings(response: Any?) = save(response)
    suspend fun storeTeamDetails(response: Any?, teamId: String) = saveResponse(response, teamId)
    suspend fun store(response: Any?, matchId: String) = saveResponse(response, matchId)
    suspend fun insertPlayer(response: Any?, playerId: String) = saveResponse(response, playerId)

    /**
     * Emits null while nothing is stored under the key.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmOverloads
    fun <R> observe(id: String? = null): Flow<R?> = unstructuredDao.findByKey(keyFor(id))
        .map { entity: UnstructuredEntity? -> entity?.payload?.let { gson.fromJson(it, responseClass) as R } }

    fun <R> getFlow(): Flow<R?> = observe(null)
    fun <R> get(): Flow<R?> = observe(null)
    fun <R> competitionNews(streamId: String): Flow<R?> = observe(streamId)
    fun <R> competitionVideos(streamId: String): Flow<R?> = observe(streamId)
    fun <R> videosFlow(): Flow<R?> = observe(null)
    fun <R> observePlayerFlow(playerId: String): Flow<R?> = observe(playerId)
    fun todayResponses(): Flow<BaerTodayResponse?> = observe(null)
    fun todayNews(): Flow<BaerTodayResponse?> = observe(null)
    fun todayFlow(): Flow<BaerTodayResponse?> = observe(null)

    companion object {
        /** Grid columns of the stored sections' screens. */
        const val SPAN_COUNT = 2

        /** Items a stored list's screen loads at a time. */
        const val PAGE_SIZE = 20
    }
}
