package com.lormeria.fourier.background.service

import android.content.Intent
import com.google.android.exoplayer2.ui.PlayerControlView

/** What a screen's player controls need of the background player: its view, its item and status. */
interface PlayerHost {
    var playerView: PlayerControlView?

    suspend fun notifyAudioUpdate(
        audioTitle: String?,
        showName: String?,
        imageUrl: String?,
        isLive: Boolean?,
        audioIntent: Intent?,
        bannerImageUrl: String?,
        imageRes: Int?
    )

    /** The position of the item that plays (ms). */
    suspend fun fetchStatus(): Any?

    /** Pauses what plays, or plays what is paused. */
    fun playPause()
}
