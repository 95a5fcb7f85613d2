/*
 * Draws the spacer at the end of the see-all grid, sized from the bottom system inset so the last
 * item is not hidden behind it. The scope and index parameters are not used.
 */
package playerstats.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import xyz.bellalor.maxwell.feature.competitions.v1.ui.app.playerstats.BottomInsets

class SeeAllDividerContent(
    private val bottomInsets: BottomInsets?,
) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        composeDivider(scope)
    }

    @Composable
    private fun composeDivider(scope: LazyGridItemScope) {
        // The inset is in pixels and is converted with the current density, so 48 px at density 2
        // gives 24dp; missing insets give 0dp.
        val bottomInsetsDp = with(LocalDensity.current) { bottomInsets?.bottom?.toDp() ?: 0.dp }
        Spacer(modifier = Modifier.padding(bottom = bottomInsetsDp))
    }
}
