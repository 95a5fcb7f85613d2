/*
 * Carries video playback settings between Android components as a Parcelable whose parceling code
 * Parcelize generates; callers must supply videoUrl, position and castMedia.
 */
package com.lormeria.fourier.ui

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class VideoIntentParcel(
    val videoUrl: String,
    val imageUrl: String? = null,
    val imaAdUrl: String? = null,
    val videoTitle: String? = null,
    val isPip: Boolean = true,
    val isLive: Boolean = false,
    val videoSubTitle: String? = null,
    val videoId: String? = null,
    val position: Long,
    val castMedia: Boolean
) : Parcelable
