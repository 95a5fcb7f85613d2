/*
 * Handles a tap on one dropdown row. It stores the row's index as the adapter's team filter, then
 * writes false into the shared expanded state to close the menu. DropdownItemsContent creates one
 * instance per row, so $index is that row's position in the items list.
 */
package app.garremex.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectItemAction extends Lambda implements Function0 {
    public final GarreMexBoxScoreTabComposeAdapter this$0;
    public final int $index;
    public final MutableState<Boolean> $expanded;

    public SelectItemAction(GarreMexBoxScoreTabComposeAdapter garreMexBoxScoreTabComposeAdapter, int index, MutableState<Boolean> mutableState) {
        super(0);
        this.this$0 = garreMexBoxScoreTabComposeAdapter;
        this.$index = index;
        this.$expanded = mutableState;
    }

    public final void selectItem() {
        // The filter is set before the menu closes. The index has to stay inside the items list,
        // because ExposedDropdownContent looks the label up by it.
        GarreMexBoxScoreTabComposeAdapter.access$setTeamFilter(this.this$0, this.$index);
        GarreMexBoxScoreTabComposeAdapter.access$writeBooleanState(this.$expanded, false);
    }

    @Override
    public Object invoke() {
        selectItem();
        return Unit.INSTANCE;
    }
}
