/*
 * Wraps a discover item click as a no-argument callback that forwards to the optional listener,
 * passing first and second each twice.
 */
package discover.compose

import android.content.Context
import android.os.Bundle
import discover.listener.ItemClickListener

internal class CardClickAction(
    private val itemClickListener: ItemClickListener?,
    private val item: DiscoverComposeAdapter.DiscoverItem,
    private val context: Context,
    private val first: String?,
    private val second: String?,
    private val title: String?
) : Function0<Unit> {

    override fun invoke() {
        itemClickListener?.onItemClick(
            item, context, first,
            first,
            second,
            second?.let {
                Bundle().apply {
                    putString("Title", title)
                }
            }
        )
    }
}
