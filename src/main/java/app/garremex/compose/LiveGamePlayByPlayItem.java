/*
 * Provides the lazy-list item that shows the play-by-play section only when the action response
 * has at least one play-by-play entry; for a null or empty list it composes nothing. The section
 * is drawn by ComposeActionTabAdapter.composePlayByPlaySection from the full response and the team
 * id, not from the list tested here.
 */
package app.garremex.compose;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import xyz.bellalor.maxwell.feature.schedule.domain.persistence.GarreMexParcel;

public final class LiveGamePlayByPlayItem extends Lambda implements Function3 {
    /**
     * Only getPlayByPlay is read from this field; the rendered content comes from $response.
     */
    public final GarreMexParcel.ActionResponse $actionResponse;
    public final ComposeActionTabAdapter $tmp0_rcvr;
    public final GarreMexParcel.DataResponse $response;
    public final String $teamId;
    public final int $$changed;

    public LiveGamePlayByPlayItem(GarreMexParcel.ActionResponse actionResponse, ComposeActionTabAdapter composeActionTabAdapter, GarreMexParcel.DataResponse dataResponse, String str, int i) {
        super(3);
        this.$actionResponse = actionResponse;
        this.$tmp0_rcvr = composeActionTabAdapter;
        this.$response = dataResponse;
        this.$teamId = str;
        this.$$changed = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // When the masked flags equal 16 and the composer allows skipping, the earlier output is
        // reused and the list is not inspected again.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1762704931, i, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexActionTabComposeAdapter.ComposeLiveGameAction.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GarreMexActionTabComposeAdapter.kt:205)");
        }
        List<GarreMexParcel.PlayByPlayResponse> playByPlay = this.$actionResponse.getPlayByPlay();
        if (playByPlay != null && !playByPlay.isEmpty()) {
            // The flags keep the DataResponse stability marker, leave the caller's bits 4-6 in
            // place, and move caller bits 10-12 down three places into bits 7-9; for changed =
            // 1024, (1024 >> 3) & 896 = 128.
            this.$tmp0_rcvr.composePlayByPlaySection(this.$response, this.$teamId, composer, GarreMexParcel.DataResponse.$stable | (this.$$changed & 112) | ((this.$$changed >> 3) & 896), 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
