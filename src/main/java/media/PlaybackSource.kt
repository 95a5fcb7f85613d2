package media

import app.media.AudioNotificationData
import content.ContentUrl

/** What a list item plays when tapped. */
sealed class PlaybackSource : ContentUrl {
    /** One audio item, known by [key] (its URL). */
    data class Entry(val key: String, val audio: AudioNotificationData) : PlaybackSource()
}
