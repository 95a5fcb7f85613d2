package associations.detail

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.lifecycleScope
import androidx.core.graphics.Insets
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import base.BaseComposeFragment
import app.ui.associations.VideoHomeComposeAdapter
import app.work2.WorkScheduler
import kotlinx.coroutines.launch
import videos.ItemActionListener
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.AssociationDetailsDownloadWorker
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.AssociationDetailsParcel

abstract class AbstractAssociationDetailFragment : BaseComposeFragment() {

    abstract fun getColorScheme(): ItemActionListener

    abstract fun getSectionRenderer(): VideoHomeComposeAdapter

    abstract fun getDetailViewModel(): AssociationDetailViewModel

    abstract fun getWorkManager(): WorkScheduler

    abstract fun getAssociationDetails(): AssociationDetailsParcel?

    abstract fun getAssociations(): List<Any>?

    /** The host's bottom insets, which the sections keep clear of; none unless a screen gives them. */
    open fun contentHost(): Insets? = null

    /**
     * The view that heads the sections (the renderer's ad place); none unless a screen gives one. Never the screen's
     * own view, which the renderer would take out of the screen into its list.
     */
    open suspend fun awaitContentView(): View? = null

    abstract fun bindAssociations(associations: List<Any>?)

    @Composable
    override fun OnCreateComposableContent() {
        // Null until awaitContentView returns, so the first frames render with no view. Keying on
        // Unit runs the lookup once each time this enters composition.
        var view: View? by remember { mutableStateOf(null) }
        LaunchedEffect(key1 = Unit) { view = awaitContentView() }
        val details = getAssociationDetails()
        if (details is AssociationDetailsParcel.AssociationDetails) {
            // Starts from the cached associations, so those show until the flow first emits. A
            // null id is sent as an empty string.
            val associations =
                getDetailViewModel().associationFlow(
                    details.id ?: "",
                    details.primaryColor ?: "",
                    details.secondaryColor ?: ""
                ).collectAsState(initial = getAssociations())
            // Runs on every recomposition, so the bound list is the same one the renderer gets.
            bindAssociations(associations.value)
            getSectionRenderer().Compose(
                associations.value.orEmpty().filterIsInstance<VideoHomeComposeAdapter.Model>(), getColorScheme(), view, contentHost()
            )
        }
    }

    /**
     * Download association details
     */
    open suspend fun enqueueWork() {
        when (val details = getAssociationDetails()) {
            is AssociationDetailsParcel.AssociationDetails -> {
                val inputs = AssociationDetailsDownloadWorker.createInputData(details.id ?: "")
                getWorkManager().enqueueAndWaitForNoCheckTracker<AssociationDetailsDownloadWorker>(inputs)
            }
            null -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in lifecycleScope, so the download is cancelled when the fragment is destroyed and
        // started again on every onCreate.
        lifecycleScope.launch { enqueueWork() }
    }
}

/** Enqueues [W] as unique work under its tracker name, whenever it last ran, and waits for its first state. */
suspend inline fun <reified W : ListenableWorker> WorkScheduler.enqueueAndWaitForNoCheckTracker(input: Data) {
    val request = OneTimeWorkRequest.Builder(W::class.java).setConstraints(connectedConstraints).setInputData(input).build()
    workManager.enqueueUniqueWork(tracker.uniqueWorkName(W::class.java, input), ExistingWorkPolicy.APPEND_OR_REPLACE, request)
    enqueueAndWait(workManager.getWorkInfoByIdLiveData(request.id))
}
