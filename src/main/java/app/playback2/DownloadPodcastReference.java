/*
 * A zero-argument Kotlin function object bound to a PodcastCardHolder. Invoking it calls that
 * holder's downloadPodcast and returns Unit, so the card view can start a download through a plain
 * callback.
 */
package app.playback2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DownloadPodcastReference extends FunctionReferenceImpl implements Function0 {
    public DownloadPodcastReference(Object obj) {
        super(0, obj, PodcastCardHolder.class, "downloadPodcast", "downloadPodcast()V", 0);
    }

    public final void onDownloadPodcast() {
        ((PodcastCardHolder) this.receiver).downloadPodcast();
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        onDownloadPodcast();
        return Unit.INSTANCE;
    }
}
