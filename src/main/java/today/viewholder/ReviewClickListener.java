package today.viewholder;

import android.view.View;

import com.lormeria.bardeen.feature.today.ui.today.TodayItem;

/**
 * Forwards container clicks to ReviewCarouselHolder.dispatchClick. The holder's callback is read
 * at click time.
 */
public final class ReviewClickListener implements View.OnClickListener {
    public final ReviewCarouselHolder holder;

    // The item is not kept; clicks are dispatched without it.
    public ReviewClickListener(ReviewCarouselHolder holder, TodayItem.EmptyItem item) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ReviewCarouselHolder.dispatchClick(holder, null, view);
    }
}
