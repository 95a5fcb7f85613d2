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
import app.theme.SlashColorScheme
import app.ui.ComposeFragment
import app.ui.associations.VideoHomeComposeAdapter
import app.work2.WorkScheduler
import kotlinx.coroutines.launch
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.AssociationDetailsDownloadWorker
import xyz.bellalor.maxwell.feature.video.unstructured.domain.persistence.AssociationDetailsParcel

abstract class AbstractAssociationDetailFragment : ComposeFragment() {

    abstract val colorScheme: SlashColorScheme

    abstract val sectionRenderer: VideoHomeComposeAdapter

    abstract val detailViewModel: AssociationDetailViewModel

    abstract val workManager: WorkScheduler

    abstract val associationDetails: AssociationDetailsParcel?

    abstract val associations: List<Any>?

    abstract fun bindAssociations(associations: List<Any>?)

    @Composable
    override fun OnCreateComposableContent() {
        // Null until awaitContentView returns, so the first frames render with no view. Keying on
        // Unit runs the lookup once each time this enters composition.
        var view: View? by remember { mutableStateOf(null) }
        LaunchedEffect(key1 = Unit) { view = awaitContentView() }
        val details = associationDetails
        if (details is AssociationDetailsParcel.AssociationDetails) {
            // Starts from the cached associations, so those show until the flow first emits. A
            // null id is sent as an empty string.
            val associations =
                detailViewModel.associationFlow(
                    details.id ?: "",
                    details.primaryColor ?: "",
                    details.secondaryColor ?: ""
                ).collectAsState(initial = this.associations)
            // Runs on every recomposition, so the bound list is the same one the renderer gets.
            bindAssociations(associations.value)
            sectionRenderer.Compose(
                associations.value, colorScheme, view, contentHost()
            )
        }
    }

    /**
     * Download association details
     */
    open suspend fun enqueueWork() {
        when (val details = associationDetails) {
            is AssociationDetailsParcel.AssociationDetails -> {
                val inputs = AssociationDetailsDownloadWorker.inputFactory.create(details.id ?: "")
                workManager.enqueueAndWaitForNoCheckTracker<AssociationDetailsDownloadWorker>(inputs)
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
