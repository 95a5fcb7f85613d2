package app.garremex.compose;

import Wa.Unit;

import H.BoxKt;

import H0.CompositionLocalsKt;

import Y.Composer;
import Y.ComposerKt;

import b1.Density;

import I.LazyItemScope;

import jb.Function3;

import kb.Intrinsics;
import kb.Lambda;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import w1.BottomInsets;

/**
 * Last list item: an empty box whose bottom padding equals the bottom inset, so the final content
 * can scroll clear of it.
 */
public final class LiveGameSpacerItem extends Lambda implements Function3 {
    public final BottomInsets $bottomInsets;

    public LiveGameSpacerItem(BottomInsets bottomInsets) {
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
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1271454238, i, -1, "xyz.bellalor.maxwell.feature.match.centre.ui.compose.GarreMexActionTabComposeAdapter.ComposeLiveGameAction.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GarreMexActionTabComposeAdapter.kt:216)");
        }
        // Only bottom padding is set. The pixel inset becomes dp through the local density, for
        // example 96 px at density 3 gives 32 dp, and null insets give 0.
        BoxKt.Box(PaddingKt.padding$default(Modifier.Companion, 0.0f, 0.0f, 0.0f, ((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).toDp(this.$bottomInsets != null ? this.$bottomInsets.bottom : 0), 7, null), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
