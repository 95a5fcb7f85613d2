/*
 * Grid span rule in which each item either fills the whole row or takes one column, as spanLogic
 * decides per position.
 */
package app.ui2;

import androidx.recyclerview.widget.GridLayoutManager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public class ColumnSpanLookup extends GridLayoutManager.SpanSizeLookup {
	public final int spanCount;
	public final Function1 spanLogic;

	public ColumnSpanLookup(int spanCount, Function1 spanLogic) {
		Intrinsics.checkNotNullParameter(spanLogic, "spanLogic");

		this.spanCount = spanCount;
		this.spanLogic = spanLogic;

		// Cached span indices stay valid only while spanLogic gives the same answer for each
		// position.
		setSpanIndexCacheEnabled(true);
	}

	@Override
	public int getSpanSize(int position) {
		// spanLogic must return a Boolean. For example, with spanCount 3, true gives span 3 and
		// false gives 1.
		return ((Boolean) spanLogic.invoke(Integer.valueOf(position))).booleanValue() ? spanCount : 1;
	}
}
