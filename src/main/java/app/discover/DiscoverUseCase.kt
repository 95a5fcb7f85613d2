package app.discover

import app.unstructured.TodayRepository
import kotlinx.coroutines.flow.Flow

/**
 * The stored discover tabs, as DiscoverTabsLoader saves them into the discover repository.
 */
class DiscoverUseCase(private val repository: TodayRepository) {
    fun observe(): Flow<DiscoverResponse?> = repository.observe()
}
