/*
 * Adapts an array list of rows for an Android list view. BaseAdapter's position-based callbacks
 * look up the row and pass it to the row-based methods, so subclasses work with rows instead of
 * positions and only getView(View, T, int) must be written.
 */
package com.belravel.common.android.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over an array list of rows: subclasses make each row's view from the row in
 * {@link #getView(View, Object, int)}, and may give each row its own view type and enabled state.
 */
public abstract class ArrayListAdapter<T> extends BaseAdapter {
    protected final Context context;
    protected final LayoutInflater inflate;
    protected final ViewFormatter format = new ViewFormatter();
    protected ArrayList<T> items;

    public ArrayListAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    /**
     * The given list is used as it is, not copied, so changes to it show up after
     * notifyDataSetChanged.
     */
    public ArrayListAdapter(Context context, ArrayList<T> items) {
        this.context = context;
        this.inflate = LayoutInflater.from(context);
        this.items = items;
    }

    protected abstract View getView(View convertView, T item, int position);

    /**
     * Copies the rows, so later changes to the caller's list do not reach the adapter, and then
     * tells the list view to redraw.
     */
    public void setItems(List<T> items) {
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public T itemAtIndex(int index) {
        return items.get(index);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id does not stay with its row when rows move.
        return position;
    }

    /**
     * Returning values other than 0 also needs an override of getViewTypeCount, because Android
     * requires each type to be below that count, which is 1 by default.
     */
    public int getItemViewType(T item) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return getItemViewType(getItem(position));
    }

    public boolean isEnabled(T item) {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        return isEnabled(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getView(convertView, getItem(position), position);
    }
}
