package app.list;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import j4.BaseItem;
import j4.BaseViewHolder;

/** A list adapter whose rows are diffed by the given callback; each holder binds the item at its position. */
public abstract class BaseListAdapter extends ListAdapter<BaseItem, BaseViewHolder> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public BaseListAdapter(ItemDiffCallback diffUtil) {
        super((DiffUtil.ItemCallback) diffUtil);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
