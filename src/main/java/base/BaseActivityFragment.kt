package base

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import app.ui3.NavigationHost

/**
 * A screen of the landing activity that names its title and navigates through the activity's
 * navigation host.
 */
abstract class BaseActivityFragment : Fragment() {

    abstract val titleRes: Int

    /** Navigates through the hosting activity; does nothing when it is no NavigationHost. */
    fun navigate(directions: NavDirections) {
        (activity as? NavigationHost)?.navigate(directions)
    }

    fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }
}
