/*
 * Shows a 64dp mini player bar as a Compose view that can sit inside a classic View hierarchy,
 * with artwork, a one-line title and inflated play, pause and next buttons. Callers push data in
 * through the setup methods, which write Compose state. Content and the AndroidView update block
 * read that state, so any change recomposes the bar and re-runs applyState, which sets the button
 * icons, alpha and visibility. applyState works through button references captured at inflation,
 * so it relies on createView having run first. Taps go to the player service binder; with no
 * binder set, or with the bar disabled, every tap does nothing.
 */
package com.lormeria.fourier.ui.view.miniplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.Space
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.MutableLiveData
import com.lormeria.fourier.R
import com.lormeria.fourier.background.service.FourierPlayerServiceBinder
import com.lormeria.fourier.player.FourierPlayerState
import text.adjustedFontSize
import image.NetworkImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import controller.PlayerController

class MiniPlayerBarComposedView
@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {
    // Each field below is Compose state, so writing it from a setup method invalidates whatever
    // part of Content read it.
    private val audioImageUrl: MutableState<String?> = mutableStateOf(null)
    private val title: MutableState<String?> = mutableStateOf(null)
    // Starts true, but the pause button still stays hidden until playerState is also Playing,
    // Buffering or PreparingPlay, because applyState needs both conditions.
    private val isAudioPlaying: MutableState<Boolean> = mutableStateOf(true)
    private val isAudioLive: MutableState<Boolean> = mutableStateOf(false)
    private val isMiniPlayerBarDisabled: MutableState<Boolean> = mutableStateOf(false)
    private val playerState: MutableState<FourierPlayerState.PlayerState> =
        mutableStateOf(FourierPlayerState.PlayerState.Other)
    // Stays null until setUpFourierPlayerServiceBinder is called, and every click handler returns
    // early while it is null.
    private val binderState: MutableState<FourierPlayerServiceBinder?> = mutableStateOf(null)

    // Set to true after each inflation and each applyState pass; LiveData setValue notifies
    // observers even when the value is already true, so this works as a repeated signal rather
    // than a flag.
    val updatePlayerControlView: MutableLiveData<Boolean> = MutableLiveData(false)

    // These references stay null until createView inflates the layout, and applyState changes the
    // buttons only through them.
    var exoPlay: ImageButton? = null
    private var exoPause: ImageButton? = null
    private var exoNext: ImageButton? = null
    private var spacer: Space? = null


    fun getIsDisabled(): Boolean = isMiniPlayerBarDisabled.value

    fun getIsPlaying(): Boolean = isAudioPlaying.value

    fun setUpFourierPlayerServiceBinder(binder: FourierPlayerServiceBinder) {
        binderState.value = binder
    }

    fun setupImage(audioImageUrl: String?) {
        this.audioImageUrl.value = audioImageUrl
    }

    fun setupIsAudioLive(isAudioLive: Boolean) {
        this.isAudioLive.value = isAudioLive
    }

    fun setupIsAudioPlaying(isAudioPlaying: Boolean) {
        this.isAudioPlaying.value = isAudioPlaying
    }

    fun setupIsDisabled(isMiniPlayerBarDisabled: Boolean) {
        this.isMiniPlayerBarDisabled.value = isMiniPlayerBarDisabled
    }


    // Only Playing, Buffering and PreparingPlay count as active in applyState and onPauseClick;
    // any other state shows the play button.
    fun setupPlayerState(newPlayerState: FourierPlayerState.PlayerState) {
        playerState.value = newPlayerState
    }

    fun setupTitle(
        title: String?
    ) {
        this.title.value = title
    }

    @Composable
    override fun Content() {
        // 64dp tall; the row's 8dp top and bottom padding leaves 48dp, which matches the artwork
        // size.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(id = R.color.mini_player_background))
                    .padding(0.dp, 8.dp, 0.dp, 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                Spacer(Modifier.width(16.dp))

                // In dark theme the artwork gets a 1dp white border at 10% alpha and no elevation;
                // in light theme it has no border and a 0.75dp shadow.
                val isSystemDark = isSystemInDarkTheme()
                var borderStroke: BorderStroke? = null
                if (isSystemDark) {
                    borderStroke = BorderStroke(1.dp, Color.White.copy(alpha = 0.1f))
                }

                Surface(
                    modifier = Modifier
                        .height(48.dp)
                        .width(48.dp),
                    shape = RoundedCornerShape(5.dp),
                    border = borderStroke,
                    elevation = if (isSystemDark) 0.dp else 0.75f.dp,
                ) {
                    NetworkImage(
                        audioImageUrl.value,
                        placeholder = R.drawable.ic_image_placeholder
                    )
                }
                Spacer(Modifier.width(12.dp))

                // A disabled bar shows the fixed disabled string instead of the title, and a null
                // title shows as empty text.
                Text(
                    text = if (isMiniPlayerBarDisabled.value) {
                        stringResource(R.string.mini_player_disabled)
                    } else {
                        title.value ?: ""
                    },
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentWidth(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = colorResource(R.color.mini_player_text),
                        fontSize = adjustedFontSize(16.sp),
                        fontWeight = FontWeight.Bold
                    )
                )

                Spacer(Modifier.width(12.dp))

                // The factory runs once to inflate the button layout. Because update reads Compose
                // state inside applyState, it runs again whenever that state changes.
                AndroidView(
                    factory = { context ->
                        createView(context)
                    },
                    modifier = Modifier,
                    update = { view ->
                        applyState(view)
                    }
                )

                // A live stream hides the next button, so the trailing gap shrinks from 16dp to
                // 10dp.
                Spacer(Modifier.width(if (isAudioLive.value) 10.dp else 16.dp))

            }
        }
    }

    // Inflates with no parent, so root layout params in the XML are not applied, then stores the
    // buttons for applyState.
    private fun createView(context: Context): View {
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(
            R.layout.mini_player_bar,
            null
        )

        exoPlay = view.findViewById<ImageButton>(R.id.exo_play)
        exoPause = view.findViewById<ImageButton>(R.id.exo_pause)
        exoNext = view.findViewById<ImageButton>(R.id.exo_next)
        spacer = view.findViewById<Space>(R.id.spacer)

        exoPlay?.setImageResource(R.drawable.ic_play)
        exoNext?.setImageResource(R.drawable.ic_next)

        // Sets the same disabled alpha as applyState so the buttons look right before the first
        // update pass.
        if (isMiniPlayerBarDisabled.value) {
            exoPlay?.alpha = .10f
            exoNext?.alpha = .10f
            exoPause?.alpha = .10f
        } else {
            exoPlay?.alpha = 1.0f
            exoNext?.alpha = 1.0f
            exoPause?.alpha = 1.0f
        }

        // Pause taps go to onNextClick, which toggles playback, and next taps go to
        // onSeekToNextClick.
        exoPlay?.setOnClickListener {
            onPlayClick(it)
        }
        exoPause?.setOnClickListener {
            onNextClick(it)
        }
        exoNext?.setOnClickListener {
            onSeekToNextClick(it)
        }

        updatePlayerControlView.value = true

        return view
    }

    // Ignores its view argument and works only through the stored button fields. Example: enabled,
    // playing, Buffering and live gives a visible stop-live icon, hides play, and hides next
    // together with its spacer.
    private fun applyState(view: View) {
        // When disabled, every button is dimmed to 10% alpha and play is shown, whatever the
        // player state.
        if (isMiniPlayerBarDisabled.value) {
            exoPlay?.alpha = .10f
            exoNext?.alpha = .10f
            exoPause?.alpha = .10f
            exoPause?.visibility = View.GONE
            exoPlay?.visibility = View.VISIBLE
        } else {
            exoPlay?.alpha = 1.0f
            exoNext?.alpha = 1.0f
            exoPause?.alpha = 1.0f

            // Pause shows only when the audio is marked playing and the player is active or about
            // to be; otherwise play shows and next is dimmed.
            if (
                isAudioPlaying.value &&
                (playerState.value == FourierPlayerState.PlayerState.Playing ||
                        playerState.value == FourierPlayerState.PlayerState.Buffering ||
                        playerState.value == FourierPlayerState.PlayerState.PreparingPlay)
            ) {
                if (isAudioLive.value) {
                    exoPause?.setImageResource(R.drawable.ic_stop_live)
                } else {
                    exoPause?.setImageResource(R.drawable.ic_pause)
                }
                exoNext?.alpha = 1.0f
                exoPause?.visibility = View.VISIBLE
                exoPlay?.visibility = View.GONE
            } else {
                exoPause?.visibility = View.GONE
                exoPlay?.visibility = View.VISIBLE
                exoNext?.alpha = .10f
            }
        }

        // Live audio has no next item, so the next button and its spacer are removed from layout,
        // not just dimmed.
        if (isAudioLive.value) {
            exoNext?.visibility = View.GONE
            spacer?.visibility = View.GONE
        } else {
            exoNext?.visibility = View.VISIBLE
            spacer?.visibility = View.VISIBLE
        }
        updatePlayerControlView.value = true
    }

    // Flips isAudioPlaying at once so the bar updates before the player answers, then starts the
    // player if the binder returns one.
    private fun onPlayClick(view: View) {
        if (!isMiniPlayerBarDisabled.value) {
            val playerBinder = binderState.value
            if (playerBinder != null) {
                // Each tap creates a fresh main-thread scope for the suspending query.
                val mainScope = CoroutineScope(Dispatchers.Main)
                mainScope.launch {
                    isAudioPlaying.value = !(isAudioPlaying.value)

                    val exoPlayer = playerBinder.queryPlayerStatusAsync()
                    if (exoPlayer != null) {
                        // Posts play to the main looper, so it runs on a later main-thread turn
                        // rather than inline in the coroutine.
                        val mainHandler = Handler(Looper.getMainLooper())
                        mainHandler.post {
                            exoPlayer.play()
                        }
                    }
                }
            }
        }
    }

    // Despite its name, this toggles playback. In both branches it first flips isAudioPlaying for
    // immediate feedback.
    private fun onNextClick(view: View) {
        if (!(isMiniPlayerBarDisabled.value)) {
            val playerBinder = binderState.value
            if (playerBinder != null) {
                val mainScope = CoroutineScope(Dispatchers.Main)
                mainScope.launch {
                    // For live audio the toggle may go to the binder's playerHost instead of the
                    // binder itself.
                    if (isAudioLive.value) {
                        isAudioPlaying.value = !(isAudioPlaying.value)

                        // Routes the toggle to the player host when the controller reports it as active
                        val isPlayerController = PlayerController.isVideoPlaying.value
                        if (isPlayerController == true) {
                            val playerController = playerBinder.playerHost
                            playerController?.playPause()
                        } else {
                            playerBinder.togglePlayback()
                        }
                    } else {
                        // On-demand audio always toggles through the binder.
                        isAudioPlaying.value = !(isAudioPlaying.value)

                        playerBinder.togglePlayback()
                    }
                }
            }
        }
    }

    // Does nothing while disabled or when no binder is set, and does not touch the playing state.
    private fun onSeekToNextClick(view: View) {
        if (!(isMiniPlayerBarDisabled.value)) {
            val playerBinder = binderState.value ?: return
            // Moves the player on to its next item; a player with none stays where it is.
            CoroutineScope(Dispatchers.Main).launch { playerBinder.queryPlayerStatusAsync()?.seekToNext() }
        }
    }

    // Pauses only when the bar shows the player as active, the same condition applyState uses to
    // show the pause button; unlike the toggles, it leaves isAudioPlaying unchanged.
    private fun onPauseClick(view: View) {
        if (!(isMiniPlayerBarDisabled.value)) {
            if (
                isAudioPlaying.value &&
                (playerState.value == FourierPlayerState.PlayerState.Playing ||
                        playerState.value == FourierPlayerState.PlayerState.Buffering ||
                        playerState.value == FourierPlayerState.PlayerState.PreparingPlay)
            ) {
                val playerBinder = binderState.value
                if (playerBinder != null) {
                    val mainScope = CoroutineScope(Dispatchers.Main)
                    mainScope.launch {
                        // A null player from the query means nothing is paused.
                        val exoPlayer = playerBinder.queryPlayerStatusAsync()
                        if (exoPlayer != null) {
                            val mainHandler = Handler(Looper.getMainLooper())
                            mainHandler.post {
                                exoPlayer.pause()
                            }
                        }
                    }
                }
            }
        }
    }
}
