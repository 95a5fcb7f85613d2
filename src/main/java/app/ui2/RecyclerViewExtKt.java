/*
 * Sets up a RecyclerView's layout from its measured width. After layout, the width divided by a
 * column width gives a span count. That count picks a linear list, a staggered grid, or a grid
 * whose per-item spans come from spanLogic through ColumnSpanLookup. onSpanCount, when given,
 * hears the count before the layout manager is replaced. setupFirstItemFullSpan supplies a
 * spanLogic that widens only position 0 when manualFullSpan is set, and setFullSpan marks a single
 * view full-width in staggered layouts.
 */
package app.ui2;

import kotlin.Unit;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layout.LayoutExtKt;

public abstract class RecyclerViewExtKt {
	public static final void setupGridLayout(RecyclerView $this$setupGridLayout,
                                             int columnWidth,
                                             boolean isStaggered,
                                             Function1 onSpanCount,
                                             Function1 spanLogic) {
		Intrinsics.checkNotNullParameter($this$setupGridLayout, "<this>");
		Intrinsics.checkNotNullParameter(spanLogic, "spanLogic");
		// SpanCountTask reads the view's width, so it is handed to doAfterLayout instead of
		// running here; a width of 0 would give one column.
		LayoutExtKt.doAfterLayout($this$setupGridLayout, new SpanCountTask($this$setupGridLayout, columnWidth, onSpanCount, isStaggered, spanLogic));
	}
	public static final void setupFirstItemFullSpan(RecyclerView $this$setupFirstItemFullSpan,
                                                    int columnWidth,
                                                    boolean isStaggered,
                                                    Function1 onSpanCount,
                                                    boolean manualFullSpan) {
		Intrinsics.checkNotNullParameter($this$setupFirstItemFullSpan, "<this>");
		// The predicate only takes effect in the plain grid, since only that branch installs
		// ColumnSpanLookup; staggered layouts need setFullSpan on the view instead.
		setupGridLayout($this$setupFirstItemFullSpan, columnWidth, isStaggered, onSpanCount, new FirstItemSpanPredicate(manualFullSpan));
	}
	public static void setupFirstItemFullSpan(RecyclerView $this$setupFirstItemFullSpan, int columnWidth, boolean isStaggered, Function1 onSpanCount, boolean manualFullSpan, int mask, Object obj) {
		// Bits 2, 4 and 8 mark isStaggered, onSpanCount and manualFullSpan as omitted and
		// substitute false, null and false. columnWidth has no default.
		if ((mask & 2) != 0) {
			isStaggered = false;
		}
		if ((mask & 4) != 0) {
			onSpanCount = null;
		}
		if ((mask & 8) != 0) {
			manualFullSpan = false;
		}
		setupFirstItemFullSpan($this$setupFirstItemFullSpan, columnWidth, isStaggered, onSpanCount, manualFullSpan);
	}
	public static final void setFullSpan(RecyclerView.ViewHolder $this$setFullSpan, View view) {
		Intrinsics.checkNotNullParameter($this$setFullSpan, "<this>");
		Intrinsics.checkNotNullParameter(view, "view");
		// Only staggered-grid params carry a full-span flag. With null params or any other type,
		// such as grid or linear params, nothing changes.
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
			StaggeredGridLayoutManager.LayoutParams lp = null;
			if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
				lp = (StaggeredGridLayoutManager.LayoutParams)layoutParams;
			}
			if (lp != null) {
				lp.setFullSpan(true);
				// The params are set again after the change so that the view requests a new layout
				// with the flag.
				view.setLayoutParams(lp);
			}
        }
	}
	/**
	 * Holds the setup arguments so the span count can be worked out later, once the view has a
	 * width.
	 */
	private static final class SpanCountTask extends Lambda implements Function0 {
		final RecyclerView recyclerView;
		final int columnWidth;
		final Function1 onSpanCount;
		final boolean isStaggered;
		final Function1 spanLogic;
		SpanCountTask(RecyclerView recyclerView, int columnWidth, Function1 onSpanCount, boolean isStaggered, Function1 spanLogic) {
			super(0);
			this.recyclerView = recyclerView;
			this.columnWidth = columnWidth;
			this.onSpanCount = onSpanCount;
			this.isStaggered = isStaggered;
			this.spanLogic = spanLogic;
		}
		public final void applySpanCount() {
			// This is integer division. For example, width 1080 and columnWidth 300 give 3, while
			// width 250 gives 0, which is raised to 1. A columnWidth of 0 throws
			// ArithmeticException.
			int spanCount = this.recyclerView.getWidth() / this.columnWidth;
			if (spanCount < 1) {
				spanCount = 1;
			}
			Function1 onSpanCount = this.onSpanCount;
			if (onSpanCount != null) {
				// The count reported is the one after clamping, so it is always at least 1.
				onSpanCount.invoke(spanCount);
			}
			RecyclerView.LayoutManager layoutManager;
			// A single column uses a plain list, so isStaggered and spanLogic matter only from 2
			// spans up.
			if (spanCount < 2) {
				layoutManager = new LinearLayoutManager(this.recyclerView.getContext());
			} else if (this.isStaggered) {
				// Staggered grids ignore spanLogic; a full-width item there relies on setFullSpan.
				layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
			} else {
				GridLayoutManager gridLayoutManager = new GridLayoutManager(this.recyclerView.getContext(), spanCount);
				gridLayoutManager.setSpanSizeLookup(new ColumnSpanLookup(spanCount, this.spanLogic));
				layoutManager = gridLayoutManager;
			}
			// Each run of the task installs a new layout manager, replacing the previous one.
			this.recyclerView.setLayoutManager(layoutManager);
		}
		@Override
		public Object invoke() {
			this.applySpanCount();
			// Function0 must return a value; Unit stands for none.
			return Unit.INSTANCE;
		}
	}
	/**
	 * Gives a full row only to position 0, and only when manualFullSpan is true; otherwise every
	 * position gets span 1.
	 */
	private static final class FirstItemSpanPredicate extends Lambda implements Function1 {
		final boolean manualFullSpan;
		FirstItemSpanPredicate(boolean manualFullSpan) {
			super(1);
			this.manualFullSpan = manualFullSpan;
		}
		@Override
		public Object invoke(Object object) {
			// ColumnSpanLookup passes the position boxed, hence the Number cast.
			return isFirstItem(((Number)object).intValue());
		}
		public final Boolean isFirstItem(int position) {
			return manualFullSpan && position == 0;
		}
	}
}
