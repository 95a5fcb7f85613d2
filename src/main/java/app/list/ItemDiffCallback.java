package app.list;

import androidx.recyclerview.widget.DiffUtil;

import j4.BaseItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compares the rows of a list adapter: an item is the same, and has the same contents, when it is
 * equal to the other; subclasses narrow either test to the row's own keys.
 */
public class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return areItemsTheSame((BaseItem) oldItem, (BaseItem) newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return areContentsTheSame((BaseItem) oldItem, (BaseItem) newItem);
    }

    public boolean areItemsTheSame(BaseItem oldItem, BaseItem newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public boolean areContentsTheSame(BaseItem oldItem, BaseItem newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
