/*
 * Wraps BottomBarModel entries for a RecyclerView, pairing each with a mutable selected flag in
 * AdapterViewModel and sizing every created item view as a share of the parent's width. Rows are
 * drawn by BottomBarViewHolder.bind with a per-row click handler. That handler first moves the
 * selection to its row and then passes the model to clickListener. selectedIndex names the
 * selected row, or -1 for none, and setSelectedIndex keeps it in step with the wrappers' flags.
 */
package com.lormeria.hall.bottombar;

import app.logging.Logger;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import xyz.bellalor.baer.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BottomBarAdapter extends RecyclerView.Adapter {
    public final BottomBarView.BottomBarAttributes attributes;
    public final int baseWidth;
    /**
     * Index of the row whose wrapper is flagged selected, or -1 when none is; -1 is harmless to
     * pass around because getItem returns null for it.
     */
    public int selectedIndex;

    public List<AdapterViewModel> items;

    /**
     * Receives the BottomBarModel of a clicked row; when null, a click only changes the selection.
     */
    public Function1 clickListener;

    public final Function1 getClickListener() {
        return this.clickListener;
    }

    public BottomBarAdapter(BottomBarView.BottomBarAttributes bottomBarAttributes) {
        super();
        Intrinsics.checkNotNullParameter(bottomBarAttributes, "bottomBarAttributes");
        this.attributes = bottomBarAttributes;
        this.baseWidth = 168;
        this.selectedIndex = -1;
        this.items = CollectionsKt.emptyList();
    }

    // Shows at most five and a half items across the parent's width.
    public final int computeItemWidth(ViewGroup parent) {
        // Example: a parent measured at 1080 px gives 360 px each for three items, and 1080 / 5.5
        // = 196 px (truncated) for eight, so items past the fifth and a half extend beyond the
        // parent's width.
        float baseWidthItemCount = (this.getItemCount() > 5) ? 5.5F : (float)this.getItemCount();
        return (int)((float)parent.getMeasuredWidth() / baseWidthItemCount);
    }

    public final AdapterViewModel getItem(int position) {
        // Returns null rather than throwing for any index outside the list, including -1, so
        // selection and binding code can pass unset or out-of-range positions.
        return position >= 0 && position < this.items.size() ? this.items.get(position) : null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindItem((BottomBarViewHolder) holder, position);
    }

    public void bindItem(BottomBarViewHolder holder, int position) {

        Intrinsics.checkNotNullParameter(holder, "holder");

        // Any exception from binding is logged and swallowed instead of reaching the RecyclerView,
        // including the one BottomBarViewHolder.bind throws for an unknown model subtype.
        try {
            AdapterViewModel adapterModel = this.getItem(position);
            if (adapterModel != null) {
                final class ClickHandler extends Lambda implements Function1 {
                    public ClickHandler() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        this.handleClick((BottomBarModel)o);
                        return Unit.INSTANCE;
                    }

                    public final void handleClick(BottomBarModel bbModel) {
                        Intrinsics.checkNotNullParameter(bbModel, "bbModel");
                        // The position is the one captured at bind time, and selection is updated
                        // before the external listener runs, so the listener already sees the new
                        // selectedIndex.
                        BottomBarAdapter.selectPositionFor(BottomBarAdapter.this, position);
                        Function1 listener = BottomBarAdapter.this.getClickListener();
                        if (listener != null) {
                            listener.invoke(bbModel);
                        }

                    }
                }
                holder.bind(adapterModel, new ClickHandler());
            }
        } catch (Exception exception) {
            Logger.e((Throwable)exception, "while binding bottom bar button");
        }

    }

    @Override
    public BottomBarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_bar_item, parent, false);
        int width = this.computeItemWidth(parent);
        // Width is fixed when the holder is created, from the item count at that moment; -2 is
        // wrap-content height.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(width, -2);
        view.setLayoutParams(params);
        BottomBarViewHolder.Companion companion = BottomBarViewHolder.COMPANION;
        Intrinsics.checkNotNull(view);
        return new BottomBarViewHolder(view, this.attributes);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Every new wrapper starts unselected, but selectedIndex is not reset, so it can name a row
     * that is no longer flagged until setSelectedIndex runs again.
     */
    public final void setItems(List<? extends BottomBarModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        Iterable source = list;
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
        Iterator iterator = source.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            BottomBarModel model = (BottomBarModel)item;
            destination.add(new AdapterViewModel(false, model));
        }

        this.items = (List)destination;
        this.notifyDataSetChanged();
    }

    public final void setClickListener(Function1 clickListener) {
        this.clickListener = clickListener;
        this.notifyDataSetChanged();
    }

    public final int selectModel(BottomBarModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        Iterable itemList = this.items;
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemList, 10));
        Iterator iterator = itemList.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            AdapterViewModel viewModel = (AdapterViewModel)item;
            destination.add(viewModel.getModel());
        }

        Iterable modelList = destination;
        // The match uses the model's equals; a model not in the list gives -1, which clears the
        // current selection and is returned to the caller.
        int position = ((List)modelList).indexOf(model);
        setSelectedIndex(position);
        return position;
    }

    public final void setSelectedIndex(int index) {
        // Clearing before setting matters when index equals the current selection: the row ends up
        // selected, not cleared. Example: going from 2 to 4, row 2 is unflagged and notified, then
        // row 4 is flagged and notified.
        this.setItemSelected(this.selectedIndex, false);
        this.setItemSelected(index, true);
        this.selectedIndex = index;
    }

    public final void setItemSelected(int index, boolean isSelected) {
        AdapterViewModel model = this.getItem(index);
        if (model != null) {
            model.setSelected(isSelected);
            this.notifyItemChanged(index);
        }
    }

    public static final void selectPositionFor(BottomBarAdapter adapter, int position) {
        adapter.setSelectedIndex(position);
    }

     /**
      * Row state held by the adapter: an immutable model plus the selection flag that the view
      * holder reads to choose colors and icons.
      */
     public static final class AdapterViewModel {
        public final BottomBarModel model;
        public boolean isSelected;

        public final BottomBarModel getModel() {
            return this.model;
        }

        public final boolean isSelected() {
            return this.isSelected;
        }

        public final void setSelected(boolean selected) {
            this.isSelected = selected;
        }

        public AdapterViewModel(boolean isSelected, BottomBarModel bbModel) {
            Intrinsics.checkNotNullParameter(bbModel, "bbModel");
            this.isSelected = isSelected;
            this.model = bbModel;
        }


        /**
         * Equality and hash include the mutable selection flag, so both change when setSelected
         * toggles it; for example, a selected wrapper hashes to 31 plus the model's hash.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof AdapterViewModel)) {
                    return false;
                }

                AdapterViewModel that = (AdapterViewModel)other;
                if (this.isSelected != that.isSelected) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.model, that.model)) {
                    return false;
                }
            }

            return true;
        }

        @Override
        public int hashCode() {
            int selectedHash = this.isSelected ? 1 : 0;
            return (selectedHash * 31) + this.model.hashCode();
        }

        @Override
        public String toString() {
            return "AdapterViewModel(isSelected=" + this.isSelected + ", bbModel=" + this.model + ")";
        }
    }
}
