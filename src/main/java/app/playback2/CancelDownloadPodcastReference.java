/*
 * A zero-argument Kotlin function object bound to one PodcastCardHolder. Invoking it calls that
 * holder's cancelDownloadPodcast and returns Unit, so the card view can request a cancel through a
 * plain callback.
 */
package app.playback2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CancelDownloadPodcastReference extends FunctionReferenceImpl implements Function0 {
    public CancelDownloadPodcastReference(Object obj) {
        super(0, obj, PodcastCardHolder.class, "cancelDownloadPodcast", "cancelDownloadPodcast()V", 0);
    }

    public final void onCancelDownloadPodcast() {
        ((PodcastCardHolder) this.receiver).cancelDownloadPodcast();
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        onCancelDownloadPodcast();
        return Unit.INSTANCE;
    }
}
