/*
 * Drives the mini player bar's visibility, title, subtitle and video flag from player state and
 * audio notification data. Player state changes reach stateChangeListener, which sets the stopped
 * and ended flags and then recomputes visibility. The lifecycle callbacks onStart and onStop
 * toggle isStarted, and that flag gates every visible result. The bar data observers are added
 * forever only once and are removed in onCleared.
 */
package com.lormeria.fourier.ui.view.miniplayer

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.lormeria.fourier.background.service.FourierPlayerServiceBinder
import com.lormeria.fourier.player.FourierPlayerState.PlayerState
import gc.ViewModelDependencies
import kotlinx.coroutines.launch
import mc.VideoStreamHolder
import nc.BaseViewModel
import wb.PlayerStateHolder

open class MiniPlayerViewModel(
    audioStateBroadcaster: ViewModelDependencies
) : BaseViewModel(audioStateBroadcaster), DefaultLifecycleObserver {

    /**
     * True between onStart and onStop of the observed owner; updateVisibility always hides the bar
     * while it is false.
     */
    private var isStarted: Boolean = false

    /** Set by the first updateMiniPlayerBarData, so its observers are added once. */
    private var barDataObserved: Boolean = false

    /** Removes those observers when the model is cleared. */
    private val barDataRemovers = mutableListOf<() -> Unit>()
    /**
     * The player state observer passes states to whatever binder is held here and does nothing
     * while it is null.
     */
    val serviceBinder: MutableLiveData<FourierPlayerServiceBinder?> = MutableLiveData(null)
    val miniPlayerVisible = MutableLiveData(false)
    val visibility = MutableLiveData(View.GONE)
    val title: MutableLiveData<String> = MutableLiveData()
    val subtitle: MutableLiveData<String> = MutableLiveData()
    val showVideo: MutableLiveData<Boolean> = MutableLiveData(false)
    val isStopped: MutableLiveData<Boolean> = MutableLiveData(false)
    val isEnded: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Here updateVisibility always gives GONE, because isStarted is still false;
     * updateMiniPlayerBarData sets barDataObserved, so its later calls from stateChangeListener
     * return at once.
     */
    init {
        miniPlayerVisible.value = false
        visibility.value = View.GONE
        updateVisibility()
        updateMiniPlayerBarData()
    }


    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        isStarted = true
        updateVisibility()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        isStarted = false
        updateVisibility()
    }

    override fun stateChangeListener(playerState: PlayerState) {
        super.stateChangeListener(playerState)
        // While a video is playing the state comes from PlayerStateHolder, otherwise from
        // currentPlayerState; for example, isVideoPlaying true with a holder state of Ended hides
        // the bar and sets both isStopped and isEnded.
        val currentState = if (PlayerStateHolder.isVideoPlaying.value == true) PlayerStateHolder.playerStateData.value else currentPlayerState
        when {
            currentState is PlayerState.Error || currentState == PlayerState.Ended -> {
                miniPlayerVisible.value = false
                isStopped.value = true
                isEnded.value = true
            }
            currentState is PlayerState.Playing || currentState == PlayerState.Buffering || currentState == PlayerState.PreparingPlay -> {
                miniPlayerVisible.value = true
                isStopped.value = false
            }
            currentState is PlayerState.Paused -> {
                miniPlayerVisible.value = false
                isStopped.value = false
            }
            // Stop and every other state, null included, hide the bar and mark it stopped; only
            // Error and Ended also set isEnded.
            currentState is PlayerState.Stop -> {
                miniPlayerVisible.value = false
                isStopped.value = true
            }
            else -> {
                miniPlayerVisible.value = false
                isStopped.value = true
            }
        }

        // updateVisibility overwrites the miniPlayerVisible value set above, using
        // currentPlayerState and isStarted rather than the video-aware state.
        updateVisibility()
        updateMiniPlayerBarData()
    }

    open fun addLifecycleObserver(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this@MiniPlayerViewModel)
    }

    /**
     * The guard makes the body run once per model; both observers go through observeUntilCleared,
     * so onCleared can remove them.
     */
    open fun updateMiniPlayerBarData() {
        if (barDataObserved) return
        barDataObserved = true
        viewModelScope.launch {
            audioNotificationLiveData.observeUntilCleared {
                it?.let {
                    title.value = it.title
                    subtitle.value = it.subtitle
                    showVideo.value = it.showVideo
                }
            }
            // Each non-null state is handed to the binder held at that moment.
            playerStateLiveData.observeUntilCleared {
                it?.let { state ->
                    serviceBinder.value?.setPlayerState(state)
                }
            }
        }
    }

    /**
     * observeForever has no owner to end it, so the matching removal is recorded here for
     * onCleared to run.
     */
    private fun <T> LiveData<T>.observeUntilCleared(observer: Observer<T>) {
        observeForever(observer)
        barDataRemovers += { removeObserver(observer) }
    }

    override fun onCleared() {
        barDataRemovers.forEach { it() }
        super.onCleared()
    }

    open fun updateVisibility() {

        val state = currentPlayerState
        // The bar is visible when playing, preparing or buffering, or when paused with no video
        // stream in VideoStreamHolder and showVideo not true, and in every case only while
        // started; for example, Paused with showVideo true gives GONE.
        val visible = (((state is PlayerState.Playing) || (state == PlayerState.PreparingPlay) || (state == PlayerState.Buffering)) ||
                (state is PlayerState.Paused && VideoStreamHolder.videoStreamData.value == null && showVideo.value != true)) &&
                isStarted

        miniPlayerVisible.value = visible
        visibility.value = if (!visible) View.GONE else View.VISIBLE
    }
}
