/*
 * Binds an empty item to a review carousel card, using view binding rather than findViewById. bind
 * sets the title, loads an empty image URL and installs a ReviewClickListener on the container. A
 * click goes through dispatchClick and handleClick to clickListener, always with a null argument.
 */
package today.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.lormeria.bardeen.feature.today.ui.today.TodayItem;

import app.ui2.ImageViewExtKt;

import kotlin.jvm.functions.Function1;

import recycler.BaseViewHolder;

import today.databinding.ReviewCarouselBinding;

public final class ReviewCarouselHolder extends BaseViewHolder {
    public final Function1 clickListener;
    public final ReviewCarouselBinding binding;

    public ReviewCarouselHolder(View view, Function1 contentUrlClick) {
        super(view);
        this.clickListener = contentUrlClick;
        // The binding looks up the title, image and container views once, when the holder is
        // created.
        ReviewCarouselBinding bind = ReviewCarouselBinding.bind(view);
        this.binding = bind;
    }

    @Override
    public void bind(Object obj) {
        bind((TodayItem.EmptyItem) obj);
    }

    public void bind(TodayItem.EmptyItem item) {
        bindText(this.binding.titleView, item != null ? null : null);
        ImageView reviewImage = this.binding.carouselItemReviewImage;
        ImageViewExtKt.loadCenterCropImage(reviewImage, "");
        this.binding.container.setOnClickListener(new ReviewClickListener(this, item));
    }

    public static void dispatchClick(ReviewCarouselHolder holder, TodayItem.EmptyItem item, View view) {
        handleClick(holder, item, view);
    }

    public static final void handleClick(ReviewCarouselHolder holder, TodayItem.EmptyItem item, View view) {
        // There is no null check here, so a null callback throws when the card is clicked.
        holder.clickListener.invoke(null);
    }
}
