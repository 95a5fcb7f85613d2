package browse

/**
 * Ids of the media browser tree that the player service offers (Android Auto, other media
 * controllers): the root, the root of recent items, and the root extra that says search works.
 */
object MediaBrowserIds {
    @JvmStatic
    val rootId = "/"

    @JvmStatic
    val recentRootId = "__RECENT__"

    @JvmStatic
    val rootExtraKey = "android.media.browse.SEARCH_SUPPORTED"
}
