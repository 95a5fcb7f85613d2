/*
 * Copies a layout's measured width, in pixels, into shared state.
 */
package playerstats.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class ValueChangeHandler(
    private val state: MutableState<Int>
) {
    fun onChange(it: LayoutCoordinates) {
        val edittextWidth = it.size.width
        // Writes only when the width changes.
        if (state.value != edittextWidth) {
            state.value = edittextWidth
        }
    }
}
