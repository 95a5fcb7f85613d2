/*
 * Extensions for Android views that show or hide a view, optionally animating the change on the
 * nearest ViewGroup ancestor, toggle the soft keyboard, and convert dp and px using the system
 * display density.
 */
package app.ui2

import android.content.Context
import android.content.Context.INPUT_METHOD_SERVICE
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager

fun View.setVisible(animate: Boolean = false){
    if(animate) beginTransitionOnParent()
    visibility = visibilityOf(true)
}

fun View.setGone(animate: Boolean = false) {
    if(animate) beginTransitionOnParent()
    visibility = visibilityOf(false)
}

fun View.setInvisible(animate: Boolean = false) {
    if(animate) beginTransitionOnParent()
    visibility = View.INVISIBLE
}

fun View.beginTransitionOnParent(transition: Transition = AutoTransition().setDuration(300) ) {

    // walk up at most 10 levels to find a ViewGroup parent
    var parent: ViewParent? = this.parent

    // Each pass checks the current parent before climbing, so up to eleven ancestors are looked
    // at, counting the takeIf below; if none is a ViewGroup, nothing animates.
    for (i in 10 downTo 1) {
        if (parent != null && parent is ViewGroup) {
            break
        }

        parent = parent?.parent
    }

    parent?.takeIf { it is ViewGroup }?.let {
        TransitionManager.beginDelayedTransition(it as ViewGroup, transition)
    }
}

fun View.hideKeyboard() {
    val im =  context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    im.hideSoftInputFromWindow(this.windowToken, 0)
}

fun EditText.showKeyboard(){
    ContextCompat.getSystemService(context, InputMethodManager::class.java)?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Uses the system density rather than a Context's; for example, at density 2.75, 27 px gives about
 * 9.82 dp.
 */
fun pxToDp(px: Int): Float {
    return px / Resources.getSystem().displayMetrics.density
}

/**
 * toInt truncates: 10 dp at density 2.75 is 27.5, which gives 27 px.
 */
fun dpToPx(dp: Float): Int {
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}

fun dpToPxInt(dp: Int): Int {
    return dpToPx(dp.toFloat())
}

/**
 * The JvmName keeps this extension from clashing on the JVM with dpToPx(Float), which compiles to
 * the same signature.
 */
@JvmName("floatDpToPx")
fun Float.dpToPx(): Int = dpToPx(this)

@JvmName("intDpToPxInt")
fun Int.dpToPxInt(): Int = dpToPxInt(this)

fun Context.getColor2(id: Int): Int = ContextExtKt.getColor2(this, id)

/**
 * false maps to GONE, not INVISIBLE, so a hidden view takes no layout space.
 */
fun visibilityOf(visible: Boolean) = if(visible) View.VISIBLE else View.GONE
