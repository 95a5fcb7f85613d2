/*
 * Detaches a view from any current parent so that it can be added again, stores it in the given
 * Holder, and returns it.
 */
package playerstats.compose

import android.content.Context
import android.view.View
import android.view.ViewGroup

class ViewAttachFactory(
    val view: View,
    val holder: Holder
) {
    fun attachView(context: Context): View {
        if (view.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }
        holder.view = view
        return view
    }

    class Holder {
        lateinit var view: View
    }
}
