package browser

import android.support.v4.media.MediaBrowserCompat.MediaItem
import androidx.media.MediaBrowserServiceCompat.Result

/** What the media browser service hands its session manager with a browse request. */
class BrowserService private constructor() {

    /**
     * The answer to one browse request. It is sent once; detaching leaves it open for a load
     * that finishes later, and does nothing once the answer is sent.
     */
    class ChildrenResult(private val result: Result<MutableList<MediaItem>>) {
        private var sent = false

        @Synchronized
        fun sendResult(items: MutableList<MediaItem>) {
            result.sendResult(items)
            sent = true
        }

        @Synchronized
        fun detach() {
            if (!sent) result.detach()
        }
    }
}
