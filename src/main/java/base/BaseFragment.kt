package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import org.koin.android.ext.android.inject
import playback.PlaybackHelper
import session.SessionStore

/**
 * A screen whose view is its binding [B] (inflated through the binding class's static inflate) and
 * whose state is [VM]; subclasses set up their views in [onViewCreated].
 */
abstract class BaseFragment<B : ViewBinding, VM : ViewModel> : Fragment() {

    lateinit var binding: B

    abstract fun getViewModel(): VM

    /** The title shown when the screen gives none of its own. */
    abstract val fallbackTitle: String

    abstract val sessionStore: SessionStore

    open fun onViewCreated() {}

    private val injectedPlaybackHelper: PlaybackHelper by inject()

    /** The player that screens hosting playable items hand them to. */
    open fun getPlaybackHelper(): PlaybackHelper = injectedPlaybackHelper

    /** The URL the screen's content comes from; a screen without one gives "". */
    open fun getSourceUrl(): String = ""

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<B>
        binding = bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as B
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated()
    }
}
