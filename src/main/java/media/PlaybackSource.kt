package media

import app.media.AudioNotificationData

/** What a list item plays when tapped. */
sealed class PlaybackSource {
    /** One audio item, known by [key] (its URL). */
    data class Entry(val key: String, val audio: AudioNotificationData) : PlaybackSource()
}
