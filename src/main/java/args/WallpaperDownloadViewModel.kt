package args

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the wallpaper screen, as the wallpaper action (actionWallpaper) puts them: the image "url". */
class WallpaperDownloadViewModel(private val url: String) : NavArgs {

    fun title(): String = url

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WallpaperDownloadViewModel =
            WallpaperDownloadViewModel(requireNotNull(bundle.getString("url")) { "Argument \"url\" is missing" })
    }
}
