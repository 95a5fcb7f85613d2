package wallpaperactions

import xyz.bellalor.maxwell.feature.wallpaper.domain.persistence.WallpaperItemsParcel

/** What the wallpapers section does when a wallpaper is tapped: the screen that draws it decides. */
interface WallpaperActions {
    fun onWallpaperClick(wallpaper: WallpaperItemsParcel.WallpaperItemParcel)
}
