package discover.feed

import androidx.lifecycle.ViewModel
import app.discover.DiscoverUseCase
import discover.compose.DiscoverComposeAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A discover screen's source of items: a subclass maps the stored tabs ([observeItems]); the screen shows
 * [items], the same lists without their empty entries.
 */
abstract class BaseFeedViewModel(private val discoverUseCase: DiscoverUseCase) : ViewModel() {

    abstract fun observeItems(): Flow<List<DiscoverComposeAdapter.DiscoverItem?>?>

    fun items(): Flow<List<DiscoverComposeAdapter.DiscoverItem>?> = observeItems().map { it?.filterNotNull() }
}
