/*
 * Holds the inflated root and its two child views, as generated view bindings do.
 */
package xyz.bellalor.baer.feature.settings.ui.auth.login

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import signin.R

/** Binding of the sign-in screen (layout signin_screen): its icon and its prompt with the sign-in links. */
class SigninScreenBinding(private val rootView: View, val icon: ImageView, val prompt: TextView) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SigninScreenBinding {
            val root = inflater.inflate(R.layout.signin_screen, parent, attachToParent)
            // Both views are required, so a layout without icon or prompt throws here. With
            // attachToParent true, inflate returns the parent, so the lookups search the whole
            // parent.
            return SigninScreenBinding(root, root.findViewById<ImageView>(R.id.icon)!!, root.findViewById<TextView>(R.id.prompt)!!)
        }
    }
}
