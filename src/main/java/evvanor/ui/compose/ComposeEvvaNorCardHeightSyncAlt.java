/*
 * Does the same height update as ComposeEvvaNorCardHeightSync, but on the card branch without a
 * border. Each layout report through onGloballyPositioned reaches updateHeight, which computes a
 * float from the LayoutCoordinates and $density and stores it in the shared height state.
 */
package evvanor.ui.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Height callback for the card without a border. It has the same body as
 * ComposeEvvaNorCardHeightSync.
 */
public final class ComposeEvvaNorCardHeightSyncAlt extends Lambda implements Function1 {
    public final Density $density;
    public final MutableState $heightState;

    public ComposeEvvaNorCardHeightSyncAlt(Density $density, MutableState heightState) {
        super(1);
        this.$density = $density;
        this.$heightState = heightState;
    }

    @Override
    public Object invoke(Object p1) {
        updateHeight((LayoutCoordinates) p1);
        return Unit.INSTANCE;
    }

    // Stores the measured height in dp when it changed.
    public final void updateHeight(LayoutCoordinates it) {
        Intrinsics.checkNotNullParameter(it, "it");
        float height = b1.Density.u(this.$density, b1.IntSize.f(E0.LayoutCoordinates.a(it)));
        MutableState state = this.$heightState;
        // A stored 0 and a computed 60 compare unequal, so 60 is written; a later report of 60
        // compares equal and writes nothing, so CardContent is not recomposed.
        if (Float.compare(EvvaNorSectionComposeAdapter.access$readHeight(state), height) != 0) {
            EvvaNorSectionComposeAdapter.access$writeHeight(state, height);
        }
    }
}
