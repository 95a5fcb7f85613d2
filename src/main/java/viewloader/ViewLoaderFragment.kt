package viewloader

import android.view.View
import androidx.core.graphics.Insets
import androidx.fragment.app.Fragment
import app.ui3.ArticleNavigationHost
import base.BaseComposeFragment
import be.SharedState
import org.koin.android.ext.android.inject
import playback.PlaybackHelper

/**
 * A compose screen (see [BaseComposeFragment]) that loads its data through [loadData], and the view it shows above
 * its content through [loadView]: the loaded data when that is a view, else none.
 */
abstract class ViewLoaderFragment : BaseComposeFragment() {

    private val injectedPlaybackHelper: PlaybackHelper by inject()

    /** The player that screens hosting playable items hand them to. */
    open fun getPlaybackHelper(): PlaybackHelper = injectedPlaybackHelper

    abstract suspend fun loadData(): Any?

    open suspend fun loadView(): View? = loadData() as? View

    /** The insets that the content keeps clear at the bottom, or null when the host gives none. */
    abstract fun getBottomInsets(): Insets?

    abstract fun getSharedState(): SharedState

    /** Reports the shown screen as the other article screens do on start (ArticleNavigationHelper.startPlayback). */
    fun attachFragment(fragment: Fragment) {
        (fragment as? ArticleNavigationHost)?.let { ArticleNavigationHost.ArticleNavigationHelper.startPlayback(it, fragment) }
    }
}
