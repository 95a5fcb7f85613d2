package com.lormeria.bardeen.feature.podcastv2.ui.compose.playlist

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.media.AudioPlaylistNotificationData
import image.NetworkImage
import podcast.show.EpisodeInfo
import res.R
import theme.AppTheme
import ui.click.ClickHelper

/**
 * The podcast player sheet's up-next card: the playlist's next item, its image, title and date. Nothing shows while
 * no item follows. Bound from any thread: the card's state is Compose state.
 */
class ViewPlaylistUpNextComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {
    private val upNext = mutableStateOf<PlaylistUpNextModel?>(null)

    /** Shows [model], the item of [playlist] that plays next (with its stored [episodeInfo]); null clears the card. */
    fun bindUpNext(
        model: PlaylistUpNextModel?,
        playlist: AudioPlaylistNotificationData?,
        episodeInfo: EpisodeInfo?,
        clickHelper: ClickHelper?,
    ) {
        upNext.value = model
    }

    @Composable
    override fun Content() {
        AppTheme {
            val model = upNext.value ?: return@AppTheme
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                NetworkImage(
                    model.imageUrl,
                    Modifier.size(56.dp),
                    cornerRadius = 6.dp,
                    contentDescription = model.audioTitle,
                    contentScale = ContentScale.Crop,
                    placeholder = R.drawable.image_placeholder
                )
                Spacer(Modifier.width(12.dp))
                Column {
                    Text(model.audioTitle ?: "", color = colorResource(R.color.title_text), style = MaterialTheme.typography.body1, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text(model.formattedDate, color = colorResource(R.color.subtitle_text), style = MaterialTheme.typography.caption)
                }
            }
        }
    }

    /** What the card shows of the next item; [totalProgress] is -1 when no listen state is stored. */
    data class PlaylistUpNextModel(
        val audioTitle: String?,
        val imageUrl: String?,
        val formattedDate: String,
        val totalProgress: Long,
        val isListened: Boolean,
        val isLive: Boolean,
        val isSharable: Boolean,
    )
}
