/*
 * Provides the last live-game lazy-list item: an empty Box whose size comes from the bottom inset
 * value alone, falling back to 0 when no insets were supplied.
 */
package app.garremex.compose;

import kotlin.Unit;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import b1.Density;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import androidx.core.graphics.Insets;

public final class LiveGameSpacerItem extends Lambda implements Function3 {
    /**
     * May be null, in which case a 0 inset is used.
     */
    public final Insets $bottomInsets;

    public LiveGameSpacerItem(Insets bottomInsets) {
        super(3);
        this.$bottomInsets = bottomInsets;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // When the masked flags equal 16 and the composer allows skipping, the Box from the
        // previous pass is kept.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1271454238, i, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexActionTabComposeAdapter.ComposeLiveGameAction.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GarreMexActionTabComposeAdapter.kt:216)");
        }
        // The bottom inset value, or 0 when $bottomInsets is null, is passed to Density.u together
        // with the density read from LocalDensity, and the result is the fourth value in the
        // modifier call, with the other three set to 0. The Box has no content, so only this
        // modifier gives it any size.
        BoxKt.Box(H.PaddingKt.m(Modifier.Companion, 0.0f, 0.0f, 0.0f, Density.u(composer.consume(CompositionLocalsKt.getLocalDensity()), this.$bottomInsets != null ? this.$bottomInsets.bottom : 0), 7, null), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
