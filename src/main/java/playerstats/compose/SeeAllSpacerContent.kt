/*
 * Draws a blank spacer in the see-all grid whose height comes from the adapter's vertical padding,
 * read each time it composes. The scope and index parameters are not used.
 */
package playerstats.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SeeAllSpacerContent(
    private val adapter: PlayerStatsSectionComposeAdapter,
) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        composeSpacer(scope)
    }

    @Composable
    private fun composeSpacer(scope: LazyGridItemScope) {
        // The adapter's verticalPadding is a plain number and becomes dp here, so 16 gives 16dp of
        // bottom padding on an empty spacer.
        Spacer(modifier = Modifier.padding(bottom = adapter.verticalPadding.dp))
    }
}
