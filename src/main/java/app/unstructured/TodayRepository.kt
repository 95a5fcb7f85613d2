package app.unstructured

import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Keeps one response of type [type] as JSON in the unstructured table under [key], or under
 * "[key]_[id]" when an id (a match or team id) tells several responses of the same type apart.
 */
class TodayRepository<T>(
    private val dao: UnstructuredDao,
    private val type: Class<T>,
    private val key: String
) {
    companion object {
        private val gson = Gson()
    }

    private fun keyFor(id: String?) = if (id == null) key else key + "_" + id

    @JvmOverloads
    suspend fun save(value: T?, id: String? = null) {
        dao.insert(UnstructuredEntity(keyFor(id), value?.let { gson.toJson(it) }))
    }

    /**
     * Emits null until a response is stored, then the stored response after each save.
     */
    @JvmOverloads
    fun observe(id: String? = null): Flow<T?> =
        dao.findByKey(keyFor(id)).map { entity -> entity?.payload?.let { gson.fromJson(it, type) } }
}
