/*
 * Base for recycler items that build their own view: inflateView creates the view, stores it in
 * view and binds it, while ids and view types default to the hash code.
 */
package app.ui.dynamic

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.base.BaseRecyclerModel

abstract class DynamicRecyclerViewModel : BaseRecyclerModel() {

    var view: View? = null

    var selectable: Boolean = false

    abstract fun createView(context: Context): View

    abstract fun bindView(view: View?)

    fun inflateView(context: Context): View = createView(context).also {
        view = it
        bindView(it)
    }

    fun asDynamicModel(): DynamicRecyclerViewModel {
        return this
    }

    open val isSelectable: Boolean
        get() = selectable

    /**
     * Items with equal hash codes get the same id and the same view type unless these are
     * overridden.
     */
    open fun getItemId(): Long {
        return hashCode().toLong()
    }

    open fun getItemViewType(): Int {
        return hashCode()
    }

    open fun createLayoutParams(): FrameLayout.LayoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )

    // Binds even when the other model has no view yet
    open fun copyViewFrom(model: DynamicRecyclerViewModel?): View? {
        // The other model's view object is shared by reference, not copied.
        view = model?.view
        bindView(view)
        return view
    }
}
