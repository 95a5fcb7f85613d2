package evvanor

import callback.LiveAudioListener
import xyz.bellalor.maxwell.feature.evvanor.domain.persistence.EvvaNorParcel

/** Hands a tapped live-audio card on to the screen's listener, as ShopActions and SocialActions do for theirs. */
class LiveAudioActions(private val listener: Listener) : LiveAudioListener {

    interface Listener {
        fun onLiveAudioResponse(response: EvvaNorParcel.LiveAudioResponseParcel?)
    }

    override fun onLiveAudioClick(liveAudio: EvvaNorParcel.LiveAudioResponseParcel?) {
        listener.onLiveAudioResponse(liveAudio)
    }
}
