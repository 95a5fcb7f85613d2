/*
 * Placement step for the measureViewSize layout: places the content placeable, if there is one, at
 * the origin.
 */
package app.ui.compose;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaceMeasurable extends Lambda implements Function1 {

    public final Placeable placeable;

    public PlaceMeasurable(Placeable placeable) {
        super(1);
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object obj) {
        place((Placeable.PlacementScope) obj);
        return Unit.INSTANCE;
    }

    public final void place(Placeable.PlacementScope $this$layout) {
        Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
        Placeable placeableX = this.placeable;
        // Null when content emitted no layout; the layout is then 0 by 0 and nothing is placed.
        if (placeableX != null) {
            $this$layout.place(placeableX, 0, 0, 0.0f);
        }
    }
}
