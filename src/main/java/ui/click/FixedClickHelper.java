/*
 * A ClickHelper whose handlers, span count and see-all flag are set at construction and returned
 * unchanged by the getters. The defaults constructor substitutes UnsetSeeAllClickHandler and
 * UnsetItemClickHandler, which log a warning instead of doing nothing, and
 * ContentDefaults.spanCount.
 */
package ui.click;

import content.ContentDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class FixedClickHelper extends ClickHelper {
    public final Function1<ClickPayloadModel, Unit> seeAllClickHandler;
    public final Function1<ClickPayloadModel, Unit> itemClickHandler;
    public final int spanCount;
    public final boolean seeAllEnabled;

    // Each set bit of defaultsMask replaces the matching argument with its default.
    public FixedClickHelper(Function1<ClickPayloadModel, Unit> onSeeAllButtonClick,
                            Function1<ClickPayloadModel, Unit> onItemClick,
                            int spanCount, boolean seeAllEnabled,
                            int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 is the see-all handler, bit 2 the item handler and bit 4 the span count;
        // seeAllEnabled has no bit and is always taken as passed. For example, mask 5 with a span
        // count of 3 keeps the given item handler but uses the logging see-all handler and
        // ContentDefaults.spanCount.
        this((defaultsMask & 1) != 0 ? UnsetSeeAllClickHandler.INSTANCE : onSeeAllButtonClick,
                (defaultsMask & 2) != 0 ? UnsetItemClickHandler.INSTANCE : onItemClick,
                (defaultsMask & 4) != 0 ? ContentDefaults.spanCount : spanCount,
                seeAllEnabled);
    }

    public FixedClickHelper(Function1<ClickPayloadModel, Unit> onSeeAllButtonClick,
                            Function1<ClickPayloadModel, Unit> onItemClick,
                            int spanCount, boolean seeAllEnabled) {
        super();
        this.seeAllClickHandler = onSeeAllButtonClick;
        this.itemClickHandler = onItemClick;
        this.spanCount = spanCount;
        this.seeAllEnabled = seeAllEnabled;
    }

    @Override
    public int getSpanCount() {
        return spanCount;
    }

    @Override
    public Function1<ClickPayloadModel, Unit> getItemClickHandler() {
        return itemClickHandler;
    }

    @Override
    public Function1<ClickPayloadModel, Unit> getSeeAllClickHandler() { return seeAllClickHandler; }

    @Override
    public boolean isSeeAllEnabled() {
        return seeAllEnabled;
    }
}
