/*
 * Holds stream start and end time strings plus a progress fraction.
 */
package com.lormeria.fourier.chromecast.ui.video

import androidx.annotation.Keep

@Keep
data class StreamProgressModel(
    val startTime: String?,
    val endTime: String?,
    val progress: Float?
)
