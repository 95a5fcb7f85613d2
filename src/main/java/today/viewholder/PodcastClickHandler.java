/*
 * Function object handed to EpisodeViewHolder that turns an episode click into a call on the
 * PodcastCardHolder stored as its receiver. The generic invoke casts its argument to
 * PodcastModelCard and returns Unit, as Function1 requires.
 */
package today.viewholder;

import com.lormeria.bardeen.feature.podcast.PodcastModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PodcastClickHandler extends FunctionReferenceImpl implements Function1 {
    public PodcastClickHandler(Object obj) {
        super(1, obj, PodcastCardHolder.class, "clickEpisode", "clickEpisode(Lcom/lormeria/bardeen/feature/podcast/PodcastModel$PodcastModelCard;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((PodcastModel.PodcastModelCard) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(PodcastModel.PodcastModelCard card) {
        PodcastCardHolder.dispatchClick((PodcastCardHolder) this.receiver, card);
    }
}
