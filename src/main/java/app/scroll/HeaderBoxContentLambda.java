package app.scroll;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda for rendering the header box content with the current header offset.
 */
public final class HeaderBoxContentLambda extends Lambda<Unit> implements Function3<BoxWithConstraintsScope, Composer, Integer, Unit> {
    public final Function3<Integer, Composer, Integer, Unit> headerSlot;
    public final int changed;
    public final MutableState headerHeightState;

    /**
     * Creates a header box content lambda.
     *
     * @param headerSlot        composable for the header
     * @param changed           changed flags from parent composer
     * @param headerHeightState state holding the value passed to the header
     */
    public HeaderBoxContentLambda(final Function3<Integer, Composer, Integer, Unit> headerSlot,
                                  final int changed,
                                  final MutableState headerHeightState) {
        super(3);
        this.headerSlot = headerSlot;
        this.changed = changed;
        this.headerHeightState = headerHeightState;
    }

    /**
     * Renders the header slot with the latest stored value.
     *
     * @param boxWithConstraintsReceiver box constraints scope
     * @param composer                   composer to use
     * @param it                         changed flags
     */
    public final void composeBoxContent(
        final BoxWithConstraintsScope boxWithConstraintsReceiver,
        final Composer composer,
        int it
    ) {
        Intrinsics.checkNotNullParameter(boxWithConstraintsReceiver, "$this$BoxWithConstraints");
        // Slot 0 (mask 0x0e) describes the receiver. When it is unset, it is filled by comparison:
        // 4 means changed, 2 means same.
        if ((it & 0x0e) == 0) {
            it |= composer.changed(boxWithConstraintsReceiver) ? 4 : 2;
        }

        // 0x5b = 91 and 18 = 2 | 16. This skips only when the receiver and second slot are
        // unchanged and bit 0 is clear.
        if ((it & 0x5b) != 18 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1969487773,
                    it,
                    -1,
                    "com.example.app.core.ui.scroll.ScrollWithHeaderComposedView.ComposeWithList.<anonymous>.<anonymous>.<anonymous> (ScrollWithHeaderComposedView.kt:88)"
                );
            }
            // The stored value is the header item's offset from HeaderItemLambda, so the slot
            // receives that offset. Reading the state here recomposes this content when the value
            // changes.
            int headerHeight = ScrollWithHeaderComposedView.readHeaderHeight(headerHeightState);
            // Bits 1-3 of the parent's flags move to bits 4-6, so 4 becomes 32. The int's own slot
            // stays 0.
            headerSlot.invoke(headerHeight, composer, (changed << 3) & 112);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Unit invoke(final BoxWithConstraintsScope boxWithConstraintsReceiver, final Composer composer, final Integer it) {
        composeBoxContent(boxWithConstraintsReceiver, composer, it.intValue());
        return Unit.INSTANCE;
    }
}
