package xyz.bellalor.baer.ui.landing

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.lormeria.hall.bottombar.BottomBarView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior

/**
 * A scrolling view behavior that pads the bottom of the scrolling child by the height
 * of a bottom-anchored dependency such as the [BottomBarView].
 */
open class BaerScrollingBehavior : AppBarLayout.ScrollingViewBehavior {

    @JvmField
    var bottomInset: Int = 0

    constructor() : super()

    @Suppress("unused")
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * Null when the view is not laid out by a CoordinatorLayout.
     */
    val View.behaviorParams
        get() = layoutParams as? CoordinatorLayout.LayoutParams

    fun CoordinatorLayout.LayoutParams.hasHideBottomBehavior() =
        behavior is HideBottomViewOnScrollBehavior<*>

    /**
     * Inset becomes the dependency's height when it is on and its vertical gravity is
     * Gravity.BOTTOM, and 0 when it is off. Any other gravity leaves the previous inset as it was.
     */
    open fun updateBottomInset(dependency: View, isDependencyOn: Boolean) {
        dependency.behaviorParams?.run {
            val bottom = when {
                !isDependencyOn -> 0
                (gravity and Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM -> dependency.height
                else -> null
            }
            bottom?.let {
                bottomInset = it
            }
        }
    }

    /**
     * A visible BottomBarView counts unless it hides on scroll, as does anything the base behavior
     * accepts. The result also updates the inset, so a BottomBarView that is not a dependency
     * resets it to 0.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View) =
        (dependency.visibility != View.GONE &&
                (dependency is BottomBarView &&
                        dependency.behaviorParams?.let { !it.hasHideBottomBehavior() } == true
                        || super.layoutDependsOn(parent, child, dependency)))
            .also { if (it || dependency is BottomBarView) updateBottomInset(dependency, it) }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        super.onDependentViewChanged(parent, child, dependency)
        // Always reports a change, so CoordinatorLayout treats the child as moved after each
        // dependency update.
        updateBottomInset(dependency, true)
        return true
    }

    /**
     * Padding is applied after the base layout, keeping the other three sides. A 56px bar gives
     * 56px bottom padding.
     */
    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int) =
        super.onLayoutChild(parent, child, layoutDirection)
            .also { child.setPadding(child.paddingLeft, child.paddingTop, child.paddingRight, bottomInset) }
}
