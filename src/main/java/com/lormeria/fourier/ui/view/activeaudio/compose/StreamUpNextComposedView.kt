/*
 * Draws the up-next row from four Compose states that the setters write, so each setter call
 * recomposes the row with no other refresh. Content reads the title first and returns before
 * drawing anything while it is null. Image, subtitle and time are optional and can be set in any
 * order around it. Each setter only stores its value, so calling one again replaces the earlier
 * value.
 */
package com.lormeria.fourier.ui.view.activeaudio.compose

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
import image.NetworkImage
import res.R
import theme.AppTheme

/**
 * The stream that plays next, under the active audio: its image, title, subtitle and start time.
 * Nothing shows until a title is set.
 */
class StreamUpNextComposedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {
    /**
     * These are separate Compose states read in Content, so any setter triggers recomposition
     * without a manual invalidate.
     */
    private val image = mutableStateOf<String?>(null)
    private val title = mutableStateOf<String?>(null)
    private val subtitle = mutableStateOf<String?>(null)
    private val time = mutableStateOf<String?>(null)

    @Composable
    override fun Content() {
        AppTheme {
            // An empty-string title still shows the row; only null hides it.
            val upNextTitle = title.value ?: return@AppTheme
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title doubles as the image's content description.
                NetworkImage(
                    image.value,
                    Modifier.size(56.dp),
                    cornerRadius = 6.dp,
                    contentDescription = upNextTitle,
                    contentScale = ContentScale.Crop,
                    placeholder = R.drawable.image_placeholder
                )
                Spacer(Modifier.width(12.dp))
                Column {
                    Text(upNextTitle, color = colorResource(R.color.title_text), style = MaterialTheme.typography.body1, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    // Subtitle and time each add a line only when non-null; with neither set, the
                    // column holds the title alone.
                    subtitle.value?.let { Text(it, color = colorResource(R.color.subtitle_text), style = MaterialTheme.typography.body2, maxLines = 1) }
                    time.value?.let { Text(it, color = colorResource(R.color.progress_time_text), style = MaterialTheme.typography.caption) }
                }
            }
        }
    }

    fun setupImage(imageUrl: String?) {
        image.value = imageUrl
    }

    /**
     * Passing null hides the whole row even while image, subtitle and time are still set; they
     * show again with the next non-null title.
     */
    fun setupTitle(upNextTitle: String?) {
        title.value = upNextTitle
    }

    fun setupSubtitle(upNextSubtitle: String?) {
        subtitle.value = upNextSubtitle
    }

    fun setupTime(upNextTime: String?) {
        time.value = upNextTime
    }
}
