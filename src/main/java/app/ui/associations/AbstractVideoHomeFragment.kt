/*
 * Shows the video home list and starts a background video download when the fragment is created.
 * Each composition collects the view model's video home flow, seeded with the video models already
 * held in items, writes every emission back into items and hands it to the renderer. The download
 * goes through WorkManager under a unique name built from the worker class and its input, and only
 * when the scheduler's tracker accepts that name. The coroutine then waits on the request's work
 * info. Failures while building, enqueueing or waiting are logged and do not escape.
 */
package app.ui.associations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.fragment.app.Fragment
import kotlinx.coroutines.launch
import logging.Logger
import videos.ItemActionListener
import base.BaseComposeFragment
import app.work2.WorkScheduler
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideoDownloadWorker
import androidx.navigation.NavController
import app.landing.LandingActivity
import app.ui3.ArticleNavigationHost
import app.ui3.NavigationHost

abstract class AbstractVideoHomeFragment:BaseComposeFragment(), ArticleNavigationHost {

    /** The last sections shown, seeding the next composition until the view model emits. */
    abstract var items: List<Any>
    abstract val title: String
    abstract fun getNavigator(): NavController?
    abstract suspend fun getWorkInfo(): Any?
    abstract fun getNavigatorOrNull(): NavigationHost?

    fun setVideoList(videos: List<VideoHomeComposeAdapter.Model>) { items = videos }
    /**
     * filterIsInstance drops any entries of other types, so only video models seed the flow.
     */
    fun getVideoItems(): List<VideoHomeComposeAdapter.Model> = items.filterIsInstance<VideoHomeComposeAdapter.Model>()

    override fun getParentNavigation(): NavigationHost? = getNavigatorOrNull()
    override fun getSourceUrl(): String = ""

    /** Starts playback of this screen's source through its playback helper. */
    fun registerFragment(fragment: Fragment) = ArticleNavigationHost.ArticleNavigationHelper.startPlayback(this, fragment)

    abstract fun getLayoutConfig(): ItemActionListener
    abstract fun getVideoRenderer(): VideoHomeComposeAdapter
    abstract fun getVideoRepository(): VideoHomeViewModel
    abstract fun getWorkManagerHolder(): WorkScheduler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // lifecycleScope cancels the wait when the fragment is destroyed; the download is
        // attempted on every onCreate, including recreations.
        lifecycleScope.launch {
            startVideoDownload()
        }
    }



    @Composable
    override fun OnCreateComposableContent() {
        val theLatestVideos = getVideoRepository()
            .observeVideoHome()
            .collectAsState(
                getVideoItems()
            )

        setVideoList(theLatestVideos.value)



        // bottomInsets is null whenever the hosting activity is not a LandingActivity.
        getVideoRenderer()
            .Compose(
                list = theLatestVideos.value,
                listener = getLayoutConfig(),
                bottomInsets = (activity as? LandingActivity)?.bottomInsets,
            )


    }

    open suspend fun startVideoDownload() {
        val manager = getWorkManagerHolder()

        // The input data is empty, so the unique work name below depends on the worker class
        // alone.
        val inputData = Data.Builder()
            .build()

        val constraints = manager.connectedConstraints


        val referenceId = manager.tracker.uniqueWorkName(
            VideoDownloadWorker::class.java,
            inputData,
        )

        // The tracker decides from the name and 300_000L whether this run may go ahead; when it
        // returns false nothing is enqueued or awaited.
        val theAccepted = manager
            .tracker
            .shouldRun(
                referenceId,
                300_000L,
            )

        if (theAccepted) {
            val waitForEnqueue: WorkInfo.State =
                try {
                    val theRequest = OneTimeWorkRequest.Builder(VideoDownloadWorker::class.java)
                        .setConstraints(
                            constraints,
                        )
                        .setInputData(
                            inputData,
                        )
                        .build()

                    // APPEND_OR_REPLACE queues this request after any unfinished work under this
                    // name, so the wait on its id ends.
                    manager.workManager.enqueueUniqueWork(
                        referenceId,
                        ExistingWorkPolicy.APPEND_OR_REPLACE,
                        theRequest,
                    )

                    // Suspends until the scheduler's wait on the request's work info returns,
                    // using its id rather than the unique name.
                    manager.enqueueAndWait(
                        manager.workManager.getWorkInfoByIdLiveData(theRequest.id),
                    )
                } catch (e: Exception) {
                    Logger.e(
                        e,
                        "Error running worker %s",
                        VideoDownloadWorker::class.java.simpleName,
                    )

                    // Any failure yields ENQUEUED so the try expression still produces a state;
                    // the exception does not reach onCreate's coroutine.
                    WorkInfo.State.ENQUEUED
                }
        }
    }

}
