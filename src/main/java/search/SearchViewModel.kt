package search

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The video search screen's arguments, as ActionDirections.ActionVideoSearch writes them: whether the videos
 * home's search bar was tapped on its voice button.
 */
class SearchViewModel(private val isVoiceSearch: Boolean) : NavArgs {

    fun isEnabled() = isVoiceSearch

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = SearchViewModel(bundle.getBoolean("isVoiceSearch"))
    }
}
