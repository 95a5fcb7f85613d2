package media

import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.util.RepeatModeUtil
import com.lormeria.fourier.player.FourierPlayerState.PlayerState

/**
 * Sets a player's control view to what plays: a live stream has no seeking, a looping item shows
 * its repeat toggle, paused controls stay on screen, and a stopped or failed player hides them.
 */
object CastNotificationUpdater {
    fun updateControls(
        view: PlayerControlView,
        playerState: PlayerState,
        isLive: Boolean,
        playWhenReady: Boolean,
        isLooping: Boolean
    ) {
        view.setShowFastForwardButton(!isLive)
        view.setShowRewindButton(!isLive)
        view.repeatToggleModes =
            if (isLooping) RepeatModeUtil.REPEAT_TOGGLE_MODE_ONE else RepeatModeUtil.REPEAT_TOGGLE_MODE_NONE
        view.showTimeoutMs = if (playWhenReady) PlayerControlView.DEFAULT_SHOW_TIMEOUT_MS else 0
        if (playerState == PlayerState.Stop || playerState is PlayerState.Error) view.hide() else view.show()
    }
}
