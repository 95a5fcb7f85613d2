package com.lormeria.fourier.background.service

/** Commands to the background player that don't wait for it. */
interface PlaybackControl {
    fun releaseService()

    fun updatePlayWhenReady(value: Boolean?)
}
