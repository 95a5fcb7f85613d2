// Stand-in for the Ooyala player SDK (served by no registry we reach). It renders nothing and reaches no
// Ooyala server: it keeps the embed code set on it (asking the app's EmbedTokenGenerator for its token), the
// play state and the playhead, and reports each change to its observers as the SDK's named notifications.
package com.ooyala.android;

import com.ooyala.android.configuration.Options;
import com.ooyala.android.item.Video;

import java.util.Collections;
import java.util.Observable;

public class OoyalaPlayer extends Observable {
    public enum State { INIT, LOADING, READY, PLAYING, PAUSED, COMPLETED, SUSPENDED, ERROR }

    public enum ActionAtEnd { CONTINUE, PAUSE, STOP, RESET }

    public static boolean enableHLS;
    public static boolean enableCustomHLSPlayer;

    private final String pcode;
    private final PlayerDomain domain;
    private final EmbedTokenGenerator tokenGenerator;
    private final Options options;
    private ActionAtEnd actionAtEnd = ActionAtEnd.CONTINUE;
    private State state = State.INIT;
    private State stateBeforeSuspend;
    private Video currentItem;
    private String embedToken;
    private OoyalaException error;
    private int playhead;

    public OoyalaPlayer(String pcode, PlayerDomain domain, EmbedTokenGenerator tokenGenerator, Options options) {
        this.pcode = pcode;
        this.domain = domain;
        this.tokenGenerator = tokenGenerator;
        this.options = options;
    }

    public void setActionAtEnd(ActionAtEnd actionAtEnd) {
        this.actionAtEnd = actionAtEnd;
    }

    /**
     * Nothing is fetched from a server, unlike the SDK: the item gets no stream and a duration of
     * 0, so getPlayheadPercentage stays 0, and the state goes from LOADING to READY before this
     * returns.
     */
    public boolean setEmbedCode(String embedCode) {
        if (embedCode == null || embedCode.isEmpty()) {
            error = new OoyalaException("No embed code");
            setState(State.ERROR);
            notify("error", null);
            return false;
        }
        setState(State.LOADING);
        if (tokenGenerator != null) {
            tokenGenerator.getTokenForEmbedCodes(Collections.singletonList(embedCode), new EmbedTokenGeneratorCallback() {
                @Override
                public void setEmbedToken(String token) {
                    embedToken = token;
                }
            });
        }
        currentItem = new Video(embedCode, null, 0);
        playhead = 0;
        notify("currentItemChanged", currentItem);
        setState(State.READY);
        return true;
    }

    /**
     * The ad set code is ignored and no ads play.
     */
    public boolean setEmbedCodeWithAdSetCode(String embedCode, String adSetCode) {
        return setEmbedCode(embedCode);
    }

    public String getEmbedToken() {
        return embedToken;
    }

    public void play() {
        if (currentItem == null || state == State.ERROR) return;
        setState(State.PLAYING);
    }

    public void play(int playheadTime) {
        if (currentItem == null) return;
        seek(playheadTime);
        play();
    }

    public void seek(int playheadTime) {
        notify("seekStarted", null);
        playhead = Math.max(0, playheadTime);
        notify("seekCompleted", null);
        notify("timeChanged", null);
    }

    public void pause() {
        if (state == State.PLAYING) setState(State.PAUSED);
    }

    public void suspend() {
        if (state == State.SUSPENDED || currentItem == null) return;
        stateBeforeSuspend = state == State.PLAYING ? State.PAUSED : state;
        setState(State.SUSPENDED);
    }

    public void resume() {
        if (state == State.SUSPENDED) setState(stateBeforeSuspend);
    }

    public State getState() {
        return state;
    }

    public Video getCurrentItem() {
        return currentItem;
    }

    public OoyalaException getError() {
        return error;
    }

    public int getPlayheadTime() {
        return playhead;
    }

    public int getDuration() {
        return currentItem != null ? currentItem.getDuration() : 0;
    }

    public int getPlayheadPercentage() {
        int duration = getDuration();
        return duration > 0 ? (int) (100L * playhead / duration) : 0;
    }

    /**
     * Always 0 here, as nothing buffers.
     */
    public int getBufferPercentage() {
        return 0;
    }

    /**
     * Always false, as the stub does no casting.
     */
    public boolean isInCastMode() {
        return false;
    }

    private void setState(State newState) {
        if (state == newState) return;
        state = newState;
        notify("stateChanged", newState);
    }

    private void notify(String name, Object data) {
        setChanged();
        notifyObservers(new OoyalaNotification(name, data));
    }
}
