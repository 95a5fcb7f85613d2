/*
 * Base list item that reports its own ViewType, split into two empty abstract kinds.
 */
package app.list;

import j4.BaseItem;

public abstract class ItemModel extends BaseItem {
	public abstract ViewType getViewType();

	public static abstract class FirstItemModel extends ItemModel {
	}

	public static abstract class SecondItemModel extends ItemModel {
	}
}
