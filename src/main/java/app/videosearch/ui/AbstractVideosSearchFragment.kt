/*
 * An abstract fragment links a search box to a background video search. Typed keywords pass
 * through a timer-based debouncer, and then a coroutine enqueues a unique WorkManager job for the
 * keyword and reloads videos from the view model. The composable content draws a grid only when
 * the observed video list is non-empty, and gives it the debouncer and a callback that binds the
 * search view. Subclasses supply the scheduler, view model, adapters and readiness flags.
 * searchJob holds the running search so that a newer keyword cancels it, and the search view is
 * held weakly so onPause can hide the keyboard.
 */
package app.videosearch.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.graphics.Insets
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import resources.CarouselStrings
import base.BaseComposeFragment
import app.search.VoiceSearchHelper
import app.ui2.hideKeyboard
import app.video.unstructured.VideoSearchManager
import app.videos.feed.VideoFeedViewModel
import videos.ItemActionListener
import app.videos.gridlist.VideosGridListComposeAdapter
import app.ui.associations.VideoSearchAdapter
import app.work2.WorkScheduler
import com.lormeria.faraday.view.search.FaradaySearchView
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideoSearchDownloadWorker

abstract class AbstractVideosSearchFragment : BaseComposeFragment() {

    protected abstract val workManagerProvider: WorkScheduler
    protected abstract val videoSearchRepository: VideoFeedViewModel
    protected abstract val gridSpec: ItemActionListener
    protected abstract val videoGrid: VideosGridListComposeAdapter
    protected abstract val searchViewHelper: VoiceSearchHelper
    protected abstract val searchController: VideoSearchManager
    abstract fun onSearchCancelled()
    abstract val isSearchReady: Boolean
    abstract val bottomInsets: Insets?
    abstract suspend fun fetchData(): Any?

    open val keywordDebouncer: KeywordDebouncer = KeywordDebouncer({ newKeyword -> onKeywordChange(newKeyword)
        },{ onSearchCancelled() })

    // Forwards a typed keyword only after typing has paused for the delay.
    class KeywordDebouncer(
        private val _onKeywordChange: (CharSequence) -> Unit,
        private val _onClickCancel: () -> Unit
    ) : VideoSearchAdapter.SearchListener {
        // Replaced on every query, because a cancelled java.util.Timer cannot schedule again, so
        // each query needs a fresh Timer.
        private var debounceTimer = Timer()
        private val debounceDelayMs: Long = 1000

        // Each call cancels the pending timer, so only the last keyword typed within 1000 ms is
        // forwarded. For example, "ca" then "cat" typed 300 ms apart delivers only "cat", 1000 ms
        // after the last change. The callback runs on the Timer's own thread, not the main thread.
        override fun onQueryChanged(newKeyword: CharSequence) {
            debounceTimer.cancel()
            val timer = Timer()
            debounceTimer = timer
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // Cancelling the timer from inside its one-shot task lets its thread end once
                    // this run finishes.
                    timer.cancel()
                    _onKeywordChange(newKeyword)
                }
            }, debounceDelayMs)
        }

        // Cancel is forwarded at once, with no debounce.
        override fun onCancel() { _onClickCancel() }
    }

    /**
     * A null or empty keyword clears the search response instead of starting a search.
     */
    private fun onKeywordChange(keyword: CharSequence?) = keyword?.toString()?.let {
        if (it.isEmpty()) resetSearch()
        else launchKeywordSearch(it)
    } ?: resetSearch()

    private var searchJob: Job? = null

    /**
     * Empty text is ignored here. Any earlier search job is cancelled before the new one starts,
     * and loadVideos runs only after searchVideos returns.
     */
    protected fun launchKeywordSearch(searchKeyword: CharSequence) {
        val searchText = searchKeyword.toString()
        if (searchText.isNotEmpty()) {
            searchJob?.cancel()
            searchJob = lifecycleScope.launch {
                searchVideos(searchText)
                videoSearchRepository.loadVideos()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears any earlier search response as the fragment is created.
        resetSearch()
    }

    override fun onPause() {
        super.onPause()
        searchViewRef?.get()?.let { it.hideKeyboard() }
    }

    @Composable
    override fun OnCreateComposableContent() {
        // A null or empty list renders nothing, so the grid and its search view appear only once
        // videos exist.
        videoSearchRepository.videosLiveData.observeAsState().value
            ?.takeUnless { videoIds -> videoIds.isEmpty() }
            ?.let { videoIds ->
                videoGrid.ComposeGridList(
                    list = videoIds,
                    itemActionListener = gridSpec,
                    searchListener = keywordDebouncer,
                    onQueryChanged = keywordDebouncer::onQueryChanged,
                    onSetupSearchViews = { setupSearchViews(it) },
                    itemSource = bottomInsets
                )
            }
    }

    protected open fun resetSearch() {
        searchController.clearSearchResponse()
    }

    private var searchViewRef: WeakReference<FaradaySearchView>? = null

    open fun setupSearchViews(faradaySearchView: FaradaySearchView) {
        searchViewRef =  WeakReference(faradaySearchView)
        // If the search is ready, voice recognition starts. Otherwise focus is requested 200 ms
        // after the view lifecycle reaches CREATED, and again each time it re-enters that state.
        if (isSearchReady)
            searchViewHelper.onStartVoiceRecognitionListener(requireContext())
        else viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                delay(200)
                faradaySearchView.requestFocus()
            }
        }
        // The view is bound to the helper and given its hint in both branches.
        searchViewHelper.bindSearchView(requireActivity(), faradaySearchView)
        faradaySearchView.setHint(CarouselStrings.searchHint)
    }

    open suspend fun searchVideos(searchKeyword: String) {
        // Run the VideoSearchDownloadWorker
        val keywordLabel = VideoSearchDownloadWorker::class.java
        val inputData = VideoSearchDownloadWorker.buildInputData(searchKeyword)
        val workManagerProvider = workManagerProvider
        val requiredConnectivity = workManagerProvider.connectedConstraints
        // The name is derived from the worker class and the input data, so the same keyword maps
        // to the same unique work name.
        val uniqueId = workManagerProvider.tracker.uniqueWorkName(VideoSearchDownloadWorker::class.java, inputData)
        // The resulting state is not used; a failure falls back to ENQUEUED.
        val workState: WorkInfo.State = try {
            val workRequest = OneTimeWorkRequest.Builder(VideoSearchDownloadWorker::class.java).apply {
                setConstraints(requiredConnectivity)
                setInputData(inputData)
            }.build()
            // The work name comes from the worker class and input data; this request queues after
            // already-pending work with that name, so it always gets a state to wait for.
            workManagerProvider.workManager.enqueueUniqueWork(uniqueId, ExistingWorkPolicy.APPEND_OR_REPLACE, workRequest)
            workManagerProvider.enqueueAndWait(workManagerProvider.workManager.getWorkInfoByIdLiveData(workRequest.id))
        } catch (e: Exception) {
            // Cancellation is rethrown so that a cancelled searchJob stops, rather than being
            // logged as a worker error and swallowed.
            if (e is CancellationException) throw e
            // Other failures are only logged, and the search coroutine goes on to loadVideos.
            Timber.e(e, "Error running worker %s", keywordLabel.simpleName)
            WorkInfo.State.ENQUEUED
        }
    }
}
