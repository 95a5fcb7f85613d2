package discover.compose

import android.content.Context
import android.view.View
import android.view.ViewGroup
import kotlin.jvm.internal.Ref

internal class AttachViewFactory(private val view: View, private val holder: Ref.ObjectRef<View>) :
    Function1<Context, View> {

    override fun invoke(it: Context): View {
        // A view can only have one parent, so detach it before reusing it
        if (view.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }

        // The holder keeps the last view returned, so it can be reached after creation.
        holder.element = view

        return view
    }
}
