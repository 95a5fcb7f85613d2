/*
 * Binds a location item to a card row: the title text, a center-cropped thumbnail and a click
 * target. Each bind installs a new listener on the container that captures that item, so a
 * recycled row reports the URL of the item bound last. That URL goes to the clickListener callback
 * supplied at construction.
 */
package today.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lormeria.bardeen.feature.today.ui.today.TodayItem;

import app.ui2.ImageViewExtKt;

import kotlin.jvm.functions.Function1;

import recycler.BaseViewHolder;

import today.R;

public final class ArticleCardHolder extends BaseViewHolder {
    /**
     * May be null, in which case clicks are dropped by the listener's check.
     */
    public final Function1 clickListener;
    public final TextView titleView;
    public final View container;
    public final ImageView thumbView;

    public ArticleCardHolder(View view, Function1 clickListener) {
        super(view);
        this.clickListener = clickListener;
        this.container = view.findViewById(R.id.article_card_container);
        this.titleView = (TextView) view.findViewById(R.id.article_card_title);
        this.thumbView = (ImageView) view.findViewById(R.id.article_card_image);
    }

    @Override
    public void bind(Object obj) {
        // Casts the generic adapter item, so binding any other type throws ClassCastException
        // here.
        bind((TodayItem.LocationItem) obj);
    }

    public void bind(TodayItem.LocationItem item) {
        bindText(this.titleView, item != null ? item.getTitle() : null);
        ImageView imgView = this.thumbView;
        String imageUrl = item != null ? item.getImageUrl() : null;
        // A null item or null image URL becomes an empty string, so the loader always receives a
        // non-null value.
        ImageViewExtKt.loadCenterCropImage(imgView, imageUrl != null ? imageUrl : "");
        // Setting a new listener on each bind replaces the one from a previous item, so clicks
        // never report stale data.
        this.container.setOnClickListener(new ArticleClickListener(item));
    }

    private class ArticleClickListener implements View.OnClickListener {
        private final TodayItem.LocationItem item;

        public ArticleClickListener(TodayItem.LocationItem item) {
            this.item = item;
        }

        @Override
        public final void onClick(View it) {
            Function1 function1 = ArticleCardHolder.this.clickListener;
            if (function1 != null) {
                // A null item still calls the callback, with a null URL, rather than skipping it.
                function1.invoke(this.item != null ? this.item.getUrl() : null);
            }
        }
    }
}
