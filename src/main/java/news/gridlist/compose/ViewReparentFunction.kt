/*
 * Returns the same view for a new host, first detaching it from any parent it still has, and
 * stores it in the shared reference before returning it.
 */
package news.gridlist.compose

import android.content.Context
import android.view.View
import android.view.ViewGroup
import kotlin.jvm.internal.Ref

class ViewReparentFunction(private val view: View, private val viewRef: Ref.ObjectRef<View>) : Function1<Context, View> {
    override fun invoke(context: Context): View {
        // Ensure this view is not attached elsewhere
        if (view.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }
        viewRef.element = view
        return view
    }
}
