/*
 * Episode card row for a list: it binds an EpisodeItemModel to a DownloadableEpisodeViewHolder and
 * turns the card's click, download and cancel events back into calls on this holder through three
 * bound function references. Each handler reads currentModel when its event fires, so it acts on
 * the item bound most recently, and it either does nothing or passes placeholder text when nothing
 * is bound. Downloads go out through the injected startDownload and cancelDownload lambdas, keyed
 * by source key and episode id. Clicks go to the ClickHelper listener with a PlaybackSource.
 */
package app.playback2;

import android.view.View;
import app.list.ItemModel;
import app.list.ItemViewHolder;
import app.media.AudioNotificationData;
import com.lormeria.bardeen.feature.podcast.PodcastModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import media.PlaybackSource;
import ui.click.ClickHelper;

public final class PodcastCardHolder extends ItemViewHolder<ItemModel> {

    public final DownloadableEpisodeViewHolder cardView;
    /**
     * Null until the first bind and replaced on every rebind, which is how a recycled holder stays
     * pointed at its current item.
     */
    public EpisodeItemModel currentModel;
    public final ClickHelper clickHelper;
    /**
     * Decides in clickEpisode whether the listener receives a freshly built Entry or the model's
     * own source.
     */
    public final boolean episodeMode;
    public final Function3<? super String, ? super String, ? super String, Unit> startDownload;
    public final Function1<? super String, Unit> cancelDownload;
    public final Function2<? super String, ? super String, Boolean> checkFileAvailable;
    public final boolean downloadEnabled;

    public PodcastCardHolder(View view, ClickHelper clickHelper, boolean episodeMode, boolean downloadEnabled, Function3<? super String, ? super String, ? super String, Unit> startDownload, Function1<? super String, Unit> cancelDownload, Function2<? super String, ? super String, Boolean> checkFileAvailable) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(clickHelper, "clickHelper");
        Intrinsics.checkNotNullParameter(startDownload, "startDownload");
        Intrinsics.checkNotNullParameter(cancelDownload, "cancelDownload");
        Intrinsics.checkNotNullParameter(checkFileAvailable, "checkFileAvailable");
        this.clickHelper = clickHelper;
        this.episodeMode = episodeMode;
        this.downloadEnabled = downloadEnabled;
        this.startDownload = startDownload;
        this.cancelDownload = cancelDownload;
        this.checkFileAvailable = checkFileAvailable;
        // The references carry this holder as their receiver, so card events land in clickEpisode,
        // downloadPodcast and cancelDownloadPodcast below. checkFileAvailable and downloadEnabled
        // are passed to the card unchanged.
        this.cardView = new DownloadableEpisodeViewHolder(view, new ClickEpisodeReference(this), new DownloadPodcastReference(this), new CancelDownloadPodcastReference(this), checkFileAvailable, downloadEnabled);
    }

    public final DownloadableEpisodeViewHolder getCardView() {
        return cardView;
    }

    public final void bindModel(EpisodeItemModel model) {
        this.currentModel = model;
        cardView.bindEpisode(model.getPayload());
    }

    /**
     * Items of any other type, and null, bind a new default EpisodeItemModel instead of failing,
     * so currentModel still moves off the previous item.
     */
    @Override // app.list.ItemViewHolder
    public void bindItem(ItemModel item) {
        EpisodeItemModel model;
        if (item instanceof EpisodeItemModel) {
            model = (EpisodeItemModel) item;
        } else {
            model = null;
        }
        if (model == null) {
            model = new EpisodeItemModel();
        }
        bindModel(model);
    }

    /**
     * Needs a bound model whose source is a PlaybackSource.Entry with a non-null key, and returns
     * silently otherwise. Example: key "k", title "T" and episode id 42 give startDownload("k",
     * "T", "42").
     */
    public final void downloadPodcast() {
        PlaybackSource source;
        EpisodeItemModel episodeItemModel = this.currentModel;
        if (episodeItemModel == null || (source = episodeItemModel.getSource()) == null) {
            return;
        }
        String key = null;
        if (!(source instanceof PlaybackSource.Entry)) {
            source = null;
        }
        PlaybackSource.Entry audioItem = (PlaybackSource.Entry) source;
        if (audioItem != null) {
            key = audioItem.getKey();
        }
        if (key == null) {
            return;
        }
        this.startDownload.invoke(key, episodeItemModel.getPayload().getTitle(), String.valueOf(episodeItemModel.getEpisodeId()));
    }

    public final void cancelDownloadPodcast() {
        Function1<? super String, Unit> function1 = this.cancelDownload;
        EpisodeItemModel episodeItemModel = this.currentModel;
        // When nothing is bound, String.valueOf receives a null Long, so the callback gets the
        // four-character text "null" rather than a null reference.
        function1.invoke(String.valueOf(episodeItemModel == null ? null : Long.valueOf(episodeItemModel.getEpisodeId())));
        timber.log.Timber.Forest logTree = timber.log.Timber.Forest;
        StringBuilder sb = new StringBuilder();
        sb.append("media status worktag viewholder cancel method : ");
        EpisodeItemModel episodeItemModel2 = this.currentModel;
        sb.append((Object) String.valueOf(episodeItemModel2 != null ? Long.valueOf(episodeItemModel2.getEpisodeId()) : null));
        sb.append(' ');
        logTree.d(sb.toString());
    }

    /**
     * In episode mode, a missing model, payload or audio data ends the click without calling the
     * listener. Outside episode mode, the model's source is passed on, or null when nothing is
     * bound.
     */
    public final void clickEpisode(PodcastModel.PodcastModelCard podcastModelCard) {
        PlaybackSource source;
        if (this.episodeMode) {
            EpisodeItemModel episodeItemModel = this.currentModel;
            if (episodeItemModel == null) {
                return;
            }
            PodcastModel.PodcastModelCard payload = episodeItemModel.getPayload();
            if (payload == null) {
                return;
            }
            AudioNotificationData audioData = payload.getAudioData();
            if (audioData == null) {
                return;
            }
            EpisodeItemModel current = this.currentModel;
            // the key is the text form of the current source
            source = new PlaybackSource.Entry(String.valueOf(current != null ? current.getSource() : null), audioData);
        } else {
            EpisodeItemModel episodeItemModel2 = this.currentModel;
            source = episodeItemModel2 == null ? null : episodeItemModel2.getSource();
        }
        // The listener is fetched from ClickHelper at each click rather than kept here.
        this.clickHelper.getClickListener().invoke(source);
    }
}
