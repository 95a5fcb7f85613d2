/*
 * Click listener shared by a showcase card's container and image; every click calls
 * ShowcaseCardHolder.dispatchClick on the stored holder with a null item.
 */
package today.viewholder;

import android.view.View;

import com.lormeria.bardeen.feature.today.ui.today.TodayItem;

public final class ShowcaseHeaderClickListener implements View.OnClickListener {
    public final ShowcaseCardHolder holder;

    // The item is not kept; clicks are dispatched without it.
    public ShowcaseHeaderClickListener(ShowcaseCardHolder holder, TodayItem.BannerItem item) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ShowcaseCardHolder.dispatchClick(holder, null, view);
    }
}
