package extensions

import androidx.fragment.app.Fragment
import app.ui3.NavigationHost

/** Goes back one destination in the hosting activity's navigation, or closes the activity's back stack entry. */
fun Fragment.navigateBack() {
    val navigator = (activity as? NavigationHost)?.navigator
    if (navigator == null || !navigator.popBackStack()) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
