/*
 * Fills the live-game LazyColumn with three items in a fixed order: the shot chart, the
 * play-by-play section and a bottom spacer. The first two items receive the same action response,
 * adapter, response, team id and change flags, while the spacer gets only the bottom insets.
 */
package app.garremex.compose;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.core.graphics.Insets;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel;

public final class LiveGameLazyColumnContent extends Lambda implements Function1 {
    public final GarreMexParcel.ActionResponse $actionResponse;
    public final ComposeActionTabAdapter $tmp0_rcvr;
    public final GarreMexParcel.DataResponse $response;
    public final String $teamId;
    /**
     * Passed through untouched; each item shifts these bits itself before calling the adapter.
     */
    public final int $$changed;
    public final Insets $bottomInsets;

    public LiveGameLazyColumnContent(GarreMexParcel.ActionResponse actionResponse, ComposeActionTabAdapter composeActionTabAdapter, GarreMexParcel.DataResponse dataResponse, String str, int i, Insets bottomInsets) {
        super(1);
        this.$actionResponse = actionResponse;
        this.$tmp0_rcvr = composeActionTabAdapter;
        this.$response = dataResponse;
        this.$teamId = str;
        this.$$changed = i;
        this.$bottomInsets = bottomInsets;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((LazyListScope) obj);
        return Unit.INSTANCE;
    }

    /**
     * Each item is added with no key and no content type, so the entries are told apart by
     * position alone. Its content is a composable lambda created under a fixed key, and each item
     * decides for itself whether to draw anything.
     */
    public final void invoke(LazyListScope LazyColumn) {
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        LazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1738526490, true, new LiveGameShotChartItem(this.$actionResponse, this.$tmp0_rcvr, this.$response, this.$teamId, this.$$changed)));
        LazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1762704931, true, new LiveGamePlayByPlayItem(this.$actionResponse, this.$tmp0_rcvr, this.$response, this.$teamId, this.$$changed)));
        LazyColumn.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1271454238, true, new LiveGameSpacerItem(this.$bottomInsets)));
    }
}
