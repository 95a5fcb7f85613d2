/*
 * Placement step for the crop modifier: places the measured content offset up and back by the crop
 * amounts.
 */
package app.ui.compose;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OffsetPlacement extends Lambda implements Function1 {

    public final Placeable placeable;

    public final MeasureScope measureScope;

    public final float width;
    public final float height;


    public OffsetPlacement(Placeable placeable, MeasureScope measureScope, float width, float height) {
        super(1);
        this.placeable = placeable;
        this.measureScope = measureScope;
        this.width = width;
        this.height = height;
    }

    @Override
    public Object invoke(Object obj) {
        place((Placeable.PlacementScope) obj);
        return Unit.INSTANCE;
    }

    public final void place(Placeable.PlacementScope $this$layout) {
        Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
        // Shifts by the converted width and height, truncated to int and negated; placeRelative
        // mirrors x in right-to-left layouts, so the shift follows the layout direction.
        $this$layout.placeRelative(placeable, -(int) b1.Density.i1(measureScope, width), -(int) b1.Density.i1(measureScope, height), 0.0f);
    }
}
