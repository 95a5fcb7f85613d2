/*
 * Base fragment for a player details screen, whose data sources, renderers and worker scheduler
 * are supplied by subclasses. onCreate launches enqueueDownload in the lifecycle scope, which
 * schedules one BaerPlayerDownloadWorker run for the header's player and waits on it. The
 * composable content needs both header and playerParcel. It observes the repository's cached
 * details first and, until they exist, its live details flow, passing each emitted value to
 * showState and then rendering through stateHolder.
 */
package xyz.bellalor.maxwell.feature.players.details.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import app.logging.Logger
import base.BaseComposeFragment
import videos.ItemActionListener
import app.ui.compose2.PlayerDetailsComposeAdapter
import app.ui.compose2.PlayerDetailsComposeAdapter.PlayerDetailsItem
import actions.SocialActions
import app.work2.WorkScheduler
import app.ui3.BaseActivity
import common.UrlNavigator
import kotlinx.coroutines.launch
import xyz.bellalor.baer.feature.bardeen.ui.players.BaerPlayerDownloadWorker
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel.HeaderParcel
import xyz.bellalor.maxwell.feature.players.list.domain.persistence.PlayersParcel.PlayerParcel

abstract class AbstractPlayerDetailsFragment : BaseComposeFragment() {

    /**
     * When this or playerParcel is null, the composable content renders nothing. A null header, or
     * one with no playerId, also skips the download.
     */
    protected abstract val header: HeaderParcel?
    protected abstract val playerParcel: PlayerParcel?
    protected abstract val repository: PlayerDetailsRepository
    protected abstract val navigator: UrlNavigator
    protected abstract val stateHolder: PlayerDetailsComposeAdapter
    protected abstract val uiState: PlayerDetailsItem.Details
    protected abstract val localization: ItemActionListener
    protected abstract val appearance: SocialActions
    protected abstract val workManager: WorkScheduler

    // The bottom system insets of the host activity, kept clear below the content.
    val bottomInsets get() = (activity as? BaseActivity)?.bottomInsets

    protected abstract fun showState(details: PlayerDetailsItem.Details)

    protected abstract fun onClickBack()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, and the coroutine is tied to the fragment's lifecycle
        // rather than the view's, so it is cancelled only on destroy.
        lifecycleScope.launch { enqueueDownload() }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @Composable
    override fun OnCreateComposableContent() {
        header?.let { header ->
            playerParcel?.let { parcel ->
                val cached = repository.cachedDetailsFlow(header, parcel).collectAsState(initial = null)
                // collectAsState starts from uiState, so the screen shows something before the
                // flow emits, and this whole branch is skipped once the cached value is non-null.
                // Both branches give showState the collected details but pass uiState itself to
                // composePlayerDetails.
                if (cached.value == null) repository.detailsFlow(header, parcel).collectAsState(initial = uiState).value?.also {
                    showState(it)

                    stateHolder.composePlayerDetails(
                        uiState = uiState,
                        onBack = this::onClickBack,
                        localization = localization,
                        navigator = navigator,
                        socialActions = appearance,
                        padding = bottomInsets,
                    )
                }

                // The stored profile, once there, takes the place of the player the screen was opened with.
                cached.value?.also {
                    showState(it)

                    stateHolder.composePlayerDetails(
                        uiState = uiState,
                        onBack = this::onClickBack,
                        localization = localization,
                        navigator = navigator,
                        socialActions = appearance,
                        padding = bottomInsets,
                    )
                }
            }
        }
    }

    protected open suspend fun enqueueDownload() {
        header?.let headerParcel@{ header ->
            if (header.playerId.isNullOrEmpty()) return

            // The same input data is also passed to uniqueWorkName below.
            val data = BaerPlayerDownloadWorker.buildInputData(
                playerId = header.playerId,
                matchId = header.matchId,
                teamId = header.teamId,
            )

            val scheduler = workManager

            val constraints = scheduler.connectedConstraints

            // The name is computed from the worker class and this input data, and both the recency
            // check and enqueueUniqueWork key on it.
            val uniqueName = scheduler.tracker.uniqueWorkName(
                BaerPlayerDownloadWorker::class.java,
                data = data,
            )

            // False when work under this name ran in the last 300000 ms (5 minutes): then nothing
            // is enqueued.
            if (!scheduler.tracker.shouldRun(uniqueName, 300000L)) return

            try {
                val workRequest = OneTimeWorkRequest.Builder(BaerPlayerDownloadWorker::class.java)
                    .setConstraints(constraints)
                    .setInputData(data)
                    .build()

                // APPEND_OR_REPLACE queues this request after unfinished work under uniqueName,
                // so the wait on its id ends.
                scheduler.workManager.enqueueUniqueWork(uniqueName, ExistingWorkPolicy.APPEND_OR_REPLACE, workRequest)

                // This LiveData tracks this request's own id, and it is what enqueueAndWait
                // receives.
                val liveData = scheduler.workManager.getWorkInfoByIdLiveData(workRequest.id)

                scheduler.enqueueAndWait(liveData)
            } catch (e: Exception) {
                // Any exception from building, enqueuing or waiting is logged and not rethrown, so
                // the coroutine launched in onCreate ends without failing.
                Logger.e(e, "Error running worker %s", BaerPlayerDownloadWorker::class.java.simpleName)
            }
        }
    }
}
