/*
 * A view callback that ignores its argument and does nothing.
 */
package discover.compose

import android.view.View

internal object EmptyViewConsumer : Function1<View, Unit> {

    override fun invoke(p1: View) {
        // no-op
    }
}
