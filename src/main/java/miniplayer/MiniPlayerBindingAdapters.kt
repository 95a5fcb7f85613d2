package miniplayer

import com.lormeria.fourier.player.FourierPlayerState
import com.lormeria.fourier.ui.view.miniplayer.MiniPlayerBarComposedView

/**
 * The landing layout's bindings of the mini player bar: each hands one value of the screen's view
 * model to the bar.
 */
object MiniPlayerBindingAdapters {
    @JvmStatic
    fun bindTitle(bar: MiniPlayerBarComposedView, title: String?) = bar.setupTitle(title)

    /** The selected item's image. */
    @JvmStatic
    fun bindSelectionText(bar: MiniPlayerBarComposedView, imageUrl: String?) = bar.setupImage(imageUrl)

    /** Live audio: the bar shows stop in place of pause and no next button. */
    @JvmStatic
    fun bindHeaderEnabled(bar: MiniPlayerBarComposedView, isLive: Boolean) = bar.setupIsAudioLive(isLive)

    @JvmStatic
    fun bindEnabled(bar: MiniPlayerBarComposedView, enabled: Boolean) = bar.setupIsDisabled(!enabled)

    @JvmStatic
    fun bindPlayerState(bar: MiniPlayerBarComposedView, playerState: FourierPlayerState.PlayerState?) {
        playerState?.let { bar.setupPlayerState(it) }
    }
}
