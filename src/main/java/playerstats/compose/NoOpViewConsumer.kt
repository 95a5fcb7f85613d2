/*
 * Holds a view callback that takes any view and does nothing with it.
 */
package playerstats.compose

import android.view.View

object NoOpViewConsumer {
    fun ignoreView(v: View) {
        // no-op
    }
}
