/*
 * Holds the current-time and remaining-time strings for podcast progress.
 */
package com.lormeria.fourier.chromecast.ui.video

import androidx.annotation.Keep

@Keep
data class PodcastProgressTimeModel(
    val currentTime: String?,
    val remainingTime: String?
)
