package app.ui.compose;

import E0.MeasureScope;
import E0.Placeable;

import Wa.Unit;

import jb.Function1;

import kb.Intrinsics;
import kb.Lambda;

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

    /**
     * The negative offsets match the amount crop subtracts on each side. Example: 8 px per side
     * shifts content left and up by 8 px, hiding equal strips on both edges.
     */
    public final void place(Placeable.PlacementScope $this$layout) {
        Intrinsics.g($this$layout, "$this$layout");
        Placeable.PlacementScope.j($this$layout, placeable, -(int) measureScope.i1(width), -(int) measureScope.i1(height), 0.0f, 4, null);
    }
}
