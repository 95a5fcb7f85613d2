/*
 * Inflates the up-next playlist binding into itself and attaches it while the view is being
 * constructed.
 */
package com.lormeria.bardeen.feature.podcastv2.ui.playlist

import podcastbinding.ViewPlaylistUpNextBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

// defStyleRes is accepted but not passed on to the superclass.
open class ViewPlaylistUpNext @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
): FrameLayout(context, attrs, defStyle) {
    /**
     * The hard cast throws if the inflater service is not a LayoutInflater; being open, subclasses
     * may override this property.
     */
    open val binding: ViewPlaylistUpNextBinding = ViewPlaylistUpNextBinding.inflate((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater), this, true)
}
