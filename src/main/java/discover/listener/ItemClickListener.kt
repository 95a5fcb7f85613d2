package discover.listener

import android.content.Context
import android.os.Bundle
import discover.compose.DiscoverComposeAdapter

/**
 * Where the discover grid hands a tapped tab: the item, the context it was tapped in, its colour (given
 * twice, as primary and secondary), the section title and the extras bundle (null without a section title).
 */
interface ItemClickListener {
    fun onItemClick(
        item: DiscoverComposeAdapter.DiscoverItem,
        context: Context,
        primaryColor: String?,
        secondaryColor: String?,
        sectionTitle: String?,
        extras: Bundle?
    )
}
