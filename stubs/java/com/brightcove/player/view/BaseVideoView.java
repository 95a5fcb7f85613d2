// Stand-in for the Brightcove player SDK (served by no registry we reach). It renders nothing: it keeps the
// playlist, the source in play, the play state and the playhead, and reports each change through its
// EventEmitter with the event names the SDK uses, so the app's listeners run as they would on a device.
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.display.VideoDisplayComponent;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseVideoView extends FrameLayout {
    private final EventEmitter eventEmitter = new EventEmitter();
    private final List<Video> playlist = new ArrayList<>();
    private final ExoPlayerVideoDisplayComponent videoDisplay;
    private BrightcoveMediaController mediaController;
    private Video currentVideo;
    private Source currentSource;
    private boolean playing;
    private int position;

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoDisplay = new ExoPlayerVideoDisplayComponent(this);
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public VideoDisplayComponent getVideoDisplay() {
        return videoDisplay;
    }

    public void setMediaController(BrightcoveMediaController controller) {
        mediaController = controller;
    }

    public BrightcoveMediaController getMediaController() {
        return mediaController;
    }

    public List<Video> getList() {
        return playlist;
    }

    /** Adds a video; the first one becomes the current video and its first source is set. */
    public void add(Video video) {
        playlist.add(video);
        if (currentVideo == null) setCurrent(video);
    }

    public void clear() {
        stopPlayback();
        playlist.clear();
        currentVideo = null;
        currentSource = null;
    }

    private void setCurrent(Video video) {
        Source source = null;
        // Picks the first non-empty collection in hash-map order, not by delivery type, whereas
        // the SDK chooses the source through its source selector, which prefers a delivery type.
        for (SourceCollection collection : video.getSourceCollections().values()) {
            if (!collection.getSources().isEmpty()) {
                source = collection.getSources().iterator().next();
                break;
            }
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("video", video);
        properties.put("source", source);
        eventEmitter.emit("setSource", properties);
        currentVideo = video;
        currentSource = source;
        position = 0;
        if (source == null) {
            eventEmitter.emit("sourceNotPlayable", properties);
            return;
        }
        eventEmitter.emit("didSetSource", properties);
    }

    public Video getCurrentVideo() {
        return currentVideo;
    }

    public Source getCurrentSource() {
        return currentSource;
    }

    public void start() {
        if (currentSource == null || playing) return;
        // Playing begins at once with no buffering, and the playhead never moves afterwards. The
        // SDK's view emits progress events as playback advances, and none are emitted here.
        eventEmitter.emit("play");
        playing = true;
        Map<String, Object> properties = new HashMap<>();
        properties.put("playheadPosition", position);
        eventEmitter.emit("didPlay", properties);
    }

    public void pause() {
        if (!playing) return;
        eventEmitter.emit("pause");
        playing = false;
        eventEmitter.emit("didPause");
    }

    public void seekTo(int msec) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("seekPosition", msec);
        eventEmitter.emit("seekTo", properties);
        position = Math.max(0, msec);
        eventEmitter.emit("didSeekTo", properties);
    }

    public void stopPlayback() {
        if (currentSource == null) return;
        eventEmitter.emit("stop");
        playing = false;
        eventEmitter.emit("didStop");
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Playhead in milliseconds. */
    public int getCurrentPosition() {
        return position;
    }

    public int getDuration() {
        return currentVideo != null ? currentVideo.getDuration() : -1;
    }
}
