/*
 * Click handler for an empty view; invoking it runs onClick, which does nothing.
 */
package app.videos.gridlist

import android.view.View

object EmptyViewAction : (View) -> Unit {
    override fun invoke(emptyView: View) {
        onClick(emptyView)
    }

    // Intentionally does nothing
    fun onClick(emptyView: View) {
    }
}
