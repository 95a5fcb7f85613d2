/*
 * Click action for the live audio card. ComposeEvvaNorCard builds a fresh instance on each pass
 * from the listener and item and hands it to the card's click modifier. invoke runs
 * dispatchLiveAudio, which does nothing when the listener is null. Otherwise it passes the item's
 * live audio to onLiveAudioClick, or null when the item or parcel is missing.
 */
package evvanor.ui.compose;

import callback.LiveAudioListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import evvanor.ui.compose.EvvaNorSectionComposeAdapter.EvvaNorSectionItem;

import xyz.bellalor.maxwell.feature.evvanor.domain.persistence.EvvaNorParcel;

public final class ComposeEvvaNorCardItemClick extends Lambda implements Function0 {
    public final LiveAudioListener $listener;
    public final EvvaNorSectionItem.EvvaNorSectionModelItem $item;

    public ComposeEvvaNorCardItemClick(LiveAudioListener listener, EvvaNorSectionItem.EvvaNorSectionModelItem evvaNorSectionModelItem) {
        super(0);
        this.$listener = listener;
        this.$item = evvaNorSectionModelItem;
    }

    @Override
    public Object invoke() {
        dispatchLiveAudio();
        return Unit.INSTANCE;
    }

    public final void dispatchLiveAudio() {
        LiveAudioListener listener = this.$listener;
        // A null listener makes the click do nothing; a present listener is always called, even
        // when the argument is null.
        if (listener != null) {
            EvvaNorSectionItem.EvvaNorSectionModelItem item = this.$item;
            EvvaNorParcel.EvvaNorSectionParcel parcel;
            EvvaNorParcel.LiveAudioResponseParcel liveAudio;
            if (item != null && (parcel = item.getParcel()) != null) {
                liveAudio = parcel.getLiveAudio();
            } else {
                liveAudio = null;
            }
            listener.onLiveAudioClick(liveAudio);
        }
    }
}
