package app.nowplaying

import android.content.Intent

/** Builds the intent that opens the video player for one video (a live one, or with a pre-roll). */
interface PipIntentProvider {
    fun createPipIntent(
        title: String, subtitle: String?, url: String, isLive: Boolean, showFallback: Boolean,
        imageUrl: String?, extra: String?
    ): Intent
}
