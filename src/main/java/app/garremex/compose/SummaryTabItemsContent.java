/*
 * Item content for the summary tab's LazyColumn. It lays out a column and walks list, choosing one
 * adapter composable per SectionsResponse. The type predicates are tested in a fixed order: game
 * info, period scores, featured players, player stats, head-to-head, season, videos, vertical
 * videos, news. Each branch sits in its own replaceable group and gets the captured values its
 * section needs. changedFlags and changedFlags2 are re-sliced into each callee's change mask. A
 * fixed Spacer closes the column after all sections.
 */
package app.garremex.compose;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import H.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import Y.SkippableUpdater;
import Y.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import b1.Dp;
import carousel.CarouselSpacing;
import config.ClientConfig;
import videos.ItemActionListener;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.feature.news.NewsNavigationHandler;
import news.gridlist.compose.NewsGridListComposeAdapter;
import androidx.compose.foundation.ScrollState;
import players.PlayerClickListener;
import app.playerstats.PlayerStatsRouter;
import playerstats.compose.PlayerStatsSectionComposeAdapter;
import schedule.ScheduleActions;
import schedule.ui.compose.ScheduleCardComposeAdapter;
import app.videos.gridlist.VideosGridListSectionComposeAdapter;
import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel;

public final class SummaryTabItemsContent extends Lambda implements Function3 {
    /**
     * Raw list iterated as SectionsResponse: an element of another type throws ClassCastException,
     * and null elements fall through to the empty branch.
     */
    public final List list;
    public final GarreMexSummaryTabComposeAdapter adapter;
    public final GarreMexParcel.DataResponse data;
    public final ClientConfig clientConfig;
    /**
     * changedFlags and changedFlags2 hold the enclosing composable's three-bit change fields. Each
     * call below shifts and masks the fields it needs into the callee's own slot positions.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final GarreMexParcel.SummaryResponse summary;
    public final String label;
    public final ScrollState playerListState;
    public final PlayerClickListener listener;
    public final PlayerStatsRouter playerStatsRouter;
    /**
     * Nullable flag read only by the season branch.
     */
    public final Boolean showSeason;
    /**
     * Passed only to the season section.
     */
    public final boolean compact;
    public final ScheduleActions scheduleActions;
    public final CarouselSpacing carouselSpacing;
    public final ItemActionListener itemActionListener;
    public final NewsNavigationHandler newsNavigationHandler;
    public SummaryTabItemsContent(List list, GarreMexSummaryTabComposeAdapter adapter, GarreMexParcel.DataResponse data, ClientConfig clientConfig, int changedFlags, int changedFlags2, GarreMexParcel.SummaryResponse summary, String label, ScrollState playerListState, PlayerClickListener listener, PlayerStatsRouter playerStatsRouter, Boolean showSeason, boolean compact, ScheduleActions scheduleActions, CarouselSpacing carouselSpacing, ItemActionListener itemActionListener, NewsNavigationHandler newsNavigationHandler) {
        super(3);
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
    }

    public final void SummaryTabItems(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // ($changed & 81) == 16 allows skipping. For example, 16 and 48 both give 16 (48 & 81 =
        // 16), while 17 gives 17 and always composes.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-405088254, $changed, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposeSummaryTab.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GarreMexSummaryTabComposeAdapter.kt:139)");
        }
        // The column gets a bare Modifier.Companion, top arrangement and start alignment, so
        // sections stack in list order with no added padding.
        Modifier modifier = Modifier.Companion;
        $composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
        $composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0 factory = nodeCompanion.getConstructor();
        Function3 materializer = LayoutKt.materializerOf(modifier);
        if ($composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        // The layout node is created on the first composition and reused afterwards. The key hash
        // below is reapplied only when inserting or when it differs from the remembered value.
        if ($composer.getInserting()) {
            $composer.createNode(factory);
        } else {
            $composer.useNode();
        }
        Composer updater = Updater.a($composer);
        Updater.b(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        $composer.startReplaceableGroup(19258689);
        int index = 0;
        Iterator<GarreMexParcel.SectionsResponse> it = this.list.iterator();
        // Each section is rendered by its type; null or unknown sections render nothing.
        while (it.hasNext()) {
            GarreMexParcel.SectionsResponse item = it.next();
            int i = index + 1;
            // index only turns negative after wrapping past Integer.MAX_VALUE sections;
            // throwIndexOverflow then throws rather than continuing with a wrapped count.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            GarreMexParcel.SectionsResponse sectionsResponse = item;
            // Predicates are tested in order and the first true one wins, so a section reporting
            // several types is drawn once, by the earliest branch. Each branch uses a distinct
            // group key, which lets the composer replace a section's slots when its type changes
            // between compositions.
            if (sectionsResponse != null && sectionsResponse.isSectionTypeGameInfo()) {
                $composer.startReplaceableGroup(-1501398498);
                // Only the game-info branch passes the section object itself, together with
                // clientConfig. Its mask moves changedFlags bits 10-12 down three places:
                // changedFlags = 7168 gives (7168 >> 3) & 896 = 896.
                this.adapter.ComposeGameInfoSection(sectionsResponse, this.data, this.clientConfig, $composer, GarreMexParcel.SectionsResponse.$stable | (GarreMexParcel.DataResponse.$stable << 3) | (ClientConfig.$stable << 6) | ((this.changedFlags >> 3) & 896) | ((NewsGridListComposeAdapter.$stable | VideosGridListSectionComposeAdapter.$stable | ScheduleCardComposeAdapter.$stable | PlayerStatsSectionComposeAdapter.$stable) << 9) | (this.changedFlags2 & 7168));
                $composer.endReplaceableGroup();
            } else if (sectionsResponse != null && sectionsResponse.isSectionTypePeriodScores()) {
                $composer.startReplaceableGroup(-1501397918);
                // Period scores read summary, data and label. The third slot comes from
                // changedFlags2 shifted up by three, so changedFlags2 = 112 gives (112 << 3) & 896
                // = 896.
                this.adapter.ComposePeriodScoresSection(this.summary, this.data, this.label, $composer, GarreMexParcel.SummaryResponse.$stable | (this.changedFlags & 14) | (GarreMexParcel.DataResponse.$stable << 3) | ((this.changedFlags2 << 3) & 896) | ((NewsGridListComposeAdapter.$stable | VideosGridListSectionComposeAdapter.$stable | ScheduleCardComposeAdapter.$stable | PlayerStatsSectionComposeAdapter.$stable) << 9) | (this.changedFlags2 & 7168), 0);
                $composer.endReplaceableGroup();
            } else if (sectionsResponse != null && sectionsResponse.isSectionTypeFeaturedPlayers()) {
                $composer.startReplaceableGroup(-1501397337);
                // Featured players also take playerListState and listener. The slot at 7168 is
                // taken from changedFlags bits 16-18, for example (458752 >> 6) & 7168 = 7168.
                this.adapter.ComposeFeaturedPlayersSection(this.summary, this.data, this.playerListState, this.listener, $composer, GarreMexParcel.SummaryResponse.$stable | (this.changedFlags & 14) | (GarreMexParcel.DataResponse.$stable << 3) | ((this.changedFlags >> 6) & 7168) | ((NewsGridListComposeAdapter.$stable | VideosGridListSectionComposeAdapter.$stable | ScheduleCardComposeAdapter.$stable | PlayerStatsSectionComposeAdapter.$stable) << 12) | ((this.changedFlags2 << 3) & 57344));
                $composer.endReplaceableGroup();
            } else if (sectionsResponse != null && sectionsResponse.isSectionTypePlayerStats()) {
                $composer.startReplaceableGroup(-1501396641);
                // Player stats get playerStatsRouter. Its slot at 896 comes from changedFlags bits
                // 19-21, so 3670016 >> 12 masked with 896 gives 896.
                this.adapter.composePlayerStatsSection(this.summary, this.data, this.playerStatsRouter, $composer, GarreMexParcel.SummaryResponse.$stable | (this.changedFlags & 14) | (GarreMexParcel.DataResponse.$stable << 3) | ((this.changedFlags >> 12) & 896) | ((NewsGridListComposeAdapter.$stable | VideosGridListSectionComposeAdapter.$stable | ScheduleCardComposeAdapter.$stable | PlayerStatsSectionComposeAdapter.$stable) << 9) | (this.changedFlags2 & 7168));
                $composer.endReplaceableGroup();
            } else if (sectionsResponse != null && sectionsResponse.isSectionTypeHeadToHead()) {
                $composer.startReplaceableGroup(-1501396025);
                // This reads the adapter's own compact-layout state, not the compact field
                // captured here. The compact head-to-head variant takes only data and label; V2
                // also takes summary.
                if (GarreMexSummaryTabComposeAdapter.isCompactLayout(this.adapter)) {
                    $composer.startReplaceableGroup(-1501395880);
                    // The compact call's mask has no summary slot: data's stability fills the
                    // first slot and changedFlags2 bits at 112 are copied in place.
                    this.adapter.composeHeadToHeadSection(this.data, this.label, $composer, GarreMexParcel.DataResponse.$stable | (this.changedFlags2 & 112) | ((NewsGridListComposeAdapter.$stable | VideosGridListSectionComposeAdapter.$stable | ScheduleCardComposeAdapter.$stable | PlayerStatsSectionComposeAdapter.$stable) << 6) | ((this.changedFlags2 >> 3) & 896), 0);
                    $composer.endReplaceableGroup();
                } else {
                    $composer.startReplaceableGroup(-1501395375);
                    this.adapter.composeHeadToHeadSectionV2(this.summary, this.data, this.label, $composer, GarreMexParcel.SummaryResponse.$stable | (this.changedFlags & 14) | (GarreMexParcel.DataResponse.$stable << 3) | ((this.changedFlags2 << 3) & 896) | ((NewsGridListComposeAdapter.$stable | VideosGridListSectionComposeAdapter.$stable | ScheduleCardComposeAdapter.$stable | PlayerStatsSectionComposeAdapter.$stable) << 9) | (this.changedFlags2 & 7168), 0);
                    $composer.endReplaceableGroup();
                }
                $composer.endReplaceableGroup();
            } else if (sectionsResponse != null && sectionsResponse.isSectionTypeSeason()) {
                $composer.startReplaceableGroup(-1501394652);
                // Intrinsics.areEqual compares the boxed flag with Boolean.TRUE, so null and false
                // both take the drawing path. The group is opened and closed either way, which
                // keeps the group structure the same in both cases.
                if (!Intrinsics.areEqual(this.showSeason, Boolean.TRUE)) {
                    // The widest call, taking summary, data, compact, clientConfig,
                    // scheduleActions and label, with a mask built from both change ints. For
                    // instance, changedFlags2 = 112 becomes (112 << 12) & 458752 = 458752.
                    this.adapter.composeCurrentSeasonSection(this.summary, this.data, this.compact, this.clientConfig, this.scheduleActions, this.label, $composer, (57344 & (this.changedFlags >> 15)) | (GarreMexParcel.SummaryResponse.$stable | (this.changedFlags & 14) | (GarreMexParcel.DataResponse.$stable << 3) | (this.changedFlags & 896) | (ClientConfig.$stable << 9) | (this.changedFlags & 7168) | (ScheduleActions.$stable << 12)) | ((this.changedFlags2 << 12) & 458752) | ((NewsGridListComposeAdapter.$stable | VideosGridListSectionComposeAdapter.$stable | ScheduleCardComposeAdapter.$stable | PlayerStatsSectionComposeAdapter.$stable) << 18) | ((this.changedFlags2 << 9) & 3670016), 0);
                }
                $composer.endReplaceableGroup();
            } else if (sectionsResponse != null && sectionsResponse.isSectionTypeVideos()) {
                $composer.startReplaceableGroup(-1501393276);
                // Horizontal and vertical video grids take identical arguments and masks; only the
                // adapter method and the group key differ.
                this.adapter.composeVideosGridSection(this.summary, this.data, this.carouselSpacing, this.itemActionListener, $composer, GarreMexParcel.SummaryResponse.$stable | (this.changedFlags & 14) | (GarreMexParcel.DataResponse.$stable << 3) | (CarouselSpacing.$stable << 6) | ((this.changedFlags >> 6) & 896) | (ItemActionListener.$stable << 9) | ((this.changedFlags >> 15) & 7168) | ((NewsGridListComposeAdapter.$stable | VideosGridListSectionComposeAdapter.$stable | ScheduleCardComposeAdapter.$stable | PlayerStatsSectionComposeAdapter.$stable) << 12) | ((this.changedFlags2 << 3) & 57344));
                $composer.endReplaceableGroup();
            } else if (sectionsResponse != null && sectionsResponse.isSectionTypeVideosVertical()) {
                $composer.startReplaceableGroup(-1501392585);
                this.adapter.composeVerticalVideosGridSection(this.summary, this.data, this.carouselSpacing, this.itemActionListener, $composer, GarreMexParcel.SummaryResponse.$stable | (this.changedFlags & 14) | (GarreMexParcel.DataResponse.$stable << 3) | (CarouselSpacing.$stable << 6) | ((this.changedFlags >> 6) & 896) | (ItemActionListener.$stable << 9) | ((this.changedFlags >> 15) & 7168) | ((NewsGridListComposeAdapter.$stable | VideosGridListSectionComposeAdapter.$stable | ScheduleCardComposeAdapter.$stable | PlayerStatsSectionComposeAdapter.$stable) << 12) | ((this.changedFlags2 << 3) & 57344));
                $composer.endReplaceableGroup();
            } else if (sectionsResponse != null && sectionsResponse.isSectionTypeNews()) {
                $composer.startReplaceableGroup(-1501391887);
                // News is the only branch that does not pass data; it uses summary,
                // carouselSpacing and newsNavigationHandler.
                this.adapter.ComposeNewsGridSection(this.summary, this.carouselSpacing, this.newsNavigationHandler, $composer, GarreMexParcel.SummaryResponse.$stable | (this.changedFlags & 14) | (CarouselSpacing.$stable << 3) | ((this.changedFlags >> 9) & 112) | ((this.changedFlags >> 15) & 896) | ((NewsGridListComposeAdapter.$stable | VideosGridListSectionComposeAdapter.$stable | ScheduleCardComposeAdapter.$stable | PlayerStatsSectionComposeAdapter.$stable) << 9) | (this.changedFlags2 & 7168));
                $composer.endReplaceableGroup();
            } else {
                // An empty group with its own key still takes a group for null or unrecognised
                // sections, so such an entry leaves a consistent group at its place in the loop.
                $composer.startReplaceableGroup(-1501391332);
                $composer.endReplaceableGroup();
            }
            index = i;
        }
        $composer.endReplaceableGroup();
        // Added after the loop for every list, including an empty one. It sits inside the column,
        // above the separate bottom-inset item that SummaryLazyColumnContent adds next.
        SpacerKt.Spacer(SizeKt.i(Modifier.Companion, Dp.m(30)), $composer, 6);
        // The remaining end calls close the column content group, the node and the two outer
        // groups in reverse order of opening; a mismatch leaves the composer's groups unbalanced.
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Casts p1 to LazyItemScope and p2 to Composer and unboxes p3; the result is always Unit.
        SummaryTabItems((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
