/*
 * Turns a hero card click into a no-argument function that passes the card's video model, referrer
 * and extras to the listener, if one is set.
 */
package app.videos.gridlist

class ItemClickLambda(
     val itemActionListener: videos.ItemActionListener?,
     val item: app.videos.gridlist.VideosGridListComposeAdapter.VideoListItem.HeroVideoCard,
     val referrer: String?,
     val extras: android.os.Bundle?
 ) : kotlin.jvm.functions.Function0<Unit> {
     override fun invoke() {
         invokeClick()
     }

     fun invokeClick() {
         itemActionListener?.onItemAction(item.videoModel, referrer, extras)
     }
 }
