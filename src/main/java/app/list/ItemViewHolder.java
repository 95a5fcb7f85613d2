package app.list;

import android.view.View;

import base.BaseViewHolder;

import kb.r_2;

/**
 * Every holder bound by ProgressAdapter must extend this class, because it casts to it.
 */
public abstract class ItemViewHolder extends BaseViewHolder {
	public ItemViewHolder(View view) {
		super(view);
		r_2.g(view, "view");
	}
}
