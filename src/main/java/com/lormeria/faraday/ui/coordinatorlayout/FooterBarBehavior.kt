/*
 * A CoordinatorLayout behavior that slides a footer view off the bottom as an AppBarLayout scrolls
 * away. CoordinatorLayout uses layoutDependsOn to tie the footer to any AppBarLayout sibling, then
 * calls onDependentViewChanged whenever that bar moves.
 */
package com.lormeria.faraday.ui.coordinatorlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class FooterBarBehavior : CoordinatorLayout.Behavior<View> {

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is AppBarLayout
    }

    // Moves the footer proportionally to how far the app bar has scrolled.
    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        val maxHeight = child.height
        val currentHeight = dependency.height
        // This skips the update while the app bar has no height yet, which avoids dividing by
        // zero.
        if (currentHeight > 0) {
            // Example: footer 56px, app bar 200px, bar top at -100 gives a transform of -0.28 and
            // a translation of 28px down. At top -200 the footer moves its full 56px out of view.
            val transform = -maxHeight.toFloat() / currentHeight.toFloat()
            val result = transform * dependency.top
            child.translationY = result
        }
        // Returning true tells CoordinatorLayout that the child's position changed.
        return true
    }
}
