/*
 * Renders one page of the match carousel. For the requested page index it looks up that match in
 * the header's schedule. It then draws it as a card through the card adapter held by the section
 * adapter, passing the schedule's venue, team and channel lists alongside. Every other setting
 * (actions, odds flag, pager state, colour mode, content modifier, label and changed flags) is
 * captured at construction by the section composable and reused for every page. The four-argument
 * invoke unboxes the pager's arguments and delegates to the typed invoke.
 */
package schedule.ui.compose;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import schedule.ScheduleActions;

import com.lormeria.maxwell.core.domain.persistence.BaseColorResponseParcel;

import content.ContentModifier;

import java.util.List;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.ScheduleParcel;

/* compiled from: ScheduleCarouselSectionComposeAdapter.kt */
public final class MatchPagerContent extends Lambda implements Function4 {
    /**
     * Changed-flag words from the enclosing section call. They are shifted and masked into the
     * flag arguments of the card call on each page.
     */
    public final int $$changed;
    public final int $$changed1;
    public final ScheduleParcel.HeaderParcel $headerItem;
    public final ScheduleActions $actions;
    public final ContentModifier $contentModifier;
    public final boolean $isFixedColours;
    public final PagerState $pagerState;
    public final boolean $showOdds;
    public final String $eventLabel;
    /**
     * Section adapter whose card adapter draws the pages. It is read through the static getAdapter
     * accessor.
     */
    public final ScheduleCarouselSectionComposeAdapter $tmp0_rcvr;

    public MatchPagerContent(ScheduleParcel.HeaderParcel $headerItem, ScheduleCarouselSectionComposeAdapter $tmp0_rcvr, ScheduleActions $actions, boolean $showOdds, PagerState $pagerState, boolean $isFixedColours, ContentModifier $contentModifier, String $eventLabel, int $$changed, int $$changed1) {
        super(4);
        this.$headerItem = $headerItem;
        this.$tmp0_rcvr = $tmp0_rcvr;
        this.$actions = $actions;
        this.$showOdds = $showOdds;
        this.$pagerState = $pagerState;
        this.$isFixedColours = $isFixedColours;
        this.$contentModifier = $contentModifier;
        this.$eventLabel = $eventLabel;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }

    public final void invoke(PagerScope $this$HorizontalPager, int page, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$HorizontalPager, "$this$HorizontalPager");
        // Trace start and the matching end at the bottom sit behind the same check, so tracing
        // stays balanced.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(443690118, $changed, -1, "xyz.bellalor.maxwell.feature.schedule.ui.compose.ScheduleCarouselSectionComposeAdapter.ComposeScheduleCarouselSection.<anonymous>.<anonymous> (ScheduleCarouselSectionComposeAdapter.kt:194)");
        }
        ScheduleParcel.SchedulesResponse schedulesResponse = this.$headerItem != null ? this.$headerItem.getSchedulesResponse() : null;
        // A missing header or schedule draws nothing for this page.
        if (schedulesResponse != null) {
            ScheduleCarouselSectionComposeAdapter scheduleCarouselSectionComposeAdapter = this.$tmp0_rcvr;
            ScheduleParcel.HeaderParcel headerParcel2 = this.$headerItem;
            ScheduleActions scheduleActions = this.$actions;
            boolean z = this.$showOdds;
            PagerState pagerState = this.$pagerState;
            boolean z2 = this.$isFixedColours;
            ContentModifier contentModifier = this.$contentModifier;
            String str = this.$eventLabel;
            int i = this.$$changed;
            int i2 = this.$$changed1;
            ScheduleCardComposeAdapter cardAdapter = ScheduleCarouselSectionComposeAdapter.getAdapter(scheduleCarouselSectionComposeAdapter);
            List<ScheduleParcel.MatchesResponse> matches = schedulesResponse.getMatches();
            // Page indices line up with list positions because the page count comes from the same
            // match list. A null list passes a null match to the card.
            ScheduleParcel.MatchesResponse matchesResponse = matches != null ? matches.get(page) : null;
            List<ScheduleParcel.VenuesResponse> venues = schedulesResponse.getVenues();
            List<ScheduleParcel.TeamsResponse> teams = schedulesResponse.getTeams();
            List<ScheduleParcel.ChannelsResponse> channels = schedulesResponse.getChannels();
            // headerParcel2 needs no null check here: a non-null schedule response can only come
            // from a non-null header.
            BaseColorResponseParcel primaryColor = headerParcel2.getPrimaryColor();
            String light = primaryColor != null ? primaryColor.getLight() : null;
            BaseColorResponseParcel primaryColor2 = headerParcel2.getPrimaryColor();
            // The primary light colour is passed in two consecutive argument positions. It is null
            // when the header has no primary colour.
            cardAdapter.composeScheduleCard(matchesResponse, 0, venues, teams, channels, scheduleActions, z, pagerState, page, z2, contentModifier, false, str, light, primaryColor2 != null ? primaryColor2.getLight() : null, false, $composer,
                    $changed << 21 & 0xe000000 | (i << 9 & 0x70000 | 0x9238 | 0x380000 & i) | i << 24 & 0x70000000,
                    i2 << 6 & 0x380 | 0x200008, 34816);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((PagerScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
