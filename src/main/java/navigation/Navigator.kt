package navigation

import android.os.Bundle

/** Opens a screen by its fragment tag, with the screen's arguments. */
interface Navigator {
    fun navigateTo(fragmentTag: String, args: Bundle?)
}
