package playback

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import timber.log.Timber

/**
 * Starts playback of a screen's source (ArticleNavigationHost.startPlayback): the source URL is
 * handed to whichever activity plays it. An empty URL starts nothing.
 */
open class PlaybackHelper {

    open fun play(activity: Activity, sourceUrl: String?) {
        if (sourceUrl.isNullOrEmpty()) return
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(sourceUrl)))
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "No player for %s", sourceUrl)
        }
    }
}
