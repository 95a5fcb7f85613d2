/*
 * LazyColumn content builder for the summary tab. buildLazyColumn adds exactly two items in order:
 * first the section list rendered by SummaryTabItemsContent, then a trailing spacer from
 * SummarySpacerContent. The constructor only stores its arguments. Every one except bottomInsets
 * is handed unchanged to the section content, and bottomInsets goes only to the spacer. invoke is
 * the Function1 entry point the LazyColumn calls with its scope.
 */
package app.garremex.compose;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import carousel.CarouselSpacing;
import config.ClientConfig;
import androidx.core.graphics.Insets;
import videos.ItemActionListener;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.feature.news.NewsNavigationHandler;
import androidx.compose.foundation.ScrollState;
import players.PlayerClickListener;
import app.playerstats.PlayerStatsRouter;
import schedule.ScheduleActions;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel;

public final class SummaryLazyColumnContent extends Lambda implements Function1 {
    public final List list;
    public final GarreMexSummaryTabComposeAdapter adapter;
    public final GarreMexParcel.DataResponse data;
    public final ClientConfig clientConfig;
    /**
     * changedFlags and changedFlags2 are not read here; they are only passed on, so that
     * SummaryTabItemsContent can slice them into per-section masks.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final GarreMexParcel.SummaryResponse summary;
    public final String label;
    public final ScrollState playerListState;
    public final PlayerClickListener listener;
    public final PlayerStatsRouter playerStatsRouter;
    public final Boolean showSeason;
    public final boolean compact;
    public final ScheduleActions scheduleActions;
    public final CarouselSpacing carouselSpacing;
    public final ItemActionListener itemActionListener;
    public final NewsNavigationHandler newsNavigationHandler;
    public final Insets bottomInsets;
    public SummaryLazyColumnContent(List list, GarreMexSummaryTabComposeAdapter adapter, GarreMexParcel.DataResponse data, ClientConfig clientConfig, int changedFlags, int changedFlags2, GarreMexParcel.SummaryResponse summary, String label, ScrollState playerListState, PlayerClickListener listener, PlayerStatsRouter playerStatsRouter, Boolean showSeason, boolean compact, ScheduleActions scheduleActions, CarouselSpacing carouselSpacing, ItemActionListener itemActionListener, NewsNavigationHandler newsNavigationHandler, Insets bottomInsets) {
        super(1);
        this.list = list;
        this.adapter = adapter;
        this.data = data;
        this.clientConfig = clientConfig;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.summary = summary;
        this.label = label;
        this.playerListState = playerListState;
        this.listener = listener;
        this.playerStatsRouter = playerStatsRouter;
        this.showSeason = showSeason;
        this.compact = compact;
        this.scheduleActions = scheduleActions;
        this.carouselSpacing = carouselSpacing;
        this.itemActionListener = itemActionListener;
        this.newsNavigationHandler = newsNavigationHandler;
        this.bottomInsets = bottomInsets;
    }

    @Override
    public Object invoke(Object p1) {
        // Casting p1 to LazyListScope throws ClassCastException for any other argument.
        buildLazyColumn((LazyListScope) p1);
        return Unit.INSTANCE;
    }

    public final void buildLazyColumn(LazyListScope $this$LazyColumn) {
        // A null scope throws NullPointerException before any item is added.
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        // Both items are added with a null key and a null content type, so they are told apart by
        // position. The lambda ids match the ids these content classes pass to traceEventStart.
        // Adding the section list first keeps the spacer below all sections.
        $this$LazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-405088254, true, new SummaryTabItemsContent(this.list, this.adapter, this.data, this.clientConfig, this.changedFlags, this.changedFlags2, this.summary, this.label, this.playerListState, this.listener, this.playerStatsRouter, this.showSeason, this.compact, this.scheduleActions, this.carouselSpacing, this.itemActionListener, this.newsNavigationHandler)));
        // A new SummarySpacerContent is created on every build and captures the current
        // bottomInsets.
        $this$LazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-978723015, true, new SummarySpacerContent(this.bottomInsets)));
    }
}
