/*
 * Shows a podcast episode row in the today list by delegating layout and binding to an
 * EpisodeViewHolder built on the same view. Episode clicks come back through PodcastClickHandler
 * to clickEpisode. That method calls clickListener with null unless clicksDisabled was set at
 * construction.
 */
package today.viewholder;

import com.lormeria.bardeen.feature.podcast.PodcastModel;

import android.view.View;

import com.lormeria.bardeen.feature.today.ui.today.TodayItem;

import app.ui.episodes.EpisodeViewHolder;

import kotlin.jvm.functions.Function1;

import recycler.BaseViewHolder;

public final class PodcastCardHolder extends BaseViewHolder {
    public final Function1 clickListener;
    /**
     * When true, episode clicks are swallowed in clickEpisode before reaching clickListener.
     */
    public final boolean clicksDisabled;
    public final EpisodeViewHolder podcastView;

    public PodcastCardHolder(View view, Function1 onContentUrlClick, boolean clicksDisabled) {
        super(view);
        this.clickListener = onContentUrlClick;
        this.clicksDisabled = clicksDisabled;
        this.podcastView = new EpisodeViewHolder(view, new PodcastClickHandler(this), null, null, null, false, 28, null);
    }

    @Override
    public void bind(Object obj) {
        bind((TodayItem.SpacerItem) obj);
    }

    public void bind(TodayItem.SpacerItem item) {
        // The episode view is bound with a null card, whatever spacer item arrives.
        this.podcastView.bind((PodcastModel.PodcastModelCard) null);
    }

    private final void clickEpisode(PodcastModel.PodcastModelCard item) {
        if (!this.clicksDisabled) {
            this.clickListener.invoke(null);
        }
    }

    /**
     * Static bridge that lets PodcastClickHandler reach the private clickEpisode method.
     */
    public static final void dispatchClick(PodcastCardHolder holder, PodcastModel.PodcastModelCard item) {
        holder.clickEpisode(item);
    }
}
