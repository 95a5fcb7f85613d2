package app.ui2;

import androidx.recyclerview.widget.GridLayoutManager;

import jb.l_2;

import kb.r_2;

/**
 * Gives an item either the whole row or a single column.
 */
public class ColumnSpanLookup extends GridLayoutManager.SpanSizeLookup {
	public final int spanCount;
	public final l_2 spanLogic;

	public ColumnSpanLookup(int spanCount, l_2 spanLogic) {
		r_2.g(spanLogic, "spanLogic");

		this.spanCount = spanCount;
		this.spanLogic = spanLogic;

		i(true);
	}

	@Override
	public int getSpanSize(int position) {
		// When spanLogic returns true the item fills all spanCount columns; otherwise it takes 1.
		return ((Boolean) spanLogic.a(Integer.valueOf(position))).booleanValue() ? spanCount : 1;
	}
}
