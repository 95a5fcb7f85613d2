/*
 * Turns a live audio response into a streaming notification. The response is mapped as a LIVE
 * stream with the false flag, and the navigator shows the mapped result.
 */
package app.navigation2;

import callbacks.FragmentCallbacks;

import evvanor.LiveAudioActions;

import liveaudio.LiveAudioMapper;

import app.media.AudioNotificationDataStreaming;

import kotlin.jvm.internal.Intrinsics;

import streaming.StreamType;

import xyz.bellalor.maxwell.feature.evvanor.domain.persistence.EvvaNorParcel;

public final class LiveAudioNavigationHandler implements LiveAudioActions.Listener {

    public final FragmentCallbacks navigator;

    public LiveAudioNavigationHandler(FragmentCallbacks navigatorExecutor) {
        Intrinsics.checkNotNullParameter(navigatorExecutor, "navigatorExecutor");
        this.navigator = navigatorExecutor;
    }

    @Override // evvanor.LiveAudioActions.Listener
    public void onLiveAudioResponse(EvvaNorParcel.LiveAudioResponseParcel response) {
        AudioNotificationDataStreaming audioNotificationDataStreaming;
        // Returns early when the response is null or the mapper yields null, so the navigator is
        // never handed a null notification.
        if (response == null || (audioNotificationDataStreaming = LiveAudioMapper.toStreamingData(response, StreamType.LIVE, false)) == null) {
            return;
        }
        this.navigator.showAudioNotification(audioNotificationDataStreaming);
    }
}
