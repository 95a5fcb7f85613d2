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
}
