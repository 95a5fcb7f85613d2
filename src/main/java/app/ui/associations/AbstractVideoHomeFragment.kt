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
import kotlinx.coroutines.launch
import logging.Logger
import videorouting.VideoHomeRouter
import viewloader.ViewLoaderFragment
import app.work2.WorkScheduler
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.VideoDownloadWorker

abstract class AbstractVideoHomeFragment:ViewLoaderFragment() {

    abstract fun setVideoList(videos: List<VideoParcel>)
    abstract fun getVideoItems(): List<VideoParcel>

    abstract fun getLayoutConfig(): VideoHomeRouter
    abstract fun getVideoRenderer(): VideoHomeComposeAdapter
    abstract fun getVideoRepository(): VideoHomeViewModel
    abstract fun getWorkManagerHolder(): WorkScheduler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every fragment creation; the coroutine is cancelled when the fragment's
        // lifecycle is destroyed.
        lifecycleScope.launch {
            startVideoDownload()
        }
    }



    @Composable
    override fun OnCreateComposableContent() {
        val theView = remember {
            mutableStateOf<View?>(
                null
            )
        }

        // The root is null until loadView returns, so ComposeItem must accept a null root.
        LaunchedEffect(Unit) {
            theView.value = loadView()
        }




        // Seeded with the stored list so earlier items stay visible until the first emission.
        val theLatestVideos = getVideoRepository()
            .observeVideoHome()
            .collectAsState(
                getVideoItems()
            )

        setVideoList(theLatestVideos.value)



        getVideoRenderer()
            .ComposeItem(
                items = theLatestVideos.value,
                config = getLayoutConfig(),
                root = theView.value,
                getComposeListener(),
            )


    }

    open suspend fun startVideoDownload() {
        val manager = getWorkManagerHolder()

        val inputData = Data.Builder()
            .build()

        val constraints = manager.constraints


        // The tag is derived from the worker class and its empty input, and is also the unique
        // work name below.
        val referenceId = manager.tracker.tag(
            VideoDownloadWorker::class.java,
            inputData,
        )

        // If the tracker does not accept within 300_000L, no work is enqueued.
        val theAccepted = manager
            .tracker
            .awaitEnqueue(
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

                    // With KEEP, if work under this name is still pending or running, this request
                    // is dropped and the existing one continues.
                    manager.getWorkManager().enqueueUniqueWork(
                        referenceId,
                        ExistingWorkPolicy.KEEP,
                        theRequest,
                    )

                    manager.resumeWithResult(
                        manager.getWorkManager().getWorkInfoByIdLiveData(theRequest.id),
                    )
                } catch (e: Exception) {
                    // Any failure while building, enqueueing or observing is logged, and the state
                    // falls back to ENQUEUED.
                    Logger.e(
                        e,
                        "Error running worker %s",
                        VideoDownloadWorker::class.java.simpleName,
                    )

                    WorkInfo.State.ENQUEUED
                }
        }
    }

}
