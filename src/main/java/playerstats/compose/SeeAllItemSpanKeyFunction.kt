/*
 * Span callback that gives every item a span of two, ignoring both the scope and the index.
 */
package playerstats.compose

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object SeeAllItemSpanKeyFunction : (LazyGridItemSpanScope, Int) -> GridItemSpan {

    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return GridItemSpan(2)
    }
}
