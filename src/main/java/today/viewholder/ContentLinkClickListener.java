/*
 * Click listener for a content-link card that forwards every click to
 * ContentLinkHolder.dispatchClick on the stored holder, passing a null item.
 */
package today.viewholder;

import android.view.View;

import com.lormeria.bardeen.feature.today.ui.today.TodayItem;

public final class ContentLinkClickListener implements View.OnClickListener {
    public final ContentLinkHolder holder;

    // The item is not kept; clicks are dispatched without it.
    public ContentLinkClickListener(ContentLinkHolder holder, TodayItem.LoadingItem item) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ContentLinkHolder.dispatchClick(holder, null, view);
    }
}
