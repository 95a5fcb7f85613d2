package app.list;

import android.view.View;

import j4.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every holder bound by ProgressAdapter must extend this class, because it casts to it.
 */
public abstract class ItemViewHolder<T> extends BaseViewHolder {
	public ItemViewHolder(View view) {
		super(view);
		Intrinsics.checkNotNullParameter(view, "view");
	}

	/** Binds the row's model; the list adapter hands each item on through bind (a holder may bind in bind itself). */
	public void bindItem(T item) {
	}

	@SuppressWarnings("unchecked")
	@Override
	public void bind(Object item) {
		bindItem((T) item);
	}

	/** Marks the row active (its view's activated state); the progress adapter clears it on each bind. */
	public void setActive(boolean active) {
		itemView.setActivated(active);
	}
}
