/*
 * A one-argument Kotlin function object bound to a PodcastCardHolder receiver. Invoke casts its
 * argument to PodcastModelCard, forwards it to the holder's clickEpisode and returns Unit. An
 * argument of another type makes the cast throw ClassCastException, while null passes through the
 * cast.
 */
package app.playback2;

import com.lormeria.bardeen.feature.podcast.PodcastModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ClickEpisodeReference extends FunctionReferenceImpl implements Function1 {
    public ClickEpisodeReference(Object obj) {
        super(1, obj, PodcastCardHolder.class, "clickEpisode", "clickEpisode(Lcom/lormeria/bardeen/feature/podcast/PodcastModel$PodcastModelCard;)V", 0);
    }

    public final void onClickEpisode(PodcastModel.PodcastModelCard p0) {
        ((PodcastCardHolder) this.receiver).clickEpisode(p0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Object podcastModelCard) {
        onClickEpisode((PodcastModel.PodcastModelCard) podcastModelCard);
        return Unit.INSTANCE;
    }
}
