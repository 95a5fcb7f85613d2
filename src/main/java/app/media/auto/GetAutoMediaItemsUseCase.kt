package app.media.auto

import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import browse.MediaBrowserIds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import livestream.TodayFeaturedItemsRepository
import xyz.bellalor.baer.R

/**
 * The Android Auto browse tree, by parent id: the root holds the "listen" node, which holds the
 * featured live items, each played by its type.
 */
class GetAutoMediaItemsUseCase(
    private val context: Context,
    private val liveStreamRepository: TodayFeaturedItemsRepository,
) {

    operator fun invoke(): Flow<Map<String, List<MediaMetadataCompat>>> =
        liveStreamRepository.featuredItems().map { featured ->
            mapOf(
                MediaBrowserIds.rootId to listOf(
                    item(LISTEN_ID, context.getString(R.string.auto_listen), null, null, MediaBrowserCompat.MediaItem.FLAG_BROWSABLE)
                ),
                LISTEN_ID to featured.filter { it.type != null }.map {
                    item(it.type!!, it.title, it.subtitle, it.image, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
                },
            )
        }

    private fun item(id: String, title: String?, subtitle: String?, image: String?, flags: Int) =
        MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, id)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, subtitle)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, image)
            .putLong(FLAGS_KEY, flags.toLong())
            .build()

    companion object {
        const val LISTEN_ID = "__LISTEN__"
        const val FLAGS_KEY = "com.example.android.fourier.media.METADATA_KEY_FOURIER_FLAGS"
    }
}
