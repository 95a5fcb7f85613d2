package app.viewmodel

import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.audio.AudioStateBroadcaster
import com.lormeria.fourier.player.FourierPlayerState.PlayerState
import listener.AudioStateListener

/**
 * The landing screen's view model (MainLayoutBinding's viewModel): what the mini player bar shows,
 * followed from the player's broadcaster of the current audio item and player state.
 */
class ContentRepository(private val service: AudioStateBroadcaster) : ViewModel(), AudioStateListener {
    private val audio = service.audioDataFlow.asLiveData()

    val title: LiveData<String?> = audio.map { it?.title }

    /** The current item's image. */
    val selectionText: LiveData<String?> = audio.map { it?.imgUrl }

    /** True while the item is live audio. */
    val headerState: LiveData<Boolean> = audio.map { it?.isAudioLive == true }

    val playerState = MutableLiveData<PlayerState>(PlayerState.Other)

    /** The bar shows while an item plays, loads or is paused. */
    val miniPlayerVisibility: LiveData<Int> = playerState.map {
        if (it is PlayerState.Playing || it == PlayerState.Buffering || it == PlayerState.PreparingPlay || it == PlayerState.Paused) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /** The bar's controls work unless the player failed. */
    val miniPlayerState: LiveData<Boolean> = playerState.map { it !is PlayerState.Error }

    override fun stateChangeListener(playerState: PlayerState) {
        this.playerState.postValue(playerState)
    }

    /** Follows the player's state for as long as the activity lives. */
    fun attach(activity: ComponentActivity) {
        service.addListener(this)
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                service.removeListener(this@ContentRepository)
            }
        })
    }
}
