/*
 * Keeps at most one session open: startSession first ends any earlier one, opens a new one, and
 * subscribes to the view's emitter only when a view is given. Each subscription token is stored by
 * event type, so endSession can remove exactly those listeners. inSession guards reportError and
 * closeSession, so neither reaches ConvivaManager outside a session.
 */
package com.belravel.nba.mobile.conviva;

import android.content.Context;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.view.BrightcoveVideoView;
import com.belravel.common.android.model.MediaItem;
import com.belravel.nba.mobile.application.conviva.ConvivaManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Conviva session of one Brightcove playback, reported through ConvivaManager: the session starts with the
 * media item's asset name and metadata, and the video view's play, pause, buffering, seek and stop events
 * become player states until the session ends.
 */
public class BrightcoveConvivaManager {
    private EventEmitter eventEmitter;
    /**
     * Maps each event type to the token that EventEmitter.on returned for it, with one entry per
     * type.
     */
    private final Map<String, Integer> tokens = new HashMap<>();
    private boolean inSession;

    public void startSession(Context context, BrightcoveVideoView videoView, MediaItem mediaItem) {
        // Unsubscribes and closes any earlier session first, so sessions never overlap and
        // listeners do not pile up on a reused view.
        endSession();
        Map<String, String> metaData = new HashMap<>();
        // Only a Map under the CONVIVA key is used, with its keys and values turned into strings,
        // so a value 3 becomes "3". Any other value, or a null item or metadata, leaves the
        // metadata empty.
        Object conviva = mediaItem != null && mediaItem.metaData != null ? mediaItem.metaData.get("CONVIVA") : null;
        if (conviva instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) conviva).entrySet()) {
                metaData.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        String assetName = mediaItem != null ? mediaItem.convivaAssetName : null;
        // Without a view the duration is 0; with a null item, the asset name and id are null and
        // the session is not live.
        ConvivaManager.registerMetaDataAndStartSession(context, assetName, mediaItem != null ? mediaItem.id : null,
                videoView == null ? 0 : videoView.getDuration(), mediaItem != null && mediaItem.live_event, metaData);
        // Set even when no view follows, so that reportError still reaches this session.
        inSession = true;
        if (videoView == null) {
            // a session for a video that never plays (the gate's refusal): only its error is reported
            return;
        }
        // Must be set before any listen call, because listen subscribes through this emitter.
        eventEmitter = videoView.getEventEmitter();
        listen("didPlay", new EventListener() {
            @Override
            public void processEvent(Event event) {
                ConvivaManager.reportPlay();
            }
        });
        listen("didPause", new EventListener() {
            @Override
            public void processEvent(Event event) {
                ConvivaManager.reportPause();
            }
        });
        listen("bufferingStarted", new EventListener() {
            @Override
            public void processEvent(Event event) {
                ConvivaManager.reportBuffering();
            }
        });
        listen("seekTo", new EventListener() {
            @Override
            public void processEvent(Event event) {
                Object position = event.properties.get("seekPosition");
                // A missing or non-Integer seekPosition is reported as a seek to 0.
                ConvivaManager.reportSeekStart(position instanceof Integer ? (Integer) position : 0);
            }
        });
        listen("didSeekTo", new EventListener() {
            @Override
            public void processEvent(Event event) {
                ConvivaManager.reportSeekEnd();
            }
        });
        listen("didStop", new EventListener() {
            @Override
            public void processEvent(Event event) {
                ConvivaManager.reportStopped();
            }
        });
    }

    private void listen(String type, EventListener listener) {
        tokens.put(type, eventEmitter.on(type, listener));
    }

    public void reportError(String error) {
        if (inSession) ConvivaManager.reportError(error);
    }

    public void endSession() {
        if (eventEmitter != null) {
            // Runs only when a view was attached. Each stored token is removed from the emitter
            // that issued it before the emitter is dropped.
            for (Map.Entry<String, Integer> entry : tokens.entrySet()) eventEmitter.off(entry.getKey(), entry.getValue());
            tokens.clear();
            eventEmitter = null;
        }
        if (inSession) {
            // Cleared before closing, so a repeated endSession closes nothing twice.
            inSession = false;
            ConvivaManager.closeSession();
        }
    }
}
