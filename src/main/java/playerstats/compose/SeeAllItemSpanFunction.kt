/*
 * Span callback for the see-all grid that gives every item a span of two, whatever its index.
 */
package playerstats.compose

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object SeeAllItemSpanFunction : (LazyGridItemSpanScope, Int) -> GridItemSpan {

    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return GridItemSpan(2)
    }
}
