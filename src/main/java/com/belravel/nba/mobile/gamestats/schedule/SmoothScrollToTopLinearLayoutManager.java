/*
 * A LinearLayoutManager whose smooth scrolls finish with the target item aligned to the start of
 * the list, instead of stopping as soon as the item becomes visible. smoothScrollToPosition builds
 * a new TopSnappedSmoothScroller for each call, and that scroller takes its direction from this
 * manager and its snap rule from its own overrides.
 */
package com.belravel.nba.mobile.gamestats.schedule;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollToTopLinearLayoutManager extends LinearLayoutManager {
    public SmoothScrollToTopLinearLayoutManager(Context context) {
        super(context);
    }

    public SmoothScrollToTopLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SmoothScrollToTopLinearLayoutManager(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Inner rather than nested so it can reach the enclosing manager's
     * computeScrollVectorForPosition.
     */
    private class TopSnappedSmoothScroller extends LinearSmoothScroller {
        public TopSnappedSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Delegating to the manager makes the scroll direction follow its orientation and
            // reverse-layout setting.
            return SmoothScrollToTopLinearLayoutManager.this
                    .computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected int getVerticalSnapPreference() {
            // Vertically, scrolling to item 5 leaves item 5 as the topmost visible row rather than
            // at the bottom edge.
            return SNAP_TO_START;
        }

        @Override
        protected int getHorizontalSnapPreference() {
            // SNAP_TO_START aligns the target's start edge with the start of the list.
            return SNAP_TO_START;
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        // A scroller targets one position, so a new one is made on every call.
        RecyclerView.SmoothScroller smoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

}
