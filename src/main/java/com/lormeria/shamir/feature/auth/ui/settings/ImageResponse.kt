/*
 * Holds an optional image string and is kept intact by @Keep during code shrinking.
 */
package com.lormeria.shamir.feature.auth.ui.settings

import androidx.annotation.Keep

@Keep
data class ImageResponse(val image: String? = null)
