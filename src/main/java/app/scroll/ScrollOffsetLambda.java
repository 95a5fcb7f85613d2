package app.scroll;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

/**
 * Lambda that stores the height of a composed size.
 */
public final class ScrollOffsetLambda extends Lambda<Unit> implements Function1<IntSize, Unit> {
    public final MutableState scrollOffsetState;

    /**
     * Creates the lambda.
     *
     * @param scrollOffsetState mutable state storing the height
     */
    public ScrollOffsetLambda(final MutableState scrollOffsetState) {
        super(1);
        this.scrollOffsetState = scrollOffsetState;
    }

    @Override
    public Unit invoke(final IntSize size) {
        // IntSize is carried as a packed long. This unwraps it and calls the long overload.
        invoke(b1.IntSize.j(size));
        return Unit.INSTANCE;
    }

    /**
     * Updates the state with the height of the provided size.
     *
     * @param size composed size value
     */
    public final void invoke(final long size) {
        // Only one dimension of the size is kept. It reaches the toolbar as headerHeight.
        ScrollWithHeaderComposedView.updateScrollOffset(scrollOffsetState, b1.IntSize.f(size));
    }
}
