package app.ui2

import P2.b_2
import P2.k_2
import P2.s_2
import android.content.Context.INPUT_METHOD_SERVICE
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import t1.a_2

/**
 * Animates only if a ViewGroup ancestor is found. The visibility change still applies without one.
 */
fun View.setVisible(animate: Boolean = false){
    if(animate) beginTransitionOnParent()
    visibility = visibilityOf(true)
}

/**
 * GONE frees the view's layout space. setInvisible keeps it.
 */
fun View.setGone(animate: Boolean = false) {
    if(animate) beginTransitionOnParent()
    visibility = visibilityOf(false)
}

fun View.setInvisible(animate: Boolean = false) {
    if(animate) beginTransitionOnParent()
    visibility = View.INVISIBLE
}

fun View.beginTransitionOnParent(transition: k_2 = b_2().u0(300) ) {

    // walk up at most 10 levels to find a ViewGroup parent
    var parent: ViewParent? = this.parent

    // this.parent is checked before the first step up. If no ViewGroup turns up within 10 steps,
    // parent is left as a non-ViewGroup or null.
    for (i in 10 downTo 1) {
        if (parent != null && parent is ViewGroup) {
            break
        }

        parent = parent?.parent
    }

    // Without a ViewGroup ancestor no transition starts.
    parent?.takeIf { it is ViewGroup }?.let {
        s_2.a(it as ViewGroup, transition)
    }
}

fun View.hideKeyboard() {
    val im =  context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    im.hideSoftInputFromWindow(this.windowToken, 0)
}

fun EditText.showKeyboard(){
    // If the lookup returns null, the keyboard is not requested.
    a_2.j(context, InputMethodManager::class.java)?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Uses system density, e.g. 42px at density 2.625 gives 16.0dp.
 */
fun pxToDp(px: Int): Float {
    return px / Resources.getSystem().displayMetrics.density
}

/**
 * toInt truncates, e.g. 10dp at density 2.625 gives 26.25, stored as 26.
 */
fun dpToPx(dp: Float): Int {
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}

fun dpToPxInt(dp: Int): Int {
    return dpToPx(dp.toFloat())
}

fun visibilityOf(visible: Boolean) = if(visible) View.VISIBLE else View.GONE
