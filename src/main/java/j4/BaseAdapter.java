package j4;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A list adapter over its items: subclasses make the row holders, and each holder binds its item. */
public abstract class BaseAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private List<? extends BaseItem> items;

    /** Bit 1 of the mask leaves the items at their default, an empty list. */
    public BaseAdapter(List<? extends BaseItem> items, int mask, DefaultConstructorMarker marker) {
        this.items = (mask & 1) != 0 ? Collections.<BaseItem>emptyList() : items;
    }

    /** Shows [items] in place of the ones shown. */
    public void setItems(List<? extends BaseItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public abstract BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
