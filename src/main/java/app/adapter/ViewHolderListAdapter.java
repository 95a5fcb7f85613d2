/*
 * An adapter that hands view-type choice and holder creation to a ViewHolderFactory.
 * getItemViewType asks the factory for the item's LayoutInfo and returns its viewType.
 * onCreateViewHolder maps that viewType back to a LayoutInfo, inflates its layout into the parent
 * and asks the factory for the holder.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.list.BaseListAdapter;
import j4.BaseViewHolder;
import app.list.ItemDiffCallback;
import j4.BaseItem;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewHolderListAdapter extends BaseListAdapter {

    public final ViewHolderFactory viewHolderFactory;

    public ViewHolderListAdapter(ViewHolderFactory viewHolderFactory) {
        this(viewHolderFactory, new ItemDiffCallback());
    }

    public ViewHolderListAdapter(ViewHolderFactory viewHolderFactory, ItemDiffCallback diffUtil) {
        super(diffUtil);

        Intrinsics.checkNotNullParameter(viewHolderFactory, "viewHolderFactory");
        Intrinsics.checkNotNullParameter(diffUtil, "diffUtil");
        this.viewHolderFactory = viewHolderFactory;
    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The factory must map every viewType that getItemViewType hands out back to the same
        // LayoutInfo. A result that is not a LayoutInfo fails this cast.
        LayoutInfo layoutInfo = (LayoutInfo) viewHolderFactory.getLayoutInfoAt(viewType);
        // Passing false uses the parent only for layout parameters and does not attach the
        // inflated view to it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutInfo.getLayoutRes(), parent, false);
        return (BaseViewHolder) viewHolderFactory.createViewHolder(view, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        BaseItem item = getItem(position);
        if (item != null) {
            LayoutInfo layoutInfo = (LayoutInfo) viewHolderFactory.getLayoutInfoFor(item);
            if (layoutInfo != null) {
                return layoutInfo.getViewType();
            }
        }
        // A null item, or an item the factory has no LayoutInfo for, yields -1, which
        // onCreateViewHolder then passes to getLayoutInfoAt.
        return -1;
    }
}
