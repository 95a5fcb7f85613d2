/*
 * Draws one wallpaper section as a column, with a header from the inherited renderHeader above a
 * horizontally scrolling row of fixed-size, cropped network thumbnails. The screen passes the
 * section parcel, the click target and the header decorator flag on each composition, and the
 * adapter keeps nothing between calls.
 */
package wallpaper.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import carousel.CarouselContent
import image.NetworkImage
import wallpaperactions.WallpaperActions
import xyz.bellalor.maxwell.feature.wallpaper.domain.persistence.WallpaperItemsParcel

/**
 * The wallpapers section: its header, then the wallpapers' thumbnails in a row that scrolls; a tapped
 * thumbnail goes to [WallpaperActions].
 */
class WallpapersComposeAdapter : CarouselContent() {

    @Composable
    fun Compose(
        header: WallpaperItemsParcel.SectionHeaderParcel,
        wallpaperActions: WallpaperActions,
        headerDecoratorTypeSlash: Boolean,
    ) {
        Column {
            // The header colour is the section's light primary colour converted by toColor, or
            // Unspecified when either is missing. It is passed on as the bits of the Compose Color
            // read as a Long.
            renderHeader(
                title = header.title,
                modifier = Modifier.padding(horizontal = getEdgePadding().dp),
                color = (header.primaryColor?.light.toColor() ?: androidx.compose.ui.graphics.Color.Unspecified).value.toLong(),
                showSlash = headerDecoratorTypeSlash,
            )
            // The same edge padding is used as content padding, so the first thumbnail lines up
            // with the header while thumbnails still scroll into the padded edges.
            LazyRow(
                contentPadding = PaddingValues(horizontal = getEdgePadding().dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // A null list and null entries are dropped, so a section without wallpapers draws
                // only its header. Each thumbnail's caption serves as its content description.
                items(header.wallpapers.orEmpty().filterNotNull()) { wallpaper ->
                    NetworkImage(
                        url = wallpaper.thumbnailURL,
                        modifier = Modifier.size(width = 96.dp, height = 170.dp)
                            .clickable { wallpaperActions.onWallpaperClick(wallpaper) },
                        cornerRadius = 8.dp,
                        contentDescription = wallpaper.caption,
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }
    }
}
