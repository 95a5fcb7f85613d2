/*
 * Supplies a video home screen on top of AbstractVideoHomeFragment by handing the base class its
 * Koin-injected collaborators through getter overrides. The navigation handler is built with this
 * fragment as its parameter and is then passed in to build the item action listener. On start the
 * fragment registers itself and, in its lifecycle scope, matches a stored setting by title to set
 * a shared counter. startVideoDownload enqueues a unique one-time download worker when the tracker
 * allows it, then waits on that request.
 */
package xyz.bellalor.baer.ui.videos

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import xyz.bellalor.baer.R
import xyz.bellalor.baer.feature.bardeen.ui.videos.BaerVideoDownloadWorker
import videos.ItemActionListener
import app.background.MockFiles
import playback.PlaybackHelper
import app.ui3.ArticleNavigationHost
import app.ui3.NavigationHost
import app.landing.LandingActivity
import app.navigation2.AssociationDetailsNavigationHandler
import androidx.navigation.NavController
import app.persistence.SettingsDao
import app.ui.associations.AbstractVideoHomeFragment
import app.ui.associations.VideoHomeComposeAdapter
import app.ui.associations.VideoHomeViewModel
import app.work2.WorkScheduler

class VideoHomeFragment : AbstractVideoHomeFragment(), ArticleNavigationHost {

  private val workScheduler: WorkScheduler by inject()
  private val viewModel: VideoHomeViewModel by viewModel()
  private val controller: VideoHomeComposeAdapter by inject()
  private val settingsRepository: SettingsDao by inject()
  private val sessionRepository: AssociationDetailsNavigationHandler by inject { parametersOf(this) }
  /**
   * Resolving this also resolves sessionRepository first, because it is passed as the Koin
   * parameter.
   */
  private val navigator: ItemActionListener by inject { parametersOf(sessionRepository) }

  override var items = listOf<Any>()

  /**
   * Evaluated once when the fragment is constructed; when no context is available then, the
   * literal fallback is used.
   */
  override val title = context?.getString(R.string.title_videos) ?: "Watch"

  private val analytics: PlaybackHelper by inject()

  override fun getNavigator(): NavController? {
    // The safe cast gives null when the host activity is not a LandingActivity, so the caller gets
    // no controller; requireActivity throws if the fragment is detached.
    val provider: NavigationHost? = requireActivity() as? LandingActivity
    return provider?.getNavigator()
  }

  override fun getLayoutConfig(): ItemActionListener = navigator

  override suspend fun getWorkInfo(): Any? = null

  override fun getPlaybackHelper(): PlaybackHelper = analytics

  override fun getVideoRepository(): VideoHomeViewModel = viewModel

  override fun getWorkManagerHolder(): WorkScheduler {
    return workScheduler
  }

  private val fallbackTitle = context?.getString(R.string.title_videos) ?: "Watch"

  override fun getNavigatorOrNull(): NavigationHost? {
    return activity as? NavigationHost
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onStart() {
    super.onStart()
    registerFragment(this)
    lifecycleScope.launch {
      // Only the first emission of the settings flow is read; the result is null if the flow emits
      // nothing or no entry's title equals the resource string.
      val baerTitle = settingsRepository.getAll().firstOrNull()?.firstOrNull {
        it.title == getString(R.string.baer_baer)
      }
      if (baerTitle != null) {
        // The counter is left unchanged when no entry matches.
        MockFiles.counter.value = baerTitle.id.toInt()
      }
    }
  }

  override suspend fun startVideoDownload() {
    val workManager = workScheduler
    val worker = BaerVideoDownloadWorker::class.java
    val inputData = Data.Builder().build()
    val constraints = workManager.connectedConstraints
    // The unique name comes from the worker class and input data, so repeated calls here map to
    // the same name.
    val workName = workManager.tracker.uniqueWorkName(worker, inputData)
    // Nothing is enqueued unless the tracker's shouldRun allows this name with the 300000L
    // argument.
    if (workManager.tracker.shouldRun(workName, 300000L)) {
      try {
        val request = OneTimeWorkRequest.Builder(worker)
          .setConstraints(constraints)
          .setInputData(inputData)
          .build()
        // APPEND_OR_REPLACE queues this request after unfinished work under this name, so the
        // wait on its id ends.
        workManager.workManager.enqueueUniqueWork(workName, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
        // Lookup is by this request's own id, so the wait follows this request rather than other
        // work under the same name.
        val workInfo = workManager.workManager.getWorkInfoByIdLiveData(request.id)
        workManager.enqueueAndWait(workInfo)
      } catch (e: Exception) {
        // Failures while enqueuing or waiting are logged and not rethrown, so the suspend call
        // still returns normally.
        Timber.e(e, "Error running worker %s", worker.simpleName)
        WorkInfo.State.ENQUEUED
      }
    }
  }

  override fun getVideoRenderer() = controller
}
