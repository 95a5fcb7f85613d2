package media.util

import app.media.AudioNotificationData

/** The now-playing feed names a live channel by the title the audio item shows. */
fun nowPlayingTitleOf(audioNotificationData: AudioNotificationData): String? = audioNotificationData.title
