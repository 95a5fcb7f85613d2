/*
 * Keeps the largest size seen after layout in a shared float state. Each call derives heightDp
 * from the coordinates using the density and writes it only when it exceeds the value read through
 * getSheetHeight. Used as an onGloballyPositioned callback that is remembered per density and
 * state.
 */
package app.ui.compose2;

import androidx.compose.ui.layout.LayoutCoordinates;

import androidx.compose.runtime.MutableFloatState;

import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TabWidthTracker extends Lambda implements Function1 {

    public final Density density;
    public final MutableFloatState tabWidthState;

    public TabWidthTracker(Density density, MutableFloatState mutableFloatState) {
        super(1);
        this.density = density;
        this.tabWidthState = mutableFloatState;
    }

    @Override
    public Object invoke(Object p1) {
        updateMaxWidth((LayoutCoordinates) p1);
        return Unit.INSTANCE;
    }

    /**
     * Example: with 200 stored, 180 leaves it at 200 and 240 replaces it; an equal value writes
     * nothing, so repeated layouts at the same size leave the state untouched.
     */
    public final void updateMaxWidth(LayoutCoordinates coordinates) {
        Intrinsics.checkNotNullParameter(coordinates, "it");
        float heightDp = b1.Density.u(this.density, b1.IntSize.f(E0.LayoutCoordinates.a(coordinates)));
        MutableFloatState mutableFloatState = this.tabWidthState;
        // Only ever grows the stored height
        if (Float.compare(heightDp, PlayerDetailsComposeAdapter.getSheetHeight(mutableFloatState)) > 0) {
            PlayerDetailsComposeAdapter.setSheetHeight(mutableFloatState, heightDp);
        }
    }
}
