/*
 * Base fragment that, on creation, enqueues a one-off discover download as unique work, then
 * renders a toolbar item followed by the feed source's items through the adapter's Compose
 * function. Subclasses supply the scheduler, adapter, feed source, click listener, title and
 * insets. Download errors are logged, not thrown, so rendering goes on regardless.
 */
package discover.compose

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.core.graphics.Insets
import base.BaseComposeFragment
import app.work2.WorkScheduler
import discover.compose.DiscoverComposeAdapter.DiscoverItem
import discover.compose.DiscoverComposeAdapter.DiscoverItem.ToolbarItem
import discover.feed.BaseFeedViewModel
import discover.listener.ItemClickListener
import kotlinx.coroutines.launch
import timber.log.Timber
import xyz.bellalor.maxwell.feature.discover.domain.persistence.DiscoverDownloadWorker

abstract class AbstractDiscoverFragment : BaseComposeFragment() {

    open suspend fun scheduleDiscoverDownload() {

        val work = getWorkManager()
        val input = Data.Builder().build()
        val constraints = work.connectedConstraints
        // The tracker derives this name from the worker class and input, and the enqueue below
        // groups requests that share it.
        val uniqueWorkName = work.tracker.uniqueWorkName(
            DiscoverDownloadWorker::class.java, input
        )

        try {

            val request = OneTimeWorkRequest.Builder(DiscoverDownloadWorker::class.java)
                .setConstraints(constraints)
                .setInputData(input)
                .build()

            // APPEND_OR_REPLACE queues this request after any unfinished work of the same name,
            // so the wait on its id ends.
            work.workManager
                .enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.APPEND_OR_REPLACE, request)

            // The status is looked up by this request's id, not by name, so it follows this
            // request alone.
            val info = work.workManager.getWorkInfoByIdLiveData(request.id)

            work.enqueueAndWait(info)

        } catch (e: Exception) {

            Timber.e(
                e,
                "Error running worker %s",
                DiscoverDownloadWorker::class.java.simpleName
            )

        }

    }

    abstract val feedViewModel: DiscoverComposeAdapter

    abstract fun getTitle(): String?
    abstract fun getWorkManager(): WorkScheduler
    abstract fun getSortOption(): ItemClickListener
    abstract fun getDiscoverSource(): BaseFeedViewModel

    /** The host's bottom insets, which the grid keeps clear of. */
    abstract val navigationHost: Insets?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The coroutine runs in lifecycleScope, so it is cancelled when the fragment is destroyed.
        lifecycleScope.launch { scheduleDiscoverDownload() }
    }

    @Composable
    override fun OnCreateComposableContent() {

        // The remembered view starts null, so the toolbar item gets null until a value is set.
        val view = remember { mutableStateOf<View?>(null) }


        val list: MutableList<DiscoverItem> = mutableListOf()
            list.add(ToolbarItem(getView(view)))
        // The list is rebuilt on every recomposition. Until the flow emits, collectAsState yields
        // null, so only the toolbar shows.
        getDiscoverSource().items().collectAsState(initial = null).value?.let { list.addAll(it) }

        feedViewModel.Compose(
            list = list,
            listener = getSortOption(),
            context = requireContext(),
            insets = navigationHost,
            key = getTitle()
        )

    }


    private fun getView(
        view: MutableState<View?>
    ): View? = view.value
    private fun setView(
        view: MutableState<View?>,
        value: View?
    ) { view.value = value }

}
