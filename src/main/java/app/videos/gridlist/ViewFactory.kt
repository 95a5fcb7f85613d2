package app.videos.gridlist

import android.content.Context
import android.view.View
import android.view.ViewGroup
import kotlin.jvm.internal.Ref

// View factory that hands out the given view, detached from any previous parent, and records it in viewRef

class ViewFactory(private val view: View,private val viewRef: Ref.ObjectRef<View>) : (Context) -> View {

    override fun invoke(context: Context): View = attachToParent(context)

    /**
     * A View can have only one parent, so detaching it first lets the caller add it again. viewRef
     * always ends up holding it.
     */
    fun attachToParent(context: Context): View {
        // If the view already has a parent, remove it first
        if (view.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }

        viewRef.element = view
        return view
    }

}
