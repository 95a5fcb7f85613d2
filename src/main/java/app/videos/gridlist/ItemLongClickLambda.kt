/*
 * Turns a hero card long click into a no-argument function that sends the listener the same video
 * model, referrer and extras as a click.
 */
package app.videos.gridlist

class ItemLongClickLambda(
    val itemActionListener: videos.ItemActionListener?,
    val item: app.videos.gridlist.VideosGridListComposeAdapter.VideoListItem.HeroVideoCard,
    val referrer: String?,
    val extras: android.os.Bundle?
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        invokeLongClick()
    }

    fun invokeLongClick() {
        itemActionListener?.onItemAction(item.videoModel, referrer, extras)
    }
}
