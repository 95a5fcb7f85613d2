/*
 * Zero-argument callback holding one ExoPlayer. Each invoke calls stop() on that player and
 * returns Unit. VideoPlayerManager wraps the player it built in one of these and passes it to the
 * listener it attaches.
 */
package media.player;

import com.google.android.exoplayer2.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayerStopAction extends Lambda<Unit> implements Function0<Unit> {
    public final ExoPlayer player;

    public PlayerStopAction(ExoPlayer player) {
        super(0);
        this.player = player;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        stopPlayer();
        return Unit.INSTANCE;
    }

    public final void stopPlayer() {
        this.player.stop();
    }
}
