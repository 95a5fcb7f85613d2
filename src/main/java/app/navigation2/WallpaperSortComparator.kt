/*
 * Orders wallpaper items by ascending sortOrder; null items and null sort orders come first,
 * because compareValues ranks null lowest.
 */
package app.navigation2

import xyz.bellalor.maxwell.feature.wallpaper.domain.persistence.WallpaperItemsParcel.WallpaperItemParcel

class WallpaperSortComparator: Comparator<WallpaperItemParcel?> {
    override fun compare(o1: WallpaperItemParcel?, o2: WallpaperItemParcel?): Int {
        return compareValues(o1?.sortOrder, o2?.sortOrder)
    }
}
