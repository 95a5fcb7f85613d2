/*
 * Tracks the id of the episode that is actively playing by combining the last media handed to the
 * player with the current player state. setMedia stores the media and recomputes the id.
 * stateChangeListener recomputes it from that stored media, because a state change carries no
 * media. setEpisodeId notifies subclasses through onEpisodeIdChanged, but only when the id
 * actually changes.
 */
package app.playback;

import app.audio.AudioStateBroadcaster;

import app.player.AudioPlayerBase;

import app.playback2.PodcastAudioExtrasKt;

import app.media.AudioNotificationData;

import com.lormeria.fourier.player.FourierPlayerState.PlayerState;

import kotlin.jvm.internal.Intrinsics;

import podcast.show.EpisodeInfo;

public abstract class PlaybackEpisodeTracker extends AudioPlayerBase {

    /**
     * Last media given to setMedia, kept so that later state changes can look up the episode
     * again.
     */
    public AudioNotificationData currentMedia;
    public Long episodeId;

    public PlaybackEpisodeTracker(AudioStateBroadcaster audioStateBroadcaster) {
        super(audioStateBroadcaster);
    }

    public final Long getEpisodeId() {
        return this.episodeId;
    }

    public abstract void onEpisodeIdChanged();

    public final Long findEpisodeId(AudioNotificationData media) {
        EpisodeInfo listenState;
        // Null media, or media without extracted listen state, yields a null id.
        if (media != null && (listenState = PodcastAudioExtrasKt.extractListenState(media)) != null) {
            return listenState.getEpisodeId();
        }
        return null;
    }

    public final void setEpisodeId(Long id) {
        // areEqual is a null-safe equals check, so an equal boxed Long or a repeated null does not
        // trigger the callback.
        if (!Intrinsics.areEqual(this.episodeId, id)) {
            this.episodeId = id;
            onEpisodeIdChanged();
        }
    }

    @Override
    public void stateChangeListener(PlayerState playerState) {
        super.stateChangeListener(playerState);
        // The superclass runs first, so getPlayerState inside updateEpisodeId should already see
        // the new state.
        updateEpisodeId(this.currentMedia);
    }

    // An episode id is only reported while playback is preparing, playing or buffering.
    public final void updateEpisodeId(AudioNotificationData media) {
        PlayerState state = getPlayerState();
        boolean isStarted = Intrinsics.areEqual(state, PlayerState.PreparingPlay.INSTANCE) || Intrinsics.areEqual(state, PlayerState.Playing.INSTANCE);
        if (!isStarted) {
            isStarted = Intrinsics.areEqual(state, PlayerState.Buffering.INSTANCE);
        }
        // A paused or stopped player sets the id to null even when media is loaded.
        setEpisodeId(isStarted ? findEpisodeId(media) : null);
    }

    @Override
    public void setMedia(AudioNotificationData media) {
        super.setMedia(media);
        // Stored before updateEpisodeId so that later calls to stateChangeListener use this media.
        this.currentMedia = media;
        updateEpisodeId(media);
    }
}
