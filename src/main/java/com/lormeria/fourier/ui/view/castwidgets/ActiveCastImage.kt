/*
 * Shows one network image in a full-width, fixed-height rounded surface, hosted in a classic
 * Android view. setupImage writes the URL into Compose state, which recomposes Content. While the
 * URL is null, the surface is drawn empty at its full height.
 */
package com.lormeria.fourier.ui.view.castwidgets

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import image.NetworkImage
import resources.R

class ActiveCastImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Stays null until setupImage is called with a URL.
     */
    private val imageUrlState = mutableStateOf<String?>(null)

    @Composable
    override fun Content() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(vertical = 4.dp, horizontal = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The fixed 230dp height keeps the layout the same size whether or not an image is
            // shown.
            Surface(
                modifier = Modifier.height(230.dp).fillMaxWidth(),
                shape = RoundedCornerShape(2.dp)
            ) {
                // Only a non-null URL reaches NetworkImage, which gets a local drawable as its
                // placeholder.
                imageUrlState.value?.let {
                    NetworkImage(it, placeholder = R.drawable.image_placeholder)
                }
            }
        }
    }

    fun setupImage(audioImageUrl: String?) {
        imageUrlState.value = audioImageUrl
    }
}
