package testsupport

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import coil.Coil
import coil.EventListener
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import java.util.Collections
import java.util.IdentityHashMap
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** Shows [content] in a started activity and returns the root of what it shows, read through its semantics. */
fun showComposable(content: @Composable ComponentActivity.() -> Unit): SemanticsNode {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    // The image loads that Coil has started and not yet ended.
    val loads: MutableSet<ImageRequest> = Collections.newSetFromMap(IdentityHashMap())
    Coil.setImageLoader(ImageLoader.Builder(activity).eventListener(object : EventListener {
        override fun onStart(request: ImageRequest) { loads += request }
        override fun onSuccess(request: ImageRequest, result: SuccessResult) { loads -= request }
        override fun onError(request: ImageRequest, result: ErrorResult) { loads -= request }
        override fun onCancel(request: ImageRequest) { loads -= request }
    }).build())
    activity.setContent { activity.content() }
    ShadowLooper.idleMainLooper()
    // Coil fetches each image on its own threads and ends the load on the main thread: wait for those ends, so that
    // none lands in a later test's start.
    repeat(200) { if (loads.isNotEmpty()) { Thread.sleep(25); ShadowLooper.idleMainLooper() } }
    return root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
}

/** The Compose root that [view] holds, itself or among its children. */
fun root(view: View): RootForTest? = when (view) {
    is RootForTest -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
    else -> null
}

fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

fun SemanticsNode.texts(): List<String> =
    all().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

fun SemanticsNode.clickables() = all().filter { SemanticsActions.OnClick in it.config }

fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()
