/*
 * Gson request body holding one optional image string under key image.
 */
package com.lormeria.shamir.feature.auth.ui.settings

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class ImageRequest(@SerializedName("image") val image: String? = null)
