/*
 * Click listener for a placeholder link card; each click calls LinkPlaceholderHolder.dispatchClick
 * on the stored holder, passing null as the item.
 */
package today.viewholder;

import android.view.View;

import com.lormeria.bardeen.feature.today.ui.today.TodayItem;

public final class ShowcaseItemClickListener implements View.OnClickListener {
    public final LinkPlaceholderHolder holder;

    // The item is not kept; clicks are dispatched without it.
    public ShowcaseItemClickListener(LinkPlaceholderHolder holder, TodayItem.HeaderItem item) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        LinkPlaceholderHolder.dispatchClick(holder, null, view);
    }
}
