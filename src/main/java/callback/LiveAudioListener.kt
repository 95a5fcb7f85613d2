package callback

import xyz.bellalor.maxwell.feature.evvanor.domain.persistence.EvvaNorParcel

/** Told when a live-audio card of the today feed is tapped; the card hands on its live audio, or null. */
interface LiveAudioListener {
    fun onLiveAudioClick(liveAudio: EvvaNorParcel.LiveAudioResponseParcel?)
}
