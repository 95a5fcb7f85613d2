/*
 * Hosts a Compose row inside a classic Android view, with a play/pause image button followed by
 * content the caller supplies. Setters called from view code write into Compose state holders, so
 * each call recomposes Content. A click flips the local playing flag first and then passes the new
 * value to the registered listener, so the icon changes even when no listener has been set.
 */
package com.lormeria.fourier.ui.view.castwidgets

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import resources.R

class ActiveCastControlButtons @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    private val titleState = mutableStateOf<String?>(null)
    private val subtitleState = mutableStateOf<String?>(null)
    private val artworkState = mutableStateOf<String?>(null)
    private val audioLiveState = mutableStateOf<Boolean>(false)
    /**
     * Starts as true, so the pause icon shows until setupIsAudioPlaying is called with false.
     */
    private val audioPlayingState = mutableStateOf<Boolean>(true)
    private val playPauseListenerState = mutableStateOf<((isPlaying: Boolean) -> Unit)?>(null)

    /**
     * Defaults to an empty lambda, so the row holds only the play/pause button until setButtonSlot
     * is called.
     */
    private val buttonSlotState = mutableStateOf<@Composable RowScope.() -> Unit>({})

    @Composable
    override fun Content() {
        Row(
            modifier = Modifier.wrapContentWidth().wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Pause shows whenever playing is true, whatever the live flag says. For example,
            // playing=true with live=false gives ic_pause, and playing=false gives ic_play.
            val icon = when {
                audioPlayingState.value && audioLiveState.value -> R.drawable.ic_pause
                audioPlayingState.value && !audioLiveState.value -> R.drawable.ic_pause
                else -> { R.drawable.ic_play }
            }
            Image(
                painter = painterResource(id = icon),
                contentDescription = "Play/Pause",
                modifier = Modifier
                    .layoutId("playPauseButtonRef")
                    .size(50.dp)
                    .padding(top = 2.dp)
                    .height(50.dp)
                    .clickable {
                        // The toggle runs before the listener call, so the listener receives the
                        // new state: playing true becomes false and the listener is called with
                        // false.
                        audioPlayingState.value = !audioPlayingState.value
                        playPauseListenerState.value?.invoke(audioPlayingState.value)
                    },
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(Color(0xFFF4F4F4))
            )
            // Runs the slot with this RowScope, so its content sits after the button in the same
            // row.
            buttonSlotState.value(this)
        }
    }

    fun setButtonSlot(_buttonSlot: @Composable RowScope.() -> Unit) {
        buttonSlotState.value = _buttonSlot
    }

    fun setupIsAudioLive(isAudioLive: Boolean) {
        audioLiveState.value = isAudioLive
    }

    fun setupIsAudioPlaying(isAudioPlaying: Boolean) {
        audioPlayingState.value = isAudioPlaying
    }

    /**
     * Replaces any earlier listener, and only the latest one is called on click.
     */
    fun setupPlayPauseFunction(pauseListen: (isPlaying: Boolean) -> Unit) {
        playPauseListenerState.value = pauseListen
    }
}
