package Ie

import app.audio.AudioStateBroadcaster
import app.media.AudioNotificationData

/**
 * What the up-next screen lists from: the audio that plays now, as the player's state broadcaster
 * last announced it (a playlist while an episode queue plays); null when nothing plays.
 */
class PlaybackBindingBuilder(private val audioStateBroadcaster: AudioStateBroadcaster) {
    fun build(): AudioNotificationData? = audioStateBroadcaster.current()
}
