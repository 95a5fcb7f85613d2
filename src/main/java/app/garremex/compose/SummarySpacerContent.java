/*
 * Item content for the last LazyColumn entry of the summary tab: an empty Box sized only by bottom
 * padding derived from the captured bottomInsets through the current LocalDensity.
 */
package app.garremex.compose;

import androidx.compose.foundation.layout.BoxKt;
import H.PaddingKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import b1.Density;
import androidx.core.graphics.Insets;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SummarySpacerContent extends Lambda implements Function3 {
    public final Insets bottomInsets;
    public SummarySpacerContent(Insets bottomInsets) {
        super(3);
        this.bottomInsets = bottomInsets;
    }

    public final void SummarySpacer(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Skips when ($changed & 81) == 16 and the composer can skip: $changed = 16 skips, while
        // 17 gives 17 & 81 = 17 and composes.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-978723015, $changed, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexSummaryTabComposeAdapter.ComposeSummaryTab.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GarreMexSummaryTabComposeAdapter.kt:259)");
        }
        // Reserves room for the bottom inset, converted from pixels.
        float bottomPadding = Density.u((androidx.compose.ui.unit.Density) $composer.consume(CompositionLocalsKt.getLocalDensity()), this.bottomInsets != null ? this.bottomInsets.bottom : 0);
        // A null bottomInsets feeds 0 pixels into the value above. The Box has no content, so its
        // height depends only on that value.
        BoxKt.Box(PaddingKt.m(Modifier.Companion, 0.0f, 0.0f, 0.0f, bottomPadding, 7, null), $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Casts p1 and p2 and unboxes p3; wrong argument types throw ClassCastException.
        SummarySpacer((LazyItemScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
