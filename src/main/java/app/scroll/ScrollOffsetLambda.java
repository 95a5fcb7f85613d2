package app.scroll;

import Wa.Unit;

import Y.MutableState;

import b1.IntSize;

import kb.Lambda;

import jb.Function1;

/**
 * Lambda that stores the height of a composed size.
 */
public final class ScrollOffsetLambda extends Lambda implements Function1<IntSize, Unit> {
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
        invoke(size.j());
        return Unit.INSTANCE;
    }

    /**
     * Updates the state with the height of the provided size.
     *
     * @param size composed size value
     */
    public final void invoke(final long size) {
        // Only one dimension of the size is kept. It reaches the toolbar as headerHeight.
        ScrollWithHeaderComposedView.updateScrollOffset(scrollOffsetState, IntSize.f(size));
    }
}
