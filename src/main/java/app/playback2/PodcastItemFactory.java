/*
 * Supplies a list with two row kinds. The primary header row is typed PodcastViewType and built as
 * a PodcastEpisodeViewHolder, and the secondary episode rows are typed PodcastItemType and built
 * as PodcastCardHolder. The constructor captures the click helper, the mode flags and the download
 * callbacks once. Every card holder created afterwards receives those same instances, so all cards
 * share one click helper and one set of download lambdas.
 */
package app.playback2;

import android.view.View;
import app.list.HolderFactory;
import app.list.ItemViewHolder;
import app.list.ViewType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import ui.click.ClickHelper;

public final class PodcastItemFactory extends HolderFactory {
    public final ClickHelper clickHelper;
    public final boolean downloadEnabled;
    public final boolean episodeMode;
    public final Function3<? super String, ? super String, ? super String, Unit> startDownload;
    public final Function1<? super String, Unit> cancelDownload;
    public final Function2<? super String, ? super String, Boolean> checkFileAvailable;
    public final Function3<? super Long, ? super String, ? super Boolean, Boolean> onSubscribeClick;

    public PodcastItemFactory(ClickHelper clickHelper, Function3<? super Long, ? super String, ? super Boolean, Boolean> onSubscribeClick, boolean episodeMode, boolean downloadEnabled, Function3<? super String, ? super String, ? super String, Unit> startDownload, Function1<? super String, Unit> cancelDownload, Function2<? super String, ? super String, Boolean> checkFileAvailable) {
        Intrinsics.checkNotNullParameter(clickHelper, "clickHelper");
        Intrinsics.checkNotNullParameter(onSubscribeClick, "onSubscribeClick");
        Intrinsics.checkNotNullParameter(startDownload, "startDownload");
        Intrinsics.checkNotNullParameter(cancelDownload, "cancelDownload");
        Intrinsics.checkNotNullParameter(checkFileAvailable, "checkFileAvailable");
        this.clickHelper = clickHelper;
        this.onSubscribeClick = onSubscribeClick;
        this.episodeMode = episodeMode;
        this.downloadEnabled = downloadEnabled;
        this.startDownload = startDownload;
        this.cancelDownload = cancelDownload;
        this.checkFileAvailable = checkFileAvailable;
    }

    /**
     * This instance is the same one ShowProfileHeaderModel returns from getViewType, which ties
     * header models to this factory's primary type.
     */
    @Override // app.list.HolderFactory
    public ViewType.PrimaryViewType createPrimaryType() {
        return PodcastViewType.instance;
    }

    /**
     * Header holders get only the view, and none of the factory's callbacks reach them.
     */
    @Override // app.list.HolderFactory
    public ItemViewHolder createPrimaryHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new PodcastEpisodeViewHolder(view);
    }

    @Override // app.list.HolderFactory
    public ViewType.SecondaryViewType createSecondaryType() {
        return PodcastItemType.INSTANCE;
    }

    /**
     * Creates a fresh card on each call. Each card binds its own function references to itself,
     * while the lambdas passed here are shared by every card.
     */
    @Override // app.list.HolderFactory
    public ItemViewHolder createSecondaryHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new PodcastCardHolder(view, this.clickHelper, this.episodeMode, this.downloadEnabled, this.startDownload, this.cancelDownload, this.checkFileAvailable);
    }
}
