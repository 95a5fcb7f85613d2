package com.lormeria.bardeen.core.ui.recyclerview.dynamic;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import dynamicmodel.BardeenDynamicRecyclerViewModel;

import recycler.ModelDiffCallback;
import recycler.ModelListAdapter;
import recycler.RecyclerModel;

/**
 * An adapter implementation that uses [BardeenDynamicRecyclerViewModel] and [DynamicRecyclerViewHolder].
 *
 * To use it, make sure that all [BardeenDynamicRecyclerViewModel] implement `equals` and `hashCode`
 * so that they can be compared using [DynamicItemDiffCallback.areItemsTheSame].
 *
 * [BardeenDynamicRecyclerViewModel]s should be compared via [DynamicItemDiffCallback.areContentsTheSame]
 * and trigger a different kind of change event accordingly.
 *
 * [DynamicRecyclerViewHolder] uses this information to decide whether the view has to be
 * re-inflated or can be reused.
 */
public class DynamicRecyclerAdapter extends ModelListAdapter {

    /**
     * The diffutil used to compare old and new items in the adapter. You can subclass this to
     * customize the comparison logic of the items.
     */
    public final DynamicItemDiffCallback diffUtil;

    @SuppressWarnings("unchecked")
    public DynamicRecyclerAdapter() {
        // By default a new diff callback instance is created for each adapter.
        this(
        /*diffUtil = */
        (DynamicItemDiffCallback) ((DynamicItemDiffCallback) (new DynamicItemDiffCallback()))
        );

    }

    /**
     * The diffutil used to compare old and new items in the adapter. You can subclass this to
     * customize the comparison logic of the items.
     */
    public DynamicRecyclerAdapter(DynamicItemDiffCallback diffUtil) {
        super(diffUtil);
        // The same callback is used for list diffing and by every holder, so both follow one
        // comparison rule.
        this.diffUtil = diffUtil;
        A(true);
    }

    /**
     * Creates a holder with an empty container that later receives the model's view.
     */
    @Override
    public DynamicRecyclerViewHolder t(ViewGroup parent, int viewType) {
        Ud.a_2.a.o("Today optimization: onCreateViewHolder type=%s ", new Object[]{viewType});
        // Each holder starts with an empty container; the model's view is added when it is bound.
        FrameLayout container = new FrameLayout(parent.getContext());
        // With clipping off, the model's view may draw outside the container bounds.
        container.setClipChildren(false);
        container.setClipToPadding(false);
        return new DynamicRecyclerViewHolder(container, this.diffUtil);
    }

    @Override
    public long f(int position) {
        // A missing model at the position gives id -1.
        BardeenDynamicRecyclerViewModel model = (BardeenDynamicRecyclerViewModel) this.F(position);
        return model != null ? model.getItemId() : -1L;
    }

    @Override
    public int g(int position) {
        BardeenDynamicRecyclerViewModel model = (BardeenDynamicRecyclerViewModel) this.F(position);
        // A missing model at the position gives view type 0.
        return model != null ? model.getItemViewType() : 0;
    }

    /**
     * All four comparison entry points route to two methods, so a subclass need override only
     * those two.
     */
    public static class DynamicItemDiffCallback extends ModelDiffCallback {
        @Override
        public boolean a(Object oldItem, Object newItem) {
            // Items that are not BardeenDynamicRecyclerViewModel make the cast throw.
            return areItemsTheSame((BardeenDynamicRecyclerViewModel) oldItem, (BardeenDynamicRecyclerViewModel) newItem);
        }

        @Override
        public boolean b(Object oldItem, Object newItem) {
            return areContentsTheSame((BardeenDynamicRecyclerViewModel) oldItem, (BardeenDynamicRecyclerViewModel) newItem);
        }

        @Override
        public boolean areModelsTheSame(RecyclerModel oldItem, RecyclerModel newItem) {
            return areItemsTheSame((BardeenDynamicRecyclerViewModel) oldItem, (BardeenDynamicRecyclerViewModel) newItem);
        }

        @Override
        public boolean areModelContentsTheSame(RecyclerModel oldItem, RecyclerModel newItem) {
            return areContentsTheSame((BardeenDynamicRecyclerViewModel) oldItem, (BardeenDynamicRecyclerViewModel) newItem);
        }

        /**
         * Checks two items in the adapter for equality.
         *
         * @return `true`, if the models are equal.
         */
        public boolean areItemsTheSame(BardeenDynamicRecyclerViewModel oldItem, BardeenDynamicRecyclerViewModel newItem) {
            // Relies on equals, so models need equals and hashCode; a null oldItem throws.
            return oldItem.equals(newItem);
        }

        /**
         * Determines whether a changed property can be changed in place or the whole view should
         * be replaced.
         *
         * @return `true` if both models have the same view type, so that they can
         * be updated in place in the recycler view holder
         */
        public boolean areContentsTheSame(BardeenDynamicRecyclerViewModel oldItem, BardeenDynamicRecyclerViewModel newItem) {
            // Only the view types are compared, not the data; equal types allow in-place reuse.
            return oldItem.getItemViewType() == newItem.getItemViewType();
        }
    }
}
