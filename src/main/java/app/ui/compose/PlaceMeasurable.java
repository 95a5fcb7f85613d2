package app.ui.compose;

import E0.Placeable;

import Wa.Unit;

import jb.Function1;

import kb.Intrinsics;
import kb.Lambda;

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

    /**
     * A null placeable places nothing. Otherwise it goes at the origin with no offset.
     */
    public final void place(Placeable.PlacementScope $this$layout) {
        Intrinsics.g($this$layout, "$this$layout");
        Placeable placeableX = this.placeable;
        if (placeableX != null) {
            Placeable.PlacementScope.f($this$layout, placeableX, 0, 0, 0.0f, 4, null);
        }
    }
}
