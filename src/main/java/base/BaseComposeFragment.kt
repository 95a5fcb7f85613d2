package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CompletableDeferred

/**
 * A fragment whose view is a ComposeView showing [OnCreateComposableContent]. [awaitView] suspends until that
 * view has been created, so that content can reach the hosting view (for example to find its activity).
 */
abstract class BaseComposeFragment : Fragment() {

    private var createdView = CompletableDeferred<View>()

    @Composable
    abstract fun OnCreateComposableContent()

    suspend fun awaitView(): View = createdView.await()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (createdView.isCompleted) createdView = CompletableDeferred()
        return ComposeView(requireContext()).apply { setContent { OnCreateComposableContent() } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createdView.complete(view)
    }
}
