/*
 * Base ViewHolderFactory that sorts list items into two kinds. Number 1 is the primary kind, and
 * any other number is the secondary kind. getLayoutInfoFor reads the ViewType straight from an
 * ItemModel. createViewHolder maps the int back to a ViewType through getLayoutInfoAt and then
 * builds the primary or secondary holder that the subclass supplies.
 */
package app.list;

import android.view.View;

import app.adapter.ViewHolderFactory;

import kotlin.jvm.internal.Intrinsics;

public abstract class HolderFactory implements ViewHolderFactory {
	public abstract ViewType.PrimaryViewType createPrimaryType();
	public abstract ViewType.SecondaryViewType createSecondaryType();

	public abstract ItemViewHolder createPrimaryHolder(View view);
	public abstract ItemViewHolder createSecondaryHolder(View view);
	@Override
	public Object getLayoutInfoFor(Object o) {
		// The cast requires every item passed here to be an ItemModel; any other object throws
		// ClassCastException.
		return getViewType((ItemModel)o);
	}
	@Override
	public ItemViewHolder createViewHolder(View view, int i) {
		Intrinsics.checkNotNullParameter(view, "view");
		// A fresh ViewType is created just to test its class. For example, i = 1 gives
		// createPrimaryHolder, and 2 or any other value gives createSecondaryHolder.
		return (getLayoutInfoAt(i) instanceof ViewType.PrimaryViewType)
			? createPrimaryHolder(view)
			: createSecondaryHolder(view);
	}
	@Override
	public ViewType getLayoutInfoAt(int viewType) {
		// Only 1 matches the number PrimaryViewType passes to its super constructor; every other
		// number falls to the secondary type.
		return viewType == 1
            ? createPrimaryType()
            : createSecondaryType();
    }
	public ViewType getViewType(ItemModel model) {
		Intrinsics.checkNotNullParameter(model, "model");
		return model.getViewType();
    }
}
