/*
 * Adapts BasePodcastFragment through two mutable flags: bottomPadded turns progress collection on,
 * and fullscreen turns nested scrolling on. The episode id is always 0, and the content layout
 * gets bottom padding once the view is created.
 */
package app.upnext

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.playback2.BasePodcastFragment
import app.ui2.dpToPx
import app.ui2.dpToPxInt
import app.core.R

abstract class PaddedFragment : BasePodcastFragment() {
    var bottomPadded: Boolean = false
    var fullscreen: Boolean = false
    val defaultId: Long? = 0L

    override fun shouldCollectProgress(): Boolean {
        return bottomPadded
    }

    override fun getEpisodeId(): Long? {
        return defaultId
    }

    // Bottom padding leaves room for the bottom navigation and its inset.
    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val res = super.createView(inflater, container, savedInstanceState)
        // The padding is dimension b plus 24dp plus the bottom inset from getBottomNavParams, or
        // no inset when that call returns null.
        val bnp = (resources.getDimensionPixelSize(R.dimen.b) + 24.dpToPxInt()) + (getBottomNavParams()?.bottom ?: 0)
        binding.contentLayout.setPadding(0, 0.dpToPxInt(), 0, bnp)
        return res
    }

    override val isNestedScrollEnabled: Boolean get() {
        return fullscreen
    }
}
