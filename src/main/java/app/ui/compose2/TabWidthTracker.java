package app.ui.compose2;

import E0.q_2;

import Y.k0_2;

import b1.d_2;
import b1.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Single-argument callback that receives the layout coordinates. TabSectionsContent remembers it,
 * keyed on density and state.
 */
public final class TabWidthTracker extends Lambda implements Function1 {

    public final d_2 density;
    public final k0_2 tabWidthState;

    public TabWidthTracker(d_2 density, k0_2 mutableFloatState) {
        this.density = density;
        this.tabWidthState = mutableFloatState;
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        updateMaxWidth((q_2) p1);
        return Unit.INSTANCE;
    }

    /**
     * The measured value is converted through density before comparing. The state is written only
     * when the comparison is positive, so equal or smaller values cause no write.
     */
    public final void updateMaxWidth(q_2 coordinates) {
        Intrinsics.checkNotNullParameter(coordinates, "it");
        float heightDp = this.density.u(b1.r_2.f(coordinates.a()));
        k0_2 mutableFloatState = this.tabWidthState;
        // Only ever grows the stored height
        if (h_2.k(heightDp, PlayerDetailsComposeAdapter.getSheetHeight(mutableFloatState)) > 0) {
            PlayerDetailsComposeAdapter.setSheetHeight(mutableFloatState, heightDp);
        }
    }
}
